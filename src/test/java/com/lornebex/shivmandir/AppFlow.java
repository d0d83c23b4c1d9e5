/*
 * Test helpers that run the app under Robolectric as a user would: start the splash screen, take
 * each intent the app starts from Robolectric's queue of started activities, and build the
 * matching activity from it. idle and waitSeconds drive the main looper's queued work. Tests
 * subclass AppFlow and chain startApp, taps and follow calls.
 */
package com.lornebex.shivmandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a person would: from SplashActivity on, following each intent it starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFlow {

    static MasterActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must finish itself during setup after starting an activity, which follow then
        // takes.
        assertTrue(splash.isFinishing());
        return follow(MasterActivity.class);
    }

    static Intent nextIntent() {
        // getNextStartedActivity removes the intent it returns from the queue, so each started
        // activity is taken once; it gives null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the app started last, which must be of the given class. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the same intent so its extras reach the activity; visible attaches the window
        // so views get laid out and can take clicks and touches.
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitSeconds(int seconds) {
        // Advances the looper's clock by that many seconds and runs work posted with a delay up to
        // then, so a runnable posted 3000 ms ahead runs with waitSeconds(3).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Fragment shownTab(MasterActivity master) {
        return master.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps featured temple i on the home tab and follows it to TempleDetails. */
    static TempleDetails openFeatured(Fragment home, int i) {
        ((ViewPager) home.getView().findViewById(R.id.templeviewpager)).setCurrentItem(i, false);
        idle();
        Fragment section = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.templeviewpager + ":" + i);
        section.getView().findViewById(R.id.section_img).performClick();
        return follow(TempleDetails.class);
    }

    /** Taps the item at position with a finger's down and up. */
    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // idle lets the scroll lay the item out, so findViewByPosition does not return null.
        idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        // getX and getY are relative to the list, as dispatchTouchEvent expects; a 540-wide item
        // at x 0 is tapped at x 270.
        float x = item.getX() + item.getWidth() / 2f;
        float y = item.getY() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at one point, 50 ms apart, form a single tap for
        // RecyclerItemClickListener's GestureDetector.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under view shows exactly this text. */
    static boolean shows(View view, CharSequence text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text.toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
