// Stand-in for the Appnext SDK, which is not served here: banner sizes.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
