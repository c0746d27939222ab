/*
 * Lists one team's players from squad.php, keyed by the static PlayingActivity.teamid.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.activity.PlayingActivity;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_squad;
import com.ixdaRa.ipltodaymatches.model.Player_data;

import java.util.ArrayList;

/** The players of the team PlayingActivity shows. */
public class Squad extends List_fragment {
    public ArrayList<Player_data> live_data_list = new ArrayList<Player_data>();

    @Override
    protected BaseAdapter load() {
        // teamid is read here, in List_fragment.onCreate, which runs after PlayingActivity has set
        // it; a later PlayingActivity overwrites it for every fragment created afterwards.
        return AppController.getInstance().load_list("squad.php?team_id=" + PlayingActivity.teamid, Player_data.class, live_data_list,
                new ListAdapter_squad(this));
    }
}
