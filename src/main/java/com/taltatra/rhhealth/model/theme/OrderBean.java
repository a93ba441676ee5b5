/*
 * Plain data holder for an order that links an expert bean and a patient bean with two activity
 * ids, money amounts, a status code, a payment time, payment info and a payment method number.
 * Accessors read and write the fields directly, with no checks or derived values.
 */
package com.taltatra.rhhealth.model.theme;

import java.math.BigDecimal;
import java.util.Date;

public class OrderBean {
    /**
     * Ids, status and paymentMethod start at zero, so an unset one reads back as 0 rather than
     * null.
     */
    private Long id = 0L;
    private ExpertBean expertVo = null;
    private PatientBean patientVo = null;
    private Long sysActivityId = 0L;
    private Long expertActivityId = 0L;
    /**
     * amount and expertEarn use BigDecimal for exact decimal values; both start null, so
     * arithmetic on them needs a null check first.
     */
    private BigDecimal amount = null;
    private BigDecimal expertEarn = null;
    private Integer status = 0;
    /**
     * payTime and payInfo start null and are filled only through their setters.
     */
    private Date payTime = null;
    private String payInfo = null;
    private Integer paymentMethod = 0;

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getExpertActivityId() {
        return expertActivityId;
    }

    public BigDecimal getExpertEarn() {
        return expertEarn;
    }

    public ExpertBean getExpertVo() {
        return expertVo;
    }

    public Long getId() {
        return id;
    }

    public PatientBean getPatientVo() {
        return patientVo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getSysActivityId() {
        return sysActivityId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setExpertActivityId(Long expertActivityId) {
        this.expertActivityId = expertActivityId;
    }

    public void setExpertEarn(BigDecimal expertEarn) {
        this.expertEarn = expertEarn;
    }

    public void setExpertVo(ExpertBean expertVo) {
        this.expertVo = expertVo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPatientVo(PatientBean patientVo) {
        this.patientVo = patientVo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSysActivityId(Long sysActivityId) {
        this.sysActivityId = sysActivityId;
    }

}
