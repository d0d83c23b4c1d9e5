/*
 * Checks MasterActivity: the splash lands on the home tab, the bottom navigation swaps in each
 * tab's fragment, the dashboard cards open store pages, and back shows a dialog whose yes opens
 * the screen its message names while no finishes the app.
 */
package com.lornebex.shivmandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornebex.shivmandir.exploreActivities.BhagwanShivVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.MahamrutanjayVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivChalisaVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivPujaVarnanActivity;
import com.lornebex.shivmandir.mainfragments.BhaktAppFragment;
import com.lornebex.shivmandir.mainfragments.ExploreFragment;
import com.lornebex.shivmandir.mainfragments.LauncherMasterFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class MasterActivityTest extends AppFlow {

    @Test
    public void splashOpensMasterOnTheHomeTab() {
        assertTrue(shownTab(startApp()) instanceof LauncherMasterFragment);
    }

    @Test
    public void bottomNavigationShowsEachTab() {
        MasterActivity master = startApp();
        BottomNavigationView navigation = master.findViewById(R.id.navigation);
        // Each setSelectedItemId is followed by idle, so the fragment transaction commits before
        // shownTab reads the container.
        navigation.setSelectedItemId(R.id.navigation_explore);
        idle();
        assertTrue(shownTab(master) instanceof ExploreFragment);
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        idle();
        assertTrue(shownTab(master) instanceof BhaktAppFragment);
        navigation.setSelectedItemId(R.id.navigation_home);
        idle();
        assertTrue(shownTab(master) instanceof LauncherMasterFragment);
    }

    @Test
    public void dashboardCardsOpenStorePages() {
        MasterActivity master = startApp();
        ((BottomNavigationView) master.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        idle();
        master.findViewById(R.id.cardShivStotram).performClick();
        Intent intent = nextIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.shiv.strotam", intent.getDataString());
        master.findViewById(R.id.cardHindiTarot).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.tarot.card.hindi", nextIntent().getDataString());
    }

    private static AlertDialog pressBack(MasterActivity master) {
        // onKeyDown is called directly with a back key so the activity's own key handling runs;
        // the dialog it shows is then the latest one Robolectric recorded.
        master.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backDialogYesOpensTheScreenOfItsMessage() {
        MasterActivity master = startApp();
        // msgHead's order must match screens: the message at index i opens screens.get(i).
        List<String> messages = Arrays.asList(master.msgHead);
        List<Class<?>> screens = Arrays.asList(ShivChalisaVarnanActivity.class, ShivPujaVarnanActivity.class,
                MahamrutanjayVarnanActivity.class, BhagwanShivVarnanActivity.class);
        // Holds message indexes seen so far; the loop stops at four or after 200 presses, and the
        // count check after it fails if one never came up.
        Set<Integer> seen = new HashSet<>();
        // The message is picked at random: press back until each of the four has come up.
        for (int press = 0; press < 200 && seen.size() < 4; press++) {
            AlertDialog dialog = pressBack(master);
            int message = messages.indexOf(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // indexOf gives -1 for text not in msgHead, so a message outside the four fails here.
            assertTrue(message >= 0);
            seen.add(message);
            // Cleared before the click so the log check below sees only what this click writes.
            ShadowLog.clear();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(screens.get(message).getName(), nextIntent().getComponent().getClassName());
            // Filters by the tag MasterActivity.class.getName(), so the log line must use that
            // tag.
            assertTrue(ShadowLog.getLogsForTag(MasterActivity.class.getName()).stream()
                    .anyMatch(log -> log.msg.startsWith("Interstitial ad is loaded")));
        }
        assertEquals(4, seen.size());
        // Yes starts another screen without finishing the master.
        assertFalse(master.isFinishing());
    }

    @Test
    public void backDialogNoClosesTheApp() {
        MasterActivity master = startApp();
        pressBack(master).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(master.isFinishing());
    }
}
