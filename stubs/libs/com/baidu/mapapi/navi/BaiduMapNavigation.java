/* Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this app: a plain stand-in, no map
 * engine and no navigation; every caller opens the map app itself when it is installed. */
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {

    /** Always throws: navigation in the Baidu map app is not supported here. */
    public static boolean openBaiduMapNavi(NaviParaOption para, Context context) throws BaiduMapAppNotSupportNaviException {
        throw new BaiduMapAppNotSupportNaviException("Baidu map navigation is not supported");
    }
}
