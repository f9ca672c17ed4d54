/*
 * Holds fixed int ids for the names that layouts and code use with data binding. Each name maps to
 * one unique id, and code refers to the constant rather than to the number.
 */
package com.example.rvmvvmlib;

public class BR {
  /**
   * _all takes id 0, ahead of every named entry.
   */
  public static final int _all = 0;

  /**
   * The ids follow the names in character-code order, so FRInfo and ICInfo, which start with
   * capitals, take 1 and 2 before account.
   */
  public static final int FRInfo = 1;

  public static final int ICInfo = 2;

  public static final int account = 3;

  public static final int allCheck = 4;

  public static final int attendRecord = 5;

  public static final int attendancItem = 6;

  public static final int attendancRecord = 7;

  public static final int authAdmin = 8;

  public static final int bill = 9;

  public static final int branch = 10;

  public static final int branchName = 11;

  public static final int check = 12;

  public static final int checked = 13;

  public static final int clickListener = 14;

  public static final int coerceFingerPrint = 15;

  public static final int company = 16;

  public static final int config = 17;

  public static final int customer = 18;

  public static final int data = 19;

  public static final int day = 20;

  public static final int department = 21;

  public static final int detail = 22;

  public static final int device = 23;

  public static final int doorSensor = 24;

  public static final int dueAccess = 25;

  public static final int dueKey = 26;

  public static final int email = 27;

  public static final int enable = 28;

  public static final int face = 29;

  public static final int failed = 30;

  public static final int family = 31;

  public static final int fingerPrint = 32;

  public static final int fun = 33;

  public static final int imagePath = 34;

  public static final int importFailureObj = 35;

  public static final int info = 36;

  public static final int isAdable = 37;

  public static final int isChecked = 38;

  public static final int isFailure = 39;

  public static final int isOffline = 40;

  public static final int isPaid = 41;

  public static final int isPermanent = 42;

  public static final int isReply = 43;

  public static final int isSupportRemoteUnlock = 44;

  public static final int item = 45;

  public static final int keyFob = 46;

  public static final int keyInfo = 47;

  public static final int lock = 48;

  /**
   * Names are case sensitive, so lockName and lockname below are two entries with the ids 49 and
   * 50.
   */
  public static final int lockName = 49;

  public static final int lockname = 50;

  public static final int mobile = 51;

  public static final int name = 52;

  public static final int nbData = 53;

  public static final int network = 54;

  public static final int numberContent = 55;

  public static final int onClickListener = 56;

  public static final int opType = 57;

  public static final int palmVein = 58;

  public static final int passageMode = 59;

  public static final int playing = 60;

  public static final int plug = 61;

  public static final int progress = 62;

  public static final int pwdInfo = 63;

  public static final int qrCode = 64;

  public static final int record = 65;

  public static final int repair = 66;

  public static final int resultObj = 67;

  public static final int selectAll = 68;

  public static final int service = 69;

  public static final int show = 70;

  public static final int showIconFont = 71;

  public static final int showText = 72;

  public static final int staff = 73;

  public static final int supportStaticIp = 74;

  public static final int unlockRecordEntity = 75;

  public static final int updateInfo = 76;

  public static final int useStaticIp = 77;

  public static final int user = 78;

  public static final int userInfo = 79;

  public static final int vacation = 80;

  /**
   * Named ids run from 1 to 84 with no gaps, so together with _all there are 85 ids.
   */
  public static final int viewModel = 81;

  public static final int vipStatus = 82;

  public static final int wifiLock = 83;

  /**
   * These are constant expressions, so Java copies their values into the code that uses them; any
   * change here needs that code rebuilt.
   */
  public static final int wirelessKeyboard = 84;
}
