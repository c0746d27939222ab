package com.ixdaRa.ipltodaymatches;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.volley.RequestQueue;
import com.ixdaRa.ipltodaymatches.App.AppController;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a person would: opens screens, reads what they show, taps.
 * Before each test the backend stand-in serves a fresh copy of stubs/data (or -Ddata=FOLDER).
 */
public class Screens {

    protected Backend backend;

    @Before
    public void serve() throws IOException {
        backend = new Backend(new File(System.getProperty("data", "stubs/data")));
        AppController.base_url = backend.url();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** An intent for screen with the given extras, as name, value, name, value... */
    public static Intent intent(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Runs the main looper, clock included, until done holds (ten seconds at most). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until every request the app sent has had its answer. */
    public static void settle() throws Exception {
        Field field = RequestQueue.class.getDeclaredField("mCurrentRequests");
        field.setAccessible(true);
        final Set<?> requests = (Set<?>) field.get(AppController.getInstance().getRequestQueue());
        shadowOf(Looper.getMainLooper()).idle();
        until(() -> {
            synchronized (requests) {
                return requests.isEmpty();
            }
        });
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The next activity the app started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the app's screen that intent names. */
    public static Activity open(Intent intent) throws Exception {
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The texts the screen shows, in order, every list row laid out; buttons as [text], pages and videos by address. */
    public static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<String>();
        texts(screen.findViewById(android.R.id.content), texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        // Laying out the rows again binds them anew: only where some row is missing from the screen.
        if (view instanceof ListView && ((ListView) view).getChildCount() < ((ListView) view).getCount()) {
            shadowOf((ListView) view).populateItems();
        }
        if (view instanceof WebView && view.isShown()) {
            texts.add("(page " + shadowOf((WebView) view).getLastLoadedUrl() + ")");
        }
        if (view instanceof VideoView) {
            texts.add("(video " + shadowOf((VideoView) view).getVideoURIString() + ")");
        }
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            texts.add(view instanceof Button ? "[" + text + "]" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view on screen showing the text tap, or with id name "@name" (the index-th for "@name:index"). */
    public static View find(Activity screen, String tap) {
        texts(screen);
        List<View> found = new ArrayList<View>();
        boolean indexed = tap.startsWith("@") && tap.contains(":");
        find(screen.findViewById(android.R.id.content), indexed ? tap.split(":")[0] : tap, found);
        int index = indexed ? Integer.parseInt(tap.split(":")[1]) : 0;
        if (found.size() <= index) {
            throw new AssertionError("nothing to tap: " + tap + " on " + texts(screen));
        }
        return found.get(index);
    }

    private static void find(View view, String tap, List<View> found) {
        boolean named = tap.startsWith("@") && view.getId() > 0 && view.getId() >>> 24 == 0x7f
                && view.getResources().getResourceEntryName(view.getId()).equals(tap.substring(1));
        if (named || view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(tap)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), tap, found);
            }
        }
    }

    /** Taps the view that find gives, or the nearest view around it that takes taps; then settles. */
    public static void tap(Activity screen, String tap) throws Exception {
        View view = find(screen, tap);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }
}
