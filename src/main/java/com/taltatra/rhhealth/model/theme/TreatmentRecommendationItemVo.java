/*
 * A data holder for one item of a treatment recommendation, carrying advice text, a count, an id
 * and a medicine, read and written only through plain getters and setters.
 */
package com.taltatra.rhhealth.model.theme;

public class TreatmentRecommendationItemVo{

	private String advice;
	private Integer count;
	private Long id;
	/**
	 * Both the nested medicine object and the separate medicineId string are kept, and their
	 * setters are independent, so neither updates the other.
	 */
	private MedicineVo medicine;
	private String medicineId;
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
	
}
