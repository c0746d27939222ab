/*
 * Binds each match in the Sechadual_activity's live_data_list to a schedule card with short team
 * names, both team flags, the series name, venue, start date and an optional "Starts in" line. The
 * adapter holds the activity itself, which serves as the Context for inflating rows and for
 * Picasso. Flag images are fetched by Picasso from an address built from each team's id, and the
 * card banner alternates between two colour resources by row position. Rows reuse their looked-up
 * views through a holder kept in the view's tag.
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.Sechadual_activity;
import com.squareup.picasso.Picasso;

public class ListAdapter_sechadual extends BaseAdapter {
    Sechadual_activity main;

    public ListAdapter_sechadual(Sechadual_activity main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The card count is the live list size, so an empty schedule shows no cards.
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
     * Holds a card's views and the strings of the match currently bound to it; one holder lives in
     * each card's tag and is rewritten on every bind.
     */
    public static class ViewHolderItem {
        public RelativeLayout color_banner;
        TextView team1_name;
        String team1_name_str;
        TextView team2_name;
        String team2_name_str;
        TextView strt_time;
        TextView team1_vs_team2;
        String team1_id;
        String team2_id;
        String match_desc;
        TextView date;
        TextView about;
        public String start_date_str;
        public String start_time_str;
        TextView location;
        ImageView img1;
        ImageView img2;
        public TextView start_time;
        TextView start_date;
        public String mnth_yr;
        public String sereis_name;
        /**
         * Banner colour resources, picked by position modulo the array length, so with two entries
         * the rows alternate.
         */
        private final int[] bgColors = {R.color.match_name_display_color, R.color.colorPrimary};
        public LinearLayout main_layout;
        public String flag_url1;
        public String flag_url2;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            // The activity is used directly as the Context because the adapter is built from it
            // rather than from a fragment.
            LayoutInflater inflater = (LayoutInflater) main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ipc_cell, null);
            holder.main_layout = convertView.findViewById(R.id.main_layout);
            holder.color_banner = convertView.findViewById(R.id.color_banner);
            holder.team1_name = convertView.findViewById(R.id.team1_name_ipl);
            holder.team2_name = convertView.findViewById(R.id.team2_name_ipl);
            // strt_time and start_time both point to the same vs view, so the start text set below
            // replaces that view's contents.
            holder.strt_time = convertView.findViewById(R.id.vs);
            holder.about = convertView.findViewById(R.id.about);
            holder.start_date = convertView.findViewById(R.id.date);
            holder.location = convertView.findViewById(R.id.location);
            holder.start_time = convertView.findViewById(R.id.vs);

            holder.img1 = convertView.findViewById(R.id.team1_img);
            holder.img2 = convertView.findViewById(R.id.team2_img);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();

        }
        holder.mnth_yr = main.live_data_list.get(position).mnth_yr;
        holder.team1_id = main.live_data_list.get(position).team1_id;
        holder.team2_id = main.live_data_list.get(position).team2_id;
        holder.match_desc = main.live_data_list.get(position).match_desc;
        holder.start_date_str = main.live_data_list.get(position).start_date;
        holder.start_time_str = main.live_data_list.get(position).start_time;
        // A null start time hides the line; otherwise "2 hrs" becomes "Starts in 2 hrs".
        // Visibility is set in both branches so a recycled card does not keep its previous match's
        // state.
        if (holder.start_time_str!=null) {
            holder.start_time.setText("Starts in " + holder.start_time_str);
            holder.start_time.setVisibility(View.VISIBLE);
        }else {
            holder.start_time.setVisibility(View.GONE);
        }
        holder.start_date.setText(holder.start_date_str);
        holder.team1_name.setText(main.live_data_list.get(position).shortName_team1);
        holder.team2_name.setText(main.live_data_list.get(position).shortName_team2);
        holder.sereis_name = main.live_data_list.get(position).series_name;
        holder.about.setText(holder.sereis_name);
        holder.location.setText(main.live_data_list.get(position).location);
        // Each flag address is a fixed pattern with the team id spliced into the file name, so
        // both images depend only on the two team ids.
        holder.flag_url1 = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.team1_id + "_50.png";
        holder.flag_url2 = "http://i.cricketcb.com/cbzandroid/2.0/flags/team_" + holder.team2_id + "_50.png";

        Picasso.with(main).load(holder.flag_url1).into(holder.img1);
        Picasso.with(main).load(holder.flag_url2).into(holder.img2);


        // Alternate the banner colour row by row
        int colorPosition = position % holder.bgColors.length;
        // Position 0 takes match_name_display_color, 1 takes colorPrimary, 2 goes back to the
        // first, and so on down the list.
        holder.color_banner.setBackgroundResource(holder.bgColors[colorPosition]);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }
}
