// Stand-in for Google Play Services Ads, which is not served here: banner sizes.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
