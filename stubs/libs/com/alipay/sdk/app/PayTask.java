// Stand-in for the Alipay SDK (not served by any registry here; the payment service is not rebuilt): only the members this app calls, written from its calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every payment as not paid: resultStatus "6001", memo "用户取消", result "".
 * Test-only hook: {@link #setNextResultForTest(String)} makes the next payV2 answer with that
 * resultStatus (e.g. "9000" = paid); it is used once and then cleared. The app never calls it.
 */
public class PayTask {
    private static String nextResultStatus;

    /**
     * The activity is ignored here; the real SDK opens its payment screen from it.
     */
    public PayTask(Activity activity) {
    }

    /** Meant off the main thread (like the real SDK); returns at once here. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus;
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "9000".equals(status) ? "" : "支付未完成");
        }
        result.put("result", "");
        return result;
    }

    /** Test-only: the resultStatus the next payV2 call returns. */
    public static void setNextResultForTest(String resultStatus) {
        synchronized (PayTask.class) {
            nextResultStatus = resultStatus;
        }
    }
}
