package com.ixdaRa.ipltodaymatches.model;

/** A team row of series_teams.php. */
public class Series_team_data {
    public String team_id;
    public String name;
    public String captain;
    public String url;
}
