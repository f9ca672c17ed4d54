package com.quavatec.android.client;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data binding library's DataBinderMapper. Each LAYOUT_ constant is a private
 * index for one binding layout, and INTERNAL_LAYOUT_ID_LOOKUP is the table sized to hold them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices rise by exactly one per constant, from 216 here to 445 at LAYOUT_WORKDAYITEM, with no
   * gaps or repeats: 445 - 216 + 1 = 230 constants. Inserting a layout in the middle means
   * shifting every later value up by one and raising the lookup capacity to the new maximum.
   * Reusing a value would make two layouts share one index.
   */
  private static final int LAYOUT_ACTIVITYSELECTFLOOR = 216;

  private static final int LAYOUT_ACTIVITYSELECTLOCKANDAUTHKEY = 217;

  private static final int LAYOUT_ACTIVITYSELECTNONCOERCEFINGERPRINT = 218;

  private static final int LAYOUT_ACTIVITYSELECTONLINELOCKS = 219;

  private static final int LAYOUT_ACTIVITYSELECTPASSAGEMODEDATA = 220;

  private static final int LAYOUT_ACTIVITYSETUNLOCKINGDIRECTION = 221;

  private static final int LAYOUT_ACTIVITYSETADMINPASSWORD = 222;

  private static final int LAYOUT_ACTIVITYSETDELETEPASSWORD = 223;

  private static final int LAYOUT_ACTIVITYSETTINGGROUP = 224;

  private static final int LAYOUT_ACTIVITYSHARE = 225;

  private static final int LAYOUT_ACTIVITYSHOWSAFEQUESTION = 226;

  private static final int LAYOUT_ACTIVITYSLIDERVERIFY = 227;

  private static final int LAYOUT_ACTIVITYSMARTCUSTOM = 228;

  private static final int LAYOUT_ACTIVITYSMSINFO = 229;

  private static final int LAYOUT_ACTIVITYSMSNOTIFY = 230;

  private static final int LAYOUT_ACTIVITYSMSRECORD = 231;

  private static final int LAYOUT_ACTIVITYSMSTEMPLATE = 232;

  private static final int LAYOUT_ACTIVITYSTAFF = 233;

  private static final int LAYOUT_ACTIVITYSTAFFATTENDANCEDETAIL = 234;

  private static final int LAYOUT_ACTIVITYSTAFFINFO = 235;

  private static final int LAYOUT_ACTIVITYSWITCHLOCKANDUNLOCK = 236;

  private static final int LAYOUT_ACTIVITYSYSTEMSETTTING = 237;

  private static final int LAYOUT_ACTIVITYTAMPERALERT = 238;

  private static final int LAYOUT_ACTIVITYTERIFY = 239;

  private static final int LAYOUT_ACTIVITYTRANSFERCONFIRM = 240;

  private static final int LAYOUT_ACTIVITYTRANSFERGATEWAY = 241;

  private static final int LAYOUT_ACTIVITYTRANSFERLOCK = 242;

  private static final int LAYOUT_ACTIVITYTURNONCARDISSUE = 243;

  private static final int LAYOUT_ACTIVITYUNLOCKRECORDSEARCH = 244;

  private static final int LAYOUT_ACTIVITYUNLOCKREMIND = 245;

  private static final int LAYOUT_ACTIVITYUPDATEAUTHADMINVALIDITY = 246;

  private static final int LAYOUT_ACTIVITYUPLOADLOCKDATA = 247;

  private static final int LAYOUT_ACTIVITYUPLOADLOG = 248;

  private static final int LAYOUT_ACTIVITYUSEPHOTO = 249;

  private static final int LAYOUT_ACTIVITYUSERAUTHADMIN = 250;

  private static final int LAYOUT_ACTIVITYUSERLOCK = 251;

  private static final int LAYOUT_ACTIVITYUSERTERMS = 252;

  private static final int LAYOUT_ACTIVITYUSERUNLOCKRECORD = 253;

  private static final int LAYOUT_ACTIVITYUSERXIYI = 254;

  private static final int LAYOUT_ACTIVITYVALUEADDEDSERVICES = 255;

  private static final int LAYOUT_ACTIVITYVIDEO = 256;

  private static final int LAYOUT_ACTIVITYVIPFUNCTION = 257;

  private static final int LAYOUT_ACTIVITYVIPRECORD = 258;

  private static final int LAYOUT_ACTIVITYVISITORCALL = 259;

  private static final int LAYOUT_ACTIVITYWECHATQRCODE = 260;

  private static final int LAYOUT_ACTIVITYWIFILOCKDETAIL = 261;

  private static final int LAYOUT_ACTIVITYWIFILOCKCONFIGURENET = 262;

  private static final int LAYOUT_ACTIVITYWIFILOCKDNSCONFIGURATION = 263;

  private static final int LAYOUT_ACTIVITYWIFILOCKUNCONFIGURE = 264;

  private static final int LAYOUT_ACTIVITYWIRELESSDOORSENSOR = 265;

  private static final int LAYOUT_ACTIVITYWIRELESSKEYFOB = 266;

  private static final int LAYOUT_ACTIVITYWIRELESSKEYFOBDETAIL = 267;

  private static final int LAYOUT_ACTIVITYWIRELESSKEYBOARDDETAIL = 268;

  private static final int LAYOUT_ACTIVITYWIRELESSKEYBOARDLIST = 269;

  private static final int LAYOUT_ACTIVITYWORKDAYSETTING = 270;

  private static final int LAYOUT_ACTIVITYWORKINGTIMESETTING = 271;

  private static final int LAYOUT_ACTIVITYXMSETTING = 272;

  private static final int LAYOUT_ACTIVITYXMVIDEO = 273;

  private static final int LAYOUT_ACTIVITYXMWIFICONFIGURE = 274;

  private static final int LAYOUT_ATTENDANCERANKITEM = 275;

  private static final int LAYOUT_CHOOSENETDIALOG = 276;

  private static final int LAYOUT_CLAUSEDIALOG = 277;

  private static final int LAYOUT_DAYEVENTCHOOSEDATEDIALOG = 278;

  private static final int LAYOUT_DIALOGADDINGTIME = 279;

  private static final int LAYOUT_DIALOGBATCHSENDEKEY = 280;

  private static final int LAYOUT_DIALOGLOCKSWITCHSTATE = 281;

  private static final int LAYOUT_DIALOGSINGLEBUTTONLAYOUT = 282;

  private static final int LAYOUT_DOORKEYNEWKEYITEM = 283;

  private static final int LAYOUT_DOORKEYSETTING = 284;

  private static final int LAYOUT_DOORKEYCARITEM = 285;

  private static final int LAYOUT_DUECARDFRAGMENT = 286;

  private static final int LAYOUT_DUEFRFRAGMENT = 287;

  private static final int LAYOUT_DUEKEYFRAGMENT = 288;

  private static final int LAYOUT_DUEPASSCODEFRAGMENT = 289;

  private static final int LAYOUT_EMAILPURCHASERECORDFRAGMENT = 290;

  private static final int LAYOUT_EMAILUSAGERECORDFRAGMENT = 291;

  private static final int LAYOUT_EXPORTRECORDDIALOG = 292;

  private static final int LAYOUT_FACEAUTHPURCHASERECORDFRAGMENT = 293;

  private static final int LAYOUT_FACEAUTHUSAGERECORDFRAGMENT = 294;

  private static final int LAYOUT_FRAGMENTATTENDANCEDAYRECORD = 295;

  private static final int LAYOUT_FRAGMENTATTENDANCEMONTHRECORD = 296;

  private static final int LAYOUT_FRAGMENTBILL = 297;

  private static final int LAYOUT_FRAGMENTCOMMONCYCLIC = 298;

  private static final int LAYOUT_FRAGMENTCOMMONPERIOD = 299;

  private static final int LAYOUT_FRAGMENTCOMMONPERMANENT = 300;

  private static final int LAYOUT_FRAGMENTCYCLICBATCHEKEY = 301;

  private static final int LAYOUT_FRAGMENTEKEYMANAGEMENT = 302;

  private static final int LAYOUT_FRAGMENTFR = 303;

  private static final int LAYOUT_FRAGMENTFRCYCLIC = 304;

  private static final int LAYOUT_FRAGMENTFRPERIOD = 305;

  private static final int LAYOUT_FRAGMENTFRPERMANENT = 306;

  private static final int LAYOUT_FRAGMENTICMANAGEMENT = 307;

  private static final int LAYOUT_FRAGMENTICPERIOD = 308;

  private static final int LAYOUT_FRAGMENTICPERMANENT = 309;

  private static final int LAYOUT_FRAGMENTICLOOP = 310;

  private static final int LAYOUT_FRAGMENTKEYFOBCYCLIC = 311;

  private static final int LAYOUT_FRAGMENTKEYFOBPERIOD = 312;

  private static final int LAYOUT_FRAGMENTKEYFOBPERMANENT = 313;

  private static final int LAYOUT_FRAGMENTPASSWORDMANAGEMENT = 314;

  private static final int LAYOUT_FRAGMENTPERMANENTAUTHADMIN = 315;

  private static final int LAYOUT_FRAGMENTPERMANENTBATCHEKEY = 316;

  private static final int LAYOUT_FRAGMENTQRCODECYCLIC = 317;

  private static final int LAYOUT_FRAGMENTQRCODEPERIOD = 318;

  private static final int LAYOUT_FRAGMENTQRCODEPERMANENT = 319;

  private static final int LAYOUT_FRAGMENTREMOTECONTROLDEVICE = 320;

  private static final int LAYOUT_FRAGMENTREPAIR = 321;

  private static final int LAYOUT_FRAGMENTSENDEKEY = 322;

  private static final int LAYOUT_FRAGMENTSENDPASSWORD = 323;

  private static final int LAYOUT_FRAGMENTSENDPASSWORDOLD = 324;

  private static final int LAYOUT_FRAGMENTSENDPASSWORDFORTHREE = 325;

  private static final int LAYOUT_FRAGMENTTIMEDAUTHADMIN = 326;

  private static final int LAYOUT_FRAGMENTTIMEDBATCHEKEY = 327;

  private static final int LAYOUT_GATEWAYITEM = 328;

  private static final int LAYOUT_GENPASSCODE = 329;

  private static final int LAYOUT_GENPASSCODELAYOUT = 330;

  private static final int LAYOUT_ITEMADDINGTIME = 331;

  private static final int LAYOUT_ITEMALARMMSG = 332;

  private static final int LAYOUT_ITEMAUTHADMIN = 333;

  private static final int LAYOUT_ITEMBILL = 334;

  private static final int LAYOUT_ITEMBRANCH = 335;

  private static final int LAYOUT_ITEMCARDUNLOCKRECORD = 336;

  private static final int LAYOUT_ITEMCHAT = 337;

  private static final int LAYOUT_ITEMCLOUDPLAYBACK = 338;

  private static final int LAYOUT_ITEMCOERCEFINGERPRINT = 339;

  private static final int LAYOUT_ITEMCOMMONSINGLECHECK = 340;

  private static final int LAYOUT_ITEMCYCLICDAY = 341;

  private static final int LAYOUT_ITEMDEPARTMENT = 342;

  private static final int LAYOUT_ITEMDUEACCESS = 343;

  private static final int LAYOUT_ITEMFACE = 344;

  private static final int LAYOUT_ITEMFAILUREIMPORT = 345;

  private static final int LAYOUT_ITEMFAMILYMEMBER = 346;

  private static final int LAYOUT_ITEMFINGERPRINT = 347;

  private static final int LAYOUT_ITEMFRUNLOCKRECORD = 348;

  private static final int LAYOUT_ITEMGROUPAUTHADMIN = 349;

  private static final int LAYOUT_ITEMGROUPCHECK = 350;

  private static final int LAYOUT_ITEMHOLIDAY = 351;

  private static final int LAYOUT_ITEMHOLIDAYLIST = 352;

  private static final int LAYOUT_ITEMHOTELLOCK = 353;

  private static final int LAYOUT_ITEMKEY = 354;

  private static final int LAYOUT_ITEMLISTSTRING = 355;

  private static final int LAYOUT_ITEMLOCK = 356;

  private static final int LAYOUT_ITEMLOCKDEVICE = 357;

  private static final int LAYOUT_ITEMLOCKPACKAGE = 358;

  private static final int LAYOUT_ITEMLOCKPERMISSIONIMPORT = 359;

  private static final int LAYOUT_ITEMLOCKUSERMANAGE = 360;

  private static final int LAYOUT_ITEMMORESERVICE = 361;

  private static final int LAYOUT_ITEMMULTILAN = 362;

  private static final int LAYOUT_ITEMONLINELOCK = 363;

  private static final int LAYOUT_ITEMORDERRECORD = 364;

  private static final int LAYOUT_ITEMPALMVEIN = 365;

  private static final int LAYOUT_ITEMPASSAGEMODEDATE = 366;

  private static final int LAYOUT_ITEMPOINTDETAIL = 367;

  private static final int LAYOUT_ITEMPURCHASE = 368;

  private static final int LAYOUT_ITEMPURCHASEVIP = 369;

  private static final int LAYOUT_ITEMPWDUNLOCKRECORD = 370;

  private static final int LAYOUT_ITEMQRCODE = 371;

  private static final int LAYOUT_ITEMQRCODEUNLOCKRECORD = 372;

  private static final int LAYOUT_ITEMRECEIVER = 373;

  private static final int LAYOUT_ITEMRECEIVEREMAIL = 374;

  private static final int LAYOUT_ITEMRECEIVERMOBILE = 375;

  private static final int LAYOUT_ITEMRECOMMANDSTAFF = 376;

  private static final int LAYOUT_ITEMREPAIR = 377;

  private static final int LAYOUT_ITEMREPLY = 378;

  private static final int LAYOUT_ITEMSCANDEVICE = 379;

  private static final int LAYOUT_ITEMSCANKEYPAD = 380;

  private static final int LAYOUT_ITEMSCANWIFI = 381;

  private static final int LAYOUT_ITEMSEARCHTYPE = 382;

  private static final int LAYOUT_ITEMSELECTKEY = 383;

  private static final int LAYOUT_ITEMSENDRECORD = 384;

  private static final int LAYOUT_ITEMSENSITIVITYVALUE = 385;

  private static final int LAYOUT_ITEMSHARE = 386;

  private static final int LAYOUT_ITEMSOUNDVOLUMN = 387;

  private static final int LAYOUT_ITEMSTAFF = 388;

  private static final int LAYOUT_ITEMTEMPLATE = 389;

  private static final int LAYOUT_ITEMTRANSFERGATEWAY = 390;

  private static final int LAYOUT_ITEMTRANSFERLOCK = 391;

  private static final int LAYOUT_ITEMUNLOCKRECORD = 392;

  private static final int LAYOUT_ITEMUSAGERECORD = 393;

  private static final int LAYOUT_ITEMUSER = 394;

  private static final int LAYOUT_ITEMUSERSENDKEY = 395;

  private static final int LAYOUT_ITEMUSERUNLOCKRECORD = 396;

  private static final int LAYOUT_ITEMVALIDLOCKUSER = 397;

  private static final int LAYOUT_ITEMVIP = 398;

  private static final int LAYOUT_ITEMVIPORDERRECORD = 399;

  private static final int LAYOUT_ITEMWIRELESSKEYFOB = 400;

  private static final int LAYOUT_ITEMWIRELESSKEYBOARD = 401;

  private static final int LAYOUT_ITEMXMBTNBOTTOM = 402;

  private static final int LAYOUT_ITEMXMBTNTOP = 403;

  private static final int LAYOUT_ITEMYEARPACKAGE = 404;

  private static final int LAYOUT_LAYOUTACCOUNTPASSWORD = 405;

  private static final int LAYOUT_LAYOUTACCOUNTPASSWORDCONFIRM = 406;

  private static final int LAYOUT_LAYOUTBOTTOMBUTTON = 407;

  private static final int LAYOUT_LAYOUTBOTTOMSELECTCOUNT = 408;

  private static final int LAYOUT_LAYOUTCOUNTRYCODE = 409;

  private static final int LAYOUT_LAYOUTCREATEQRCODESUCCESS = 410;

  private static final int LAYOUT_LAYOUTDNSCONFIGURATION = 411;

  private static final int LAYOUT_LAYOUTGOOGLEHOMEINFO = 412;

  private static final int LAYOUT_LAYOUTLOCKSTATUS = 413;

  private static final int LAYOUT_LAYOUTNETWORKCONFIGURATION = 414;

  private static final int LAYOUT_LAYOUTONTALKING = 415;

  private static final int LAYOUT_LAYOUTONVIDEO = 416;

  private static final int LAYOUT_LAYOUTPRIVACYPOLICYUSERAGREEMENT = 417;

  private static final int LAYOUT_LAYOUTRADIOREGISTER = 418;

  private static final int LAYOUT_LAYOUTSCENEALERTMODE = 419;

  private static final int LAYOUT_LAYOUTSEARCH = 420;

  private static final int LAYOUT_LAYOUTSELECTCOUNTRY = 421;

  private static final int LAYOUT_LAYOUTSENDPASSCODESUCCESS = 422;

  private static final int LAYOUT_LAYOUTTHREADFR = 423;

  private static final int LAYOUT_LAYOUTTITLEOPENVIP = 424;

  private static final int LAYOUT_LAYOUTVERIFICATIONCODE = 425;

  private static final int LAYOUT_LAYOUTVIDEOPROGRESS = 426;

  private static final int LAYOUT_MULTIBUTTONDIALOG = 427;

  private static final int LAYOUT_NAVHEADERMAIN = 428;

  private static final int LAYOUT_NBBLEDIALOG = 429;

  private static final int LAYOUT_ONLINELOCKDROPDOWNLISTVIEWPOPWINDOW = 430;

  private static final int LAYOUT_POPWINDOWDOWNUPLISTSELECT = 431;

  private static final int LAYOUT_POPWINDOWDOWNUPPICSELECT = 432;

  private static final int LAYOUT_POPWINDOWUNLOCKAD = 433;

  private static final int LAYOUT_RECYCLEITEMDUEKEY = 434;

  private static final int LAYOUT_SENDDIALOG = 435;

  private static final int LAYOUT_SENDEKEY = 436;

  private static final int LAYOUT_SENSITIVITYDIALOG = 437;

  private static final int LAYOUT_SETTINGGROUPITEM = 438;

  private static final int LAYOUT_SMSPURCHASERECORDFRAGMENT = 439;

  private static final int LAYOUT_SMSUSAGERECORDFRAGMENT = 440;

  private static final int LAYOUT_SYNCDATAPROGRESSDIALOG = 441;

  private static final int LAYOUT_TRANSFERDIALOG = 442;

  private static final int LAYOUT_TYPESELECTDIALOG = 443;

  private static final int LAYOUT_UNLOCKDIALOG = 444;

  /**
   * Highest index in the table; the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below equals this
   * value and must be kept in step with it.
   */
  private static final int LAYOUT_WORKDAYITEM = 445;

  /**
   * The capacity of 445 matches the largest index. SparseIntArray stores its keys in sorted
   * parallel arrays and enlarges them when they fill, so this number is only a starting size, not
   * a limit. A layout numbered past 445 still fits, at the cost of one reallocation. A get on an
   * absent key returns 0 unless another default is passed. No index in this table is 0, so 0 stays
   * free to mean "not found".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(445);

}
