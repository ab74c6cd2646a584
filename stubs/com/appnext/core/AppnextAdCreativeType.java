// Stand-in for the Appnext SDK, which is not served here: the kind of a loaded ad.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC
}
