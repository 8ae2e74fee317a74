// Stand-in for the Google Mobile Ads SDK (not served here): every load reports no fill.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
