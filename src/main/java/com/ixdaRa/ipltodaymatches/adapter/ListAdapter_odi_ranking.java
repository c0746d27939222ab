/*
 * Binds each entry of the fragment's live_data_list to a ranking row that shows the team name and
 * a flag image loaded by Picasso, and opens Teams_ranking_details with that team's ranking fields
 * when the row is tapped. getView builds each row and keeps a view holder in the row's tag, so a
 * recycled row reuses the views it already looked up and only the holder's data fields are
 * rewritten. The list is read again on every call, so the fragment owns it and any change to it
 * decides what the next bind shows.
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

import com.ixdaRa.ipltodaymatches.Fragments.Odi_ranking;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.Teams_ranking_details;
import com.squareup.picasso.Picasso;

public class ListAdapter_odi_ranking extends BaseAdapter {
    Odi_ranking main;

    public ListAdapter_odi_ranking(Odi_ranking main)
    {
        this.main=main;
    }

    @Override
    public int getCount() {
        // The row count is the live list size, so an empty list yields no rows and getView is
        // never asked for a position outside the list.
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
     * Holds a row's two views plus the strings the click handler forwards as extras; one holder
     * lives in each row's tag and its fields are overwritten on every bind.
     */
    public static class ViewHolderItem {
        ImageView img_datapath;
        String img_datapath_str;
        TextView name;
        String name_str;
        String CurrentRank_str;
        String currentRankOn_str;
        String curpoint_str;
        String matches_str;
        String lastUpdatedOn_str;
        String id_str;
        String image_str;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Views are looked up only when a row is first inflated; later binds get the same
            // holder back through getTag, which relies on setTag having run here.
            convertView = inflater.inflate(R.layout.ranking_row, null);
            holder.img_datapath = convertView.findViewById(R.id.team_img);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            //getTag Since we already called setTag() before.
            holder = (ViewHolderItem) convertView.getTag();

        }
        // Every ranking field is copied into the holder on each bind so that a recycled row never
        // forwards the previous team's values.
        holder.name.setText(main.live_data_list.get(position).name);
        holder.id_str = main.live_data_list.get(position).team_id;
        holder.CurrentRank_str = main.live_data_list.get(position).currentRank;
        holder.curpoint_str = main.live_data_list.get(position).currentPoints;
        holder.currentRankOn_str = main.live_data_list.get(position).currentRankOn;
        holder.matches_str = main.live_data_list.get(position).matches;
        holder.lastUpdatedOn_str = main.live_data_list.get(position).lastUpdatedOn;

        // The flag address is a fixed pattern with the team id spliced into the file name, so each
        // team's image is addressed by its id alone.
        holder.img_datapath_str = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_"+ holder.id_str+"_50.png";
        Picasso.with(main.getContext()).load(holder.img_datapath_str).into(holder.img_datapath);
        // The listener reads the holder when tapped, not when bound, and a new listener replaces
        // the old one on each bind, so the extras always belong to the row's latest entry.
        final ViewHolderItem finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent op=new Intent(main.getActivity(), Teams_ranking_details.class);
                // The name extra comes from the TextView text rather than the list entry, so it is
                // whatever the row currently shows.
                op.putExtra("name",finalHolder.name.getText().toString());
                op.putExtra("id",finalHolder.id_str);
                op.putExtra("CurrentRank",finalHolder.CurrentRank_str);
                op.putExtra("curpoint",finalHolder.curpoint_str);
                op.putExtra("currentRankOn",finalHolder.currentRankOn_str);
                op.putExtra("matches",finalHolder.matches_str);
                op.putExtra("lastUpdatedOn",finalHolder.lastUpdatedOn_str);
                main.getActivity().startActivity(op);
            }
        });
        return convertView;
    }
}
