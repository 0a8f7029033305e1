package com.MiraTia.SecurityandBreachMODGameTricks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, doing the host's part: launches the app as a launcher does, lets the main looper run and
 * saves what the screen shows as target/main-screen.png. Run it with `mvn -q test -Dtest=StartApp`.
 * Frames come only as the clock is moved on, since the app's more button pulses without end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int WIDTH = 480, HEIGHT = 800;

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // This resolves the launcher activity from the manifest as a launcher does. get(0) throws
        // when none is declared.
        ActivityInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        // The class is found by name, so this holds whichever activity is the launcher.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
        // 100 ms lets work posted to the main looper run before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        View decor = activity.getWindow().getDecorView();
        // The view is measured and laid out at a fixed 480 x 800 px, so the picture's size is set
        // here.
        decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, WIDTH, HEIGHT);
        // ARGB_8888 uses 4 bytes per pixel: 480 x 800 x 4 = 1,536,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream creates no folder, so target must already exist, as it does after a
        // Maven build.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
