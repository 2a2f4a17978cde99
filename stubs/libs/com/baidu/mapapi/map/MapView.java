// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty map area (nothing is drawn). */
public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the real map shows or hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }
}
