/*
 * Shows one temple's details. It reads a JSON array of temples from a raw resource picked by the
 * application's getTemplejson value, takes the entry at the intent's "chapval" index, and fills a
 * collapsing toolbar header with that temple's name and drawable image. onCreate fixes the order:
 * parse into seven parallel lists, copy the chosen entry into the public temple fields, fill the
 * views, then tint the toolbar scrim and tab background from the image's palette. A two-page pager
 * gives both fragments the same index, and a floating button shares the temple name as plain text.
 */
package com.lornebex.shivmandir;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lornebex.shivmandir.fragments.FragmentTempleDetailOne;
import com.lornebex.shivmandir.fragments.FragmentTempleDetailTwo;
import com.lornebex.shivmandir.helper.AppContext;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"ALL", "rawtypes"})
public class TempleDetails extends AppCompatActivity  implements MaxAdViewAdListener {
    private static final String TAG = TempleDetails.class.getSimpleName();

   // Public temple fields are set only by selectTemple, from the entry at intValue; they stay null
   // until onCreate reaches that call.
   public String templeName;
    public String templeAbout;
    public String templeImg;
    public String templeLocation;
    public String templeLatitude;
    public String templeLongitude;
    public String templeReach;

    private  AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView imageView, tabBg;
    private FloatingActionButton floatingActionButton;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private TabPagerAdapter tabPagerAdapter;
    // Index of the shown temple, read from the "chapval" extra; the pager adapter passes the same
    // value unchanged to both fragments.
    private int intValue;
    // Drawable resource found by name from templeImg in assignViewsValue; the Palette step in
    // onCreate decodes this same resource.
    private int imageResID;
    private MaxAdView bannerAdViewTempleDetails;

