/*
 * Checks the home tab: each featured section opens its own temple's details, each category card
 * opens a list titled with its name whose last temple opens with its own name, and the temple list
 * shows an ad only after three seconds.
 */
package com.lornebex.shivmandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lornebex.shivmandir.helper.AppContext;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTabTest extends AppFlow {

    @Test
    public void featuredTemplesOpenTheirOwnDetails() {
        MasterActivity master = startApp();
        Fragment home = shownTab(master);
        // Section i + 1 shows this image, which is its temple's own tmplimg.
        String[] images = {"draksharamam", "ksheerarama", "mallikarjunaswamy", "nellaiappar", "omkareshwarindore", "rameswaram"};
        for (int i = 0; i < images.length; i++) {
            TempleDetails details = openFeatured(home, i);
            assertEquals(images[i], details.templeImg);
            // The collapsing toolbar's title must be the same temple name the details screen
            // holds.
            assertEquals(details.templeName, ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle());
        }
    }

    @Test
    public void categoriesOpenTheirListsAndTheirTemples() {
        MasterActivity master = startApp();
        RecyclerView categories = shownTab(master).getView().findViewById(R.id.templecategoryrecycler);
        assertEquals(6, categories.getAdapter().getItemCount());
        // Each header must differ from the one before, so two adjacent categories that show the
        // same file fail.
        String previousHeader = "";
        for (int category = 0; category < 6; category++) {
            tap(categories, category);
            String categoryName = text(categories.getLayoutManager().findViewByPosition(category), R.id.cardtextview);
            TempleGridActivity list = follow(TempleGridActivity.class);
            assertEquals(categoryName, list.getSupportActionBar().getTitle());
            String header = text(list.findViewById(android.R.id.content), R.id.templetextDesc);
            assertFalse(header.isEmpty() || header.equals(previousHeader));
            previousHeader = header;
            // The last temple of the list opens with its own name, read from the category's file.
            RecyclerView temples = list.findViewById(R.id.recycler_view_maintemples);
            // Tapping the last index makes tap scroll the list first; a list of 12 temples gives
            // position 11.
            int last = temples.getAdapter().getItemCount() - 1;
            tap(temples, last);
            String templeName = text(temples.getLayoutManager().findViewByPosition(last), R.id.templeheading);
            // The category that the card tap stored in AppContext must still be the tapped
            // position when the temple opens.
            assertEquals(category, ((AppContext) RuntimeEnvironment.getApplication()).getTemplejson());
            assertEquals(templeName, follow(TempleDetails.class).templeName);
        }
    }

    @Test
    public void templeListShowsTheNativeAdAfterThreeSeconds() {
        MasterActivity master = startApp();
        tap(shownTab(master).getView().findViewById(R.id.templecategoryrecycler), 0);
        TempleGridActivity list = follow(TempleGridActivity.class);
        View ads = list.findViewById(R.id.native_ad_container_temple_grid);
        // Searched from the whole screen, so no ad title may exist anywhere before the wait.
        assertNull(list.findViewById(R.id.native_ad_title));
        waitSeconds(3);
        assertFalse(text(ads, R.id.native_ad_title).isEmpty());
        assertFalse(text(ads, R.id.native_ad_body).isEmpty());
    }
}
