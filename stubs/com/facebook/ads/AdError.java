// Stand-in for Meta Audience Network, which is not served here: an ad that failed.
package com.facebook.ads;

public class AdError {
}
