/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server; a real-time position (status 0) or the failure to get one. */
package com.baidu.trace.model;

public class TraceLocation {

    private final int status;
    private final String message;
    private final double latitude;
    private final double longitude;

    public TraceLocation(int status, String message, double latitude, double longitude) {
        this.status = status;
        this.message = message;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
