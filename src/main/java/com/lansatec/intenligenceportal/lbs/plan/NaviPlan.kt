/*
 * Plans driving, cycling or walking routes between two points with the Baidu map SDK's
 * RoutePlanSearch and passes each answer to one callback supplied by the caller. Every doSearch
 * overload registers the shared listener on the lazily created search object. It then turns the
 * start and end into PlanNodes and starts the search for the chosen mode: coordinates are used as
 * given, and text is resolved as a place name inside a fixed city. The SDK later calls the
 * listener, which tags the result with its PlanType and forwards it to planCb. Call setPlanCb
 * before searching and onDestroy when finished.
 */
package com.lansatec.intenligenceportal.lbs.plan

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.lansatec.lib.basekit.utils.L

/**
 * One instance holds one search object and one callback. Every search started on it reports
 * through the same planCb, and the PlanType passed back tells which mode answered.
 */
class NaviPlan {

    /**
     * Created on first use by doSearch or onDestroy; it is the single RoutePlanSearch that every
     * request and the destroy call go through.
     */
    private val mSearch by lazy { RoutePlanSearch.newInstance() }
    /**
     * Built once and reused by every doSearch. Only walking, driving and biking results are
     * forwarded, matching the three PlanType values. Transit, mass-transit and indoor results are
     * received and dropped.
     */
    private val listener by lazy {
        object:OnGetRoutePlanResultListener{
            override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                // If no callback has been set yet, the result is discarded silently; the same
                // holds for the driving and biking branches.
                planCb?.invoke(PlanType.FOOT,result)
            }

            override fun onGetTransitRouteResult(result: TransitRouteResult?) {
            }

            override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
            }

