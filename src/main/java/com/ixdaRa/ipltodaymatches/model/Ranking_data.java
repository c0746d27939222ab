package com.ixdaRa.ipltodaymatches.model;

/** A team row of odi_ranking.php, t20_ranking.php and test_ranking.php. */
public class Ranking_data {
    public String team_id;
    public String name;
    public String currentRank;
    public String currentPoints;
    public String currentRankOn;
    public String matches;
    public String lastUpdatedOn;
}
