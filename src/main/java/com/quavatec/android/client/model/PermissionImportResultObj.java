package com.quavatec.android.client.model;

import com.ttlock.bl.sdk.entity.ImportFailureObj;

import java.io.Serializable;
import java.util.List;

/**
 * Outcome of importing passcodes and cards into a lock.
 */
public class PermissionImportResultObj implements Serializable {
    public int total;
    public int successCnt;
    public int failureCnt;
    public List<ImportFailureObj> failureObjs;
}
