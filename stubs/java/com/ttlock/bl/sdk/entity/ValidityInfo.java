// Stand-in for the Bluetooth lock SDK (not served by any registry): when a card, fingerprint, face, palm
// vein or key fob is valid: type 1 permanent, 2 timed (start and end dates in ms), 4 cyclic
// (cyclicConfig holds a JSON list of CyclicConfig within the dates).
package com.ttlock.bl.sdk.entity;

import java.io.Serializable;

public class ValidityInfo implements Serializable {
    public static final int TIMED = 2;
    public static final int CYCLIC = 4;

    public int type;
    public long startDate;
    public long endDate;
    public String cyclicConfig;
}
