package com.taltatra.rhhealth.model.plusbeans.requestbean.doctordetails;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * An expert's organisation (hospital) as the appointment and expert replies carry it.
 */
public class RHDoctorDetailsInforBean extends BaseObject {
    private static final long serialVersionUID = 1L;

    /**
     * The hospital name as shown; only the server reply sets it.
     */
    private String name;

    public String getName() {
        return name;
    }
}
