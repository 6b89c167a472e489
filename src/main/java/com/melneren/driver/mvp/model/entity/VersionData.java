package com.melneren.driver.mvp.model.entity;

/**
 * The latest driver app version: version is a version code held in a string (e.g. "405"), url
 * the APK download address.
 */
public class VersionData {
    private String version;
    private String appDesc;
    private String url;

    /**
     * The version is a string, so parse it before comparing. As text, "405" sorts before "41".
     */
    public String getVersion() {
        return version;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getUrl() {
        return url;
    }
}
