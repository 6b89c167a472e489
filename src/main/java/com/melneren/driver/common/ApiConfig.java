package com.melneren.driver.common;

import okhttp3.MediaType;

public class ApiConfig {

    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public final static MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /** Read once, at class load, from the system property uto.base.url (no trailing slash); the production host by default. */
    private static String BASE_URL = System.getProperty("uto.base.url", "https://www.uto360.com");
     /**
      * Endpoints are built from this at class load, so reassigning it later does not change them.
      */
     public static String UTO_BASE_URL = BASE_URL + "/";


    /**城市列表*/
    public static final String UTO_START_CITY_LIST = UTO_BASE_URL+"utoo/order/startsitelist?mode=";

    /**检查版本*/
    public static final String UTO_CHECKVER_DRIVER = UTO_BASE_URL+"/utoo/common/version/driver";

    /**
     * The caller appends the mode value after "mode=".
     */
    public static final String UTO_END_CITY_LIST = UTO_BASE_URL+"utoo/order/endsitelist?mode=";
}
