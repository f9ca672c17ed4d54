// Stand-in for the push SDK's collection setting (cn.jiguang.api), which no registry serves and
// whose service is absent here: there is no auto wake-up to switch.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
