/*
 * Shows the outcome of a WeChat Pay request. initData builds the SDK object and passes it the
 * launching intent, onNewIntent passes any later intent, and the SDK reports back through onResp.
 * A pay-type response is shown as a message, and a success is also broadcast on the EventBus; the
 * activity then closes. An intent the SDK does not handle closes it at once.
 */
package com.melneren.driver.mvp.ui.activity.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melneren.driver.R;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends BaseAppActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        try {
            // handleIntent returns false when the SDK cannot process the intent, so the screen
            // finishes. An exception is printed, and the activity stays open.
            boolean result = api.handleIntent(getIntent(), this);
            if (!result) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.pay_result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because the next line reads getIntent. The api object it uses
        // is the one created in initData.
        setIntent(intent);
        try {
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.e(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:  // 成功
                    showMessage("支付成功");
                    // Only the success case posts: subscribers tagged PAY_SUCCESS receive the
                    // value 2.
                    EventBus.getDefault().post(2, "PAY_SUCCESS");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 支付取消
                    showMessage("支付取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // 支付拒绝
                    showMessage("支付拒绝");
                    break;
                default:
                    showMessage("支付失败 ==> " + resp.errStr + "::" + resp.errCode);
                    break;
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
