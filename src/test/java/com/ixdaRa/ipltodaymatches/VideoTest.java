/*
 * Checks the two video lists in FragmentsActivity: the plain video list, and the YouTube list with
 * its images and its ad request. A row tap starts a player whose intent is opened to see what it
 * plays. The YouTube list shows a bundled image for one row and loads the other row's images
 * later, so the test runs the looper until they arrive. Ad requests are counted through the "Ads"
 * log tag, which keeps its entries across both passes of the loop in the last test.
 */
package com.ixdaRa.ipltodaymatches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.ixdaRa.ipltodaymatches.activity.FragmentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends Screens {

    @Test
    public void video_tap_plays_the_video() throws Exception {
        Activity videos = open(FragmentsActivity.class, intent(FragmentsActivity.class, "fragment", "vedio_fragment"));
        // The list shows only the video titles.
        assertEquals(Arrays.asList("Final highlights", "Best catches"), texts(videos));
        tap(videos, "Best catches");
        Intent play = started();
        assertEquals("vedio_tag", play.getStringExtra("key"));
        assertEquals("fragment", play.getStringExtra("back_key"));
        // The player plays the video_id of the tapped row, passed under key "vedio_tag".
        assertEquals(Arrays.asList("(video http://video.example/highlights2.mp4)"), texts(open(play)));
    }

    @Test
    public void youtube_rows_fall_back_to_the_bundled_image() throws Exception {
        // Declared final so the lambda passed to until can use it.
        final Activity list = open(FragmentsActivity.class, intent(FragmentsActivity.class, "fragment", "youtube_video_list"));
        // Each row shows a channel name, a duration and a title.
        assertEquals(Arrays.asList("Cricket Talk", "5:12", "Match preview", "Team Media", "12:40", "Press conference"), texts(list));
        // Row 0 shows the bundled youtube drawable, while row 1's thumbnail and channel image load
        // later, so until waits for both.
        assertEquals(R.drawable.youtube,
                shadowOf(((ImageView) find(list, "@thumbnail:0")).getDrawable()).getCreatedFromResId());
        until(() -> ((ImageView) find(list, "@thumbnail:1")).getDrawable() != null
                && ((ImageView) find(list, "@channel_img:1")).getDrawable() != null);
        assertNotNull(((ImageView) find(list, "@thumbnail:1")).getDrawable());
        assertNotNull(((ImageView) find(list, "@channel_img:1")).getDrawable());
    }

    @Test
    public void youtube_tap_plays_and_asks_an_ad_only_on_yes() throws Exception {
        String[] ad_status = {"no", "yes"};
        for (int i = 0; i < 2; i++) {
            Activity list = open(FragmentsActivity.class, intent(FragmentsActivity.class, "fragment", "youtube_video_list",
                    "ad_status", ad_status[i], "big_ad", "unit-9"));
            tap(list, "Match preview");
            // The log persists across passes, so the count is 0 after the "no" pass and 1 after
            // the "yes" pass, which is also the index i.
            assertEquals(ad_status[i], i, ShadowLog.getLogsForTag("Ads").size());
            Intent play = started();
            assertEquals("abc123XYZ00", play.getStringExtra("video_id"));
            // The row's video id is passed as video_id and played as an embed page with
            // autoplay=1.
            assertTrue(texts(open(play)).contains("(page https://www.youtube.com/embed/abc123XYZ00?autoplay=1)"));
        }
        // The only ad log came from the "yes" pass and names its big_ad extra, "unit-9".
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("unit-9"));
    }
}
