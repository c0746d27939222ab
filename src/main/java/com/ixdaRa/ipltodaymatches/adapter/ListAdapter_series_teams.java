/*
 * Binds the series teams list. Each row shows a team's name, the text "Captain : " followed by its
 * captain, and a flag image that Picasso loads from a URL built from the team id. Rows are read by
 * position from the live_data_list of the Series_teams fragment passed to the constructor, and
 * getCount uses that same list's size. Tapping a row opens Series_data_activity with the series
 * id, the row's team id and name, and the key "teams".
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdaRa.ipltodaymatches.Fragments.Series_teams;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.Series_data_activity;
import com.squareup.picasso.Picasso;

public class ListAdapter_series_teams extends BaseAdapter {

    Series_data_activity series_data_activity;
    Series_teams main;

    public ListAdapter_series_teams(Series_teams main) {
        this.main = main;

    }

    public int getCount() {
        return main.live_data_list.size();
    }

    /**
     * Returns null, and getItemId returns 0; getView does not use either, because it reads each
     * row straight from main.live_data_list by position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh holder is made on every call but kept only when a new row view is inflated. For
        // a recycled view it is swapped for the holder stored in the view's tag, so findViewById
        // runs once per row view.
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.series_teams_list_cell, null);


            holder.img_datapath = convertView.findViewById(R.id.img);
            holder.name = convertView.findViewById(R.id.team_name);
            holder.team_cap_txt = convertView.findViewById(R.id.team_cap_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }


        holder.name.setText(main.live_data_list.get(position).name);
        holder.team_cap_txt.setText("Captain : " + main.live_data_list.get(position).captain);
        holder.name_str = main.live_data_list.get(position).name;
        holder.id_str = main.live_data_list.get(position).team_id;
        holder.url = main.live_data_list.get(position).url;
        // The team id sits between a fixed prefix and the "_50.png" suffix, so team id 2 gives a
        // path ending in team_2_50.png.
        holder.img_datapath_str = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.id_str + "_50.png";


        Picasso.with(main.getContext()).load(holder.img_datapath_str).into(holder.img_datapath);


        // The anonymous listener can only capture an effectively final variable, and holder may be
        // reassigned above, hence the copy.
        final ViewHolderItem finalHolder = holder;


        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent i = new Intent(main.getActivity(), Series_data_activity.class);
                // series_id is a static field of Series_data_activity, so every row sends the same
                // series id and only team_id and team_name differ per row.
                i.putExtra("series_id", Series_data_activity.series_id);
                i.putExtra("team_id", finalHolder.id_str);
                i.putExtra("team_name", finalHolder.name_str);

                i.putExtra("key", "teams");
                main.getActivity().startActivity(i);

            }
        });

        return convertView;
    }


    public static class ViewHolderItem {
        TextView name;
        ImageView img_datapath;
        public TextView team_cap_txt;
        public TextView category;

        String img_datapath_str;
        public String name_str;
        public String url;
        String id_str;

    }


}
