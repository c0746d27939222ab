package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdaRa.ipltodaymatches.Fragments.Series_teams;
import com.ixdaRa.ipltodaymatches.Fragments.Squad_series_teams;

/**
 * One series ("series_id"): with key "series" its teams, titled "series_name"; with key "teams"
 * the players of "team_id" in it, titled "team_name".
 */
public class Series_data_activity extends Activity {

    public static String series_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        series_id = i.getStringExtra("series_id");
        if ("teams".equals(i.getStringExtra("key"))) {
            setTitle(i.getStringExtra("team_name"));
            setContentView(FragmentsActivity.show(this, 1, new Squad_series_teams(), savedInstanceState));
        } else {
            setTitle(i.getStringExtra("series_name"));
            setContentView(FragmentsActivity.show(this, 1, new Series_teams(), savedInstanceState));
        }
    }
}
