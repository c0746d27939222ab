/*
 * Fetches base_url + /prediction/prediction.php and lists its Prediction_data rows through
 * ListAdapter_predication.
 */
package com.ixdaRa.ipltodaymatches.Fragments;

import android.widget.BaseAdapter;

import com.ixdaRa.ipltodaymatches.App.AppController;
import com.ixdaRa.ipltodaymatches.adapter.ListAdapter_predication;
import com.ixdaRa.ipltodaymatches.model.Prediction_data;

import java.util.ArrayList;

/** The match predictions, with their likes and dislikes. */
public class prediction_fragment extends List_fragment {
    public ArrayList<Prediction_data> live_data_list = new ArrayList<Prediction_data>();

    @Override
    protected BaseAdapter load() {
        // Likes and dislikes arrive as strings like every other field; load_list makes no numeric
        // conversion, and a missing count is null.
        return AppController.getInstance().load_list("prediction/prediction.php", Prediction_data.class, live_data_list,
                new ListAdapter_predication(this));
    }
}
