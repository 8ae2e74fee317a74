// Stand-in for the Google Mobile Ads AdMob adapter (not served here): used only as a class literal for extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
