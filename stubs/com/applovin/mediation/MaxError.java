// Stand-in for AppLovin MAX, which is not served here: a load that failed.
package com.applovin.mediation;

/**
 * Empty here; AppLovin MAX's MaxError reports a code and a message.
 */
public interface MaxError {
}
