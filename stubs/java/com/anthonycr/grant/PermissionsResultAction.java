// Replacement for the permission helper library (com.anthonycr.grant), which no registry serves:
// what to do once the user has answered a permission request.
package com.anthonycr.grant;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionsResultAction {

    /** Permissions of the request still unanswered. */
    final Set<String> pending = Collections.synchronizedSet(new HashSet<String>());

    /** Every permission asked for was granted. */
    public abstract void onGranted();

    /** This permission was denied (called once, for the first denied one). */
    public abstract void onDenied(String permission);
}
