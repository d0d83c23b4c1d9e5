/*
 * Opens one featured temple's details screen before each test and checks that its two page
 * fragments show the temple's about, location and reach text, that the share, map and store taps
 * start the expected intents, and that the toolbar's up button finishes the screen. The map test
 * fakes installed apps through Robolectric's package manager to walk through its three outcomes.
 */
package com.lornebex.shivmandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.lornebex.shivmandir.fragments.FragmentTempleDetailOne;
import com.lornebex.shivmandir.fragments.FragmentTempleDetailTwo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class TempleDetailsTest extends AppFlow {
    /**
     * Set by openTemple before each test, so every test sees a freshly started screen.
     */
    private TempleDetails details;

    /** Opens the sixth featured temple, Rameswaram, from the home tab. */
    @Before
    public void openTemple() {
        details = openFeatured(shownTab(startApp()), 5);
        assertEquals("rameswaram", details.templeImg);
    }

    private View page(Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given class among the screen's fragments;
        // both page fragments must be attached together.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void tabsShowAboutPlaceAndReach() {
        assertEquals(details.templeAbout, text(page(FragmentTempleDetailOne.class), R.id.textaboutTemple));
        View place = page(FragmentTempleDetailTwo.class);
        assertEquals(details.templeLocation, text(place, R.id.templelocText));
        assertEquals(details.templeReach, text(place, R.id.templerchText));
    }

    @Test
    public void shareOffersTheTempleName() {
        details.findViewById(R.id.floatbtn).performClick();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(details.templeName));
    }

    private static void install(String packageName) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // A made-up activity in the given package with a default-category ACTION_VIEW filter for
        // the http scheme, so implicit http view intents resolve to it.
        ComponentName viewer = new ComponentName(packageName, packageName + ".Viewer");
        packages.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        packages.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void mapOpensMapsThenAnyViewerElseToasts() throws Exception {
        // checkActivities(true) makes startActivity throw when no installed activity handles the
        // intent, so the first click, with nothing installed, starts nothing and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        View map = page(FragmentTempleDetailTwo.class).findViewById(R.id.mapclick);
        map.performClick();
        assertNull(nextIntent());
        assertEquals("Please install Maps Application", ShadowToast.getTextOfLatestToast());

        install("org.example.browser");
        map.performClick();
        Intent anyViewer = nextIntent();
        // With only a browser installed the intent names no package, so any http viewer may open
        // it.
        assertNull(anyViewer.getPackage());
        // The coordinates go through Float.valueOf, so the URI holds the float's own text: 12.50
        // would appear as 12.5.
        assertEquals("http://maps.google.com/maps?daddr=" + Float.valueOf(details.templeLatitude) + ","
                + Float.valueOf(details.templeLongitude) + " (" + details.templeName + ")", anyViewer.getDataString());

        install("com.google.android.apps.maps");
        map.performClick();
        Intent maps = nextIntent();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // Once the maps package is installed, the intent targets it with the same URI as before.
        assertEquals(anyViewer.getData(), maps.getData());
    }

    @Test
    public void tarotCardsOpenTheStorePage() {
        page(FragmentTempleDetailOne.class).findViewById(R.id.launchHindiRatotTemDt1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.tarot.card.hindi", nextIntent().getDataString());
        page(FragmentTempleDetailTwo.class).findViewById(R.id.launchHindiRatotTemDt2).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.tarot.card.hindi", nextIntent().getDataString());
    }

    @Test
    public void upArrowGoesBack() {
        ViewGroup toolbar = details.findViewById(R.id.toolbar_detail);
        // The up arrow is the toolbar's ImageButton child, so each ImageButton child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(details.isFinishing());
    }
}
