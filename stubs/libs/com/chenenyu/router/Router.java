// Stand-in for chenenyu Router (not served by any registry here): only the members this app calls, written from its calls.
package com.chenenyu.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Route table + url navigation. A url matches a table key by its part before '?' (and '#'), or by
 * scheme://host+path, host+path or path. The matched Activity gets the url's query parameters as
 * String extras plus the {@link IRouter#with} extras. With no match, a url that has a scheme is
 * offered to whatever resolves ACTION_VIEW for it; otherwise nothing happens.
 */
public final class Router {
    private static final String TAG = "Router";
    private static final Map<String, Class<?>> TABLE = new LinkedHashMap<>();

    private Router() {
    }

    public static void handleRouteTable(RouteTable routeTable) {
        synchronized (TABLE) {
            routeTable.handle(TABLE);
        }
    }

    public static IRouter build(String url) {
        return new Request(url);
    }

    private static final class Request implements IRouter {
        private final String url;
        private final Bundle extras = new Bundle();
        private int requestCode = -1;

        Request(String url) {
            this.url = url;
        }

        @Override
        public IRouter with(String key, Object value) {
            if (value == null || value instanceof String) {
                extras.putString(key, (String) value);
            } else if (value instanceof Bundle) {
                extras.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                extras.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Parcelable[]) {
                extras.putParcelableArray(key, (Parcelable[]) value);
            } else if (value instanceof Serializable) {
                // boxed primitives, primitive arrays, ArrayList...: Bundle keeps the object as is
                extras.putSerializable(key, (Serializable) value);
            } else if (value instanceof CharSequence) {
                extras.putCharSequence(key, (CharSequence) value);
            } else {
                throw new IllegalArgumentException("Unsupported extra type for " + key + ": " + value.getClass());
            }
            return this;
        }

        @Override
        public IRouter requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        @Override
        public void go(Context context) {
            if (url == null || url.isEmpty() || context == null) {
                return;
            }
            Uri uri = Uri.parse(url);
            Class<?> target = find(uri);
            Intent intent;
            if (target != null) {
                intent = new Intent(context, target);
                try {
                    if (uri.isHierarchical()) {
                        for (String name : uri.getQueryParameterNames()) {
                            intent.putExtra(name, uri.getQueryParameter(name));
                        }
                    }
                } catch (RuntimeException e) {
                    Log.w(TAG, "bad query in " + url, e);
                }
                intent.putExtras(extras);
            } else if (uri.getScheme() != null) {
                intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    Log.w(TAG, "no route and no handler for " + url);
                    return;
                }
                intent.putExtras(extras);
            } else {
                Log.w(TAG, "no route for " + url);
                return;
            }
            Activity activity = findActivity(context);
            try {
                if (activity != null) {
                    if (requestCode >= 0) {
                        activity.startActivityForResult(intent, requestCode);
                    } else {
                        activity.startActivity(intent);
                    }
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "cannot open " + url, e);
            }
        }

        private Class<?> find(Uri uri) {
            List<String> keys = new ArrayList<>();
            String base = url;
            int cut = base.indexOf('?');
            if (cut >= 0) base = base.substring(0, cut);
            cut = base.indexOf('#');
            if (cut >= 0) base = base.substring(0, cut);
            keys.add(base);
            if (uri.isHierarchical()) {
                String hostPath = (uri.getAuthority() == null ? "" : uri.getAuthority())
                        + (uri.getPath() == null ? "" : uri.getPath());
                if (uri.getScheme() != null) keys.add(uri.getScheme() + "://" + hostPath);
                keys.add(hostPath);
                if (uri.getPath() != null) keys.add(uri.getPath());
            }
            synchronized (TABLE) {
                for (String key : keys) {
                    if (key.isEmpty()) continue;
                    Class<?> c = TABLE.get(key);
                    if (c == null && key.endsWith("/")) c = TABLE.get(key.substring(0, key.length() - 1));
                    if (c != null) return c;
                }
            }
            return null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
