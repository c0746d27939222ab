/*
 * Drives the home screen and Live_Streaming_activity through the Screens helpers against data
 * served fresh for each test. The first two tests cover the home screen: they check which stream
 * labels blink, and which screen, chooser or store page each kind of row opens. The last two cover
 * the live screen: they check that a stream tap logs an ad request under the "Ads" tag only when
 * ad_status is "yes", and that the live screen's static settings return after a round trip through
 * the player or a web page. Every started() call takes the next started intent in order, so each
 * test reads intents exactly as the taps produced them.
 */
package com.ixdaRa.ipltodaymatches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.ixdaRa.ipltodaymatches.activity.Live_Streaming_activity;
import com.ixdaRa.ipltodaymatches.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LiveTest extends Screens {

    /**
     * Names of the extras the live screen receives; the player test also reads each name back as a
     * public static field of Live_Streaming_activity.
     */
    static final String[] SETTINGS = {"ad_status", "tab1_status", "tab2_status", "big_ad", "small_ad", "web_link1_name",
            "web_link1_url", "web_link2_name", "web_link2_url", "live_tab_status", "interstitial_ad_status"};

    /** Live_Streaming_activity as the home's button opens it, each setting named after itself but ad_status. */
    Live_Streaming_activity live(String ad_status) throws Exception {
        Intent intent = intent(Live_Streaming_activity.class);
        for (String setting : SETTINGS) {
            intent.putExtra(setting, setting + "-value");
        }
        // Each setting first gets its own name plus "-value", for example big_ad gets
        // "big_ad-value"; this putExtra then replaces the ad_status value, since a later putExtra
        // with the same key overwrites the earlier one.
        return open(Live_Streaming_activity.class, intent.putExtra("ad_status", ad_status));
    }

    /**
     * Of the served home labels, only the one reading LIVE should be red with an animation set;
     * the other labels stay white and still.
     */
    @Test
    public void stream_label_blinks_red_only_for_yes() throws Exception {
        MainActivity home = open(MainActivity.class, intent(MainActivity.class));
        TextView live = (TextView) find(home, "LIVE");
        assertEquals(Color.RED, live.getCurrentTextColor());
        assertNotNull(live.getAnimation());
        for (String still : new String[] {"Watch", "Open"}) {
            TextView label = (TextView) find(home, still);
            assertEquals(Color.WHITE, label.getCurrentTextColor());
            assertNull(label.getAnimation());
        }
    }

    @Test
    public void home_row_tap_opens_by_type() throws Exception {
        MainActivity home = open(MainActivity.class, intent(MainActivity.class));
        // A stream row starts the in-app video activity, passing the stream address as live_url
        // and "fragment" as back_key.
        tap(home, "Star Sports 1");
        Intent channel = started();
        assertEquals("com.ixdaRa.ipltodaymatches.activity.video", channel.getComponent().getClassName());
        assertEquals("http://stream.example/star1.m3u8", channel.getStringExtra("live_url"));
        assertEquals("live", channel.getStringExtra("key"));
        assertEquals("fragment", channel.getStringExtra("back_key"));

        tap(home, "Cricket Site");
        // Until a ResolveInfo is registered, nothing can handle the view intent, and the tap
        // starts no activity.
        assertNull("no browser here, so no chooser", started());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        Uri site = Uri.parse("http://site.example/live");
        // The registered intent must match the one the app builds, an ACTION_VIEW for the same
        // Uri; otherwise the app still finds no handler.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, site), browser);
        tap(home, "Cricket Site");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real view intent in EXTRA_INTENT, so the site address is read
        // from the wrapped intent.
        assertEquals(site, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());

        tap(home, "Score Page");
        Intent page = started();
        assertEquals("com.ixdaRa.ipltodaymatches.activity.webActivity", page.getComponent().getClassName());
        assertEquals("http://page.example/score", page.getStringExtra("web_url"));
        assertEquals("Score Page", page.getStringExtra("title"));
        assertEquals("website", page.getStringExtra("key"));
        assertEquals("fragment", page.getStringExtra("back_key"));
        Activity web = open(page);
        assertEquals("Score Page", web.getTitle());
        assertTrue(texts(web).contains("(page http://page.example/score)"));
        // With back_key "fragment", a back press only finishes the web screen and starts nothing.
        web.onBackPressed();
        assertTrue(web.isFinishing());
        assertNull("back to the home, nothing new", started());

        // This taps the third view whose id is rateme_layout; tap climbs to the nearest ancestor
        // that has a click listener.
        tap(home, "@rateme_layout:2");
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.ixdaRa.ipltodaymatches"), started().getData());
    }

    @Test
    public void live_screen_asks_an_ad_only_on_yes_and_its_settings_survive_the_player() throws Exception {
        Live_Streaming_activity live = live("yes");
        assertEquals("Star Sports 1", texts(live).get(0));
        tap(live, "Star Sports 1");
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains("big_ad-value"));
        // Both the single "Ads" log, which names the big_ad value, and the finishing of the live
        // screen come from the one stream tap.
        assertTrue(live.isFinishing());
        Intent player = started();
        assertEquals("live", player.getStringExtra("key"));
        assertEquals("activity", player.getStringExtra("back_key"));

        Activity video = open(player);
        assertTrue(texts(video).contains("(video http://stream.example/star1.m3u8)"));
        // Clearing the static big_ad shows that the reopened live screen takes it back from the
        // extras the player carried, not from the field the first screen left behind.
        Live_Streaming_activity.big_ad = null;
        video.onBackPressed();
        assertTrue(video.isFinishing());
        // Back from the player started a new Live_Streaming_activity; opening it runs its setup
        // with that intent.
        open(started());
        assertEquals("yes", Live_Streaming_activity.ad_status);
        for (String setting : SETTINGS) {
            if (!setting.equals("ad_status")) {
                // Passing null to get() works because these are static fields; ad_status is
                // checked on its own because it holds "yes", not "ad_status-value".
                assertEquals(setting + "-value", Live_Streaming_activity.class.getField(setting).get(null));
            }
        }
    }

    @Test
    public void live_screen_without_ads_opens_pages_and_stays_for_websites() throws Exception {
        Live_Streaming_activity live = live("no");
        tap(live, "Cricket Site");
        // No browser is registered in this test, so the site tap starts nothing and keeps the
        // screen open; the next started intent is therefore the page.
        assertFalse(live.isFinishing());
        tap(live, "Score Page");
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        assertTrue(live.isFinishing());
        Intent page = started();
        assertEquals("http://page.example/score", page.getStringExtra("web_url"));
        assertEquals("activity", page.getStringExtra("back_key"));
        // The page intent also forwards the live screen's settings, here web_link2_url.
        assertEquals("web_link2_url-value", page.getStringExtra("web_link2_url"));
        // With back_key "activity", backing out of the page starts the live screen again.
        open(page).onBackPressed();
        assertEquals("com.ixdaRa.ipltodaymatches.activity.Live_Streaming_activity", started().getComponent().getClassName());
    }
}
