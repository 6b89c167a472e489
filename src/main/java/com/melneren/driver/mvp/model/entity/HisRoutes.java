/*
 * Carries a batch of past orders together with an order count, an earnings total and commission
 * figures, shaped for Gson to fill from JSON. No field is computed from another, so orderCount and
 * the list size are whatever the source supplied.
 */
package com.melneren.driver.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HisRoutes {
    private List<HisOrder> vOrderList;
    private int orderCount;
    /**
     * Gson reads this value from the JSON key earningTatal, not earningTotal, and writes it out
     * under that key too.
     */
    @SerializedName("earningTatal")
    private double earningTotal;// 总收益
    private double commissionAmount;
    private double commissionRate;

    public List<HisOrder> getvOrderList() {
        return vOrderList;
    }

    public void setvOrderList(List<HisOrder> vOrderList) {
        this.vOrderList = vOrderList;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getEarningTotal() {
        return earningTotal;
    }

    public void setEarningTotal(double earningTotal) {
        this.earningTotal = earningTotal;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }
}
