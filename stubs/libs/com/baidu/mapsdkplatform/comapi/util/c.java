// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.mapsdkplatform.comapi.util;

/** The SDK's internal settings holder the app pokes ({@code c.a().a(1024)}); nothing to set here. */
public final class c {
    private static final c INSTANCE = new c();

    private c() {
    }

    public static c a() {
        return INSTANCE;
    }

    public void a(int flags) {
    }
}
