/*
 * Shows a screen with a banner ad, a card that opens a store listing, and a native ad that loads
 * later. onCreate starts both ad SDKs and asks the banner to load only once the AppLovin SDK
 * reports that it is initialized. It also posts loadFbNativeAd to run after 3000 ms on a Handler.
 * loadFbNativeAd keeps the new ad in nativeAdFb, and its listener passes that same ad to
 * inflateFbAd, which builds the ad views and registers them for clicks. onDestroy cancels the
 * pending post and destroys both ads, so the delayed load and the ad objects do not outlive the
 * activity.
 */
package com.lornebex.shivmandir.exploreActivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lornebex.shivmandir.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class ShivTandavVarnanActivity extends AppCompatActivity implements MaxAdViewAdListener {
    /**
     * Banner view taken from the layout in onCreate; it is loaded only from the SDK initialization
     * callback and destroyed in onDestroy.
     */
    private MaxAdView bannerAdViewShivTandav;
    /**
     * The most recently requested native ad; it stays null until the delayed load runs, which is
     * why onDestroy checks it before destroying.
     */
    private NativeAd nativeAdFb;
    private NativeAdLayout nativeAdLayout;
    /**
     * Kept as a field so onDestroy can remove the delayed native-ad load still queued on it.
     */
    private Handler handler;
    private final String TAG = "Varnan Activities";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiv_tandav_varnan);

        getSupportActionBar().setTitle("शिव तांडव");
        // Enabling home-as-up shows the up arrow, whose taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Both ad SDKs are initialized before any ad is requested. The banner below loads from
        // onSdkInitialized, once the AppLovin SDK has finished initializing.
        AudienceNetworkAds.initialize(this);
        bannerAdViewShivTandav = findViewById(R.id.bannerMaxShivTandav);
        //Initializing AppLovin SDK
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                bannerAdViewShivTandav.loadAd();
            }
        });

        CardView shivStrotBtn = findViewById(R.id.cardShivTandavCont);
        // Opens the store listing with ACTION_VIEW, so whichever installed app handles that URI
        // receives it.
        shivStrotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.shiv.strotam"));
                startActivity(myIntent);
            }
        });

        //Load the Facebook native ad after a 3 sec. delay
        handler = new Handler();
        // The no-argument Handler binds to the looper of the thread that created it, the main
        // thread here in onCreate, so loadFbNativeAd starts on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 3000 ms after onCreate, unless onDestroy removed it.
                loadFbNativeAd();
            }
        },3000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so the 3000 ms
        // load cannot fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        // nativeAdFb is still null if the activity is destroyed before the delayed load has run.
        if (nativeAdFb != null) {
            nativeAdFb.destroy();
        }
        bannerAdViewShivTandav.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to the activity
        // beneath this one in the back stack, and returning true marks the event as handled.
        if (id == android.R.id.home) {

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /**
     * Creates a new NativeAd on each call and stores it in nativeAdFb before requesting it, so the
     * listener's identity check matches only this request. Loading is asynchronous, and the
     * results arrive on the listener defined below.
     */
    private void loadFbNativeAd() {

        // Instantiate a NativeAd object.
        nativeAdFb = new NativeAd(this,"YOUR_PLACEMENT_ID");

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                // Ignore callbacks for an ad other than the current one
                if (nativeAdFb == null || nativeAdFb != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateFbAd(nativeAdFb);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAdFb.loadAd(
                nativeAdFb.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());
    }

    /**
     * Builds the ad's views inside native_ad_container_stnv and hands them to the SDK. It is
     * called only from onAdLoaded, so the ad's text fields are available when it reads them.
     */
    private void inflateFbAd(NativeAd nativeAd) {

        // Clears any earlier registration first, so the same ad can be registered again to the new
        // views below.
        nativeAd.unregisterView();

        // Inflate the ad layout into the container
        nativeAdLayout = findViewById(R.id.native_ad_container_stnv);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with attachToRoot false returns the LinearLayout itself, which is then added
        // to the container explicitly.
        LinearLayout adView = (LinearLayout)
                inflater.inflate(R.layout.native_fb_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The options view is built from the ad and its layout. Emptying the container first keeps
        // only one options icon if the ad is inflated again.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action button are passed as clickable; the media and icon
        // views are passed to the registration separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
