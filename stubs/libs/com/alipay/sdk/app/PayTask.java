/* Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), written for this app: a billing service, so no
 * payment is ever made. payV2 answers at once as if the user had cancelled: resultStatus "6001". Only a
 * test may set another answer, through setResultForTest. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String CANCELLED = "6001";

    private static Map<String, String> sResultForTest;

    public PayTask(Activity activity) {
    }

    /** The payment's result: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        Map<String, String> forTest = sResultForTest;
        if (forTest != null) {
            result.putAll(forTest);
        } else {
            result.put("resultStatus", CANCELLED);
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }

    /** FOR TESTS ONLY: the answer payV2 gives from now on (null restores the cancelled answer). */
    public static void setResultForTest(Map<String, String> result) {
        sResultForTest = result == null ? null : new HashMap<>(result);
    }
}
