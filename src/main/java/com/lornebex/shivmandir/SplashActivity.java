/*
 * Opens MasterActivity at launch and finishes at once, so this screen leaves the back stack.
 */
package com.lornebex.shivmandir;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        safedkStartActivity(this, new Intent(this, MasterActivity.class));
        finish();
    }

    /**
     * Logs the call, then starts the activity unless the intent is null.
     */
    public static void safedkStartActivity(SplashActivity splashActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/SplashActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        splashActivity.startActivity(intent);
    }
}
