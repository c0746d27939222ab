/*
 * Binds the player list of a series team's squad on the ranking_row layout. Each row shows the
 * player's name and a face image that Picasso fetches from a URL made from the player id. Rows
 * come by position from the live_data_list of the Squad_series_teams fragment passed in, which
 * also supplies the Activity and Context used. A tap opens Player_profile with the player's name
 * and id.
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

import com.ixdaRa.ipltodaymatches.Fragments.Squad_series_teams;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.Player_profile;
import com.squareup.picasso.Picasso;

public class ListAdapter_squad_series_teams extends BaseAdapter {

    Squad_series_teams main;

    public ListAdapter_squad_series_teams(Squad_series_teams main) {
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

        // Used only when a new row view is inflated; a recycled view already carries its holder as
        // a tag, which replaces this one.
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
        // Built as a fixed face-image path plus the player id and ".jpg", so id 45 ends in
        // faceImages/45.jpg.
        holder.img_datapath_str = "http://i.cricketcb.com/stats/img/faceImages/" + holder.id_str + ".jpg";


        Picasso.with(main.getContext()).load(holder.img_datapath_str).into(holder.img_datapath);


        // A final copy is needed because the anonymous listener cannot capture holder, which may
        // be reassigned above.
        final ViewHolderItem finalHolder = holder;


        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(main.getActivity(), Player_profile.class);

                // The extras use the same "name" and "id" keys that the squad list sends to
                // Player_profile.
                i.putExtra("name", finalHolder.name_str);
                i.putExtra("id", finalHolder.id_str);
                main.getActivity().startActivity(i);
            }
        });

        return convertView;
    }


    /**
     * Row views plus the strings the click handler needs after getView returns.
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
