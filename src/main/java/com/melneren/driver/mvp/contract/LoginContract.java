/*
 * Describes login by message code. The View supplies the phone and code, shows or hides a tip and
 * updates itself after a code request. The Model requests the code, logs in and runs identify.
 */
package com.melneren.driver.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.model.entity.VerifyResult;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface LoginContract {

    interface View extends IControl {
        String getPhone();

        String getMsgCode();

        void showTip(String tip);
        void hideTip();
        void updateUiAfterGetMsgCode();
    }

    interface Model extends IModel {
        Observable<BaseEntity<String>> getMsgCode(RequestBody body);

        /**
         * Phone and code travel as separate arguments; the map is sent as request headers.
         */
        Observable<BaseEntity<SmartCar>> login(String phone, String msgCode, HashMap<String, String> headers);

        /**
         * Returns a VerifyResult for a RequestBody, as a call separate from login.
         */
        Observable<BaseEntity<VerifyResult>> identify(RequestBody body);
    }
}
