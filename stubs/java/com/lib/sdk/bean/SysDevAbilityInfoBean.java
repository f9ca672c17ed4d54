// Stand-in for the camera SDK (not served by any registry): the abilities a camera reports.
package com.lib.sdk.bean;

import java.util.HashSet;
import java.util.Set;

public class SysDevAbilityInfoBean {
    private final Set<String> supported;

    public SysDevAbilityInfoBean(Set<String> supported) {
        this.supported = new HashSet<>(supported);
    }

    public boolean isConfigSupport(String key) {
        return supported.contains(key);
    }
}
