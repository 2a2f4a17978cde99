// Stand-in for the Baidu map/navigation SDK (not served by any registry here; no renderer, routing engine or device): only the members this app calls, written from its calls.
package com.baidu.navisdk.adapter;

import android.content.Context;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public interface IBaiduNaviManager {
    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errorCode);
    }

    void init(Context context, BNaviInitConfig config);
}
