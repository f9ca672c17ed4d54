// Stand-in for the Bluetooth lock SDK (not served by any registry): which part of the operation log to read.
package com.ttlock.bl.sdk.entity;

public enum OperateLogType {
    ALL,
    NEW
}
