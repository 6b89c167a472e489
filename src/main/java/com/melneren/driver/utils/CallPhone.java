/*
 * Asks the user to confirm a phone number and, on confirmation, opens the system dialer with that
 * number filled in. The dialog comes from DialogUtil.showDialogWithTitle, and the user's choice
 * comes back through its OnActionListener.
 */
package com.melneren.driver.utils;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

public class CallPhone {
    /**
     * 将电话号码去掉"-"后弹出确认框，确认后打开系统拨号界面
     */
    public static void callPhone(final FragmentActivity context, String telNum) {
        // A null or empty number shows a short toast and returns without opening any dialog.
        if (TextUtils.isEmpty(telNum)) {
            Toast.makeText(context, "电话号码错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // Hyphens are stripped once, and the result is used both as the dialog title and in the
        // tel: URI. For example, "010-1234-5678" becomes "01012345678".
        final String phoneNumNew = telNum.replaceAll("-", "");
        DialogUtil.showDialogWithTitle(context, phoneNumNew, "取消", "呼叫", new DialogUtil.OnActionListener() {
            @Override
            public void onConfirmListener(View view) {
                // ACTION_DIAL only opens the dialer with the number prefilled and does not place
                // the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNumNew);
                intent.setData(data);
                context.startActivity(intent);
            }

            // Cancel needs no action, because DialogUtil has already dismissed the dialog before
            // calling this.
            @Override
            public void onCancelListener(View view) {

            }
        });
    }
}
