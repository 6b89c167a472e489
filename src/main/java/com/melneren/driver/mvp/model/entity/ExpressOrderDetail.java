/*
 * Holds one trip's data for display. It has only getters and no constructor arguments, so its
 * values are set in the private fields directly, for example by a JSON parser working by
 * reflection.
 */
package com.melneren.driver.mvp.model.entity;

/**
 * An express trip taken by this driver. status: 1 grabbed, 2 under way, 4 finished; depature
 * [sic] is in milliseconds; orderType "BOOK" marks a reservation.
 */
public class ExpressOrderDetail {
    private long id;
    private int status;
    private long depature;
    private String serialNo;
    private String srcAddress;
    private String destAddress;
    private double driverFee;
    /**
     * orderType is a free string, so recognising a reservation means comparing text; the value is
     * null when the field is absent.
     */
    private String orderType;
    private String userPhone;
    /**
     * Coordinates are named srcLat, srcLon, destLat and destLon here, unlike the longer names in
     * ExpressOrder; parsing by field name needs matching keys.
     */
    private double srcLat;
    private double srcLon;
    private double destLat;
    private double destLon;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getDepature() {
        return depature;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSrcAddress() {
        return srcAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public double getDriverFee() {
        return driverFee;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public double getSrcLat() {
        return srcLat;
    }

    public double getSrcLon() {
        return srcLon;
    }

    public double getDestLat() {
        return destLat;
    }

    public double getDestLon() {
        return destLon;
    }
}
