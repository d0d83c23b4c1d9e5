/*
 * Application subclass that keeps a static reference to itself, set in onCreate, so getContext can
 * hand out the application context from any class. It also holds one int, set by a fragment before
 * it opens the detail screen, that the app can read back later. getContext returns null until
 * onCreate has run.
 */
package com.lornebex.shivmandir.helper;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AppContext extends Application {
    private static  Context mContextApp;
    private int templejson ;

    public int getTemplejson() {
        return templejson;
    }

    public void setTemplejson(int templejson) {
        this.templejson = templejson;
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/lornebex/shivmandir/helper/AppContext;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        mContextApp = this;
    }

    public static Context getContext(){
        return mContextApp;
    }



    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes from secondary dex files
        // can load before onCreate runs.
        MultiDex.install(this);

    }
}
