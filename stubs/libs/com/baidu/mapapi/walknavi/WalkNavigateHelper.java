// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

/**
 * No navigation engine here. onCreate gives an empty map area holding plain views under the SDK's
 * view ids the app adjusts (ar_layout, remain_tv, remain_scaleview, walk_calorie_btn,
 * ar_more_npc_btn, ar_entry, relativelayout, looked up by name in the app's resources); nothing
 * is ever guided.
 */
public final class WalkNavigateHelper {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();
    private static final String[] VIEW_IDS = {"ar_layout", "remain_tv", "remain_scaleview", "walk_calorie_btn",
            "ar_more_npc_btn", "ar_entry", "relativelayout"};
    private MapView naviMap;

    private WalkNavigateHelper() {
    }

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public View onCreate(Activity activity) {
        MapView map = new MapView(activity);
        for (String name : VIEW_IDS) {
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            if (id == 0) continue;
            View view = new View(activity);
            view.setId(id);
            map.addView(view, 0, 0);
        }
        naviMap = map;
        return map;
    }

    public MapView getNaviMap() {
        return naviMap;
    }

    public void setTTsPlayer(IWTTSPlayer player) {
    }

    public void startWalkNavi(Activity activity) {
    }

    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {
    }

    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) {
    }

    public void setRouteGuidanceListener(Activity activity, IWRouteGuidanceListener listener) {
    }

    /**
     * Opens no camera here, unlike the real helper, which starts its AR view.
     */
    public void startCameraAndSetMapView(Activity activity) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void quit() {
        naviMap = null;
    }
}
