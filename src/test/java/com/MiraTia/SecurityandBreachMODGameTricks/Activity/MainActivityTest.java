/*
 * Robolectric tests of MainActivity's list, its load-more behaviour, the menu actions and the
 * pulsing more button. Each test drives a real activity. The helpers launch it, move the paused
 * clock on in 16 ms steps, bind rows straight from the adapter and fake a drag at the list's end.
 * The "index" entry in SharedPref is how the tests choose and observe how many entries show: they
 * save it before launch or read it afterwards.
 */
package com.MiraTia.SecurityandBreachMODGameTricks.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.MiraTia.SecurityandBreachMODGameTricks.R;
import com.MiraTia.SecurityandBreachMODGameTricks.helper.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Uses the same settings file as the activity, so a value saved here before launch is what
     * MainActivity loads. Robolectric gives each test fresh storage, so a test that saves nothing
     * sees a first launch.
     */
    private SharedPref pref;
    /**
     * Titles are expected to appear in the order of this string array.
     */
    private String[] names;

    @Before
    public void setUp() {
        // The more button pulses without end: frames come only as the tests move the clock on.
        ShadowChoreographer.setPaused(true);
        pref = new SharedPref(RuntimeEnvironment.getApplication());
        names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.Name_item);
    }

    static MainActivity launch(Intent intent) {
        // setup takes the activity through create, start and resume; idle then runs posted work
        // and the first animation frames.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    /** Moves the clock on frame by frame, as animations need. */
    static void idle(long millis) {
        // Steps start at 0 and run while time is below millis, so idle(100) takes 7 steps: 0, 16,
        // 32, 48, 64, 80 and 96, which is 112 ms in all.
        for (long time = 0; time < millis; time += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The row that the list's adapter makes for the entry at position. */
    @SuppressWarnings("unchecked")
    static View row(MainActivity activity, int position) {
        // The cast is unchecked because getAdapter returns a wildcard type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list(activity).getAdapter();
        // Makes and binds a fresh holder outside the list's layout, so any position can be checked
        // even if it is not on screen. The view type is 0 because MyAdapter makes only one kind of
        // row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(activity), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String title(MainActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.title)).getText().toString();
    }

    /** A finger drag up on the list, once it shows its end. */
    private static void swipeToEnd(RecyclerView list) {
        // A scroll far larger than the content stops at the end, so the drag below begins with the
        // list already at its bottom.
        list.scrollBy(0, 1_000_000);
        long time = SystemClock.uptimeMillis();
        // Down at y 300, then up at y 100: an upward drag of 200 px, well past the touch slop, so
        // the list treats it as a drag at its end.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        // Three seconds lets whatever the activity does after the drag run to completion.
        idle(3000);
    }

    private static Intent select(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsSixEntriesAndStoresSix() {
        MainActivity activity = launch(null);
        assertEquals(6, list(activity).getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) assertEquals(names[i], title(activity, i));
        // A first launch is expected to show 6 entries and also to store 6.
        assertEquals(6, pref.LoadInt("index"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
    }

    @Test
    public void storedTenShowsTenEntries() {
        // With 10 stored, the count must follow the stored value rather than the first-launch 6.
        pref.SaveInt("index", 10);
        MainActivity activity = launch(null);
        assertEquals(10, list(activity).getAdapter().getItemCount());
        assertEquals(names[9], title(activity, 9));
    }

    @Test
    public void showMoreOpensTheMoreAppsLink() {
        MainActivity activity = launch(null);
        activity.findViewById(R.id.ShowMore).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://more-apps.example/", intent.getDataString());
    }

    @Test
    public void moreButtonPulsesOnlyWhileTheScreenIsStarted() {
        // Built without launch(), so this test moves the clock by hand.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View more = controller.get().findViewById(R.id.btnShowMore);
        idle(500);
        assertNotNull(more.getAnimation());
        controller.pause().stop();
        // The animation is cleared while the activity is stopped; if anything started the pulse
        // again before the restart, the next assertion would fail.
        more.clearAnimation();
        idle(1000);
        assertNull(more.getAnimation());
        // The pulse has to come back through the restart, start and resume path.
        controller.restart().start().resume();
        assertNotNull(more.getAnimation());
    }

    @Test
    public void swipeToEndAtSixGrowsToEightAndShowsTheHintOnce() {
        MainActivity activity = launch(null);
        swipeToEnd(list(activity));
        // From 6, a swipe stores 8, which is two more. The activity then finishes and starts
        // itself again to show the new count.
        assertEquals(8, pref.LoadInt("index"));
        assertTrue(activity.isFinishing());
        Intent reload = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reload.getComponent().getClassName());

        // The reload intent is passed on so that the new instance sees how it was started.
        MainActivity grown = launch(reload);
        assertEquals(8, list(grown).getAdapter().getItemCount());
        assertTrue(grown.snackbar.isShown());
        View hint = grown.snackbar.getView();
        assertEquals("Swip up to show More", ((TextView) hint.findViewById(
                com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(ContextCompat.getColor(grown, R.color.colorPrimaryDark),
                ((ColorDrawable) hint.getBackground()).getColor());
        TextView action = hint.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Dimiss", action.getText().toString());
        action.performClick();
        idle(500);
        assertFalse(grown.snackbar.isShown());
        // A plain launch leaves the snackbar null, so the hint shows only on the launch that
        // follows growth.
        assertNull(launch(null).snackbar);
    }

    @Test
    public void swipeToEndAtTwelveShowsTheToastAndKeepsTwelve() {
        // 12 is the top. ShowMore is hidden, and a swipe shows the toast, keeps 12 and starts no
        // activity.
        pref.SaveInt("index", 12);
        MainActivity activity = launch(null);
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
        swipeToEnd(list(activity));
        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertEquals(12, pref.LoadInt("index"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuStartsShareRateAndSettings() {
        MainActivity activity = launch(null);
        // The shared text and the rate URI both end with details?id= followed by the package name.
        String link = "details?id=" + activity.getPackageName();
        Intent chooser = select(activity, R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        Intent rate = select(activity, R.id.action_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Without activity checks, starting the market link succeeds, so Rate takes its first
        // branch.
        assertEquals("market://" + link, rate.getDataString());
        assertEquals(Settings.class.getName(), select(activity, R.id.settings).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheWebStoreWhenNoAppTakesMarketLinks() {
        MainActivity activity = launch(null);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // Only the web link resolves, and checkActivities(true) makes startActivity throw
        // ActivityNotFoundException for the market link, which sends Rate to its web fallback.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(web, select(activity, R.id.action_rate).getData());
    }
}
