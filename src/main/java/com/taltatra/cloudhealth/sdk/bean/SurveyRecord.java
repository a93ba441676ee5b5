/*
 * Holds one survey answer record: ids, ansTime, sickType, code, num, percent, level, report,
 * source, ctime, utime and yn. Every field is private with a getter and setter, and there is no
 * constructor beyond the default, so each value is null until set. toString lists all of them.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import java.util.Date;

//BEAN
public class SurveyRecord implements RenhBaseBean {
    private static final long serialVersionUID = -6853521057398233963L;
    /**
     * The numbers are boxed Integer, so an unset value reads null, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer id;
    private Integer ansId;
    private Integer userId;
    /**
     * equipId is the only id kept as a String.
     */
    private String equipId;
    /**
     * The three Date fields keep the instance they are given, and a Date is mutable, so changing
     * one after setAnsTime, setCtime or setUtime changes this record too.
     */
    private Date ansTime;
    private String sickType;
    private String code;
    private Integer num;
    private Integer percent;
    private Integer level;
    private String report;
    private Integer source;
    private Date ctime;
    private Date utime;
    private Integer yn;

    public Integer getAnsId() {
        return ansId;
    }

    /**
     * Returns the stored Date itself, so callers that modify it also modify the record.
     */
    public Date getAnsTime() {
        return ansTime;
    }

    public String getCode() {
        return code;
    }

    public Date getCtime() {
        return ctime;
    }

    public String getEquipId() {
        return equipId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getPercent() {
        return percent;
    }

    public String getReport() {
        return report;
    }

    public String getSickType() {
        return sickType;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getUserId() {
        return userId;
    }

    public Date getUtime() {
        return utime;
    }

    public Integer getYn() {
        return yn;
    }

    public void setAnsId(Integer ansId) {
        this.ansId = ansId;
    }

    public void setAnsTime(Date ansTime) {
        this.ansTime = ansTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCtime(Date ctime) {
        this.ctime = ctime;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public void setSickType(String sickType) {
        this.sickType = sickType;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUtime(Date utime) {
        this.utime = utime;
    }

    public void setYn(Integer yn) {
        this.yn = yn;
    }

    /**
     * Date values print through Date.toString in the default time zone, and unset fields print as
     * null.
     */
    @Override
    public String toString() {
        return "SurveyRecord [id=" + id + ", ansId=" + ansId + ", userId=" + userId + ", equipId="
                + equipId + ", ansTime=" + ansTime + ", sickType=" + sickType + ", code=" + code
                + ", num=" + num + ", percent=" + percent + ", level=" + level + ", report="
                + report + ", source=" + source + ", ctime=" + ctime + ", utime=" + utime + ", yn="
                + yn + "]";
    }


}
