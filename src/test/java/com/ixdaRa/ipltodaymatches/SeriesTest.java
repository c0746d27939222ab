/*
 * Checks that the Series list shows each series name with its category and a colored category
 * band. It then follows the chain from a series to its teams, from a team to its squad, and from a
 * player to Player_profile. Each screen passes the ids it received on to the next one. The started
 * intent of each tap is opened to reach the next screen, so the ids checked at each step are the
 * ones the next screen loads with.
 */
package com.ixdaRa.ipltodaymatches;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ixdaRa.ipltodaymatches.activity.FragmentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest extends Screens {

    @Test
    public void series_band_is_black_only_for_international_and_gray_without_a_category() throws Exception {
        Activity series = open(FragmentsActivity.class, intent(FragmentsActivity.class, "fragment", "Series"));
        // Four rows are shown; the last two have no category, and texts skips empty text, so only
        // the name appears for them.
        assertEquals(Arrays.asList("Indian Premier League 2027", "Domestic", "India tour of England", "International",
                "Practice Games", "Women's Championship"), texts(series));
        // Only row 1, the International series, gets a black band; Domestic and the two rows
        // without a category are gray.
        int[] bands = {Color.GRAY, Color.BLACK, Color.GRAY, Color.GRAY};
        for (int row = 0; row < 4; row++) {
            assertEquals(bands[row], ((ColorDrawable) find(series, "@category_layout:" + row).getBackground()).getColor());
        }
    }

    @Test
    public void series_opens_its_teams_then_a_team_its_players_then_a_profile() throws Exception {
        Activity series = open(FragmentsActivity.class, intent(FragmentsActivity.class, "fragment", "Series"));
        tap(series, "India tour of England");
        Intent teams_intent = started();
        assertEquals("101", teams_intent.getStringExtra("series_id"));
        assertEquals("series", teams_intent.getStringExtra("key"));
        // The teams screen takes its title from the series and shows each team with its captain.
        Activity teams = open(teams_intent);
        assertEquals("India tour of England", teams.getTitle());
        assertEquals(Arrays.asList("India", "Captain : S Gill", "England", "Captain : B Stokes"), texts(teams));

        tap(teams, "England");
        Intent squad_intent = started();
        // The squad intent carries both the series id from the teams screen and the tapped team's
        // id.
        assertEquals("101", squad_intent.getStringExtra("series_id"));
        assertEquals("9", squad_intent.getStringExtra("team_id"));
        assertEquals("teams", squad_intent.getStringExtra("key"));
        Activity squad = open(squad_intent);
        assertEquals("England", squad.getTitle());
        assertEquals(Arrays.asList("Ben Stokes"), texts(squad));

        tap(squad, "Ben Stokes");
        Intent profile = started();
        assertEquals("com.ixdaRa.ipltodaymatches.activity.Player_profile", profile.getComponent().getClassName());
        assertEquals("Ben Stokes", profile.getStringExtra("name"));
        // The profile intent carries the player's name and served id.
        assertEquals("6557", profile.getStringExtra("id"));
    }
}
