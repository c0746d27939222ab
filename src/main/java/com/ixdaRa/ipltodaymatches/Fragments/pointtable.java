/*
 * Fetches the whole points table from pointtable.php; the path has no team filter, so every
 * PlayingActivity loads the same rows.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_pointtable;
import com.ixdaRa.ipltodaymatches.model.Pointtable_data;

import java.util.ArrayList;

/** The points table; the row of PlayingActivity's team is highlighted. */
public class pointtable extends List_fragment {
    public ArrayList<Pointtable_data> live_data_list = new ArrayList<Pointtable_data>();

    @Override
    protected BaseAdapter load() {
        // Each field of a row takes the JSON key of the same name, or null.
        return AppController.getInstance().load_list("pointtable.php", Pointtable_data.class, live_data_list,
                new ListAdapter_pointtable(this));
    }
}
