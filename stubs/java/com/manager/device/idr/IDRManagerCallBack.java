// Stand-in for the camera SDK (not served by any registry): the answer to a low-power camera request
// (see IDRWake).
package com.manager.device.idr;

public interface IDRManagerCallBack {
    void onSuccess(int result);

    void onFail(int error);
}
