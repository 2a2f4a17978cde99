// Stand-in for chenenyu Router (not served by any registry here): only the members this app calls, written from its calls.
package com.chenenyu.router;

import java.util.Map;

/** Fills the route table: route key (e.g. "lansatec://aiService") to the Activity class it opens. */
public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
