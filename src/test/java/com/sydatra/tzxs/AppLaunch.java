/*
 * Starts the app's launcher activity under Robolectric with the real Application and lets its main
 * looper run for a fixed time. It then prints the visible view tree and saves a PNG of the window,
 * and does the same for the latest dialog if one is showing. The launch intent comes from the
 * package manager, so the activity started is whichever one the manifest marks as launcher. An
 * optional six-part location property goes to Backend.place before the activity is built, so the
 * first screen already sees the permission, GPS fix and geocoder answer. dump and shot each take a
 * decor view: first the activity window, then the dialog window.
 */
package com.sydatra.tzxs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the phone's part for the README's start command: starts the launcher activity of the manifest with the
 * real Application (against the backend that -Dtzxs.backend names), prints what the screen shows and writes a
 * screenshot. -Dtzxs.location=latitude,longitude,province,city,street,place gives the device a location. Not picked
 * up by surefire (no *Test name); run by {@link LaunchApp#main}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName() + ", backend: " + System.getProperty("tzxs.backend"));
        // When the property is absent, splitting the empty default gives a one-element array, so
        // no location is set. Only exactly six comma-separated parts are used:
        // "22.54,114.06,a,b,c,d" puts the fix at latitude 22.54 and longitude 114.06. A
        // non-numeric first or second part throws NumberFormatException.
        String[] at = System.getProperty("tzxs.location", "").split(",");
        if (at.length == 6) Backend.place(Double.parseDouble(at[0]), Double.parseDouble(at[1]), at[2], at[3], at[4], at[5]);
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch).setup()) {
            // The wait is wall-clock time (3000 ms unless launch.waitMs overrides it), not a
            // condition. Work that background threads post to the main looper during that window
            // still runs before the dump.
            long end = System.currentTimeMillis() + Long.getLong("launch.waitMs", 3000L);
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            Activity shown = c.get();
            // Only reports an activity that was started; the controller still holds the launcher
            // activity, so the dump and screenshot below show its window.
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null) System.out.println("started next: " + next.getComponent());
            System.out.println("activity: " + shown.getClass().getName());
            View decor = shown.getWindow().getDecorView();
            dump(decor, "");
            shot(decor, System.getProperty("launch.screenshot", "target/screenshots/launch.png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog:");
                View d = dialog.getWindow().getDecorView();
                dump(d, "  ");
                shot(d, "target/screenshots/launch-dialog.png");
            }
        }
    }

    private static void shot(View v, String path) throws Exception {
        // A view that was never laid out has width or height 0, which createBitmap rejects;
        // clamping each side to at least 1 gives a 1x1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        File out = new File(path);
        // Creates the parent directories that are missing, so the first run can write the file.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException notAResource) {
            id = "";
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
