// Stand-in for JPush / JCore (not served by any registry here; the push service is not rebuilt): only the members this app calls, written from its calls.
package cn.jiguang.api.utils;

import android.content.Context;

/** Data-collection consent; only remembered. */
public final class JCollectionAuth {
    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
        // This is only stored here and gates nothing.
        auth = enable;
    }
}
