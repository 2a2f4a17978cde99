// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.mapapi.search.route;

public class BikingRoutePlanOption {
    PlanNode from;
    PlanNode to;

    public BikingRoutePlanOption from(PlanNode node) {
        from = node;
        return this;
    }

    public BikingRoutePlanOption to(PlanNode node) {
        to = node;
        return this;
    }
}
