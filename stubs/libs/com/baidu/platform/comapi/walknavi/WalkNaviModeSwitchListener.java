// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.platform.comapi.walknavi;

/** Passed back by the walk navigation on a mode switch; the app only forwards it. */
public interface WalkNaviModeSwitchListener {
}
