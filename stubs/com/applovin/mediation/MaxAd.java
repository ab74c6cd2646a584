// Stand-in for AppLovin MAX, which is not served here: a loaded ad.
package com.applovin.mediation;

/**
 * Empty here; AppLovin MAX's MaxAd reports the ad unit id and format.
 */
public interface MaxAd {
}
