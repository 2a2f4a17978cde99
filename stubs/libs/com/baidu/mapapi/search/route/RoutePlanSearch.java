// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/** There is no routing engine here: every search answers the listener (main thread) with RESULT_NOT_FOUND. */
public class RoutePlanSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteResult r = notFound(new DrivingRouteResult());
        main.post(() -> {
            if (listener != null) listener.onGetDrivingRouteResult(r);
        });
        return true;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        BikingRouteResult r = notFound(new BikingRouteResult());
        main.post(() -> {
            if (listener != null) listener.onGetBikingRouteResult(r);
        });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        WalkingRouteResult r = notFound(new WalkingRouteResult());
        main.post(() -> {
            if (listener != null) listener.onGetWalkingRouteResult(r);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }

    private static <R extends SearchResult> R notFound(R result) {
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        return result;
    }
}
