/*
 * Walks the app as a person would. open turns an intent into a built activity and then lets the
 * main looper run. follow keeps opening whatever the current screen or the application started,
 * until nothing new starts. show prints the visible view tree through print and draws the decor
 * view to a PNG. idle pumps the main looper in real time between steps, so background work has a
 * chance to post its results. The optional route step reuses follow and show from the last screen
 * reached.
 */
package com.drarono.usedcar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apptest.AppRunner;

import com.drarono.router.Router;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not one of the tests): starts the backend stand-in, then the app from its
 * launcher intent as a tap would, follows the screens it opens, prints the one that shows (view
 * tree with ids and texts) and writes target/screens/start.png. With -Droute=URI it then opens
 * that route or deep link through the app's router from the screen and does the same for the
 * screen it reaches (target/screens/route.png).
 * <p>
 * mvn -q test -Dtest=AppStart [-Droute=...]
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * Granted on the application's shadow before the launcher screen is opened.
     */
    private static final String[] START_PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"};

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user taps "allow" on the start's permission request.
        shadowOf(app).grantPermissions(START_PERMISSIONS);
        // The launcher intent may already name its component, which open then uses directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = open(launch);
        Activity shown = follow(launcher);
        show(shown, "start");

        // Maven passes -Droute through as a system property; absent or empty skips the route step.
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            System.out.println("== route " + route);
            // Routed from the last screen shown, so follow finds what the router started from it
            // or from the application.
            Router.buildWithUri(route).go(shown);
            show(follow(shown), "route");
        }
    }

    /**
     * Returns null when no activity of the app answers an implicit intent; follow treats that as
     * the end of the chain. Otherwise it builds the class with the intent through setup and idles
     * 1.5 s so the screen's posted work can run.
     */
    private static Activity open(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name;
        // An explicit intent names its class; an implicit one, such as a deep link, is resolved
        // through the package manager.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("== no screen of this app answers " + intent);
                return null;
            }
            name = info.activityInfo.name;
        }
        System.out.println("== open " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(1500);
        return activity;
    }

    /**
     * Opens each screen the current one starts, until one starts no other.
     */
    private static Activity follow(Activity current) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // At most ten hops, which bounds a chain of screens that keep starting one another; a null
        // start returns null at once.
        for (int i = 0; i < 10 && current != null; i++) {
            // Waits first, so a screen that starts the next one after a delay or a reply has
            // already done so.
            idle(1500);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // Some screens start the next one through the application context, so the
                // application's queue is checked as well.
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            Activity opened = open(next);
            if (opened == null) {
                break;
            }
            current = opened;
        }
        return current;
    }

    /**
     * Idles the main looper repeatedly until the wall-clock span has passed. The 50 ms sleep
     * between passes lets other threads post their results, which the next pass then runs; 1500 ms
     * gives about 30 passes.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Returns at once on null, which is what open gives when no screen was found.
     */
    private static void show(Activity activity, String name) throws Exception {
        if (activity == null) {
            return;
        }
        System.out.println("== screen " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, "");
        File dir = new File("target/screens");
        dir.mkdirs();
        int width = root.getWidth();
        int height = root.getHeight();
        // A window that was never laid out is measured at the display size. At w360dp-h640dp and
        // xhdpi (2×), that display is 720×1280 pixels.
        if (width <= 0 || height <= 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
            height = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("== screenshot " + file.getAbsolutePath());
    }

    /**
     * Prints one line per shown view, indented two spaces per level. Each line holds the class's
     * simple name, the id's entry name (or the id in hex) and any non-empty text. A view that
     * isn't shown returns before printing, so nothing under it is printed.
     */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id with no resource entry, such as a generated
            // one, so the raw id is printed in hex instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception e) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
