/*
 * Parses each category's raw JSON file and checks that each temple object in it has exactly seven
 * keys, a drawable named by tmplimg, numeric coordinates and the other text fields.
 */
package com.lornebex.shivmandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TempleDataTest extends AppFlow {

    /** Every temple names a drawable, and its coordinates read as numbers, as TempleDetails needs. */
    @Test
    public void everyTempleHasAnImageAndCoordinates() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int[] files = {R.raw.jyotirlinga, R.raw.panchbhoot, R.raw.pancharama, R.raw.sabha, R.raw.foreigntemp, R.raw.othershiva};
        for (int file : files) {
            try (InputStream in = resources.openRawResource(file)) {
                // The whole file is read as UTF-8 and must be one JSON array of temple objects.
                JSONArray temples = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < temples.length(); i++) {
                    JSONObject temple = temples.getJSONObject(i);
                    assertEquals(7, temple.length());
                    // getIdentifier returns 0 when no drawable has that name; the temple's name is
                    // the failure message.
                    assertNotEquals(temple.getString("tmplname"), 0,
                            resources.getIdentifier(temple.getString("tmplimg"), "drawable", "com.lornebex.shivmandir"));
                    // Float.valueOf throws NumberFormatException for text that is not a number,
                    // which fails the test.
                    Float.valueOf(temple.getString("tmpllat"));
                    Float.valueOf(temple.getString("tmpllong"));
                    // getString throws JSONException for a missing key; with seven keys counted
                    // and seven named, the object holds exactly these.
                    temple.getString("tmplabout");
                    temple.getString("tmpllocation");
                    temple.getString("tmpldldist");
                }
            }
        }
    }
}
