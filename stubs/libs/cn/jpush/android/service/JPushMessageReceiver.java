// Stand-in for JPush / JCore (not served by any registry here; the push service is not rebuilt): only the members this app calls, written from its calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

/**
 * Base of the app's receiver. Declare the subclass in the manifest with an intent-filter for
 * action "cn.jpush.android.intent.RECEIVER_MESSAGE": JPushInterface finds it there and calls it
 * on the main thread.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
