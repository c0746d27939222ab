/*
 * Fetches series.php once, when List_fragment.onCreate calls load, and shows its Series_data rows
 * through ListAdapter_series.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_series;
import com.ixdaRa.ipltodaymatches.model.Series_data;

import java.util.ArrayList;

/** The series list. */
public class Series extends List_fragment {
    public ArrayList<Series_data> live_data_list = new ArrayList<Series_data>();

    @Override
    protected BaseAdapter load() {
        // Each row of the response adds one Series_data to live_data_list before the adapter is
        // notified.
        return AppController.getInstance().load_list("series.php", Series_data.class, live_data_list,
                new ListAdapter_series(this));
    }
}
