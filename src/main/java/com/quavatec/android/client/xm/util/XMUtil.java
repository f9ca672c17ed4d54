/*
 * Declares XMUtil as a public class that has no members at all.
 */
package com.quavatec.android.client.xm.util;

public class XMUtil {
}
