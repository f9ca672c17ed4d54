// Stand-in for the push SDK's core (cn.jiguang.api), which no registry serves and whose service is
// absent here: there is no background wake-up to switch.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    public static void setWakeEnable(Context context, boolean enable) {
    }
}
