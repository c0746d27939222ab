package com.ixdaRa.ipltodaymatches.model;

/** A prediction row of prediction/prediction.php with its like and dislike counts. */
public class Prediction_data {
    public String p_id;
    public String team_a;
    public String team_b;
    public String prediction;
    public String comments;
    public String likes;
    public String dislikes;
}
