// Stand-in for the ad service's AdRequest: an empty request, built only to be handed to InterstitialAd.loadAd.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
