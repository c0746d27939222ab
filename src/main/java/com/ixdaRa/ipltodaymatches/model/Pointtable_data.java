/*
 * load_list fills each field from the JSON key of the same name, or null when that key is missing.
 */
package com.ixdaRa.ipltodaymatches.model;

/** A team row of pointtable.php. */
public class Pointtable_data {
    public String team_id;
    public String teams_name;
    public String played;
    public String won;
    public String lost;
    public String noresults;
    public String pointsscored;
    public String runrate;
}
