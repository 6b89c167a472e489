/*
 * Downloads an APK from the URL passed in the start intent, shows its progress in one status-bar
 * notification, and then opens the system installer. onStartCommand stores the URL and calls
 * CreateInform, which posts the first notification under id 100 and starts a background thread
 * running updateRunnable. That thread streams the response into the file from getFile, replacing
 * the same notification as the percentage rises. When the byte count reaches the expected length
 * it posts message 1 to mHandler, whose installApking launches the installer and stops the
 * service; it also leaves a final notification whose tap opens the installer.
 */
package com.melneren.driver.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.melneren.driver.R;
import com.melneren.driver.mvp.ui.activity.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/*
 * <p>Title: UpdateAppService</p>
 *
 * Description:自动更新的Service
 *
 */

public class UpdateAppService extends Service {
    /**
     * Prefix of the FileProvider authority built in setApkData; it must match the authority of a
     * FileProvider declared for the app, or getUriForFile throws.
     */
    public static final String PACKAGE_NAME = "com.melneren.driver";
    // 在服务下载后弹出的通知栏
    private Notification notification;
    // 定义通知栏展现的内容信息
    private NotificationManager nManager;
    /**
     * builder, notification and pendingIntent are reassigned by both CreateInform and the download
     * thread, and later notify calls use whatever values were assigned last.
     */
    Notification.Builder builder;
    // 定义通知栏激活跳转的内容
    private PendingIntent pendingIntent;

    /**
     * Set on each start command and read by updateRunnable only when its thread actually runs.
     */
    private String downloadURl;
    /**
     * Built with the no-argument constructor while the service is created on the main thread, so
     * handleMessage runs there; message 1 means the download reached its expected length.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    installApking(getFile());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts nothing.
        if (intent != null) {
            downloadURl = intent.getStringExtra("url");
            CreateInform();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void CreateInform() {
        // Stays 0 if the reflective lookup below fails.
        int id = 0;
        try {
            // Reads the platform's internal R.id.icon value by reflection, to target the icon view
            // inside the notification's default layout.
            Class<?> aClass = Class.forName("com.android.internal.R$id");
            Field field = aClass.getField("icon");
            field.setAccessible(true);
            id = field.getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pendingIntent = PendingIntent.getActivity(UpdateAppService.this, 0, new Intent(UpdateAppService.this, StartActivity.class),
                0);
        builder = new Notification.Builder(this)
                .setContentTitle("正在下载Uto司机端~")
                .setContentText("点击查看详细内容")
                .setSmallIcon(R.drawable.driver)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setAutoCancel(true);

        notification = builder.build();

        Bitmap bitMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.driver);
        // contentView can be null depending on the platform; then the large bitmap is simply not
        // set.
        if (notification.contentView != null && bitMap != null) {
            notification.contentView.setImageViewBitmap(id, bitMap);
        }
        // 设置通知到状态栏
        nManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Id 100 is reused by every later notify, so progress and completion replace this
        // notification instead of adding new ones.
        nManager.notify(100, notification);

        Thread updateThread = new Thread(new updateRunnable());
        updateThread.start();
    }

    /**
     * 下载App的Runnable
     *
     */
    class updateRunnable implements Runnable {
        /**
         * downnum counts bytes written; downcount counts progress notifications posted and is
         * compared with the percentage to throttle them.
         */
        int downnum = 0;
        int downcount = 0;

