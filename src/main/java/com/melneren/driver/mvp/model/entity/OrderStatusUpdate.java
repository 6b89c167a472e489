package com.melneren.driver.mvp.model.entity;

/**
 * Event posted by the push receiver when an order's status changes; orderStatus is null for an
 * unknown message type.
 */
public class OrderStatusUpdate {
    private String orderId;
    private String orderStatus;

    public OrderStatusUpdate(String orderId, String orderStatus) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * This may be null. Compare with the constant on the left rather than calling equals on this
     * value.
     */
    public String getOrderStatus() {
        return orderStatus;
    }
}
