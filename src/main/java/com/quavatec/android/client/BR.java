package com.quavatec.android.client;

/**
 * The app's binding ids: the same table as the list library's, whose ids the binding classes
 * already use, so this class only takes its fields over.
 */
public class BR extends com.example.rvmvvmlib.BR {
}
