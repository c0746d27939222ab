/*
 * Checks the schedule list, the prediction feedback and the More apps list against the served
 * data. rebind makes a ListView adapter bind an existing row view to another position, as the list
 * does when it reuses rows. This shows that each row's view state is reset on binding instead of
 * carried over from the row it last showed. For predictions, each like or dislike tap is checked
 * on screen, then again on a newly opened predictions screen, which reads the counts back from the
 * backend.
 */
package com.ixdaRa.ipltodaymatches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdaRa.ipltodaymatches.activity.FragmentsActivity;
import com.ixdaRa.ipltodaymatches.activity.MoreApp_View;
import com.ixdaRa.ipltodaymatches.activity.Sechadual_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends Screens {

    @Test
    public void schedule_rows_hide_an_unknown_start_and_alternate_the_banner() throws Exception {
        Activity schedule = open(Sechadual_activity.class, intent(Sechadual_activity.class));
        // Row 0 shows, in order: a team, a relative start time, a team, a date, a series name and
        // a venue.
        assertEquals(Arrays.asList("CSK", "Starts in 2 hours", "MI", "Fri, Apr 02", "Indian Premier League", "Chennai"),
                texts(schedule).subList(0, 6));
        // Row 1 is the one whose start is unknown, so its vs view is hidden.
        assertEquals(View.GONE, find(schedule, "@vs:1").getVisibility());
        // Banner colors alternate by row index: rows 0 and 2 use match_name_display_color and row
        // 1 uses colorPrimary.
        int[] banners = {R.color.match_name_display_color, R.color.colorPrimary, R.color.match_name_display_color};
        for (int row = 0; row < 3; row++) {
            assertEquals(schedule.getColor(banners[row]),
                    ((ColorDrawable) find(schedule, "@color_banner:" + row).getBackground()).getColor());
        }
        // If the adapter only ever set the vs view to GONE, a row reused for position 0 would stay
        // hidden.
        assertEquals("a reused row shows the start again", View.VISIBLE,
                rebind(schedule, "@vs:1", 0).findViewById(R.id.vs).getVisibility());
    }

    /** Binds the list row holding the view found by tap to position, as the list does when it reuses a row. */
    static View rebind(Activity screen, String tap, int position) {
        View row = find(screen, tap);
        // Climbs from the found view up to the row, which is the ListView's direct child; the view
        // must sit inside a ListView.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        // Passing the existing row as convertView triggers the same reuse path the list takes
        // while scrolling.
        return list.getAdapter().getView(position, row, list);
    }

    /**
     * Each call opens a new screen, so the counts it shows come back from the backend rather than
     * from an earlier screen.
     */
    Activity predictions() throws Exception {
        return open(FragmentsActivity.class, intent(FragmentsActivity.class, "fragment", "prediction_fragment"));
    }

    /** Taps the icon in row (the backend stand-in stores the counts) and checks the icon and the count. */
    void feedback(Activity screen, String icon, int row, int drawable, String count) throws Exception {
        // Taps the icon-th view with the given id in row; each tap sends a request, and tap
        // settles it before the checks run.
        tap(screen, "@" + icon + ":" + row);
        assertEquals(drawable, shadowOf(((ImageView) find(screen, "@" + icon + ":" + row)).getDrawable()).getCreatedFromResId());
        assertEquals("feedback submit!!!", ShadowToast.getTextOfLatestToast());
        // Dislike counts live under the id count_dilike.
        String counter = icon.equals("like") ? "@count_like:" : "@count_dilike:";
        assertEquals(count, ((TextView) find(screen, counter + row)).getText().toString());
        assertEquals("stored", count, ((TextView) find(predictions(), counter + row)).getText().toString());
    }

    @Test
    public void prediction_likes_and_dislikes_toggle_and_are_stored() throws Exception {
        Activity screen = predictions();
        // Row 0 starts with 5 likes and 2 dislikes.
        assertEquals(Arrays.asList("CSK", "MI", "CSK to win", "Spin-friendly pitch", "5", "2"), texts(screen).subList(0, 6));
        // Row 0's likes go 5 to 6 with a green icon; the next tap returns them to 5 with a gray
        // icon.
        feedback(screen, "like", 0, R.drawable.like_green, "6");
        feedback(screen, "like", 0, R.drawable.like_gray, "5");
        // Row 1's dislikes start at 4, so the first tap shows 5 in red and the second returns to 4
        // in gray.
        feedback(screen, "dislike", 1, R.drawable.dislike_red, "5");
        feedback(screen, "dislike", 1, R.drawable.dislike_gray, "4");
        tap(screen, "@like:0");
        // Row 0 is liked, with a green icon, before its view is rebound to position 1.
        View row = rebind(screen, "@like:0", 1);
        assertEquals("a reused row starts unliked", R.drawable.like_gray,
                shadowOf(((ImageView) row.findViewById(R.id.like)).getDrawable()).getCreatedFromResId());
        row.findViewById(R.id.like).performClick();
        // The click counts toward position 1's likes, giving 4, not toward row 0's 6.
        assertEquals("4", ((TextView) row.findViewById(R.id.count_like)).getText().toString());
        // performClick does not settle, so this waits for the request the last click sent before
        // the test ends.
        settle();
    }

    @Test
    public void more_apps_show_icons_and_open_the_app_page() throws Exception {
        final MoreApp_View apps = open(MoreApp_View.class, intent(MoreApp_View.class));
        assertEquals(Arrays.asList("Cricket Quiz", "Score Keeper"), texts(apps));
        // Icon 0 is set from a resource at once; icon 1 gets its drawable later, so until runs the
        // looper for up to ten seconds before the check.
        assertEquals(R.mipmap.ic_launcher,
                shadowOf(((ImageView) find(apps, "@app_icon:0")).getDrawable()).getCreatedFromResId());
        until(() -> ((ImageView) find(apps, "@app_icon:1")).getDrawable() != null);
        assertNotNull("the launcher icon for an empty path", ((ImageView) find(apps, "@app_icon:1")).getDrawable());
        tap(apps, "Score Keeper");
        Intent page = started();
        // An app row opens its page with a plain ACTION_VIEW intent on the served address.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://apps.example/keeper", page.getDataString());
    }
}
