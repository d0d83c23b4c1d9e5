/*
 * Shows one category of Shiva temples. The category number arrives as the intent extra
 * "tempcategval"; it selects a raw JSON resource, whose entries become TempleItems in a
 * RecyclerView, along with a description text and an action bar title. Tapping a row opens
 * TempleDetails with the row position and the category. Two ad flows run beside this: a MAX banner
 * loads once the AppLovin SDK reports that it is initialized, and an Audience Network native ad is
 * requested 3000 ms after onCreate and is inflated into its container when it loads. onDestroy
 * cancels any pending request and releases the ads.
 */
package com.lornebex.shivmandir;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lornebex.shivmandir.custom.TempleItems;
import com.lornebex.shivmandir.helper.RecyclerItemClickListener;
import com.lornebex.shivmandir.helper.RecyclerViewAdapter;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TempleGridActivity extends AppCompatActivity implements MaxAdViewAdListener {
    private RecyclerView mRecyclerView;
    /**
     * Backing list shared with the adapter. addMenuItemsFromJson fills it in onCreate before the
     * adapter is built, so the adapter sees every item without a notify call.
     */
    private List<Object> templeItemsList = new ArrayList<>();
    /**
     * Category index, defaulting to 0 when the extra is absent. It picks the JSON resource, the
     * description and the title, and it is forwarded to TempleDetails as "tempcatwhich".
     */
    int templecategoryval;
    private static final String TAG = "TempleGridActivity";
    private NativeAd nativeAdFb;
    private NativeAdLayout nativeAdLayout;
    private MaxAdView bannerAdViewTempleGrid;
    /**
     * Kept as a field so onDestroy can cancel the delayed native ad request posted in onCreate.
     */
    private Handler handler;

    //for text lines
    String valuesofTempleDetails0 = "पुराणों के अनुसार शिवजी जहां-जहां खुद प्रगट हुए उन बारह स्थानों पर स्थित शिवलिंगों को ज्योतिर्लिंगों के रूप में पूजा जाता है। यह सभी स्वम्भू अर्थात खुद ही प्रकट हुए है और उनमे साक्षात् शिवजी का वास है। यह सभी बहूत पौराणिक है , यह कब प्रकट हुए इसका अनुमान लगाना भी संभव नहीं है। इनके दर्शन मात्र से शिव भक्त के रोग दोष मिट जाते है और वो शिवपद को प्राप्त करता है।";
    /**
     * Description texts, matched to categories by the digit in the name. The onCreate if-chain
     * shows the category 5 text for any value other than 0 to 4.
     */
    String valuesofTempleDetails1 = "पंचभूत स्थल दक्षिण भारत में पांच मनमोहक प्राचीन शिव मंदिर हैं, जिनका निर्माण मानव चेतना को विकसित करने के एक माध्यम के रूप में किया गया। हर मंदिर का निर्माण पांच तत्वों में से एक तत्व के लिए किया गया है।";
    String valuesofTempleDetails2 = "पंचराम क्षेत्र भगवान शिव के प्राचीन हिन्दू मंदिरों में से एक है, जो भारत के आंध्रप्रदेश में स्थापित है। मंदिर में स्थापित शिवलिंग को एकल शिवलिंग से बनाया गया है। पंचराम क्षेत्र शक्तिशाली असुर तारकासुर से जुड़े हुए है। किंवदंतियों के अनुसार शिवलिंग के पांच टुकडो को इंद्र, सूर्य, चन्द्र, विष्णु और कुमार स्वामी ने इन अलग-अलग जगहों पर स्थापित किये थे।";
    String valuesofTempleDetails3 = "तमिलनाडु में स्थित पांच मंदिर जहां भगवान शिव द्वारा भरत नाट्यम नृत्य की प्रस्तुति की गयी।";
    String valuesofTempleDetails4 = "विदेशो में स्थित कुछ प्रमुख शिव मंदिर।";
    String valuesofTempleDetails5 = "कुछ अन्य महत्वपूर्ण शिव मंदिर";

    /**
     * Action bar titles, paired with the descriptions above by the same index rule. The category 5
     * title is also the fallback for any value outside 0 to 4.
     */
    String valuofTempleCategory0 = "ज्योतिर्लिंग";
    String valuofTempleCategory1 = "पंचभूत स्थल";
    String valuofTempleCategory2 = "पंचराम क्षेत्र";
    String valuofTempleCategory3 = "सभा मंदिर";
    String valuofTempleCategory4 = "विदेशो में स्थित";
    String valuofTempleCategory5 = "अन्य प्रमुख मंदिर";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temple_grid);
        AudienceNetworkAds.initialize(this);

        //====START Code for Max banner ad=======================
        bannerAdViewTempleGrid =  findViewById( R.id.bannertempleGrid);
        // The mediation provider is set before initializeSdk so that the SDK starts up with it.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The banner is loaded only inside the initialization callback. bannerAdViewTempleGrid is
        // assigned just before this, so the callback never finds it unset.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized: the banner can load
                bannerAdViewTempleGrid.loadAd();
            }
        });
        //====END Code for Max banner ad=======================

        templecategoryval = getIntent().getIntExtra("tempcategval",0);
        Log.v("dekhome",String.valueOf(templecategoryval));
        // Must run before the adapter is created, because nothing later tells the adapter that the
        // list changed.
        addMenuItemsFromJson(templecategoryval);

        mRecyclerView = findViewById(R.id.recycler_view_maintemples);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, templeItemsList);
        mRecyclerView.setAdapter(adapter);
        // The position passed to TempleDetails is the row index in templeItemsList. For example,
        // tapping the third row in category 2 sends chapval 2 and tempcatwhich 2.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(TempleGridActivity.this, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(TempleGridActivity.this, TempleDetails.class);
                Bundle bundle = new Bundle();
                bundle.putInt("chapval", position);
                bundle.putInt("tempcatwhich", templecategoryval);
                i.putExtras(bundle);
                TempleGridActivity.this.startActivity(i);
            }
        }));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);

        TextView textviewDetails = findViewById(R.id.templetextDesc);
        // Only 0 to 4 have their own branch. A value of 5, a negative number or anything larger
        // falls through to the last set of texts.
        if(templecategoryval==0){
            textviewDetails.setText(valuesofTempleDetails0);
            getSupportActionBar().setTitle(valuofTempleCategory0);
        } else if (templecategoryval==1){
            textviewDetails.setText(valuesofTempleDetails1);
            getSupportActionBar().setTitle(valuofTempleCategory1);
        } else if (templecategoryval==2){
            textviewDetails.setText(valuesofTempleDetails2);
            getSupportActionBar().setTitle(valuofTempleCategory2);
        } else if (templecategoryval==3){
            textviewDetails.setText(valuesofTempleDetails3);
            getSupportActionBar().setTitle(valuofTempleCategory3);
        }else if (templecategoryval==4){
            textviewDetails.setText(valuesofTempleDetails4);
            getSupportActionBar().setTitle(valuofTempleCategory4);
        } else {
            textviewDetails.setText(valuesofTempleDetails5);
            getSupportActionBar().setTitle(valuofTempleCategory5);
        }
        handler = new Handler();
        // The runnable runs on the thread that created the Handler, here the main thread, so the
        // native ad is requested there about 3000 ms after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFbNativeAd();
            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        // Drops the native ad request if the screen closes within those 3000 ms.
        handler.removeCallbacksAndMessages(null);
        // nativeAdFb is still null if the activity closes before the delayed request runs, which
        // is why it is checked before destroy.
        if (nativeAdFb != null) {
            nativeAdFb.destroy();
        }
        // The banner is assigned unconditionally in onCreate, so it is released here without a
        // null check.
        bannerAdViewTempleGrid.destroy();
        super.onDestroy();
    }
    /**
     * Expects the resource to be a JSON array of objects, each with seven string fields. getString
     * throws JSONException when a key is missing, and the catch only logs it, so items parsed
     * before the bad entry stay in the list. For example, if the third object lacks "tmpllat",
     * only the first two are shown.
     */
    private void addMenuItemsFromJson(int tempcat) {
        try {
            String jsonDataString = readJsonDataFromFile(tempcat);
            JSONArray menuItemsJsonArray = new JSONArray(jsonDataString);

            for ( int i=0; i < menuItemsJsonArray.length(); ++i ){
                JSONObject menuItemObj = menuItemsJsonArray.getJSONObject(i);
                String tmplimg = menuItemObj.getString("tmplimg");
                String tmplname = menuItemObj.getString("tmplname");
                String tmplabout = menuItemObj.getString("tmplabout");
                String tmpllocation = menuItemObj.getString("tmpllocation");
                String tmpllat = menuItemObj.getString("tmpllat");
                String tmpllong = menuItemObj.getString("tmpllong");
                String tmpldldist = menuItemObj.getString("tmpldldist");
                TempleItems menuItem = new TempleItems(tmplimg, tmplname, tmplabout, tmpllocation, tmpllat, tmpllong, tmpldldist);
                templeItemsList.add(menuItem);

            }
        } catch (IOException | JSONException e) {
            Log.e(TempleGridActivity.class.getName(), "Unable to parse JSON file.", e);
        }
    }
    /**
     * Maps the categories 0 to 5 to their raw resources, decodes the bytes as UTF-8 and returns
     * the whole text as one string. The finally block closes the resource stream even when reading
     * throws.
     */
    private String readJsonDataFromFile(int tempcat) throws IOException {

        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {
            String jsonDataString = null;
            switch(tempcat){
                case 0:
                    inputStream =
                            getResources().openRawResource(R.raw.jyotirlinga);
                    break;
                case 1:
                    inputStream =
                            getResources().openRawResource(R.raw.panchbhoot);
                    break;

                case 2:
                    inputStream =
                            getResources().openRawResource(R.raw.pancharama);
                    break;
                case 3:
                    inputStream =
                            getResources().openRawResource(R.raw.sabha);
                    break;
                case 4:
                    inputStream =
                            getResources().openRawResource(R.raw.foreigntemp);
                    break;
                case 5:
                    inputStream =
                            getResources().openRawResource(R.raw.othershiva);
                    break;

            }
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));

            // readLine strips line terminators and the lines are appended with no separator. The
            // JSON still parses, because newlines between tokens are only whitespace.
            while ((jsonDataString = bufferedReader.readLine()) != null) {
                builder.append(jsonDataString);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return new String(builder);
    }
    @Override
    public void onAdLoaded(MaxAd ad) {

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
    public void onAdLoadFailed(String adUnitId, MaxError error) {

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

    private void loadFbNativeAd() {
        nativeAdFb = new NativeAd(this, "YOUR_PLACEMENT_ID");
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

        // Only onAdLoaded changes the screen. The other callbacks just log.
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
     * Builds the native ad view from native_fb_ad_unit, fills it from the ad's metadata and
     * registers it so the SDK can track clicks and impressions. unregisterView clears any earlier
     * registration of this ad before registerViewForInteraction binds it again at the end.
     */
    private void inflateFbAd(NativeAd nativeAd) {

        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container_temple_grid);
        LayoutInflater inflater = LayoutInflater.from(TempleGridActivity.this);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_fb_ad_unit, nativeAdLayout, false);
        // The inflated view is appended to nativeAdLayout, and a later call would add another copy
        // beside it. The earlier inflate passes false for attachToRoot so that this explicit
        // addView is the only attachment.
        nativeAdLayout.addView(adView);


        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(TempleGridActivity.this, nativeAd, nativeAdLayout);
        // The container is cleared before adding, so index 0 holds only the new AdOptionsView and
        // never a stale one.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the ad's layout
        // does not shift when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable. The media and icon views go
        // to registerViewForInteraction as separate arguments.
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
