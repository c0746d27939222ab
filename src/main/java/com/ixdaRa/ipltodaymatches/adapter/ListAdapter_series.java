/*
 * Shows one row per series in the Series fragment's live_data_list with the series name and
 * category, and opens Series_data_activity for the tapped series. The category sets the colour of
 * the row's category strip: black for "International" and gray for anything else, including a
 * missing or empty category. Rows reuse their views through a holder kept in the view's tag.
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdaRa.ipltodaymatches.Fragments.Series;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.Series_data_activity;

public class ListAdapter_series extends BaseAdapter {
    Series main;

    public ListAdapter_series(Series main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The row count is the live list size, so an empty list shows no rows.
        return main.live_data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds a row's views and the current series' name, category and id; the strings are rewritten
     * on every bind before the click handler reads them.
     */
    static class ViewHolderItem {
        public RelativeLayout category_layout;
        TextView name;
        String series_name_str;
        TextView category;
        public String category_str;
        public String id_str;
        public String name_str;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.series_list_cell, null);
            holder.name = convertView.findViewById(R.id.sereis_name);
            holder.category = convertView.findViewById(R.id.category);
            holder.category_layout = convertView.findViewById(R.id.category_layout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();

        }
        holder.series_name_str = main.live_data_list.get(position).name;
        holder.category_str = main.live_data_list.get(position).series_category;
        holder.id_str = main.live_data_list.get(position).id;
        // The null and empty check comes first so equals is never called on null; "International"
        // gives black, while an empty or any other category gives gray.
        if (holder.category_str == null || holder.category_str.isEmpty()) {
            holder.category_layout.setBackgroundColor(Color.GRAY);
        } else {
            if(holder.category_str.equals("International"))
            {
                holder.category_layout.setBackgroundColor(Color.BLACK);
            }
            else {
                holder.category_layout.setBackgroundColor(Color.GRAY);
            }
        }
        holder.name.setText(holder.series_name_str);
        // The category text is set even when it is null or empty, so a recycled row never shows
        // the previous series' category.
        holder.category.setText(holder.category_str);
        final ViewHolderItem finalHolder = holder;
        // The listener reads the holder when tapped and is replaced on each bind, so it sends the
        // id and name of the row's latest series, plus the fixed key value "series".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent opn4 = new Intent(main.getActivity(), Series_data_activity.class);
                opn4.putExtra("series_id", finalHolder.id_str);
                opn4.putExtra("series_name", finalHolder.series_name_str);
                opn4.putExtra("key", "series");
                main.getActivity().startActivity(opn4);

            }
        });
        return convertView;
    }
}
