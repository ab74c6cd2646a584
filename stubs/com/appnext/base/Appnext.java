// Stand-in for the Appnext SDK, which is not served here: its start-up.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    /**
     * Does nothing here, while Appnext's init starts its SDK.
     */
    public static void init(Context context) {
    }
}
