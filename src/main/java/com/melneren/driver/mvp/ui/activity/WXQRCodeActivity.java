/*
 * Shows a QR code image for one order, downloaded from the server on a background thread.
 * getIntentData copies the launch extras into fields, and initData depends on it for the title and
 * the order id. initData shows a loading dialog, hides the two count views and, when an order id
 * is present, calls getWxQr. getWxQr runs decodeFromUrl on a new thread and posts the resulting
 * Bitmap, or null, to ImageHandler on the main thread, which displays it or shows a failure
 * message. In both cases the handler then dismisses the dialog. createQRCode offers a second route
 * that encodes text locally into a bitmap and ends the same way.
 */
package com.melneren.driver.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.king.zxing.util.CodeUtils;
import com.orhanobut.logger.Logger;
import com.bravirel.utolibs.utils.StringUtils;
import com.bravirel.utolibs.widget.dialog.LoadingDialog;
import com.melneren.driver.R;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.common.ApiConfig;
import com.melneren.driver.di.component.DaggerQRCodeComponent;
import com.melneren.driver.di.module.QRCodeModule;
import com.melneren.driver.mvp.contract.QRCodeContract;
import com.melneren.driver.mvp.presenter.QRCodePresenter;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;

/**
 * 微信二维码
 */
public class WXQRCodeActivity extends BaseAppActivity<QRCodePresenter> implements QRCodeContract.View {
    /**
     * Receives either the downloaded bitmap or the one from createQRCode; ButterKnife assigns it
     * before it can be used.
     */
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    /**
     * qrString, qrMsg, msgType and qrTitle are plain copies of launch extras, and each is null
     * when its key is absent.
     */
    String qrString;
    String qrMsg;
    String msgType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_numTag)
    TextView tvNumTag;
    String qrTitle;
    /**
     * Holds the last bitmap the handler received. It is written only inside handleMessage.
     */
    private Bitmap img;
    private String orderID;
    /**
     * Built with the no-argument Handler constructor while the activity is being created, so it is
     * tied to the main looper. That is why handleMessage may touch views.
     */
    private ImageHandler imgHandler = new ImageHandler();
    /**
     * Created and shown in initData before any request starts. This makes it non-null by the time
     * the handler or createQRCode dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * Read with Bundle.getLong, so it is 0 when the extra is missing.
     */
    private long reservationId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component, with the module receiving this activity as the contract
        // View, and injects the presenter field.
        DaggerQRCodeComponent
                .builder()
                .appComponent(appComponent)
                .qRCodeModule(new QRCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(qrTitle, true);
        dialog = new LoadingDialog(this);
        // Shown before the download thread starts, so the handler's dismiss always follows a show.
        dialog.show();
        tvNumTag.setVisibility(View.GONE);
        tvNum.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and "" alike, so in either case no request is made.
        if (!TextUtils.isEmpty(orderID)) {
            getWxQr(orderID);
        }

    }

    /**
     * Builds the URL from the base URL and the id; for example, id 42 gives UTO_BASE_URL +
     * "utoo/order/42/xiaochengxu". The blocking download runs on a new thread because Android
     * forbids network I/O on the main thread.
     */
    public void getWxQr(String orderId) {
        String url = ApiConfig.UTO_BASE_URL + "utoo/order/" + orderId + "/xiaochengxu";
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decodeFromUrl(url);
                // A null bitmap is sent as well, so the handler always runs and can report the
                // failure.
                Message message = imgHandler.obtainMessage();
                message.what = 0;
                message.obj = bitmap;
                imgHandler.sendMessage(message);
            }
        }).start();
    }

    @Override
    public void getIntentData() {
        // The super call runs first; the reads below use the inherited bundle. Missing string keys
        // come back as null.
        super.getIntentData();
        qrString = bundle.getString(Constants.QR_STRING);
        qrMsg = bundle.getString(Constants.QR_MSG);
        qrTitle = bundle.getString(Constants.QR_TITLE);
        msgType = bundle.getString(Constants.MSG_TYPE);
        orderID = bundle.getString(Constants.ORDER_ID);
        reservationId = bundle.getLong(Constants.RESER_ID);
        Logger.e("???" + qrString);
    }

    /**
     * An inner class, so it reaches the activity's views and dialog directly. It only acts on
     * messages whose what is 0.
     */
    class ImageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //获取message中发送过来的图片数据 转换成bitmap格式
                img = (Bitmap) msg.obj;
                // A null bitmap (failed download) is told to the user; the dialog closes either way.
                if (null != img) {
                    imgQrcode.setImageBitmap(img);
                } else {
                    showMessage("二维码获取失败");
                }
                dialog.dismiss();
            }
        }
    }

    /**
     * Encodes content into a 600-pixel square QR bitmap with ZXing's CodeUtils on a worker thread.
     * It then hops back through runOnUiThread to set the image and close the dialog.
     */
    private void createQRCode(final String content) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap qrCode = CodeUtils.createQRCode(content, 600);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgQrcode.setImageBitmap(qrCode);
                        dialog.dismiss();
                    }
                });
            }
        }).start();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_qrcode;
    }

    @Override
    public String getOrderId() {
        return orderID;
    }

    @Override
    public long getreservationId() {
        return reservationId;
    }

    /**
     * Makes a blocking GET and decodes the body into a Bitmap, so it must not run on the main
     * thread. It returns null on a non-200 status, on any exception, or when BitmapFactory cannot
     * decode the bytes.
     */
    public Bitmap decodeFromUrl(String url) {
        //可以看成Bitmap 是Drawable内容容器 Drawable是Bitmap关联类 是包装器
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        BasicHttpParams mHttpParams = new BasicHttpParams();
        // A fresh client is built for each call; nothing is shared between downloads.
        HttpClient mHttpClient = new DefaultHttpClient(mHttpParams);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 uses 4 bytes per pixel; for example, a 430x430 image takes 739,600 bytes.
        options.inPreferredConfig = config;

        HttpResponse response = null;
        InputStream is = null;

        try {
            HttpGet request = new HttpGet(url);
            // setHeader replaces any earlier header with the same name, so the repeated platform
            // lines still leave one "platform: android" header.
            request.setHeader(new BasicHeader("platform", "android"));
            request.setHeader(new BasicHeader("type", "1"));
            request.setHeader(new BasicHeader("user-token", BaseApp.getToken()));
            request.setHeader(new BasicHeader("version", StringUtils.getVersionCode(this) + ""));
            request.setHeader(new BasicHeader("platform", "android"));
            request.setHeader(new BasicHeader("platform", "android"));
            response = mHttpClient.execute(request);
            int sc = response.getStatusLine().getStatusCode();

            // Only 200 is accepted; any other code, even another 2xx, logs the status line and
            // returns null. At that point is is still null, so the finally block does nothing.
            if (sc != HttpStatus.SC_OK) {
                LogUtils.w("Bad response on " + url);
                LogUtils.w("http response: " + response.getStatusLine().toString() + "");
                return null;
            }

            // BufferedHttpEntity buffers a non-repeatable body in memory, so BitmapFactory reads
            // from memory instead of the connection.
            BufferedHttpEntity entity = new BufferedHttpEntity(response.getEntity());
            is = entity.getContent();

            return BitmapFactory.decodeStream(is, null, options);
        } catch (Exception e) {
            // The status is logged only when the request got as far as a response.
            LogUtils.e("error decoding bitmap from:" + url, e);
            if (response != null) {
                LogUtils.e("http status: " + response.getStatusLine().getStatusCode());
            }
        } finally {
            // Runs on every exit, including the return inside try, and closes the stream whenever
            // one was opened.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtils.e("error closing stream", e);
                }
            }
        }
        return null;
    }
}
