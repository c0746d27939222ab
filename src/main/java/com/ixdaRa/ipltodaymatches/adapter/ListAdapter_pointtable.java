/*
 * Fills one points-table row per entry of the fragment's live_data_list, writing the team name and
 * the played, won, lost, no-result, points and net run rate strings into their text views. The row
 * whose team id equals the static PlayingActivity.teamid is painted gray and every other row
 * white, so the highlight follows a team chosen elsewhere in the app. Views are found once per
 * inflated row and kept in a holder stored in the row's tag, so recycled rows skip the lookups.
 */
package com.ixdaRa.ipltodaymatches.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdaRa.ipltodaymatches.Fragments.pointtable;
import com.ixdaRa.ipltodaymatches.R;
import com.ixdaRa.ipltodaymatches.activity.PlayingActivity;

public class ListAdapter_pointtable extends BaseAdapter {
    pointtable main;
    PlayingActivity playingActivity;

    public ListAdapter_pointtable(pointtable main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        // The row count follows the list size directly, so an empty list gives an empty table.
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
     * Holds the cell's views and the current entry's strings; the string copies are rewritten on
     * every bind before they are shown.
     */
    public static class ViewHolderItem {
        public LinearLayout tabllayout;
        String team_name_str;
        TextView team_name;
        String p_str;
        TextView p;
        String w_str;
        TextView w;
        String l_str;
        TextView l;
        String nr_str;
        TextView nr;
        String pts_str;
        TextView pts;
        String nrr_str;
        TextView nrr;
        public String team_id_str;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem holder = new ViewHolderItem();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.pointtabl_list_cell, null);


            // The whole row layout is kept so its background can be recoloured for the highlighted
            // team.
            holder.tabllayout = convertView.findViewById(R.id.tabllayout);
            holder.team_name = convertView.findViewById(R.id.team);
            holder.p = convertView.findViewById(R.id.p);
            holder.w = convertView.findViewById(R.id.w);
            holder.l = convertView.findViewById(R.id.l);
            holder.nr = convertView.findViewById(R.id.nr);
            holder.pts = convertView.findViewById(R.id.pts);
            holder.nrr = convertView.findViewById(R.id.nrr);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolderItem) convertView.getTag();

        }
        // The id is read first because the highlight below compares it with
        // PlayingActivity.teamid; that static field must be non-null here, since equals is called
        // on it.
        holder.team_id_str = main.live_data_list.get(position).team_id;
        // Highlight the row of the currently selected team
        if (PlayingActivity.teamid.equals(holder.team_id_str)) {
            // Both branches set a colour because a recycled row could otherwise keep the gray of
            // the team it showed before.
            holder.tabllayout.setBackgroundColor(Color.GRAY);
        } else {
            holder.tabllayout.setBackgroundColor(Color.WHITE);
        }
        // Each statistic is passed through as the string stored in the entry, with no parsing or
        // formatting, so the table shows exactly what the data source supplied.
        holder.team_name_str=main.live_data_list.get(position).teams_name;
        holder.p_str=main.live_data_list.get(position).played;
        holder.w_str=main.live_data_list.get(position).won;
        holder.l_str=main.live_data_list.get(position).lost;
        holder.nr_str=main.live_data_list.get(position).noresults;
        holder.pts_str=main.live_data_list.get(position).pointsscored;
        holder.nrr_str=main.live_data_list.get(position).runrate;



        holder.team_name.setText(holder.team_name_str);
        holder.p.setText(holder.p_str);
        holder.w.setText(holder.w_str);
        holder.l.setText(holder.l_str);
        holder.nr.setText(holder.nr_str);
        holder.w.setText(holder.w_str);
        holder.pts.setText(holder.pts_str);
        holder.nrr.setText(holder.nrr_str);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }
}
