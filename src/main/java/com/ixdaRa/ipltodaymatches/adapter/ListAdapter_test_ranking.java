/*
 * Binds the Test team ranking list on the ranking_row layout. Each row shows a team name and a
 * Picasso-loaded flag image whose URL is built from the team id. The current rank, points, rank
 * date, matches and last update are kept in the row holder and only used when the row is tapped,
 * which opens Teams_ranking_details with all of them as extras. Rows are read by position from the
 * Test_ranking fragment's live_data_list.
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

import com.ixdaRa.ipltodaymatches.Fragments.Test_ranking;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.Teams_ranking_details;
import com.squareup.picasso.Picasso;

public class ListAdapter_test_ranking extends BaseAdapter {

    Test_ranking main;

    public ListAdapter_test_ranking(Test_ranking main) {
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

        // Kept only when a row view is inflated; a recycled convertView supplies its own tagged
        // holder.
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
        holder.name.setText(main.live_data_list.get(position).name);
        holder.id_str = main.live_data_list.get(position).team_id;
        // Stored for the click handler rather than shown; each bind overwrites them, so the
        // listener always sends the current row's values.
        holder.CurrentRank_str = main.live_data_list.get(position).currentRank;
        holder.curpoint_str = main.live_data_list.get(position).currentPoints;
        holder.currentRankOn_str = main.live_data_list.get(position).currentRankOn;
        holder.matches_str = main.live_data_list.get(position).matches;
        holder.lastUpdatedOn_str = main.live_data_list.get(position).lastUpdatedOn;
        // A fixed flag prefix plus the team id plus "_50.png", so team id 3 gives a path ending in
        // team_3_50.png.
        holder.img_datapath_str = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.id_str + "_50.png";


        Picasso.with(main.getContext()).load(holder.img_datapath_str).into(holder.img_datapath);


        // Needed because the anonymous listener cannot capture the reassignable holder variable.
        final ViewHolderItem finalHolder = holder;


        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(main.getActivity(), Teams_ranking_details.class);

                // The extras use the same keys as the T20 ranking list, so Teams_ranking_details
                // reads both lists alike.
                i.putExtra("name", finalHolder.name.getText().toString());
                i.putExtra("id", finalHolder.id_str);
                i.putExtra("CurrentRank", finalHolder.CurrentRank_str);
                i.putExtra("curpoint", finalHolder.curpoint_str);
                i.putExtra("currentRankOn", finalHolder.currentRankOn_str);
                i.putExtra("matches", finalHolder.matches_str);
                i.putExtra("lastUpdatedOn", finalHolder.lastUpdatedOn_str);
                main.getActivity().startActivity(i);
            }
        });

        return convertView;
    }


    /**
     * Views and ranking strings for one row.
     */
    public static class ViewHolderItem {
        TextView name;
        ImageView img_datapath;
        String img_datapath_str;
        String matches_str;
        String CurrentRank_str, image_str;
        String curpoint_str, lastUpdatedOn_str, currentRankOn_str;
        String name_str, id_str;

    }


}
