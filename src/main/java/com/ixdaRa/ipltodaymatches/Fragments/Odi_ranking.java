/*
 * Fetches odi_ranking.php once, when List_fragment.onCreate calls load, and shows its Ranking_data
 * rows through ListAdapter_odi_ranking.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_odi_ranking;
import com.ixdaRa.ipltodaymatches.model.Ranking_data;

import java.util.ArrayList;

/** The ODI team rankings. */
public class Odi_ranking extends List_fragment {
    public ArrayList<Ranking_data> live_data_list = new ArrayList<Ranking_data>();

    @Override
    protected BaseAdapter load() {
        // Returns before any row arrives; the response fills live_data_list and notifies the
        // adapter, and a failure leaves the list empty.
        return AppController.getInstance().load_list("odi_ranking.php", Ranking_data.class, live_data_list,
                new ListAdapter_odi_ranking(this));
    }
}
