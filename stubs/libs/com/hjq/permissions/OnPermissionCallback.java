// Stand-in for XXPermissions (not served by any registry here): only the members this app calls, written from its calls.
package com.hjq.permissions;

import java.util.List;

/** Result of {@link XXPermissions#request}; a lambda implements onGranted only. */
public interface OnPermissionCallback {
    /** The granted ones; {@code all} is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied ones; {@code never} is true when one of them may no longer be asked for ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
