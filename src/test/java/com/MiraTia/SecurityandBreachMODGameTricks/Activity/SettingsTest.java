/*
 * Checks that each Settings switch starts from the stored choice and that flipping it stores the
 * new value. Each test then checks that back starts MainActivity with CLEAR_TOP and that the new
 * screen shows the result. Every test flips its switch twice, on and then off, and the second
 * Settings instance must show the state the first one stored.
 */
package com.MiraTia.SecurityandBreachMODGameTricks.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.Switch;
import android.widget.TextView;

import com.MiraTia.SecurityandBreachMODGameTricks.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        // MainActivity's more button pulses without end, so frames come only as the tests move the
        // clock on.
        ShadowChoreographer.setPaused(true);
    }

    /** Opens Settings, flips the switch, goes back and returns the main screen that back starts. */
    private static MainActivity flipAndGoBack(int switchId, boolean expectedBefore) {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        Switch toggle = settings.findViewById(switchId);
        assertEquals(expectedBefore, toggle.isChecked());
        // performClick toggles the switch and fires its listener, which saves the new state at
        // once.
        toggle.performClick();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        Intent main = shadowOf(settings).getNextStartedActivity();
        // Checked as one bit, because other flags may also be set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return MainActivityTest.launch(main);
    }

    /**
     * The first row's first text size in pixels, which follows the font scale in place when the
     * row was inflated.
     */
    private static float guideTextSize(MainActivity activity) {
        return ((TextView) MainActivityTest.row(activity, 0).findViewById(R.id.firstText)).getTextSize();
    }

    @Test
    public void nightModeOnThenBackGivesADarkMainScreen() {
        TypedValue light = new TypedValue();
        MainActivity main = flipAndGoBack(R.id.nightSwitch, false);
        main.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        // isLightTheme resolving to 0 means the dark theme was applied.
        assertEquals(0, light.data);
        flipAndGoBack(R.id.nightSwitch, true).getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        assertTrue(light.data != 0);
    }

    @Test
    public void largerTextOnMakesGuideTextLargerAndOffRestoresIt() {
        float normal = guideTextSize(MainActivityTest.launch(null));
        assertTrue(guideTextSize(flipAndGoBack(R.id.textSwitch, false)) > normal);
        // The off state multiplies the system scale by 1, so the size should match the plain
        // launch; 0.01 absorbs float rounding.
        assertEquals(normal, guideTextSize(flipAndGoBack(R.id.textSwitch, true)), 0.01f);
    }
}
