/*
 * Plain data holder for a department record with an id, a type number, a linked patient bean, a
 * name, an icon string and a brief text, plus a readable toString for logs.
 */
package com.taltatra.rhhealth.model.theme;

import com.bravero.ymsdk.net.model.BaseObject;

public class DepartmentBean extends BaseObject {
    /**
     * The id starts at 0L rather than null, so getId returns 0 on an object whose id was never
     * set; expertType has no default and can be null.
     */
    private Long id = 0L;
    private Integer expertType;
    private PatientBean patientVo = null;
    private String name = null;
    private String icon = null;
    private String brief = null;

    public String getBrief() {
        return brief;
    }

    public Integer getExpertType() {
        return expertType;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PatientBean getPatientVo() {
        return patientVo;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }


    public void setExpertType(Integer expertType) {
        this.expertType = expertType;
    }


    public void setIcon(String icon) {
        this.icon = icon;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPatientVo(PatientBean patientVo) {
        this.patientVo = patientVo;
    }

    @Override
    public String toString() {
        // The nested patientVo prints through its own toString, and a null one shows as "null".
        return "DepartmentBean [id=" + id + ", expertType=" + expertType
                + ", patientVo=" + patientVo + ", name=" + name + ", icon="
                + icon + ", brief=" + brief + "]";
    }


}
