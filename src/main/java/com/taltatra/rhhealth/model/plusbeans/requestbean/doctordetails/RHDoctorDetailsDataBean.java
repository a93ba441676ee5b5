/*
 * Holds one doctor's detail record: the institution (orgVo), the department (departmentVo), title,
 * specialties, biography, education, achievements, three image URLs and a department phone. Values
 * come in through the constructor or the setters and are read back unchanged, because no getter
 * derives or checks anything. RHDoctorDetailBean carries an instance as expertVo.
 */
package com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails;

import com.taltatra.rhhealth.model.plusbeans.requestbean.appointmentbean.RHAppointmentDepartment;
import com.bravero.ymsdk.net.model.BaseObject;

/**
 * 医生详情数据
 */
public class RHDoctorDetailsDataBean extends BaseObject {

    /**
     * 机构信息
     */
    private RHDoctorDetailsInforBean orgVo;

    private String name;

    /**
     * expertVo(专家数据)->title(职称)
     */
    private String title;

    /**
     * expertVo(专家数据)->talents(特长)
     */
    private String talents;

    /**
     * expertVo(专家数据)->brief(简介)
     */
    private String brief;

    /**
     * expertVo(专家数据)->background(学历)
     */
    private String background;

    /**
     * expertVo(专家数据)->gainDesc(成就)
     */
    private String gainDesc;

    /**
     * photoUrl, smallPhotoUrl and userIconUrl are three separate fields, and nothing here falls
     * back from one to another, so a caller must pick which one to show and handle null itself.
     */
    private String photoUrl;//photoUrl-头像

    private String smallPhotoUrl;//	头像

    private String departPhone;//	科室电话

    /**
     * 科室信息
     */
    RHAppointmentDepartment departmentVo;

    private String userIconUrl; //	医生头像


    /**
     * The arguments fill ten fields; departmentVo and userIconUrl are not parameters and stay null
     * until their setters run.
     */
    public RHDoctorDetailsDataBean(RHDoctorDetailsInforBean orgVo,
                                   String name, String title, String talents, String brief,
                                   String background, String gainDesc, String photoUrl,
                                   String smallPhotoUrl, String departPhone,
                                   String clientServicePhone) {
        this.orgVo = orgVo;
        this.name = name;
        this.title = title;
        this.talents = talents;
        this.brief = brief;
        this.background = background;
        this.gainDesc = gainDesc;
        this.photoUrl = photoUrl;
        this.smallPhotoUrl = smallPhotoUrl;
        this.departPhone = departPhone;
    }

    public String getBackground() {
        return background;
    }

    public String getBrief() {
        return brief;
    }

    public String getDepartPhone() {
        return departPhone;
    }

    /**
     * departmentVo has package access, so code in this package can also assign it directly without
     * going through setDepartmentVo.
     */
    public RHAppointmentDepartment getDepartmentVo() {
        return departmentVo;
    }

    public String getGainDesc() {
        return gainDesc;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the held institution bean by reference, so changes made through it are visible here.
     */
    public RHDoctorDetailsInforBean getOrgVo() {
        return orgVo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSmallPhotoUrl() {
        return smallPhotoUrl;
    }

    public String getTalents() {
        return talents;
    }

    public String getTitle() {
        return title;
    }

    /**
     * userIconUrl has no constructor parameter, so it is filled only through setUserIconUrl and is
     * otherwise null.
     */
    public String getUserIconUrl() {
        return userIconUrl;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setDepartPhone(String departPhone) {
        this.departPhone = departPhone;
    }

    /**
     * Stores the reference as given, and null is accepted.
     */
    public void setDepartmentVo(RHAppointmentDepartment departmentVo) {
        this.departmentVo = departmentVo;
    }

    public void setGainDesc(String gainDesc) {
        this.gainDesc = gainDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgVo(RHDoctorDetailsInforBean orgVo) {
        this.orgVo = orgVo;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSmallPhotoUrl(String smallPhotoUrl) {
        this.smallPhotoUrl = smallPhotoUrl;
    }

    public void setTalents(String talents) {
        this.talents = talents;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    @Override
    public String toString() {
        // Output covers only the constructor fields, so departmentVo and userIconUrl are not
        // printed; the trailing clientServicePhone label prints with no value after it.
        return "RHDoctorDetailsDataBean [orgVo=" + orgVo + ", name=" + name
                + ", title=" + title + ", talents=" + talents + ", brief="
                + brief + ", background=" + background + ", gainDesc="
                + gainDesc + ", photoUrl=" + photoUrl + ", smallPhotoUrl="
                + smallPhotoUrl + ", departPhone=" + departPhone
                + ", clientServicePhone=" + "]";
    }

}
