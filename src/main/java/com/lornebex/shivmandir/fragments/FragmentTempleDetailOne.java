/*
 * Shows the description of one temple chosen from a bundled JSON list. onCreateView reads an index
 * from the fragment arguments under "valuf1" and asks the application context which raw JSON
 * resource to use. It parses every entry into seven parallel lists, copies the entry at that index
 * into the public fields, and puts its about text into the view. A card in the layout opens a
 * store listing through ACTION_VIEW.
 */
package com.lornebex.shivmandir.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class FragmentTempleDetailOne extends Fragment {

    /**
     * Values of the selected temple, set by selectTemple; this fragment shows only templeAbout.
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

    private TextView textTemple;
    int valuefInt,rightTempVal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View viewTempOne = inflater.inflate(R.layout.fragment_temple_detail_one, container, false);
        textTemple = viewTempOne.findViewById(R.id.textaboutTemple);

        CardView hindiRatotBannerDt1 = viewTempOne.findViewById(R.id.launchHindiRatotTemDt1);
        hindiRatotBannerDt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tarot.card.hindi"));
                startActivity(myIntent);
            }
        });

        Bundle bundle = this.getArguments();
        // Bundle.getInt returns 0 when the key is absent, which selects the first temple.
        valuefInt = bundle.getInt("valuf1");

        // Order matters here. The lists must be filled before selectTemple indexes them, and the
        // fields must be set before assignViewsValue reads them.
        templeItemsFromJson(((AppContext)getActivity().getApplicationContext()).getTemplejson());
        selectTemple(valuefInt);
        assignViewsValue();

        return viewTempOne;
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

    //Shows the selected temple's description
    private void assignViewsValue() {

        textTemple.setText(templeAbout);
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
