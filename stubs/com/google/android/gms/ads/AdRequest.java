// Stand-in for the Mobile Ads SDK, which no registry reachable here serves: an ad request, holding
// nothing, for AdView and InterstitialAd to load.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
