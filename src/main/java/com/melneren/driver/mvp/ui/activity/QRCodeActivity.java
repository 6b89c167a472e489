/*
 * Shows a QR code built from text passed in the launch bundle, together with a title, a caption
 * and a message. getIntentData copies the bundle values into fields, and initData reads them
 * afterwards: it shows a loading dialog, draws the code on a worker thread and closes the dialog
 * once the bitmap is on screen. When an order ID was passed, it also has the presenter start
 * polling order details. The order and reservation IDs are exposed through the contract's getters.
 */
package com.melneren.driver.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.king.zxing.util.CodeUtils;
import com.orhanobut.logger.Logger;
import com.bravirel.utolibs.widget.dialog.LoadingDialog;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.DaggerQRCodeComponent;
import com.melneren.driver.di.module.QRCodeModule;
import com.melneren.driver.mvp.contract.QRCodeContract;
import com.melneren.driver.mvp.presenter.QRCodePresenter;

public class QRCodeActivity extends BaseAppActivity<QRCodePresenter> implements QRCodeContract.View {

    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_numTag)
    TextView tvNumTag;

    String qrString;
    String qrMsg;
    String qrTitle;
    String msgType;

    private String orderID;
    private long reservationId;
    private LoadingDialog dialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQRCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .qRCodeModule(new QRCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // qrTitle and qrString are read here, so getIntentData must have filled them before this
        // runs.
        setTitleBar(qrTitle, true);

        //先显示加载框，二维码生成后关闭
        dialog = new LoadingDialog(this);
        dialog.show();

        // Empty or null input closes the dialog at once and shows the failure text instead of a
        // code, and polling is not started.
        if (TextUtils.isEmpty(qrString)) {
            dialog.dismiss();
            tvNum.setText("加载失败,请重试！");
        } else {
            createQRCode(qrString);
            if (!TextUtils.isEmpty(orderID))
                mPresenter.loopOrderDetails();
        }
    }

    @Override
    public void getIntentData() {
        super.getIntentData();

        qrString = bundle.getString(Constants.QR_STRING);
        qrMsg = bundle.getString(Constants.QR_MSG);
        qrTitle = bundle.getString(Constants.QR_TITLE);
        msgType = bundle.getString(Constants.MSG_TYPE);

        orderID = bundle.getString(Constants.ORDER_ID);
        // When the key is absent, reservationId is 0, which is Bundle's default for getLong.
        reservationId = bundle.getLong(Constants.RESER_ID);
        Logger.e("???" + qrString);
    }

    private void createQRCode(final String content) {
        // Encoding runs off the UI thread; only setting the bitmap and closing the dialog are
        // posted back, because views may be touched only on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 600 is the pixel size handed to CodeUtils for the code image.
                final Bitmap bitmap = CodeUtils.createQRCode(content, 600);
                QRCodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgQrcode.setImageBitmap(bitmap);
                        dialog.dismiss();
                    }
                });
            }
        }).start();
        // These labels are set right away on the calling thread, so they appear before the code
        // image does; each keeps its layout text when its value is empty or null.
        if (!TextUtils.isEmpty(msgType))
            tvNumTag.setText(msgType);
        if (!TextUtils.isEmpty(qrMsg))
            tvNum.setText(qrMsg);
    }

    @Override
    public String getOrderId() {
        return orderID;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_qrcode;
    }


    @Override
    public long getreservationId() {
        return reservationId;
    }
}
