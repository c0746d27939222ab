/*
 * Fetches test_ranking.php once, when List_fragment.onCreate calls load, and shows its rows
 * through ListAdapter_test_ranking.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_test_ranking;
import com.ixdaRa.ipltodaymatches.model.Ranking_data;

import java.util.ArrayList;

/** The Test team rankings. */
public class Test_ranking extends List_fragment {
    public ArrayList<Ranking_data> live_data_list = new ArrayList<Ranking_data>();

    @Override
    protected BaseAdapter load() {
        // live_data_list belongs to this instance, so a recreated fragment starts empty and
        // fetches again.
        return AppController.getInstance().load_list("test_ranking.php", Ranking_data.class, live_data_list,
                new ListAdapter_test_ranking(this));
    }
}
