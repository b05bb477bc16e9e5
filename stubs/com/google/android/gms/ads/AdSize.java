// Stand-in for the Mobile Ads SDK, which no registry reachable here serves: a banner's size.
package com.google.android.gms.ads;

public final class AdSize {
    /** The full width of the screen, 50 dp high. */
    public static final AdSize SMART_BANNER = new AdSize(50);

    /**
     * Fixed at 50 dp; the SDK's smart banner height varies with screen height.
     */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
