/*
 * Data holder for one recommended item that pairs a medicine id string and a medicine object with
 * a count and an advice text.
 */
package com.taltatra.rhhealth.model.theme;

public class TreatmentRecommendationItemBean {
    private Long id;
    /**
     * medicineId and medicine are set separately, and nothing keeps them in step, so one can be
     * filled while the other stays null.
     */
    private String medicineId;
    private MedicineVo medicine;
    private Integer count;
    private String advice;

    public String getAdvice() {
        return advice;
    }

    public Integer getCount() {
        return count;
    }

    public Long getId() {
        return id;
    }

    public MedicineVo getMedicine() {
        return medicine;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMedicine(MedicineVo medicine) {
        this.medicine = medicine;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    @Override
    public String toString() {
        // The nested medicine prints through its own toString, and null fields appear as "null".
        return "TreatmentRecommendationItemBean [id=" + id + ", medicineId="
                + medicineId + ", medicine=" + medicine + ", count=" + count
                + ", advice=" + advice + "]";
    }

}
