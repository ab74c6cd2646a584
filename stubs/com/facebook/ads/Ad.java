// Stand-in for Meta Audience Network, which is not served here: any ad.
package com.facebook.ads;

public interface Ad {
}
