package com.quavatec.android.client;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding IDs to their property names.
    private static class InnerBrLookup {
        /**
         * Initial capacity 85 matches the 85 entries (ids 0 to 84), so the static block fills the
         * array without growing it.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(85);

        static {
            // Entries run in ASCII order of the names, with uppercase before '_' and '_' before
            // lowercase. SparseArray.put keeps keys sorted, so id 0 added after 1 and 2 still
            // looks up correctly.
            sKeys.put(1, "FRInfo");
            sKeys.put(2, "ICInfo");
            // In data binding, id 0 ("_all") means every property changed at once.
            sKeys.put(0, "_all");
            sKeys.put(3, "account");
            sKeys.put(4, "allCheck");
            sKeys.put(5, "attendRecord");
            sKeys.put(6, "attendancItem");
            sKeys.put(7, "attendancRecord");
            sKeys.put(8, "authAdmin");
            sKeys.put(9, "bill");
            sKeys.put(10, "branch");
            sKeys.put(11, "branchName");
            sKeys.put(12, "check");
            sKeys.put(13, "checked");
            sKeys.put(14, "clickListener");
            sKeys.put(15, "coerceFingerPrint");
            sKeys.put(16, "company");
            sKeys.put(17, "config");
            sKeys.put(18, "customer");
            sKeys.put(19, "data");
            sKeys.put(20, "day");
            sKeys.put(21, "department");
            sKeys.put(22, "detail");
            sKeys.put(23, "device");
            sKeys.put(24, "doorSensor");
            sKeys.put(25, "dueAccess");
            sKeys.put(26, "dueKey");
            sKeys.put(27, "email");
            sKeys.put(28, "enable");
            sKeys.put(29, "face");
            sKeys.put(30, "failed");
            sKeys.put(31, "family");
            sKeys.put(32, "fingerPrint");
            sKeys.put(33, "fun");
            // "lockName" (49) and "lockname" (50) are separate keys because names are
            // case-sensitive. Merging them would change which id each binding uses.
            sKeys.put(34, "imagePath");
            sKeys.put(35, "importFailureObj");
            sKeys.put(36, "info");
            sKeys.put(37, "isAdable");
            sKeys.put(38, "isChecked");
            sKeys.put(39, "isFailure");
            sKeys.put(40, "isOffline");
            sKeys.put(41, "isPaid");
            sKeys.put(42, "isPermanent");
            sKeys.put(43, "isReply");
            sKeys.put(44, "isSupportRemoteUnlock");
            sKeys.put(45, "item");
            sKeys.put(46, "keyFob");
            sKeys.put(47, "keyInfo");
            sKeys.put(48, "lock");
            sKeys.put(49, "lockName");
            sKeys.put(50, "lockname");
            sKeys.put(51, "mobile");
            sKeys.put(52, "name");
            sKeys.put(53, "nbData");
            sKeys.put(54, "network");
            sKeys.put(55, "numberContent");
            sKeys.put(56, "onClickListener");
            sKeys.put(57, "opType");
            sKeys.put(58, "palmVein");
            sKeys.put(59, "passageMode");
            sKeys.put(60, "playing");
            sKeys.put(61, "plug");
            sKeys.put(62, "progress");
            sKeys.put(63, "pwdInfo");
            sKeys.put(64, "qrCode");
            sKeys.put(65, "record");
            sKeys.put(66, "repair");
            sKeys.put(67, "resultObj");
            sKeys.put(68, "selectAll");
            sKeys.put(69, "service");
            sKeys.put(70, "show");
            sKeys.put(71, "showIconFont");
            sKeys.put(72, "showText");
            sKeys.put(73, "staff");
            sKeys.put(74, "supportStaticIp");
            sKeys.put(75, "unlockRecordEntity");
            sKeys.put(76, "updateInfo");
            sKeys.put(77, "useStaticIp");
            sKeys.put(78, "user");
            sKeys.put(79, "userInfo");
            sKeys.put(80, "vacation");
            sKeys.put(81, "viewModel");
            sKeys.put(82, "vipStatus");
            sKeys.put(83, "wifiLock");
            sKeys.put(84, "wirelessKeyboard");
        }
    }
}
