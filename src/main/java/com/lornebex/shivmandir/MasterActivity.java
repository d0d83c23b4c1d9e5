/*
 * Runs the main screen: a fragment container switched from a bottom navigation bar, an AppLovin
 * MAX banner, and a dialog shown on the back key. onCreate initializes both ad SDKs, loads the
 * banner only after the AppLovin SDK reports it is ready, and shows the launcher fragment first.
 * Each navigation tap builds a new fragment, replaces the container's content and stores a code in
 * whichFragment. On back, one of four random prompts appears; "Yes" opens the screen matching that
 * prompt and then requests a full-screen Audience Network ad, while "No" finishes the activity.
 * loadFbInterstitial and onDestroy share the interstitialAd field.
 */
package com.lornebex.shivmandir;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lornebex.shivmandir.exploreActivities.BhagwanShivVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.MahamrutanjayVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivChalisaVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivPujaVarnanActivity;
import com.lornebex.shivmandir.mainfragments.BhaktAppFragment;
import com.lornebex.shivmandir.mainfragments.ExploreFragment;
import com.lornebex.shivmandir.mainfragments.LauncherMasterFragment;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.safedk.android.utils.Logger;

import java.util.Random;

/**
 * Every MAX banner callback below has an empty body, so banner events trigger no action in this
 * class.
 */
