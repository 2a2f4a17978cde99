// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
    MassTransitRouteResult() {
    }
}
