// Stand-in for XXPermissions (not served by any registry here): only the members this app calls, written from its calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions through Android's own APIs: already granted → onGranted(all, true) at once;
 * otherwise a headless androidx Fragment is added to the FragmentActivity, asks with
 * requestPermissions and answers from onRequestPermissionsResult.
 */
public final class XXPermissions {
    /** Request code of {@link #startPermissionActivity}; the caller's onActivityResult sees it. */
    public static final int REQUEST_CODE = 1025;

    private static final String TAG = "XXPermissions";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        add(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... permissions) {
        for (String[] group : permissions) {
            add(Arrays.asList(group));
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        add(permissions);
        return this;
    }

    private void add(List<String> list) {
        for (String p : list) {
            if (p != null && !permissions.contains(p)) permissions.add(p);
        }
    }

    /**
     * In this stub every permission is checked with checkSelfPermission and asked for with
     * requestPermissions. XXPermissions instead sends special permissions such as
     * MANAGE_EXTERNAL_STORAGE or SYSTEM_ALERT_WINDOW to their own settings pages.
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            Log.w(TAG, "cannot ask for " + denied + " without a running FragmentActivity");
            deliver(null, permissions, denied, callback);
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fm.isDestroyed()) return;
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        String tag = TAG + System.identityHashCode(fragment);
        try {
            fm.beginTransaction().add(fragment, tag).commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            fm.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return denied(context, permissions).isEmpty();
    }

    /** True when one of the permissions is denied and the system will no longer ask for it. */
    public static boolean isPermanentDenied(Activity activity, String... permissions) {
        for (String p : denied(activity, Arrays.asList(permissions))) {
            if (!activity.shouldShowRequestPermissionRationale(p)) return true;
        }
        return false;
    }

    /** Opens this app's details screen in the system settings, for result {@link #REQUEST_CODE}. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // This stub ignores the permissions argument and opens the general app details screen.
        // XXPermissions uses that list to pick a settings page that fits the permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_SETTINGS);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (RuntimeException e) {
            Log.w(TAG, "no settings screen", e);
        }
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    /** onGranted for the granted part (all = none denied), onDenied for the rest. */
    static void deliver(@Nullable Activity activity, List<String> asked, List<String> denied,
                        OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = activity != null && isPermanentDenied(activity, denied.toArray(new String[0]));
            callback.onDenied(denied, never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks once and removes itself. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null || permissions == null) {
                // recreated after the process or configuration went away: nobody waits for it
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            OnPermissionCallback cb = callback;
            callback = null;
            Activity activity = getActivity();
            if (cb == null || activity == null) return;
            List<String> asked = Arrays.asList(permissions);
            List<String> answered = Arrays.asList(perms);
            List<String> denied = new ArrayList<>();
            for (String p : asked) {
                int i = answered.indexOf(p);
                boolean ok = i >= 0 && i < grantResults.length
                        ? grantResults[i] == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
                if (!ok) denied.add(p);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, asked, denied, cb);
        }
    }
}