public class MasterActivity extends AppCompatActivity implements MaxAdViewAdListener {
    private static final String TAG = MasterActivity.class.getName();
    private MaxAdView bannerAdViewMain;
    FragmentManager fm;
    FragmentTransaction ft;
    private InterstitialAd interstitialAd;
    Fragment mFragment;
    /**
     * Holds 0 for the launcher fragment, 1 for ExploreFragment and 2 for BhaktAppFragment; it is
     * set in onCreate and on each handled navigation tap.
     */
    int whichFragment;
    /**
     * Holds the four dialog prompts. The random index from onKeyDown, 0 to 3, picks both the
     * prompt and the screen opened on "Yes", so the order here must match the order of the intent
     * chain in the click listener.
     */
    String[] msgHead = {"\u092d\u0917\u0935\u093e\u0928 \u0936\u093f\u0935 \u0915\u093e \u0906\u0936\u0940\u0930\u094d\u0935\u093e\u0926 \u091a\u093e\u0939\u0928\u0947 \u0935\u093e\u0932\u0947 \u092d\u0915\u094d\u0924\u094b\u0902 \u0915\u094b \u092d\u0915\u094d\u0924\u093f \u0914\u0930 \u0908\u092e\u093e\u0928\u0926\u093e\u0930\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0936\u093f\u0935 \u091a\u093e\u0932\u0940\u0938\u093e \u0915\u093e \u092a\u093e\u0920 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u0915\u094d\u092f\u093e \u0906\u092a \u092d\u0940 \u0936\u093f\u0935 \u091c\u0940 \u0915\u094b \u092a\u094d\u0930\u0938\u0928\u094d\u0928 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?", "\u092d\u0917\u0935\u093e\u0928 \u0936\u093f\u0935 \u092a\u0942\u091c\u093e \u0915\u0940 \u090f\u0915 \u0905\u0932\u0917 \u0935\u093f\u0927\u093f \u0939\u0948\u0964 \u0939\u092e\u0928\u0947 \u092d\u0917\u0935\u093e\u0928 \u0936\u093f\u0935 \u0915\u094b \u092a\u094d\u0930\u0938\u0928\u094d\u0928 \u0915\u0930\u0928\u0947 \u0915\u0940 \u092a\u0942\u091c\u093e \u0935\u093f\u0927\u093f \u0915\u093e \u090f\u0915 \u0938\u0902\u0917\u094d\u0930\u0939 \u092c\u0928\u093e\u092f\u093e \u0939\u0948\u0964 \u0915\u094d\u092f\u093e \u0906\u092a \u091c\u0928\u0928 \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?", "\u0905\u091a\u094d\u091b\u093e \u0938\u094d\u0935\u093e\u0938\u094d\u0925\u094d\u092f, \u0930\u094b\u0917\u094b \u0938\u0947 \u092e\u0941\u0915\u094d\u0924\u093f \u0914\u0930 \u0927\u0928 \u0915\u0940 \u0938\u092e\u0938\u094d\u092f\u093e \u0915\u093e \u090f\u0915 \u092e\u0939\u0924\u094d\u0935\u092a\u0942\u0930\u094d\u0923 \u0909\u092a\u093e\u092f \u0939\u0948\u0902 \u092e\u0939\u093e\u092e\u0943\u0924\u094d\u092f\u0941\u0902\u091c\u092f \u092e\u0902\u0924\u094d\u0930\u0964 \u0915\u094d\u092f\u093e \u0906\u092a \u091c\u093e\u0928\u0947 \u0938\u0947 \u092a\u0939\u0932\u0947 \u0967 \u092c\u093e\u0930  \u092e\u0939\u093e\u092e\u0943\u0924\u094d\u092f\u0941\u0902\u091c\u092f \u092e\u0902\u0924\u094d\u0930 \u092a\u095d\u0928\u093e \u091a\u093e\u0939\u0947\u0902\u0917\u0947?", "\u0915\u094d\u092f\u093e \u0936\u093f\u0935 \u091c\u0940 \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u0928\u093f\u0935\u093e\u0938 \u0938\u094d\u0925\u093e\u0928 \u0915\u093f\u0938 \u0938\u094d\u0925\u093e\u0928 \u092a\u0930 \u0938\u094d\u0925\u093f\u0924 \u0939\u0948\u0902? \u091c\u0939\u093e \u092a\u0930 \u0936\u093f\u0935 \u091c\u0940 \u0906\u091c \u092d\u0940 \u0935\u093f\u0930\u093e\u091c\u092e\u093e\u0928 \u0939\u0948\u0902\u0964"};

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls for the banner and navigation bar,
        // or they would find no views.
        setContentView(R.layout.activity_master);
        AudienceNetworkAds.initialize(this);
        this.bannerAdViewMain = findViewById(R.id.bannerMaxmain);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // loadAd runs inside the initialization callback, so the banner is requested only after
        // the SDK is ready and the "max" mediation provider set on the previous line is in place.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                // The banner loads once, when SDK initialization has finished.
                MasterActivity.this.bannerAdViewMain.loadAd();
            }
        });
        // The first fragment is committed without addToBackStack, so it forms the base of the back
        // stack. The "HELLO" tag lets it be looked up by tag later.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        LauncherMasterFragment launcherMasterFragment = new LauncherMasterFragment();
        this.whichFragment = 0;
        beginTransaction.replace(R.id.fragment_container, launcherMasterFragment, "HELLO");
        beginTransaction.commit();
        ((BottomNavigationView) findViewById(R.id.navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                MasterActivity.this.switchFragment(item);
                // Returning true marks the tapped item as selected in the bar, even for ids that
                // switchFragment ignores.
                return true;
            }
        });
    }

    /**
     * Each case creates a new fragment instead of reusing mFragment, replaces the container and
     * adds the transaction to the back stack. For example, tapping explore and then home leaves
     * two entries on the stack above the launcher. An unknown id changes nothing, and
     * whichFragment keeps its old value.
     */
    private void switchFragment(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_explore:
                this.mFragment = new ExploreFragment();
                this.fm = getSupportFragmentManager();
                this.ft = this.fm.beginTransaction();
                this.ft.replace(R.id.fragment_container, this.mFragment);
                this.ft.addToBackStack(null);
                this.ft.commit();
                this.whichFragment = 1;
                return;
            case R.id.navigation_home:
                this.mFragment = new LauncherMasterFragment();
                this.fm = getSupportFragmentManager();
                this.ft = this.fm.beginTransaction();
                this.ft.replace(R.id.fragment_container, this.mFragment);
                this.ft.addToBackStack(null);
                this.ft.commit();
                this.whichFragment = 0;
                return;
            case R.id.navigation_dashboard:
                this.mFragment = new BhaktAppFragment();
                this.fm = getSupportFragmentManager();
                this.ft = this.fm.beginTransaction();
                this.ft.replace(R.id.fragment_container, this.mFragment);
                this.ft.addToBackStack(null);
                this.ft.commit();
                this.whichFragment = 2;
                return;
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        // interstitialAd stays null until the first "Yes" answer, so it is destroyed only when one
        // was created. The banner view is always destroyed.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.bannerAdViewMain.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // nextInt(4) returns 0 to 3, one value for each msgHead entry, so the message index is
            // always in range. It is final in effect, so the listener below can capture it.
            int intMsgVal = new Random().nextInt(4);
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The negative button finishes the activity, the positive button opens a
                    // screen, and any other button value returns without action.
                    if (which != DialogInterface.BUTTON_NEGATIVE) {
                        if (which != DialogInterface.BUTTON_POSITIVE) {
                            return;
                        }
                        // Index 0 opens ShivChalisaVarnanActivity, 1 ShivPujaVarnanActivity, 2
                        // MahamrutanjayVarnanActivity and 3 BhagwanShivVarnanActivity. The final
                        // else repeats the index 0 screen.
                        Intent intent = intMsgVal == 0 ? new Intent(MasterActivity.this.getApplicationContext(), ShivChalisaVarnanActivity.class) : intMsgVal == 1 ? new Intent(MasterActivity.this.getApplicationContext(), ShivPujaVarnanActivity.class) : intMsgVal == 2 ? new Intent(MasterActivity.this.getApplicationContext(), MahamrutanjayVarnanActivity.class) : intMsgVal == 3 ? new Intent(MasterActivity.this.getApplicationContext(), BhagwanShivVarnanActivity.class) : new Intent(MasterActivity.this.getApplicationContext(), ShivChalisaVarnanActivity.class);
                        safedkStartActivity(MasterActivity.this, intent);
                        // The ad is requested after the new screen starts. It appears only once
                        // loading completes, through onAdLoaded in loadFbInterstitial.
                        MasterActivity.this.loadFbInterstitial();
                        return;
                    }
                    MasterActivity.this.finish();
                }

                // Logs the call, returns at once on a null intent, and otherwise starts the
                // activity from the given MasterActivity.
                public void safedkStartActivity(MasterActivity masterActivity, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/MasterActivity;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    masterActivity.startActivity(intent);
                }
            };
            // setCancelable(false) lets only "Yes" or "No" close the dialog, so one of the
            // listener's two branches always runs. The same listener serves both buttons and tells
            // them apart by the which value.
            new AlertDialog.Builder(this).setMessage(this.msgHead[intMsgVal]).setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).setCancelable(false).setIcon(R.mipmap.app_icon_shiv_mandir).setTitle(R.string.app_name).show();
        }
        // Every key event, back included, still goes on to the superclass after the dialog is
        // shown.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The previous interstitial, if any, is destroyed and cleared first, so the field holds one ad
     * object at a time and each call makes a new request.
     */
    private void loadFbInterstitial() {
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
        this.interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(MasterActivity.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(MasterActivity.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(MasterActivity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(MasterActivity.TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown as soon as it loads. The call reads the field, not the ad
                // argument, so it targets whichever ad the field holds at that moment.
                MasterActivity.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(MasterActivity.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(MasterActivity.TAG, "Interstitial ad impression logged!");
            }
        };
        // The listener travels with the load config, and results arrive later through its
        // callbacks, not from this call.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
