// Stand-in for the camera SDK (not served by any registry): the extra content of an SDK result message.
package com.lib;

public class MsgContent {
    /** The seq the caller sent with its request. */
    public int seq;
}
