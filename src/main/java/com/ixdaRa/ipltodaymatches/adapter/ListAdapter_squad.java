/*
 * Binds a squad list on the ranking_row layout. Each row shows a player's name and a face image
 * that Picasso loads from a URL built from the player id. Row data is read by position from the
 * live_data_list of the Squad fragment given to the constructor. Tapping a row opens
 * Player_profile with that player's name and id.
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

import com.ixdaRa.ipltodaymatches.Fragments.Squad;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.Player_profile;
import com.squareup.picasso.Picasso;

public class ListAdapter_squad extends BaseAdapter {

    Squad main;

    public ListAdapter_squad(Squad main) {
        this.main = main;

    }

    public int getCount() {
        return main.live_data_list.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The new holder is used only when a row view is inflated here; a recycled view brings
        // back the holder saved in its tag, so the view lookups are not repeated.
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.ranking_row, null);


            holder.img_datapath = convertView
                    .findViewById(R.id.team_img);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();
        }
        holder.name.setText(main.live_data_list.get(position).player_name);
        holder.name_str = main.live_data_list.get(position).player_name;
        holder.id_str = main.live_data_list.get(position).player_id;
        // The player id is placed before ".jpg" under a fixed face-image path, so player id 123
        // gives a path ending in faceImages/123.jpg.
        holder.img_datapath_str = "http://i.cricketcb.com/stats/img/faceImages/" + holder.id_str + ".jpg";


        Picasso.with(main.getContext()).load(holder.img_datapath_str).into(holder.img_datapath);


        // Copied into a final variable so the click listener can capture it; its fields were just
        // set for this position, so the listener opens the player shown in the row.
        final ViewHolderItem finalHolder = holder;


        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(main.getActivity(), Player_profile.class);

                // Player_profile receives the keys "name" and "id".
                i.putExtra("name", finalHolder.name_str);
                i.putExtra("id", finalHolder.id_str);
                main.getActivity().startActivity(i);
            }
        });

        return convertView;
    }


    /**
     * Holds a row's views and the per-row strings that the click listener reads back after
     * binding.
     */
    public static class ViewHolderItem {
        TextView name;
        ImageView img_datapath;
        String img_datapath_str;
       String matches_str;
        String CurrentRank_str,image_str;
        String curpoint_str,lastUpdatedOn_str,currentRankOn_str;
        String name_str,id_str;

    }


}
