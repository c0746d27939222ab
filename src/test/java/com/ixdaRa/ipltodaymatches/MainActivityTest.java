/*
 * Opens the home screen and checks that the served stream rows and links are shown. It then taps
 * each section label in turn and checks several things: the activity class started, its "fragment"
 * extra, and the ad settings forwarded from the served data. Finally it opens the started screen
 * to confirm it shows some text.
 */
package com.ixdaRa.ipltodaymatches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdaRa.ipltodaymatches.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Screens {

    @Test
    public void home_shows_served_streams_and_opens_each_section_with_the_settings() throws Exception {
        MainActivity home = open(MainActivity.class, intent(MainActivity.class));
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Star Sports 1", "Server 1", "LIVE", "Cricket Site", "Score Page")));
        // Each entry holds the label to tap, the simple name of the activity expected under the
        // activity package, and the expected "fragment" extra.
        String[][] sections = {{"Schedule", "Sechadual_activity", null}, {"Series", "FragmentsActivity", "Series"},
                {"ODI rankings", "FragmentsActivity", "Odi_ranking"}, {"T20 rankings", "FragmentsActivity", "T20_ranking"},
                {"Test rankings", "FragmentsActivity", "Test_ranking"}, {"Predictions", "FragmentsActivity", "prediction_fragment"},
                {"Videos", "FragmentsActivity", "vedio_fragment"}, {"YouTube", "FragmentsActivity", "youtube_video_list"},
                {"Live streaming", "Live_Streaming_activity", null}, {"More apps", "MoreApp_View", null}};
        for (String[] section : sections) {
            tap(home, section[0]);
            Intent opened = started();
            assertEquals(section[0], "com.ixdaRa.ipltodaymatches.activity." + section[1], opened.getComponent().getClassName());
            // getStringExtra gives null when the extra is absent, so a null entry checks that
            // standalone activities get no fragment name.
            assertEquals(section[2], opened.getStringExtra("fragment"));
            assertEquals("no", opened.getStringExtra("ad_status"));
            assertEquals("big-unit-1", opened.getStringExtra("big_ad"));
            // Opening a section runs its setup and waits for its requests, so an empty list here
            // means the screen loaded nothing from the served data.
            List<String> shown = texts(open(opened));
            assertTrue(section[0] + " shows " + shown, shown.size() > 0);
        }
    }
}
