// Stand-in for the camera SDK (not served by any registry): answer of an ability query.
package com.manager.sysability;

public interface OnSysAbilityResultListener<T> {
    void onSupportResult(T result, boolean isSuccess);
}
