/*
 * Receives callbacks from the WeChat open SDK. onCreate builds the SDK object and hands it the
 * launching intent, and onNewIntent hands it any later intent. The SDK then calls back onReq or
 * onResp on this activity. Responses are only logged, as share cancelled, denied or succeeded.
 */
package com.melneren.driver.mvp.ui.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the intent that was just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp resp) {
        // Only the cancel, auth-denied and OK codes produce a log line. Any other error code falls
        // through with no output, and nothing else is done with the response.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(" WXEntryActivity ", "分享取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(" WXEntryActivity ", "分享拒绝");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.e(" WXEntryActivity ", "分享成功");
                break;
        }
    }


}
