// Stand-in for Google Play Services Ads, which is not served here: a load that failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
