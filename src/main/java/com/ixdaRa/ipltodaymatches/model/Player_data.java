package com.ixdaRa.ipltodaymatches.model;

/** A player row of squad.php and series_squad.php. */
public class Player_data {
    public String player_id;
    public String player_name;
}
