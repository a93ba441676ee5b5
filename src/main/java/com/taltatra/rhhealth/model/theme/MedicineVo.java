package com.taltatra.rhhealth.model.theme;

/**
 * The medicine of a treatment recommendation item. Nothing reads its members yet.
 */
public class MedicineVo {
}
