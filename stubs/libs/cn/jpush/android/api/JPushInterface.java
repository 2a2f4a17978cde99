// Stand-in for JPush / JCore (not served by any registry here; the push service is not rebuilt): only the members this app calls, written from its calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * In-memory push client: a stopped flag, one alias and a tag set. Alias/tag calls answer (error 0)
 * through every JPushMessageReceiver subclass the app's manifest declares for
 * "cn.jpush.android.intent.RECEIVER_MESSAGE", on the main thread. No messages ever arrive.
 */
public final class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";

    private static boolean debug;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    /**
     * In this stub init only logs when debug is on; the real JPush init starts the SDK and its
     * connection to the push service.
     */
    public static void init(Context context) {
        if (debug) Log.d(TAG, "init");
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (debug) Log.d(TAG, "notification opened: " + msgId + " / " + whichPushSDK);
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        synchronized (JPushInterface.class) {
            alias = newAlias;
        }
        answerAlias(context, sequence, newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            alias = null;
        }
        answerAlias(context, sequence, null);
    }

    public static void getAlias(Context context, int sequence) {
        String current;
        synchronized (JPushInterface.class) {
            current = alias;
        }
        answerAlias(context, sequence, current);
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        synchronized (JPushInterface.class) {
            tags.clear();
            if (newTags != null) tags.addAll(newTags);
        }
        answerTags(context, sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        synchronized (JPushInterface.class) {
            tags.clear();
        }
        answerTags(context, sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        answerTags(context, sequence);
    }

    private static void answerAlias(Context context, int sequence, String value) {
        // Every alias and tag answer here carries error code 0 and reflects only the values held
        // in this class, whereas the real SDK's results come back from its server and can carry
        // nonzero error codes.
        JPushMessage message = new JPushMessage(sequence, 0, value, null);
        deliver(context, receiver -> receiver.onAliasOperatorResult(context.getApplicationContext(), message));
    }

    private static void answerTags(Context context, int sequence) {
        Set<String> copy;
        synchronized (JPushInterface.class) {
            copy = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
        JPushMessage message = new JPushMessage(sequence, 0, null, copy);
        deliver(context, receiver -> receiver.onTagOperatorResult(context.getApplicationContext(), message));
    }

    private interface Call {
        void on(JPushMessageReceiver receiver);
    }

    private static void deliver(Context context, Call call) {
        // This stub builds each manifest-declared receiver by its no-argument constructor and
        // calls it directly on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(ACTION_RECEIVER_MESSAGE).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            for (ResolveInfo info : found) {
                if (info.activityInfo == null) continue;
                try {
                    Object receiver = Class.forName(info.activityInfo.name, true, context.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                    if (receiver instanceof JPushMessageReceiver) call.on((JPushMessageReceiver) receiver);
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "cannot create " + info.activityInfo.name, e);
                }
            }
        });
    }
}
