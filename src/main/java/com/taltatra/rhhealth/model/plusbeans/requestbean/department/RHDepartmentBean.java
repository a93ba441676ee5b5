package com.taltatra.rhhealth.model.plusbeans.requestbean.department;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * One department of the department list; id 0 is the "all departments" entry the list adds.
 */
public class RHDepartmentBean extends BaseObject {
    private static final long serialVersionUID = 1L;

    /**
     * 0 marks the added "all departments" entry; the setters exist so the list can build it.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
