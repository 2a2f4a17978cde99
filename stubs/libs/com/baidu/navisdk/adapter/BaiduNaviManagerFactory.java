// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.navisdk.adapter;

import android.os.Handler;
import android.os.Looper;

/** No navigation engine here: init answers initFailed, route planning sends nothing. */
public final class BaiduNaviManagerFactory {
    /** Error code handed to initFailed: the engine is not available. */
    private static final int ENGINE_NOT_AVAILABLE = -1;

    private static final IBaiduNaviManager NAVI_MANAGER = (context, config) -> {
        IBaiduNaviManager.INaviInitListener listener = config == null ? null : config.getNaviInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.initFailed(ENGINE_NOT_AVAILABLE));
        }
    };

    private static final IBNRoutePlanManager ROUTE_PLAN_MANAGER = (nodes, preference, options, handler) -> {
    };

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    /** No guidance engine: an empty view; back (or nothing else) ends the guidance. */
    private static final IBNRouteGuideManager ROUTE_GUIDE_MANAGER = new IBNRouteGuideManager() {
        private OnNavigationListener listener;

        @Override
        public android.view.View onCreate(android.app.Activity activity, OnNavigationListener l) {
            listener = l;
            return new android.widget.FrameLayout(activity);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy(boolean isQuitNavi) {
            listener = null;
        }

        @Override
        public void onBackPressed(boolean isShowDialog) {
            if (listener != null) listener.onNaviGuideEnd();
        }
    };

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE_MANAGER;
    }
}
