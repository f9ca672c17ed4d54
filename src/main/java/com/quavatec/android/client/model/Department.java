/*
 * A mutable pair of a department's id and name, with no checks. A department that has not been
 * filled has id 0 and a null name.
 */
package com.quavatec.android.client.model;

/**
 * A department of an attendance company.
 */
public class Department {
    private int departmentId;
    private String departmentName;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
