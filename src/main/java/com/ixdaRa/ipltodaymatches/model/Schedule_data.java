package com.ixdaRa.ipltodaymatches.model;

/** A match row of schedule.php; start_time is missing when the start is not known. */
public class Schedule_data {
    public String mnth_yr;
    public String team1_id;
    public String team2_id;
    public String match_desc;
    public String start_date;
    public String start_time;
    public String shortName_team1;
    public String shortName_team2;
    public String series_name;
    public String location;
}
