/*
 * Shows where one temple is and how to reach it, and opens a maps app with a route to it.
 * onCreateView reads an index under "valuf2" from the fragment arguments and parses the raw JSON
 * resource chosen by the application context into seven parallel lists. It copies that index's
 * entry into the public fields and fills the location and reach texts. Tapping the map image
 * builds a directions URI from the stored latitude, longitude and name. A card in the layout opens
 * a store listing through ACTION_VIEW.
 */
package com.lornebex.shivmandir.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lornebex.shivmandir.R;
import com.lornebex.shivmandir.TempleDetails;
import com.lornebex.shivmandir.helper.AppContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTempleDetailTwo extends Fragment {

    /**
     * Values of the selected temple: launchMap reads the name, latitude and longitude, and
     * assignViewsValue reads the location and reach.
     */
    public String templeName,templeAbout,templeImg, templeLocation,templeLatitude,templeLongitude, templeReach;

    /**
     * Parallel lists: position i in each one holds the matching field of the i-th JSON object, so
     * a single index selects one temple across all seven lists.
     */
    ArrayList<String> templeNameArray = new ArrayList<>();
    ArrayList<String> templeAboutArray = new ArrayList<>();
    ArrayList<String> templeImgArray = new ArrayList<>();
    ArrayList<String> templeLocationArray = new ArrayList<>();
    ArrayList<String> templeLatitudeArray = new ArrayList<>();
    ArrayList<String> templeLongitudeArray = new ArrayList<>();
    ArrayList<String> templeReachArray = new ArrayList<>();

    TextView templeLocationText;
    TextView templeReachText;

    int valuefInt,rightTempVal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewTempTwo = inflater.inflate(R.layout.fragment_temple_detail_two, container, false);
        ImageView mapImg = viewTempTwo.findViewById(R.id.mapclick);
        templeLocationText = viewTempTwo.findViewById(R.id.templelocText);
        templeReachText = viewTempTwo.findViewById(R.id.templerchText);

        CardView hindiRatotBannerDt2 = viewTempTwo.findViewById(R.id.launchHindiRatotTemDt2);
        hindiRatotBannerDt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tarot.card.hindi"));
                startActivity(myIntent);
            }
        });

        Bundle bundle = this.getArguments();
        // Bundle.getInt returns 0 when the key is absent, which selects the first temple.
        valuefInt = bundle.getInt("valuf2");

        // The lists must be filled before selectTemple, and the fields set before assignViewsValue
        // and before any map click.
        templeItemsFromJson(((AppContext)getActivity().getApplicationContext()).getTemplejson());
        selectTemple(valuefInt);
        assignViewsValue();

        mapImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMap(); // Map Integration
            }
        });

        return viewTempTwo;
    }

    //Function to launch Map Activity with Latitude and Longitude pin
    private void launchMap() {
        String latitude = templeLatitude;
        String longitude = templeLongitude;
        String label = templeName;
        // Float.valueOf parses each coordinate string, and its float text goes into the URI. For
        // latitude "25.3176", longitude "82.9739" and name "Temple", the daddr value becomes
        // 25.3176,82.9739 (Temple). Digits beyond float precision are rounded, and a coordinate
        // that is not a number throws NumberFormatException, which is not caught here.
        String uriString = "http://maps.google.com/maps?daddr=" + Float.valueOf(latitude) + "," + Float.valueOf(longitude) + " (" + label + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        // Limiting the intent to the maps app package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which triggers the fallback below.
        intent.setPackage("com.google.android.apps.maps");
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException ex)
        {
            try
            {
                // The fallback sends the same URI with no package set, so any app that handles the
                // http URI can open it; if none does, a toast asks the user to install a maps app.
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
                startActivity(unrestrictedIntent);
            }
            catch (ActivityNotFoundException innerEx)
            {
                Toast.makeText(getActivity(), "Please install Maps Application", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void selectTemple(int value) {

        // value must be between 0 and the list size minus 1, or ArrayList.get throws
        // IndexOutOfBoundsException; this also happens when parsing failed and the lists are
        // empty.
        templeName = templeNameArray.get(value);
        templeAbout = templeAboutArray.get(value);
        templeImg = templeImgArray.get(value);
        templeLocation = templeLocationArray.get(value);
        templeLatitude = templeLatitudeArray.get(value);
        templeLongitude = templeLongitudeArray.get(value);
        templeReach = templeReachArray.get(value);

    }

    //Shows the selected temple's location and how to reach it
    private void assignViewsValue() {

        templeLocationText.setText(templeLocation);
        templeReachText.setText(templeReach);
    }

    //Fills the temple arrays from the JSON file
    private void templeItemsFromJson(int jsonData) {
        // Any IOException or JSONException is logged and not rethrown, so the lists hold only the
        // entries added before the failure, possibly none.
        try {
            String jsonInput = readJsonDataFromFile(jsonData);
            // The resource must hold a top-level JSON array whose elements are objects with all
            // seven keys, because getString throws when a key is missing.
            JSONArray obj = new JSONArray(jsonInput);

            for (int i = 0; i < obj.length(); i++) {
                JSONObject JO = obj.getJSONObject(i);

                templeNameArray.add(JO.getString("tmplname"));
                templeAboutArray.add(JO.getString("tmplabout"));
                templeImgArray.add(JO.getString("tmplimg"));
                templeLocationArray.add(JO.getString("tmpllocation"));
                templeLatitudeArray.add(JO.getString("tmpllat"));
                templeLongitudeArray.add(JO.getString("tmpllong"));
                templeReachArray.add(JO.getString("tmpldldist"));
            }

        } catch (IOException | JSONException e) {
            Log.e(TempleDetails.class.getName(), "Unable to parse JSON file.", e);

        }
    }

    //Reads the raw JSON resource selected by the given index.
    private String readJsonDataFromFile(int jsonData) throws IOException {

        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {

            // Only 0 to 5 select a resource. Any other value leaves inputStream null, and wrapping
            // a null stream in the InputStreamReader below throws NullPointerException.
            switch (jsonData) {
                case 0:
                    inputStream = getResources().openRawResource(R.raw.jyotirlinga);
                    break;

                case 1:
                    inputStream = getResources().openRawResource(R.raw.panchbhoot);
                    break;

                case 2:
                    inputStream = getResources().openRawResource(R.raw.pancharama);
                    break;

                case 3:
                    inputStream = getResources().openRawResource(R.raw.sabha);
                    break;

                case 4:
                    inputStream = getResources().openRawResource(R.raw.foreigntemp);
                    break;

                case 5:
                    inputStream = getResources().openRawResource(R.raw.othershiva);
                    break;
            }
            String jsonString = null;
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            // readLine drops line terminators, so the lines are joined without them: the lines
            // [{"a":1, and "b":2}] become [{"a":1,"b":2}], which still parses.
            while ((jsonString = reader.readLine()) != null) {
                builder.append(jsonString);
            }
        } finally {
            // Closing in finally releases the stream even when reading throws; the IOException
            // still propagates to templeItemsFromJson.
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return new String(builder);
    }
}
