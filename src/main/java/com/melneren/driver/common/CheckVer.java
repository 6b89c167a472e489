/*
 * Checks for a newer driver app. checkVerStart requests version data through DriverService on the
 * Rx schedulers, and on success checkVer compares the server's version number with the installed
 * version code. When the server version is higher, it shows a confirm dialog whose positive button
 * starts UpdateAppService with the download URL. The shared instance keeps the last compared
 * numbers in serverCode and currCode.
 */
package com.melneren.driver.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.bravirel.utolibs.utils.StringUtils;
import com.bravirel.utolibs.widget.materialdialog.MaterialDialog;
import com.melneren.driver.app.BaseDisObserver;
import com.melneren.driver.app.RxUtils;
import com.melneren.driver.mvp.model.api.service.DriverService;
import com.melneren.driver.mvp.model.entity.VersionData;
import com.melneren.driver.service.UpdateAppService;

/**
 * 检查版本升级的类
 */

public class CheckVer {
    private static CheckVer mVer;
    public int serverCode;
    public int currCode;

    /**
     * The instance is created lazily on the first call and reused after that.
     */
    public static CheckVer getInstace() {
        if (mVer == null) mVer = new CheckVer();
        return mVer;
    }
    //在需要更新的类中调用此方法即可

    public void checkVerStart(Context mContext) {
        // The same mContext is later used to build the dialog and to start the service, so it must
        // still be valid when the response arrives.
        ArmsUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .obtainRetrofitService(DriverService.class)
                .checkVersion()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseDisObserver<VersionData>() {
                    @Override
                    protected void onSuccess(VersionData data) {
                        checkVer(mContext,data);
                    }
                });

    }

    private void checkVer(Context mContext,VersionData info) {
        // A null result ends the check without a dialog or any state change.
        if (info == null) return;
        String remark="";
        if(!TextUtils.isEmpty(info.getAppDesc())){
            remark=info.getAppDesc();
        }
        // The server version must be a plain integer string. For example, "25" against an
        // installed code of 24 shows the dialog, while "24" or lower shows nothing.
        // Integer.parseInt throws NumberFormatException on a null or non-numeric value.
        serverCode = Integer.parseInt(info.getVersion());
        currCode = StringUtils.getVersionCode(mContext);
        if (serverCode > currCode) {//如果服务器端的版本号大于当前的号则升级，否则不升级
            final MaterialDialog dialog = new MaterialDialog(mContext);
            dialog.setTitle("App升级");
            dialog.setMessage("发现有新版本！\n" + remark);
            dialog.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The URL is read from info at click time and handed to the service as the
                    // "url" extra.
                    String downloadUrl = info.getUrl();
                    Intent mIntent = new Intent();
                    mIntent.setClass(mContext, UpdateAppService.class);
                    mIntent.putExtra("url", downloadUrl);
                    mContext.startService(mIntent);
                }
            });
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

}