    // Parallel lists filled in file order, so index i in every list describes the same JSON
    // object. They always grow together, because all seven getString calls for an entry run before
    // any add, and a missing key throws before that entry is added anywhere.
    ArrayList<String>  templeNameArray = new ArrayList<>();
    ArrayList<String>  templeAboutArray =new ArrayList<>(); ;
    ArrayList<String>  templeImgArray = new ArrayList<>(); ;
    ArrayList<String>  templeLocationArray = new ArrayList<>(); ;
    ArrayList<String> templeLatitudeArray = new ArrayList<>(); ;
    ArrayList<String> templeLongitudeArray = new ArrayList<>(); ;
    ArrayList<String> templeReachArray = new ArrayList<>(); ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temple_details);


        AudienceNetworkAds.initialize(TempleDetails.this);

        bannerAdViewTempleDetails = findViewById( R.id.banner_temple_details );
        AppLovinSdk.getInstance( TempleDetails.this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( TempleDetails.this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized: the banner can load
                bannerAdViewTempleDetails.loadAd();
            }
        } );


        //Initialising Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_detail);
        setSupportActionBar(toolbar);
        //Enabling Up navigation in activity that displays home as an UP.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The navigation icon calls onBackPressed, so Up acts the same as the Back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        appBarLayout = findViewById(R.id.appbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(getString(R.string.android_detail));
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        imageView = findViewById(R.id.backdrop);
        tabBg = findViewById(R.id.tabBg);
        floatingActionButton = findViewById(R.id.floatbtn);
        mViewPager = findViewById(R.id.viewpager);
        mTabLayout = findViewById(R.id.detail_tabs);
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(tabPagerAdapter);
        mTabLayout.setTabsFromPagerAdapter(tabPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        Bundle extras = getIntent().getExtras();

        // Must run before selectTemple, which indexes the lists filled here. getTemplejson picks
        // which raw file is read; only 0 to 5 select one.
        templeItemsFromJson(((AppContext)this.getApplicationContext()).getTemplejson());
        // The index falls back to 0 when the extras bundle has no "chapval" key.
        intValue = extras.getInt("chapval",0);
          // Sets the temple fields from the parsed lists. This must precede assignViewsValue,
          // which reads templeName and templeImg.
          selectTemple(intValue);

        assignViewsValue();

        // Palette generation runs asynchronously, so the scrim and tab colours are applied after
        // onCreate returns, once the listener runs.
        Palette.from(BitmapFactory.decodeResource(getResources(), imageResID)).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                // getVibrantColor returns the colorPrimaryDark fallback when the image yields no
                // vibrant swatch; that one colour is used for both the collapsed scrim and the tab
                // strip.
                int pColor = palette.getVibrantColor(ContextCompat.getColor(TempleDetails.this, R.color.colorPrimaryDark));
                collapsingToolbar.setContentScrimColor(pColor);
                collapsingToolbar.setStatusBarScrimColor(ContextCompat.getColor(TempleDetails.this, R.color.black_trans80));
                tabBg.setBackgroundColor(pColor);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity's own teardown in super.onDestroy.
        bannerAdViewTempleDetails.destroy();
        super.onDestroy();
    }
    // Copies entry valint from each list into the temple fields. An index outside the parsed list
    // throws IndexOutOfBoundsException: a file with 3 temples accepts only 0 to 2.
    private  void selectTemple(int valint)
    {
      templeName = templeNameArray.get(valint);
      templeAbout = templeAboutArray.get(valint);
      templeImg = templeImgArray.get(valint);
      templeLocation = templeLocationArray.get(valint);
      templeLatitude = templeLatitudeArray.get(valint);
      templeLongitude = templeLongitudeArray.get(valint);
    templeReach = templeReachArray.get(valint);
    }
    private void assignViewsValue() {
        collapsingToolbar.setTitle(templeName);
        // getIdentifier looks up a drawable by the name stored in the JSON, so templeImg must
        // match a drawable file name; it returns 0 when none matches.
        imageResID = getApplicationContext().getResources().getIdentifier(templeImg,"drawable",getApplicationContext().getPackageName());
        imageView.setImageResource(imageResID);

        // The listener reads templeName when it is clicked, so the shared text names whichever
        // temple selectTemple chose.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "अनोखे मंदिर");
                String sAux = "\nजाने अद्भुत और अनोखे "+templeName+" के बारे में\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.example.shrineapp \n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
            }
        });
    }

    // The state pager adapter builds a new fragment for each page it needs and keeps only saved
    // state for pages it drops, so each fragment finds its temple through its argument index.
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Only positions 0 and 1 occur, since getCount returns 2. The two fragments read the
            // index under different keys, "valuf1" and "valuf2".
            Fragment fragment = null;
            if (i == 0){
                fragment = new FragmentTempleDetailOne();
                Bundle args = new Bundle();
                args.putInt("valuf1",intValue);
                fragment.setArguments(args);
            }else if(i == 1){
                fragment = new FragmentTempleDetailTwo();
                Bundle placeargs = new Bundle();
                placeargs.putInt("valuf2",intValue);
                fragment.setArguments(placeargs);
            }
            return fragment;

        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Tab titles come from this method once setupWithViewPager links the tabs to the
            // pager; the null default is not reached with two pages.
            switch (position){
                case 0:
                    return "जानकारी";
                case 1:
                    return "स्थान";
                default:
                    return null;
            }

        }
    }
    // Parses the whole file as one top-level JSON array whose objects must each hold the seven
    // string keys read below. An IOException or JSONException is logged and ends parsing, so
    // entries added before the failing one stay in the lists.
    private void templeItemsFromJson(int valj)
    {
        try {
            //Load our text file containing JSON data
            String jsonDataString = readJsonDataFromFile(valj);
            JSONArray templeItemsJsonArray = new JSONArray(jsonDataString);
            // For a file holding six objects the loop runs six times, leaving every list with six
            // entries at indexes 0 to 5.
            for (int i = 0; i < templeItemsJsonArray.length(); ++i) {

                JSONObject templeItemJsonObject = templeItemsJsonArray.getJSONObject(i);
                //Retrieve each element of data
                String tmplName = templeItemJsonObject.getString("tmplname");
                String tmplabout = templeItemJsonObject.getString("tmplabout");
                String tmplimg = templeItemJsonObject.getString("tmplimg");
                String tmpllocation = templeItemJsonObject.getString("tmpllocation");
                String tmpllat = templeItemJsonObject.getString("tmpllat");
                String tmpllong = templeItemJsonObject.getString("tmpllong");
                String tmpldldis = templeItemJsonObject.getString("tmpldldist");

                templeNameArray.add(tmplName);
                templeAboutArray.add(tmplabout);
                templeImgArray.add(tmplimg);
                templeLocationArray.add(tmpllocation);
                templeLatitudeArray.add(tmpllat);
                templeLongitudeArray.add(tmpllong);
                templeReachArray.add(tmpldldis);

            }
        }  catch (IOException | JSONException e) {
            Log.e(TempleDetails.class.getName(), "Unable to parse JSON file.", e);
        }
    }
    // Maps valj 0 to 5 to one of six raw JSON resources and returns the file's text. Lines are
    // joined without separators; JSON uses line breaks only as whitespace between tokens, so
    // dropping them keeps the parsed structure.
    private String readJsonDataFromFile(int valj) throws IOException {

        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {
            String jsonDataString = null;
            switch (valj){
                case 0:
                    inputStream =  getResources().openRawResource(R.raw.jyotirlinga);
                    break;
                case 1:
                    inputStream =  getResources().openRawResource(R.raw.panchbhoot);
                    break;
                case 2:
                    inputStream =  getResources().openRawResource(R.raw.pancharama);
                    break;
                case 3:
                    inputStream =  getResources().openRawResource(R.raw.sabha);
                    break;
                case 4:
                    inputStream =  getResources().openRawResource(R.raw.foreigntemp);
                    break;
                case 5:
                    inputStream =  getResources().openRawResource(R.raw.othershiva);
                    break;
                default:
                    break;
            }


            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            if (inputStream != null) {

                while ((jsonDataString = bufferedReader.readLine()) != null) {
                    builder.append(jsonDataString);
                }
            }

        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return new String(builder);
    }

    // None of the banner listener callbacks below takes any action.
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
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
