/*
 * Covers the ranking flow: the three format rankings in FragmentsActivity, a team tap leading to a
 * details screen, and its button opening PlayingActivity. It also checks the team screen's squad
 * and points table, and a squad tap leading to a player profile. Each screen loads its data from
 * the backend started before each test, and each tap's started intent is opened to follow the path
 * to the next screen.
 */
package com.ixdaRa.ipltodaymatches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ixdaRa.ipltodaymatches.activity.FragmentsActivity;
import com.ixdaRa.ipltodaymatches.activity.PlayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankingTest extends Screens {

    @Test
    public void each_ranking_lists_its_served_teams() throws Exception {
        for (String ranking : new String[] {"Odi_ranking", "T20_ranking", "Test_ranking"}) {
            List<String> texts = texts(open(FragmentsActivity.class, intent(FragmentsActivity.class, "fragment", ranking)));
            // Comparing the whole list makes sure the screen shows nothing but the three team
            // names, in the served order.
            assertEquals(ranking, Arrays.asList("India", "Australia", "England"), texts);
        }
    }

    @Test
    public void ranking_tap_shows_the_team_details_and_opens_the_team() throws Exception {
        Activity t20 = open(FragmentsActivity.class, intent(FragmentsActivity.class, "fragment", "T20_ranking"));
        tap(t20, "Australia");
        // open(Intent) builds whatever activity class the started intent names.
        Activity details = open(started());
        assertEquals(Arrays.asList("Team : Australia", "Rank : 1", "Points : 111", "Rank since : Jun 10, 2026",
                "Matches : 21", "Last updated : Dec 01, 2026", "[Squad and points table]"), texts(details));
        tap(details, "Squad and points table");
        Intent team = started();
        assertEquals("com.ixdaRa.ipltodaymatches.activity.PlayingActivity", team.getComponent().getClassName());
        // The details screen passes on the team id from the served ranking row, here "4" for
        // Australia.
        assertEquals("4", team.getStringExtra("team_id"));
        assertEquals("Australia", team.getStringExtra("team_name"));
    }

    @Test
    public void team_screen_shows_its_squad_and_highlights_its_points_row() throws Exception {
        Activity team = open(PlayingActivity.class, intent(PlayingActivity.class, "team_id", "4", "team_name", "Australia"));
        List<String> texts = texts(team);
        assertEquals("Australia", team.getTitle());
        // The squad comes first, followed by the first points table row as its cells' texts.
        assertEquals(Arrays.asList("Steven Smith", "India", "6", "5", "1", "0", "10", "+1.120"), texts.subList(0, 8));
        // Only this team's players are listed, so a player of another team must not appear.
        assertFalse(texts.contains("Virat Kohli"));
        // Of the three table rows, only the second one is gray; the others stay white.
        int[] backgrounds = {Color.WHITE, Color.GRAY, Color.WHITE};
        for (int row = 0; row < 3; row++) {
            // The background must be a ColorDrawable; any other drawable would make this cast
            // throw.
            assertEquals(backgrounds[row], ((ColorDrawable) find(team, "@tabllayout:" + row).getBackground()).getColor());
        }
    }

    @Test
    public void squad_tap_opens_the_player_profile() throws Exception {
        Activity team = open(PlayingActivity.class, intent(PlayingActivity.class, "team_id", "2", "team_name", "India"));
        tap(team, "Rohit Sharma");
        Intent player = started();
        // The squad row passes the player's served id, "576" here, which the profile screen uses
        // to load and title itself.
        assertEquals("576", player.getStringExtra("id"));
        Activity profile = open(player);
        assertEquals("Rohit Sharma", profile.getTitle());
        assertTrue(texts(profile).contains("Rohit Sharma"));
    }
}
