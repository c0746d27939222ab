/*
 * Builds the detail screen from intent extras alone, one labelled line per value, and passes the
 * id and name extras on to PlayingActivity when the button is tapped.
 */
package com.ixdaRa.ipltodaymatches.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A ranked team's details as the ranking lists send them, with a way on to its squad and points table. */
public class Teams_ranking_details extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the click listener can read the extras later.
        final Intent i = getIntent();
        setTitle(i.getStringExtra("name"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        line(layout, "Team", i.getStringExtra("name"));
        // Values are shown as sent under these exact keys; an extra that was not put shows as null
        // after its label.
        line(layout, "Rank", i.getStringExtra("CurrentRank"));
        line(layout, "Points", i.getStringExtra("curpoint"));
        line(layout, "Rank since", i.getStringExtra("currentRankOn"));
        line(layout, "Matches", i.getStringExtra("matches"));
        line(layout, "Last updated", i.getStringExtra("lastUpdatedOn"));
        Button squad = new Button(this);
        squad.setText("Squad and points table");
        squad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent opn = new Intent(Teams_ranking_details.this, PlayingActivity.class);
                // PlayingActivity stores team_id in its static teamid, which Squad then uses.
                opn.putExtra("team_id", i.getStringExtra("id"));
                opn.putExtra("team_name", i.getStringExtra("name"));
                startActivity(opn);
            }
        });
        layout.addView(squad);
        setContentView(layout);
    }

    private void line(LinearLayout layout, String label, String value) {
        TextView text = new TextView(this);
        // Padding is 16 pixels left and right and 8 above and below; each line is its own
        // TextView, added in order.
        text.setText(label + " : " + value);
        text.setPadding(16, 8, 16, 8);
        layout.addView(text);
    }
}