        @Override
        public void run() {
            try {
                DownLoadApp(downloadURl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 下载App的代码
         */
        public void DownLoadApp(String apkUrl) throws Exception {
            URL url = new URL(apkUrl);
            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            // -1 when the server sends no length.
            int count = conn.getContentLength();
            InputStream input = conn.getInputStream();
            // FileOutputStream truncates the file that getFile returns, so any earlier download is
            // overwritten.
            OutputStream output = new FileOutputStream(getFile());
            byte[] buffer = new byte[3 * 1024];
            while (true) {
                int len = input.read(buffer);
                if (len <= 0) {
                    // End of stream. With a known length, or with nothing read, the loop ends.
                    // Otherwise the length becomes the bytes read and one more pass with len 0
                    // runs, so the completion branch below fires with downnum == count; the next
                    // read then ends the loop because count is now positive.
                    if (count > 0 || downnum == 0) {
                        break;
                    }
                    // 服务器未返回长度时，以实际下载的字节数作为总长度
                    count = downnum;
                    len = 0;
                }
                output.write(buffer, 0, len);
                downnum += len;
                // The first chunk always posts; later chunks post only when the percentage minus
                // one exceeds downcount, which then rises by one. Example: count 1000, downcount
                // 1, downnum 30 gives 3 - 1 = 2 > 1, so 3% is posted and downcount becomes 2. The
                // long cast keeps downnum * 100 from overflowing int on large files.
                if (count > 0 && (downcount == 0
                        || (((long) downnum * 100 / count - 1) > downcount))) {
                    downcount++;
                    builder = new Notification.Builder(UpdateAppService.this);
                    builder.setContentTitle("正在下载Uto司机端")
                            .setContentText(
                                    "已下载了" + ((long) downnum * 100 / count)
                                            + "%").setContentIntent(pendingIntent);
                    notification = builder.build();
                    nManager.notify(100, notification);
                }
                // If a known length is never reached, the loop still ends at end of stream, but no
                // install follows.
                if (downnum == count) {
                    // The installer is launched on the main thread through mHandler; the
                    // notification built below offers a second way to start it by tapping.
                    mHandler.sendEmptyMessage(1);
                    pendingIntent = installApk(getFile());
                    builder = new Notification.Builder(UpdateAppService.this)
                            .setContentTitle("已下载完成Uto司机端~")
                            .setContentText("点击安装")
                            .setContentIntent(pendingIntent);
                    notification = builder.build();
                    nManager.notify(100, notification);
                }
            }
            input.close();
            output.close();
        }

        /**
         * 当下载结束后。点击进行安装
         */
        private PendingIntent installApk(File file) {
            // Keeps the current PendingIntent, which opens StartActivity, when the file is
            // missing.
            if (!file.exists()) {
                return pendingIntent;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            setApkData(intent, file);
            pendingIntent = PendingIntent.getActivity(UpdateAppService.this, 0, intent, 0);
            return pendingIntent;
        }
    }

    /**
     * 当下载结束后。点击进行安装->自动运行
     */
    private void installApking(File file) {
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent();
        // Needed because startActivity is called from a Service context rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // 执行的数据类型
        setApkData(intent, file);
        startActivity(intent);
        // The service stops as soon as the installer is launched.
        stopSelf();
    }

    /**
     * 把APK交给安装器：Android 7及以上经FileProvider给出可读的content URI，更早的安装器只接受file URI
     */
    private void setApkData(Intent intent, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileProvider.getUriForFile(this, PACKAGE_NAME + ".fileprovider", file),
                    "application/vnd.android.package-archive");
            // Grants the installer read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.parse("file://" + file.toString()),
                    "application/vnd.android.package-archive");
        }
    }

    /**
     * 获取下载APK的保存文件，不存在时创建。Android 7及以上存于应用私有目录，安装前其他应用无法替换；
     * 更早的安装器读不到私有文件，仍存于SD卡
     *
     * @return File
     */
    public File getFile() throws Exception {
        // Android 7 and later use the app's files directory; earlier versions use external
        // storage.
        String path = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getFilesDir().toString() : getSDCardPath()) + "/App";
        File mFileParent = new File(path);
        File mFile = new File(path + "/uto_driver.apk");
        if (!mFileParent.exists()) {
            mFileParent.mkdirs();
        }
        // createNewFile leaves an empty file, so the exists checks in installApk and installApking
        // pass after any getFile call.
        if (!mFile.exists()) {
            mFile.createNewFile();
        }
        return mFile;
    }

    /**
     * 获取程序的SDCard的路径
     *
     * @return SDCard路径，未挂载时为空字符串
     */
    private String getSDCardPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        if (sdDir != null) {
            return sdDir.toString();
        } else {
            return "";
        }
    }
}
