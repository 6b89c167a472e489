/*
 * Defines the driver login screen's View and Model. The View hands over the selected SmartCar,
 * phone and password, and can show a face dialog. The Model posts login and identify requests as
 * RequestBody objects, and the login request also takes a map of headers.
 */
package com.melneren.driver.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.BaseEntity;
import com.melneren.driver.mvp.model.entity.DriverInfo;
import com.melneren.driver.mvp.model.entity.SmartCar;
import com.melneren.driver.mvp.model.entity.VerifyResult;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface DriverLoginContract {

    interface View extends IControl {
        SmartCar getSmartCar();

        String getPhone();

        String getPwd();

        void showFaceDialog();
    }

    interface Model extends IModel {
        Observable<BaseEntity<DriverInfo>> driverLogin(RequestBody body, HashMap<String, String> headers);

        Observable<BaseEntity<VerifyResult>> identify(RequestBody body);
    }
}
