/*
 * Shows Squad above pointtable at equal height, after storing the team_id extra in the static
 * teamid that Squad reads.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdaRa.ipltodaymatches.Fragments.Squad;
import com.ixdaRa.ipltodaymatches.Fragments.pointtable;

/** One team ("team_id", "team_name"): its squad above the points table, where its row is highlighted. */
public class PlayingActivity extends Activity {

    public static String teamid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the fragments are added, since Squad.load reads it.
        teamid = getIntent().getStringExtra("team_id");
        setTitle(getIntent().getStringExtra("team_name"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Ids 1 and 2 must differ and stay fixed: after a restart the fragment manager restores
        // each fragment into the container with its id.
        layout.addView(FragmentsActivity.show(this, 1, new Squad(), savedInstanceState),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(FragmentsActivity.show(this, 2, new pointtable(), savedInstanceState),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }
}
