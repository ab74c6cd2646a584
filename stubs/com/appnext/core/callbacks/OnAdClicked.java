// Stand-in for the Appnext SDK, which is not served here: hears a click.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