            override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
                planCb?.invoke(PlanType.DRIVE,result)
            }

            override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
            }

            override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                // Logs the biking error code, or null when the result itself is null, before
                // forwarding it.
                L.e("2333","bike:${result?.error}")
                planCb?.invoke(PlanType.BIKE,result)
            }
        }
    }

    /**
     * Route modes this class can request; each maps to one RoutePlanSearch call and comes back
     * with the matching result subtype.
     */
    enum class PlanType {
        DRIVE, BIKE, FOOT
    }

    /**
     * Receives the result as the common SearchResult type, so the caller downcasts by PlanType.
     * DRIVE arrives with a DrivingRouteResult, BIKE with a BikingRouteResult and FOOT with a
     * WalkingRouteResult. The result may be null.
     */
    private var planCb: ((PlanType, SearchResult?) -> Unit)? = null
    /**
     * Replaces any earlier callback. Only the latest one receives results, including results of
     * searches that were started before the replacement.
     */
    fun setPlanCb(cb: (PlanType, SearchResult?) -> Unit) {
        planCb = cb
    }

    /**
     * Start is a place name looked up in the fixed city, and end is a coordinate. Here start is
     * not compared with the my-location label, so that label would be searched as an ordinary
     * place name.
     */
    fun doSearch(planType: PlanType, start: String, end: LatLng) {

        //设置路线规划检索监听者；
        mSearch.setOnGetRoutePlanResultListener(listener)
        when (planType) {
            PlanType.DRIVE -> {
                mSearch.drivingSearch(
                    DrivingRoutePlanOption()
                        .from(PlanNode.withCityNameAndPlaceName("成都", start))
                        .to(PlanNode.withLocation(end))
                )
            }

            PlanType.BIKE -> {
                mSearch.bikingSearch(
                    BikingRoutePlanOption()
                        .from(PlanNode.withCityNameAndPlaceName("成都", start))
                        .to(PlanNode.withLocation(end))
                )
            }

            PlanType.FOOT -> {
                mSearch.walkingSearch(
                    WalkingRoutePlanOption()
                        .from(PlanNode.withCityNameAndPlaceName("成都", start))
                        .to(PlanNode.withLocation(end))
                )
            }
        }
    }

    /**
     * Mirror of the previous overload: start is a coordinate and end is a place name resolved in
     * the fixed city, again without any label check.
     */
    fun doSearch(planType: PlanType, start: LatLng, end: String) {

        //设置路线规划检索监听者；
        mSearch.setOnGetRoutePlanResultListener(listener)
        when (planType) {
            PlanType.DRIVE -> {
                mSearch.drivingSearch(
                    DrivingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(PlanNode.withCityNameAndPlaceName("成都", end))
                )
            }

            PlanType.BIKE -> {
                mSearch.bikingSearch(
                    BikingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(PlanNode.withCityNameAndPlaceName("成都", end))
                )
            }

            PlanType.FOOT -> {
                mSearch.walkingSearch(
                    WalkingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(PlanNode.withCityNameAndPlaceName("成都", end))
                )
            }
        }
    }

    /**
     * Both ends are coordinates, so no name lookup happens. The log line first prints them as
     * "lat,lng::lat,lng".
     */
    fun doSearch(planType: PlanType, start: LatLng, end: LatLng) {
        L.e("2333","${start.latitude},${start.longitude}::${end.latitude},${end.longitude}")
        //设置路线规划检索监听者；
        mSearch.setOnGetRoutePlanResultListener(listener)
        when (planType) {
            PlanType.DRIVE -> {
                mSearch.drivingSearch(
                    DrivingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(PlanNode.withLocation(end))
                )
            }

                PlanType.BIKE->{
                    mSearch.bikingSearch(BikingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(PlanNode.withLocation(end)))
                }

            PlanType.FOOT -> {
                mSearch.walkingSearch(
                    WalkingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(PlanNode.withLocation(end))
                )
            }
        }
    }

    /**
     * Both ends are text. An end equal to the my-location label string is replaced by the
     * myLocation coordinate, and any other text is resolved as a place name in the fixed city. For
     * example, start set to the label and end set to a shop name plans from myLocation to that
     * shop in the city. myLocation is read only for an end that matches the label.
     */
    fun doSearch(planType: PlanType, start: String, end: String, myLocation: LatLng?) {

        //设置路线规划检索监听者；
        mSearch.setOnGetRoutePlanResultListener(listener)
        L.e("2333","start:$start,end:$end,${planType},${myLocation?.latitude},${myLocation?.longitude}")
        when (planType) {
            PlanType.DRIVE -> {
                mSearch.drivingSearch(
                    DrivingRoutePlanOption()
                        .from(
                            if ("我的位置" == start) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", start)
                            }
                        )
                        .to(
                            if ("我的位置" == end) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", end)
                            }
                        )
                )
            }

            PlanType.BIKE -> {
                // Built into locals first, but each end resolves exactly as in the DRIVE and FOOT
                // branches.
                val fromNode =if ("我的位置" == start) {
                    PlanNode.withLocation(myLocation)
                } else {
                    PlanNode.withCityNameAndPlaceName("成都", start)
                }
                val endNode = if ("我的位置" == end) {
                    PlanNode.withLocation(myLocation)
                } else {
                    PlanNode.withCityNameAndPlaceName("成都", end)
                }
                mSearch.bikingSearch(
                    BikingRoutePlanOption()
                        .from(
                        fromNode
                        )
                        .to(
                            endNode
                        )
                )
            }

            PlanType.FOOT -> {
                mSearch.walkingSearch(
                    WalkingRoutePlanOption()
                        .from(
                            if ("我的位置" == start) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", start)
                            }
                        )
                        .to(
                            if ("我的位置" == end) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", end)
                            }

                        )
                )
            }
        }
    }

    /**
     * Start is always a coordinate. Only end is compared with the label and swapped for myLocation
     * on a match.
     */
    fun doSearch(planType: PlanType, start: LatLng, end: String, myLocation: LatLng?) {

        //设置路线规划检索监听者；
        mSearch.setOnGetRoutePlanResultListener(listener)
        L.e("2333","start:$start,end:$end")
        when (planType) {
            PlanType.DRIVE -> {
                mSearch.drivingSearch(
                    DrivingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(
                            if ("我的位置" == end) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", end)
                            }
                        )
                )
            }

            PlanType.BIKE -> {
                mSearch.bikingSearch(

                    BikingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(
                            if ("我的位置" == end) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", end)
                            }
                        )

                )
            }

            PlanType.FOOT -> {
                mSearch.walkingSearch(
                    WalkingRoutePlanOption()
                        .from(PlanNode.withLocation(start))
                        .to(
                            if ("我的位置" == end) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", end)
                            }
                        )
                )
            }
        }
    }

    /**
     * Reverse of the previous overload: only start may be the label and be swapped for myLocation,
     * while end is always used as a coordinate.
     */
    fun doSearch(planType: PlanType, start: String, end: LatLng, myLocation: LatLng?) {

        //设置路线规划检索监听者；
        mSearch.setOnGetRoutePlanResultListener(listener)
        L.e("2333","start:$start,end:$end")
        when (planType) {
            PlanType.DRIVE -> {
                mSearch.drivingSearch(
                    DrivingRoutePlanOption()
                        .from(
                            if ("我的位置" == start) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", start)
                            }
                        )
                        .to(PlanNode.withLocation(end))
                )
            }

            PlanType.BIKE -> {
                mSearch.bikingSearch(
                    BikingRoutePlanOption()
                        .from(
                            if ("我的位置" == start) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", start)
                            }
                        )
                        .to(PlanNode.withLocation(end))
                )
            }

            PlanType.FOOT -> {
                mSearch.walkingSearch(
                    WalkingRoutePlanOption()
                        .from(
                            if ("我的位置" == start) {
                                PlanNode.withLocation(myLocation)
                            } else {
                                PlanNode.withCityNameAndPlaceName("成都", start)
                            }
                        )
                        .to(PlanNode.withLocation(end))
                )
            }
        }
    }

    /**
     * Destroys the search object. The lazy property keeps returning this same destroyed instance,
     * so a later doSearch on this NaviPlan would reuse it rather than create a new one.
     */
    fun onDestroy() {
        mSearch.destroy()
    }
}
