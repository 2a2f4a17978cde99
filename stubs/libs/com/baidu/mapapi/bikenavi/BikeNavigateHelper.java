// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.adapter.IBTTSPlayer;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;

/** No navigation engine here: engine init fails, route planning fails, the guide view is empty. */
public final class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();
    private final Handler main = new Handler(Looper.getMainLooper());

    private BikeNavigateHelper() {
    }

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IBEngineInitListener listener) {
        main.post(listener::engineInitFail);
    }

    public void routePlanWithRouteNode(BikeNaviLaunchParam param, IBRoutePlanListener listener) {
        main.post(() -> listener.onRoutePlanFail(BikeRoutePlanError.ENGINE_NOT_AVAILABLE));
    }

    public View onCreate(Activity activity) {
        return new FrameLayout(activity);
    }

    public void setBikeNaviStatusListener(IBNaviStatusListener listener) {
    }

    public void setTTsPlayer(IBTTSPlayer player) {
    }

    /**
     * Starts nothing here, while the real helper begins guiding along the planned route.
     */
    public void startBikeNavi(Activity activity) {
    }

    public void setRouteGuidanceListener(Activity activity, IBRouteGuidanceListener listener) {
    }

    public void resume() {
    }

    public void quit() {
    }
}
