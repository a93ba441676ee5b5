/*
 * Holds one order's details for display: identity, time, content, doctor, service type and amount,
 * price, refund, status and a cancel flag. Unlike the other models it extends nothing, and its
 * only constructor takes all eleven values, so there is no no-argument way to build one; the
 * setters can still change any field afterwards.
 */
package com.taltatra.rhhealth.model.myorder;

public class Order {
    /**
     * A numeric identifier kept separate from orderNumber, which is text.
     */
    private long orderId;
    private String orderTime;//下单时间
    private String orderNumber;//订单编号
    private String orderTechnical;//资询内容
    private String orderDoctor;//医生名称
    private String orderType;//服务类型
    /**
     * One string covers either a count or a duration, and the field itself does not record which
     * one it holds.
     */
    private String orderNumberOrDuration;//服务次数或者时间
    /**
     * Price and refund are doubles, so 0.1 + 0.2 gives 0.30000000000000004 rather than exactly
     * 0.3; round before showing or comparing amounts.
     */
    private double orderPrice;//订单消费金额

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderNumberOrDuration() {
        return orderNumberOrDuration;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getOrderRefund() {
        return orderRefund;
    }

    /**
     * Declared after the getters above; Java allows fields anywhere in the class body, so
     * getOrderRefund still reads this field.
     */
    private double orderRefund;//已退款金额
    private String orderStatus;//订单状态
    /**
     * With the isCancelOrder getter and setCancelOrder setter, bean-style tools see this as a
     * boolean property named cancelOrder.
     */
    private boolean isCancelOrder;//用来保存是否已申请退款

    public boolean isCancelOrder() {
        return isCancelOrder;
    }

    public String getOrderDoctor() {
        return orderDoctor;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTechnical() {
        return orderTechnical;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setCancelOrder(boolean isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
    }

    public void setOrderDoctor(String orderDoctor) {
        this.orderDoctor = orderDoctor;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderNumberOrDuration(String orderNumberOrDuration) {
        this.orderNumberOrDuration = orderNumberOrDuration;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderRefund(double orderRefund) {
        this.orderRefund = orderRefund;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTechnical(String orderTechnical) {
        this.orderTechnical = orderTechnical;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Arguments are copied straight into fields. Swapping two of the same type, such as two String
     * fields or price and refund, still compiles, so check the order at each call site.
     */
    public Order(long orderId, String orderTime, String orderNumber, String orderTechnical, String orderDoctor, String orderType, String orderNumberOrDuration, double orderPrice, double orderRefund, String orderStatus, boolean isCancelOrder) {
        this.orderId = orderId;
        this.orderTime = orderTime;
        this.orderNumber = orderNumber;
        this.orderTechnical = orderTechnical;
        this.orderDoctor = orderDoctor;
        this.orderType = orderType;
        this.orderNumberOrDuration = orderNumberOrDuration;
        this.orderPrice = orderPrice;
        this.orderRefund = orderRefund;
        this.orderStatus = orderStatus;
        this.isCancelOrder = isCancelOrder;
    }
}
