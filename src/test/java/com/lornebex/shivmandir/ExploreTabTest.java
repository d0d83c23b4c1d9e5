/*
 * Checks the explore tab: each of its six tiles opens its own screen, whose title equals the
 * tile's label and whose content shows that screen's text, and the up arrow closes it; the first
 * tile's screen also has a store card and an ad that appears after a delay.
 */
package com.lornebex.shivmandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornebex.shivmandir.exploreActivities.BhagwanShivVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.MahamrutanjayVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivChalisaVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivPujaVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivPuranVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivTandavVarnanActivity;

import org.junit.Test;

public class ExploreTabTest extends AppFlow {

    private static RecyclerView exploreTiles() {
        MasterActivity master = startApp();
        ((BottomNavigationView) master.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_explore);
        // idle runs the fragment transaction that selecting the tab starts, so the explore
        // RecyclerView is in the view tree before findViewById.
        idle();
        return master.findViewById(R.id.my_recycler_view);
    }

    @Test
    public void eachTileOpensItsScreenAndUpClosesIt() {
        RecyclerView tiles = exploreTiles();
        // screens and texts follow tile order: index i is the screen that tile i opens and the
        // string resource it must show.
        Class<?>[] screens = {ShivTandavVarnanActivity.class, ShivChalisaVarnanActivity.class, ShivPujaVarnanActivity.class,
                ShivPuranVarnanActivity.class, MahamrutanjayVarnanActivity.class, BhagwanShivVarnanActivity.class};
        int[] texts = {R.string.shiv_tandav_text, R.string.shiv_chalisa_text, R.string.shiv_puja_text,
                R.string.shiv_puran_text, R.string.mahamrutanjay_text, R.string.bhagwan_shiv_text};
        assertEquals(6, tiles.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            tap(tiles, i);
            // The label is read from the tapped tile, so the title check holds whatever that
            // label's text is.
            String label = text(tiles.getLayoutManager().findViewByPosition(i), R.id.exploreLabel);
            AppCompatActivity screen = follow(screens[i].asSubclass(AppCompatActivity.class));
            assertEquals(label, screen.getSupportActionBar().getTitle());
            assertTrue(shows(screen.findViewById(android.R.id.content), screen.getText(texts[i])));
            // clickMenuItem sends the home id to the screen's onOptionsItemSelected.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void shivTandavCardOpensStotramAndShowsTheNativeAd() {
        tap(exploreTiles(), 0);
        ShivTandavVarnanActivity tandav = follow(ShivTandavVarnanActivity.class);
        tandav.findViewById(R.id.cardShivTandavCont).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.shiv.strotam", nextIntent().getDataString());
        View ads = tandav.findViewById(R.id.native_ad_container_stnv);
        // The ad views must be absent when the screen opens, so the checks after waitSeconds see
        // views added later.
        assertNull(ads.findViewById(R.id.native_ad_title));
        waitSeconds(3);
        assertFalse(text(ads, R.id.native_ad_title).isEmpty());
        assertFalse(text(ads, R.id.native_ad_call_to_action).isEmpty());
    }
}
