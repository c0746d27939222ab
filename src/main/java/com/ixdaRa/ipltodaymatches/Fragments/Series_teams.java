/*
 * Lists the teams of one series by passing Series_data_activity.series_id to series_teams.php.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.activity.Series_data_activity;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_series_teams;
import com.ixdaRa.ipltodaymatches.model.Series_team_data;

import java.util.ArrayList;

/** The teams of the series Series_data_activity shows. */
public class Series_teams extends List_fragment {
    public ArrayList<Series_team_data> live_data_list = new ArrayList<Series_team_data>();

    @Override
    protected BaseAdapter load() {
        // series_id is read when load runs, during List_fragment.onCreate, so the activity must
        // set it first; if it is null, the query ends in series_id=null.
        return AppController.getInstance().load_list("series_teams.php?series_id=" + Series_data_activity.series_id, Series_team_data.class, live_data_list,
                new ListAdapter_series_teams(this));
    }
}
