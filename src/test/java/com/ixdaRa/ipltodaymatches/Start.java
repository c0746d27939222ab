/*
 * Runs the app as a command instead of a test. It opens MainActivity, then applies each tap from
 * the taps property to the topmost screen. After each tap it opens any started screens of the app,
 * prints any other intent and the latest toast, drops finishing screens, and prints the screen now
 * on top. The screens list acts as a back stack whose last element is always the screen that
 * receives the next tap.
 */
package com.ixdaRa.ipltodaymatches;

import android.app.Activity;
import android.content.Intent;

import com.ixdaRa.ipltodaymatches.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command, not a test: `mvn -q test -Dtest=Start [-Ddata=FOLDER] [-Dtaps="TAP;TAP..."]`
 * serves FOLDER (default stubs/data) from the backend stand-in, opens MainActivity and prints each
 * screen. A tap is a shown text, "@id_name" or "@id_name:index", or "back".
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends Screens {

    @Test
    public void start() throws Exception {
        List<Activity> screens = new ArrayList<Activity>();
        screens.add(open(MainActivity.class, intent(MainActivity.class)));
        print(screens);
        // With no taps property, split yields one empty string, which the check below skips.
        for (String tap : System.getProperty("taps", "").split(";")) {
            // Once every screen has finished, the remaining taps are skipped.
            if (tap.trim().isEmpty() || screens.isEmpty()) {
                continue;
            }
            System.out.println("> " + tap.trim());
            Activity screen = screens.get(screens.size() - 1);
            if (tap.trim().equals("back")) {
                screen.onBackPressed();
                settle();
            } else {
                try {
                    tap(screen, tap.trim());
                } catch (AssertionError e) {
                    System.out.println(e.getMessage());
                }
            }
            // Drains every intent the tap started, in the order they were started.
            for (Intent next = started(); next != null; next = started()) {
                // For a chooser, the shown data comes from the wrapped intent in EXTRA_INTENT,
                // while the action printed is still ACTION_CHOOSER.
                Intent shown = next.hasExtra(Intent.EXTRA_INTENT) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
                // Only intents naming a component in the app's own package become screens; view
                // intents without a component are printed.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                    screens.add(open(next));
                } else {
                    System.out.println("intent started: " + next.getAction() + " " + shown.getData());
                }
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                // Resetting keeps the same toast from being printed again after the next tap.
                ShadowToast.reset();
            }
            // Finishing screens are dropped only after new ones are opened, so a screen that
            // finishes as it starts the next leaves the new one on top.
            screens.removeIf(Activity::isFinishing);
            print(screens);
        }
    }

    private static void print(List<Activity> screens) {
        if (screens.isEmpty()) {
            System.out.println("== the app closed");
            return;
        }
        Activity screen = screens.get(screens.size() - 1);
        System.out.println("== " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        for (String text : texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
