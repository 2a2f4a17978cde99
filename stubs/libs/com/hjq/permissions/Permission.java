// Stand-in for XXPermissions (not served by any registry here): only the members this app calls, written from its calls.
package com.hjq.permissions;

import android.Manifest;

/** The permission names the app uses. */
public final class Permission {
    /**
     * Real Permission defines many more names.
     */
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private Permission() {
    }
}
