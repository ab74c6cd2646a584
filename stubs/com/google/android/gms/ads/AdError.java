// Stand-in for Google Play Services Ads, which is not served here: an ad that failed.
package com.google.android.gms.ads;

public class AdError {
}
