/*
 * Lists one team's players within a series, combining the static series_id with the team_id extra
 * of the hosting activity's intent.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.activity.Series_data_activity;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_squad_series_teams;
import com.ixdaRa.ipltodaymatches.model.Player_data;

import java.util.ArrayList;

/** The players of one team in the series Series_data_activity shows. */
public class Squad_series_teams extends List_fragment {
    public ArrayList<Player_data> live_data_list = new ArrayList<Player_data>();

    @Override
    protected BaseAdapter load() {
        // getActivity is set here because the fragment is attached before onCreate calls load; a
        // missing extra yields team_id=null.
        return AppController.getInstance().load_list("series_squad.php?series_id=" + Series_data_activity.series_id
                + "&team_id=" + getActivity().getIntent().getStringExtra("team_id"), Player_data.class, live_data_list,
                new ListAdapter_squad_series_teams(this));
    }
}
