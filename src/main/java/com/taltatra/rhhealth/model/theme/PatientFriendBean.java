/*
 * Data holder for a person linked to a patient by patientId, with a title, gender, birth year and
 * month, and a separate age string, plus a brace-style toString for logs.
 */
package com.taltatra.rhhealth.model.theme;

import com.bravero.ymsdk.net.model.BaseObject;

public class PatientFriendBean extends BaseObject {

    /**
     * Every field is a wrapper type with no initializer, so any getter can return null, and
     * unboxing that value to a primitive throws.
     */
    private Long id;
    private Long patientId;
    private String title;
    private Integer gender;
    private Integer bornYear;
    private Integer bornMonth;
    /**
     * age is stored as given and is not computed from bornYear and bornMonth, so the two can
     * disagree.
     */
    private String age;

    public String getAge() {
        return age;
    }

    public Integer getBornMonth() {
        return bornMonth;
    }


    public Integer getBornYear() {
        return bornYear;
    }

    public Integer getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getTitle() {
        return title;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBornMonth(Integer bornMonth) {
        this.bornMonth = bornMonth;
    }

    public void setBornYear(Integer bornYear) {
        this.bornYear = bornYear;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {

        // Builds text like "{ id:5, patientId:9, title:null, ... age:null }", because
        // StringBuilder.append prints a null field as "null".
        StringBuilder b = new StringBuilder();
        b.append("{");
        b.append(" id:").append(id);
        b.append(", patientId:").append(patientId);
        b.append(", title:").append(title);
        b.append(", gender:").append(gender);
        b.append(", bornYear:").append(bornYear);
        b.append(", bornMonth:").append(bornMonth);
        b.append(", age:").append(age);
        b.append(" }");

        return b.toString();
    }

}
