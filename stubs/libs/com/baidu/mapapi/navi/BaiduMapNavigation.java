/* Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this app: a plain stand-in, no map
 * engine; navigation is handed to the Baidu map app (package com.baidu.BaiduMap) when installed. */
package com.baidu.mapapi.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class BaiduMapNavigation {

    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";

    /**
     * Opens driving directions from the start to the end point in the Baidu map app; throws when
     * that app is not installed or the option lacks an end point.
     */
    public static boolean openBaiduMapNavi(NaviParaOption para, Context context) throws BaiduMapAppNotSupportNaviException {
        try {
            context.getPackageManager().getPackageInfo(BAIDU_MAP_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new BaiduMapAppNotSupportNaviException("Baidu map app is not installed");
        }
        if (para == null || para.endPoint == null) {
            throw new BaiduMapAppNotSupportNaviException("no end point");
        }
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&destination=")
                .append(para.endPoint.latitude).append(',').append(para.endPoint.longitude);
        if (para.startPoint != null) {
            uri.append("&origin=");
            if (para.startName != null && !para.startName.isEmpty()) {
                uri.append("latlng:").append(para.startPoint.latitude).append(',').append(para.startPoint.longitude)
                        .append("|name:").append(Uri.encode(para.startName));
            } else {
                uri.append(para.startPoint.latitude).append(',').append(para.startPoint.longitude);
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.setPackage(BAIDU_MAP_PACKAGE);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
