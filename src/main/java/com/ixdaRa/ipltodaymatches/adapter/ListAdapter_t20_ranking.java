/*
 * Binds the T20 team ranking list on the ranking_row layout. Each row shows only the team name and
 * a flag image loaded by Picasso from a URL built from the team id. The rank, points, rank date,
 * match count and last-update values are not displayed, but they are copied into the row's holder
 * so a tap can pass them to Teams_ranking_details. All row data is read by position from the
 * live_data_list of the T20_ranking fragment given to the constructor.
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

import com.ixdaRa.ipltodaymatches.Fragments.T20_ranking;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.FragmentsActivity;
import com.ixdaRa.ipltodaymatches.activity.Teams_ranking_details;
import com.squareup.picasso.Picasso;

public class ListAdapter_t20_ranking extends BaseAdapter {

    T20_ranking main;
    FragmentsActivity fragmentsActivity;

    public ListAdapter_t20_ranking(T20_ranking main) {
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

        // Replaced by the tagged holder when convertView is recycled, so views are looked up only
        // once per inflated row.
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
        // These values are kept in the holder only for the click extras below; none of them is set
        // on a view.
        holder.id_str = main.live_data_list.get(position).team_id;
        holder.CurrentRank_str = main.live_data_list.get(position).currentRank;
        holder.curpoint_str = main.live_data_list.get(position).currentPoints;
        holder.currentRankOn_str = main.live_data_list.get(position).currentRankOn;
        holder.matches_str = main.live_data_list.get(position).matches;
        holder.lastUpdatedOn_str = main.live_data_list.get(position).lastUpdatedOn;
        // For team id 5 the path ends in team_5_50.png; the id sits between a fixed flag prefix
        // and "_50.png".
        holder.img_datapath_str = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.id_str + "_50.png";


        Picasso.with(main.getContext()).load(holder.img_datapath_str).into(holder.img_datapath);


        // Final copy of holder so the anonymous click listener can capture it.
        final ViewHolderItem finalHolder = holder;


        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(main.getActivity(), Teams_ranking_details.class);

                // The name extra is read back from the TextView, which holds the row's name as set
                // above; the other extras come from the holder strings.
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
     * Row views plus the ranking strings the click listener forwards.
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
