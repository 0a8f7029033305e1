package com.MiraTia.SecurityandBreachMODGameTricks.helper;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Applies the "larger text" setting to an activity's resources, so views inflated afterwards
 * (such as the list's rows) draw their text larger. Unchecked, the system's text size is set back,
 * since activities may share the scaled resources.
 */
public class FontControle {
    /** SharedPref key of the larger-text choice: 1 when checked. */
    public static final String KEY = "largeText";
    private static final float LARGER = 1.3f;
    private final Activity activity;

    public FontControle(Activity activity) {
        this.activity = activity;
    }

    public void checked() {
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // The scale is built from the system's scale, not the current one, so applying it twice
        // doesn't compound. System 1.0 gives 1.3, and unchecked gives 1.0 again. A stored -1 or 0
        // counts as unchecked.
        configuration.fontScale = Resources.getSystem().getConfiguration().fontScale
                * (new SharedPref(activity).LoadInt(KEY) == 1 ? LARGER : 1f);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
