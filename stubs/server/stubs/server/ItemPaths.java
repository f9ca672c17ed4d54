// Replaces the vendor's cloud server's paths for the things a lock, an account or a company holds
// (IC cards, fingerprints, faces, palm veins, QR codes, key fobs, keypads, door sensors,
// gateways, templates, family members, authorised admins, hotel, company, staff, attendance,
// apartment, suggestions): one set of shared handlers by the shape of the path (add, list,
// detail, update, delete, clear) over the generic store. Also the fixed catalogues (countries,
// packages), purchases (orders are never paid) and the paid-feature check.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.CloudServer.Refused;
import stubs.server.CloudServer.Req;

final class ItemPaths {

    /** Request values that scope a list or a clear to one lock, company, ... */
    private static final List<String> SCOPE = List.of("lockId", "companyForScienerId", "companyId", "plugId", "vacationYear", "staffId", "suggestionId");

    /** Countries offered for phone numbers: id, name, calling code, index letter. */
    private static final String[][] COUNTRIES = {
            {"1", "Australia", "61", "A"}, {"2", "Brazil", "55", "B"}, {"3", "Canada", "1", "C"}, {"4", "China", "86", "C"},
            {"5", "France", "33", "F"}, {"6", "Germany", "49", "G"}, {"7", "India", "91", "I"}, {"8", "Italy", "39", "I"},
            {"9", "Japan", "81", "J"}, {"10", "Mexico", "52", "M"}, {"11", "Spain", "34", "S"}, {"12", "United Kingdom", "44", "U"},
            {"13", "United States", "1", "U"},
    };

    private final CloudServer s;
    private final Store store;

    ItemPaths(CloudServer s) {
        this.s = s;
        this.store = s.store;
        kind("card", "cardId", "/identityCard/add", "/identityCard/list", "/identityCard/listValid", "/identityCard/update",
                "/identityCard/updateDateByPlug", "/identityCard/updateDateByNb", "/identityCard/delete", "/room/uploadIdentityCards",
                "/identityCard/listExpireUser");
        kind("fingerprint", "fingerprintId", "/fingerprint/add", "/fingerprint/list", "/fingerprint/listValid", "/fingerprint/update",
                "/fingerprint/updateDateByPlug", "/fingerprint/updateDateByNb", "/fingerprint/delete", "/room/uploadFingerprints",
                "/fingerprint/listExpireUser", "/room/getFingerprint", "/room/addOrUpdateFingerprintSuccess");
        // coercion fingerprints: a fingerprint of the lock marked (coerce 1) with whom to alert; deleting takes the mark off
        s.on(r -> {
            JsonObject o = find("fingerprint", "fingerprintId", r);
            LockPaths.putAll(o, r.params, "fingerprintId");
            o.addProperty("coerce", r.path.endsWith("deleteFingerprint") ? 0 : 1);
            return CloudServer.ok();
        }, "/coerce/addFingerprint", "/coerce/updateFingerprint", "/coerce/deleteFingerprint");
        s.on(r -> page(r, store.all("fingerprint", o -> inScope(o, r) && Store.num(o, "coerce") == (r.path.endsWith("listFingerprint") ? 1 : 0)
                && o.toString().contains(r.str("searchStr")))), "/coerce/listFingerprint", "/coerce/listNonCoerceFingerprint");
        kind("keyboardPwd", "keyboardPwdId", "/keyboardPwd/delete", "/keyboardPwd/rename", "/keyboardPwd/listExpireUser",
                "/room/uploadKeyboardPwds");
        kind("face", "faceId", "/face/add", "/face/list", "/face/changePeriod", "/face/rename", "/face/delete", "/face/clear");
        kind("palmVein", "id", "/palmVein/add", "/palmVein/list", "/palmVein/changePeriod", "/palmVein/rename", "/palmVein/delete", "/palmVein/clear");
        kind("qrCode", "qrCodeId", "/qrCode/add", "/qrCode/list", "/qrCode/update", "/qrCode/delete");
        s.on(r -> {
            // the forms send 2 for a permanent code and 1 for a timed one; the list and details read 1 as permanent, 2 as timed
            if (r.num("type") == 1 || r.num("type") == 2) {
                r.params.put("type", String.valueOf(3 - r.num("type")));
            }
            // the form sends no number (the code is not written to the lock): the server gives it one, which its records carry
            r.params.putIfAbsent("qrCodeNumber", String.valueOf(store.newId()));
            return add("qrCode", "qrCodeId", r);
        }, "/qrCode/add");
        kind("keyFob", "keyId", "/wirelessKeyFob/add", "/wirelessKeyFob/list", "/wirelessKeyFob/update", "/wirelessKeyFob/delete",
                "/wirelessKeyFob/clear", "/wirelessKeyFob/upgradeSuccess");
        kind("keypad", "wirelessKeypadId", "/wirelessKeypad/add", "/wirelessKeypad/listByLock", "/wirelessKeypad/rename",
                "/wirelessKeypad/delete", "/wirelessKeypad/clear");
        s.on(r -> {
            // the keypad's features are the lock's too (its admin code, passcode records): the next sync gives them with the lock
            JsonObject lock = store.get("lock", "lockId", r.str("lockId"));
            if (lock != null) {
                lock.addProperty("wirelessKeypadFeatureValue", r.str("wirelessKeypadFeatureValue"));
                store.all("key", k -> Store.num(k, "lockId") == Store.num(lock, "lockId")).forEach(LockPaths::touch);
            }
            return add("keypad", "wirelessKeypadId", r);
        }, "/wirelessKeypad/add");
        kind("doorSensor", "doorSensorId", "/doorSensor/add", "/doorSensor/query", "/doorSensor/update", "/doorSensor/delete",
                "/doorSensor/upgradeSuccess");
        kind("plug", "plugId", "/plug/list", "/plug/modify", "/plug/delete", "/plug/uploadDetail", "/plug/upgradeSuccess",
                "/plug/setUpgradeMode");
        kind("template", "templateId", "/template/add", "/template/list", "/template/update", "/template/delete", "/template/detail");
        s.on(r -> {
            // an SMS template made of parts (the Chinese screens send the parts, never the whole text, and leave an empty part
            // out) keeps the fixed part, and its whole text is the parts in turn
            boolean adding = r.path.endsWith("add");
            JsonObject answer = adding ? add("template", "templateId", r) : update("template", "templateId", r);
            JsonObject t = adding ? store.get("template", "templateId", answer.get("templateId").getAsLong()) : find("template", "templateId", r);
            if (adding ? !r.has("content") : t.has("fixedContent")) {
                for (String part : new String[]{"content1", "content2"}) {
                    t.addProperty(part, r.str(part));
                }
                smsFixedPart(t, Store.text(t, "contentType"));
                t.addProperty("content", Store.text(t, "content1") + Store.text(t, "fixedContent")
                        + (Store.num(t, "needValidityPeriod") == 1 ? Store.text(t, "validityPeriodStr") : "") + Store.text(t, "content2"));
            }
            return answer;
        }, "/template/add", "/template/update");
        kind("familyMember", "id", "/familyMember/add", "/familyMember/list", "/familyMember/update", "/familyMember/delete");
        kind("company", "companyForScienerId", "/companyForSciener/add", "/companyForSciener/query", "/companyForSciener/update",
                "/companyForSciener/delete");
        kind("department", "departmentId", "/department/add", "/department/list", "/department/update", "/department/delete");
        kind("staff", "staffId", "/staff/add", "/staff/list", "/staff/attendanceList", "/staff/update", "/staff/delete",
                "/staff/deleteRecommendStaff");
        kind("vacation", "vacationId", "/vacation/add", "/vacation/list", "/vacation/delete");
        kind("attendance", "id", "/attendanceRecord/listByDate", "/attendanceRecord/listByMonth", "/attendanceRecord/lateListByDate",
                "/attendanceRecord/lateListByMonth", "/attendanceRecord/earlyListByMonth", "/attendanceRecord/listForHardworking");
        kind("suggestion", "suggestionId", "/errorCollection/suggest", "/suggestion/list", "/suggestion/addReply", "/suggestion/delete");
        kind("repair", "repairRecordId", "/repairRecord/add", "/repairRecord/list", "/repairRecord/delete");
        kind("rentBill", "rentCollectRecordId", "/rentBill/list", "/rentBill/detail");
        kind("errorReport", "id", "/errorCollection/lock");
        kind("hotel", "hotelId", "/hotel/create", "/hotel/getNameAndDownloadUrl", "/hotel/rename", "/hotel/delete");
        kind("advert", "id", "/system/listAdvert", "/user/getAdvertisement", "/system/getRecommendation");
        kind("order", "transactionRecordId", "/service/listOrderRecord", "/paidFeature/listOrderRecord", "/transaction/queryStatus",
                "/transaction/cancel");
        kind("sendRecord", "id", "/service/listSmsOrEmailSendRecord", "/keyboardPwd/send", "/key/notify", "/keyboardPwd/notify");
        kind("faceAuthRecord", "faceAuthRecordId", "/service/listFaceAuthRecord", "/key/faceAuthUnlocked");
        kind("authorizedAdmin", "uid", "/authorizedAdmin/list", "/authorizedAdmin/detail");
        // type 2: the server deletes it on the lock through a gateway (else the app did it by Bluetooth)
        deleteOnLock("keyboardPwd", "keyboardPwdId", "deleteType", "keyboardPwd", "/keyboardPwd/delete");
        deleteOnLock("card", "cardId", "type", "cardNumber", "/identityCard/delete");
        deleteOnLock("fingerprint", "fingerprintId", "type", "fingerprintNumber", "/fingerprint/delete");
        deleteOnLock("face", "faceId", "type", "faceNumber", "/face/delete");
        deleteOnLock("palmVein", "id", "type", "number", "/palmVein/delete");
        // a period changed by the server (updateDateByPlug; changePeriod type 2) and a face from a photo (addType 2) reach the lock through a gateway
        changeOnLock("card", "cardId", null, "cardNumber", "/identityCard/updateDateByPlug");
        changeOnLock("fingerprint", "fingerprintId", null, "fingerprintNumber", "/fingerprint/updateDateByPlug");
        changeOnLock("face", "faceId", "type", "faceNumber", "/face/changePeriod");
        changeOnLock("palmVein", "id", "type", "number", "/palmVein/changePeriod");
        s.on(r -> {
            if (r.num("addType") == 2) {
                nearGateway(r.num("lockId"));
                // the lock takes it under its next face number, which the record keeps
                onLock(r.num("lockId"), lock -> {
                    String number = lock.remoteAdd(null, (int) r.num("type"), r.num("startDate"), r.num("endDate"), r.str("cyclicConfig"));
                    if (number != null) {
                        r.params.put("faceNumber", number);
                    }
                    return number != null;
                });
            }
            return add("face", "faceId", r);
        }, "/face/add");
        s.on(this::authAdminAdd, "/authorizedAdmin/add");
        s.on(this::authAdminState, "/authorizedAdmin/freeze", "/authorizedAdmin/unfreeze", "/authorizedAdmin/authorizeLock",
                "/authorizedAdmin/unauthorizeLock", "/authorizedAdmin/unauthorize", "/authorizedAdmin/delete", "/authorizedAdmin/update");
        s.on(r -> CloudServer.ok(), "/authorizedAdmin/canSendKey");
        s.on(this::faceAuth, "/key/faceAuth");
        s.on(this::importSuccess, "/room/importSuccess");
        s.on(this::staffList, "/staff/updateByList");
        s.on(r -> {
            // a staff member added with an eKey comes with no company: it joins the lock's, and none is kept for a lock of none
            JsonObject company = store.get("company", "lockId", r.str("lockId"));
            if (!r.has("companyForScienerId") && company != null) {
                r.params.put("companyForScienerId", Store.text(company, "companyForScienerId"));
            }
            return r.has("companyForScienerId") ? add("staff", "staffId", r) : CloudServer.ok();
        }, "/staff/add");
        s.on(r -> {
            // a reply is kept beside the suggestion, whose own text stays
            JsonObject o = find("suggestion", "suggestionId", r);
            if (o != null) {
                JsonArray replies = o.has("replyList") ? o.getAsJsonArray("replyList") : new JsonArray();
                replies.add(r.str("content"));
                o.add("replyList", replies);
            }
            return CloudServer.ok();
        }, "/suggestion/addReply");
        s.on(this::vacations, "/vacation/list");
        s.on(this::attendanceOfDay, "/attendanceRecord/listByDate");
        s.on(this::attendanceOfMonth, "/attendanceRecord/listByMonth");
        s.bare.add("/attendanceRecord/listByMonth");
        // the staff screen takes any answer that has an errorCode for a refusal
        s.bare.add("/staff/list");
        s.on(this::plugBound, "/plug/isBindSuccess");
        s.on(this::plugBindLocks, "/plug/bindLock");
        s.on(this::plugFreeLocks, "/plug/unbindLockList");
        s.on(this::plugsOfLock, "/room/plugListByLockId");
        s.on(this::locksOfPlug, "/plug/getLockList");
        s.on(this::sameName, "/plug/isSamePlugName", "/fingerprint/isSameName", "/companyForSciener/isExistenceCompany");
        s.on(this::transferPlugs, "/plug/transfer", "/plug/transferToApartment");
        s.on(r -> firmware("plug", "plugId", r), "/plug/upgrade");
        s.on(r -> firmware("doorSensor", "doorSensorId", r), "/doorSensor/upgrade");
        s.on(r -> firmware("keyFob", "keyId", r), "/wirelessKeyFob/upgrade");
        s.on(r -> firmwareWritten("plug", "plugId", r), "/plug/upgradeSuccess");
        s.on(r -> firmwareWritten("doorSensor", "doorSensorId", r), "/doorSensor/upgradeSuccess");
        s.on(r -> firmwareWritten("keyFob", "keyId", r), "/wirelessKeyFob/upgradeSuccess");
        s.on(this::notifyContent, "/key/getNotifyContent", "/keyboardPwd/getNotifyContent");
        s.on(this::templatesForSend, "/template/listForSend", "/template/getDefault");
        s.on(this::importData, "/room/getImportData");
        s.on(this::addingTime, "/room/queryAddingTime");
        s.on(r -> field("featureData", Long.toHexString(CloudServer.RANDOM.nextLong())), "/face/getFeatureDataByPhoto");
        // the admin switched face authentication on for this eKey (faceAuthentication 1)
        s.on(r -> field("isRequired", Store.num(store.get("key", "keyId", r.str("keyId")), "faceAuthentication") == 1),
                "/key/isFaceAuthRequiredToUnlock");
        s.on(r -> field("content", "qr:" + r.str("qrCodeId")), "/qrCode/getLink");
        s.on(r -> field("url", ""), "/key/getRemoteOperateLink", "/system/getRoomMasterMiniAppLink");
        s.on(r -> field("qrCodeImg", qrCodePng(s.url() + "/room/lock?lockId=" + r.str("lockId"))), "/room/getWeChatQrCode");
        s.on(this::upToken, "/user/getUpToken");
        s.open(this::storeFile, "/");
        s.on(r -> field("url", s.url() + "/point/mall?uid=" + r.uid() + "&t="), "/point/getAutoLoginUrl");
        s.on(this::services, "/system/listService");
        s.on(r -> page(r, new ArrayList<>()), "/point/listRecord", "/user/listBranchForTransfer",
                "/rentBill/getBannerInfo");
        s.on(r -> field("uid", r.uid()), "/camera/getShareAccount");
        s.on(this::cameraAccount, "/camera/getXmeyeAccount");
        s.on(r -> field("name", r.num("type") == 2 ? "Lock Assistant action for Google Home" : "Lock Assistant skill for Alexa"),
                "/system/getSkillName");
        s.on(r -> CloudServer.ok(), "/system/clickAdvert", "/system/clickRecommendation");
        s.on(this::createHotel, "/hotel/create");
        s.on(this::hotelTransfer, "/hotel/transfer");
        s.on(this::hotelLocks, "/room/listForHotel");
        s.on(this::hotelOfLock, "/room/getHotelInfo");
        // catalogues and times
        s.open(this::countries, "/system/listCountry");
        s.open(this::country, "/system/getCountryInfo");
        s.open(r -> field("date", System.currentTimeMillis()), "/check/getServerDatetime");
        s.open(r -> noUpdate(), "/app/update", "/check/updateSplashScreen");
        s.open(this::customer, "/system/getAppCustomerServiceInfo", "/user/getCustomerServiceUrl");
        s.on(this::cids, "/check/getCids");
        s.on(this::nbPlatform, "/check/getNbPlatformIpAndPort");
        s.on(this::minLength, "/system/getPasscodeMinLength");
        // purchases: offered, ordered, never paid
        s.on(this::packages, "/service/listPackage", "/paidFeature/listPackage", "/paidFeature/getPackages");
        s.on(this::price, "/paidFeature/getPackagePrice");
        s.on(this::order, "/service/recharge", "/paidFeature/buy");
        s.on(r -> {
            throw new Refused(-1, "the payment could not be confirmed");
        }, "/service/rechargeSuccessByPaypal", "/paidFeature/buySuccessByPaypal", "/rentBill/pay");
        s.on(r -> {
            throw new Refused(-1, "no trial is available for this account");
        }, "/paidFeature/try");
        s.on(r -> {
            throw new Refused(-1, "no payment service here");
        }, "/service/getBraintreeClientToken");
        s.on(this::paid, "/user/isPaidFeatureAvailable");
        s.on(this::userPackage, "/paidFeature/getUserPackage");
        s.on(this::balance, "/service/getBalance", "/user/getFaceAuthInfo", "/room/getFaceAuthNumBalance");
        // the orders of one kind of package (type: 1 SMS, 3 face authentication, 4 e-mail)
        s.on(r -> page(r, store.all("order", o -> Store.num(o, "ownerUid") == r.uid() && Store.text(o, "type").equals(r.str("type")))),
                "/service/listOrderRecord");
        // the paid feature's orders: bought by package, where SMS, e-mail and face authentication orders name their type
        s.on(r -> page(r, store.all("order", o -> Store.num(o, "ownerUid") == r.uid() && !o.has("type"))),
                "/paidFeature/listOrderRecord");
        // the cloud sends a notice only from the account's SMS or e-mail balance, which only a purchase gives; one notice
        // takes one off. It goes to the account the eKey was sent to, or to the passcode's receiver: as the app tells
        // them apart, an e-mail address holds "@" (an e-mail, type 4), else it is a phone number (an SMS, type 1)
        s.on(r -> {
            String receiver = r.path.startsWith("/key/") ? Store.text(store.get("key", "keyId", r.str("keyId")), "receiverUsername")
                    : r.str("receiverAccount");
            String type = receiver.contains("@") ? "4" : "1";
            if (Store.num(r.user, "balance" + type) <= 0) {
                throw new Refused(-3026, "no SMS or e-mail balance left: buy a package first");
            }
            r.user.addProperty("balance" + type, Store.num(r.user, "balance" + type) - 1);
            r.params.put("receiver", receiver);
            r.params.put("type", type);
            r.params.put("num", "1");
            return add("sendRecord", "id", r);
        }, "/key/notify", "/keyboardPwd/notify");
    }

    /**
     * The caller's camera account (made on first ask): the name and password the app logs in to the camera cloud with,
     * which holds the same account (the camera stand-in's, registered there when it lacks it).
     */
    private JsonObject cameraAccount(Req r) {
        JsonObject account = store.get("cameraAccount", "uid", r.uid());
        if (account == null) {
            account = new JsonObject();
            account.addProperty("uid", r.uid());
            account.addProperty("username", "cam" + r.uid());
            account.addProperty("decodePassword", Long.toHexString(CloudServer.RANDOM.nextLong()));
            store.add("cameraAccount", account);
        }
        if (com.lib.SimCamera.getAccount(Store.text(account, "username")) == null) {
            com.lib.SimCamera.addAccount(Store.text(account, "username"), Store.text(account, "decodePassword"));
        }
        JsonObject o = CloudServer.ok();
        o.addProperty("username", Store.text(account, "username"));
        o.addProperty("decodePassword", Store.text(account, "decodePassword"));
        return o;
    }

    /** A QR code of the text, as the Base64 PNG the app decodes. */
    private static String qrCodePng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Newer firmware for a gateway, key fob or door sensor: its model as it reported it (uploadDetail, or firmwareInfo when added). */
    private JsonObject firmware(String table, String idField, Req r) {
        JsonObject item = find(table, idField, r);
        JsonElement info = item.has("firmwareInfo") ? CloudServer.parse(Store.text(item, "firmwareInfo")) : item;
        JsonObject o = CloudServer.ok();
        for (String f : new String[]{"modelNum", "hardwareRevision", "firmwareRevision"}) {
            o.addProperty(f, Store.text(item.has(f) || !info.isJsonObject() ? item : info.getAsJsonObject(), f));
        }
        return LockPaths.offer(store, item, o);
    }

    /** The package offered last is now on the gateway, key fob or door sensor. */
    private JsonObject firmwareWritten(String table, String idField, Req r) {
        JsonObject item = find(table, idField, r);
        if (item.has("offeredFirmware")) {
            item.add("firmwareRevision", item.remove("offeredFirmware"));
        }
        return CloudServer.ok();
    }

    static JsonObject field(String name, Object value) {
        JsonObject o = CloudServer.ok();
        o.add(name, CloudServer.GSON.toJsonTree(value));
        return o;
    }

    static JsonObject noUpdate() {
        JsonObject o = CloudServer.ok();
        o.addProperty("needUpgrade", 0);
        o.addProperty("isUpdate", 0);
        o.addProperty("version", "");
        o.addProperty("url", "");
        return o;
    }

    private static JsonObject page(Req r, List<JsonObject> items) {
        return LockPaths.page(r, items);
    }

    // ---- the shared handlers ----

    /** Registers each path under the handler its last part names (add, list, update, delete, ...). */
    private void kind(String table, String idField, String... paths) {
        for (String path : paths) {
            String verb = path.substring(path.lastIndexOf('/') + 1);
            CloudServer.Handler h;
            if (verb.startsWith("upload") && !verb.equals("uploadDetail")) {
                h = r -> upload(table, idField, r);
            } else if (verb.startsWith("add") || verb.equals("create") || verb.equals("suggest") || verb.equals("lock")
                    || verb.equals("send") || verb.equals("notify") || verb.equals("faceAuthUnlocked")) {
                h = r -> add(table, idField, r);
            } else if (verb.startsWith("list") || verb.equals("attendanceList") || verb.equals("getLockList")
                    || verb.equals("getRecommendation") || verb.equals("getAdvertisement")) {
                h = r -> list(table, r, verb.contains("Expire"));
            } else if (verb.equals("query") || verb.equals("detail") || verb.startsWith("get") || verb.equals("queryStatus")) {
                h = r -> detail(table, idField, r);
            } else if ((verb.startsWith("delete") || verb.equals("cancel")) && !table.equals("hotel")) {
                h = r -> delete(table, idField, r);
            } else if (verb.equals("clear") || (table.equals("hotel") && verb.equals("delete"))) {
                h = r -> clear(table, r);
            } else {
                h = r -> update(table, idField, r);
            }
            s.on(h, path);
        }
    }

    /** A delete that the server makes on the lock (of the item numberField names) through a gateway when typeField is 2: refused without one. */
    private void deleteOnLock(String table, String idField, String typeField, String numberField, String path) {
        s.on(r -> {
            // id 0: the app cleared them all on the lock
            if ("0".equals(r.str(idField))) {
                return clear(table, r);
            }
            JsonObject o = find(table, idField, r);
            if (r.num(typeField) == 2 && o != null) {
                nearGateway(Store.num(o, "lockId"));
                onLock(Store.num(o, "lockId"), lock -> lock.remoteDelete(table.equals("keyboardPwd") ? null : table, Store.text(o, numberField)));
            }
            return delete(table, idField, r);
        }, path);
    }

    /** A period change the server makes on the lock through a gateway (always, or when typeField is 2, which is not the item's own type). */
    private void changeOnLock(String table, String idField, String typeField, String numberField, String path) {
        s.on(r -> {
            JsonObject o = find(table, idField, r);
            if ((typeField == null || r.num(typeField) == 2) && o != null) {
                nearGateway(Store.num(o, "lockId"));
                onLock(Store.num(o, "lockId"), lock -> lock.remoteModify(table, Store.text(o, numberField), null, r.num("startDate"), r.num("endDate"), r.str("cyclicConfig")));
            }
            if (typeField != null) {
                r.params.remove(typeField);
            }
            return update(table, idField, r);
        }, path);
    }

    private void nearGateway(long lockId) {
        if (store.all("plug", g -> LockPaths.ids(Store.text(g, "lockIdList")).contains(lockId) && LockPaths.gatewayThere(g)).isEmpty()) {
            throw new Refused(-2012, "no gateway near this lock");
        }
    }

    /** The gateway passes the change on to the lock, here the simulated lock of the same process: refused when the lock refuses it. */
    private void onLock(long lockId, java.util.function.Predicate<com.ttlock.bl.sdk.api.SimulatedLock> change) {
        JsonObject lock = store.get("lock", "lockId", lockId);
        if (lock != null) {
            LockPaths.onLock(lock, change);
        }
    }

    private JsonObject add(String table, String idField, Req r) {
        if (r.has(idField) && store.get(table, idField, r.str(idField)) != null) {
            update(table, idField, r);
            JsonObject answer = CloudServer.ok();
            answer.add(idField, CloudServer.value(r.str(idField)));
            return answer;
        }
        JsonObject o = new JsonObject();
        long id = store.newId();
        o.addProperty(idField, id);
        o.addProperty("id", id);
        fill(o, r);
        o.addProperty("ownerUid", r.uid());
        o.addProperty("userid", Store.text(r.user, "userid"));
        o.addProperty("nickname", Store.text(r.user, "nickname"));
        o.addProperty("creator", Store.text(r.user, "nickname"));
        o.addProperty("createDate", System.currentTimeMillis());
        o.addProperty("status", 1);
        store.add(table, o);
        JsonObject answer = LockPaths.idAnswer(idField, o);
        answer.add("id", o.get("id"));
        if (table.equals("company")) {
            answer.add("companyIdForSciener", o.get("id"));
            o.add("companyIdForSciener", o.get("id"));
            JsonObject lock = store.get("lock", "lockId", r.str("lockId"));
            if (lock != null) {
                lock.add("companyId", o.get("id"));
            }
        }
        answer.addProperty("isFreeSmsAvailable", false);
        answer.addProperty("hasFreeSms", false);
        return answer;
    }

    /** Stores the request's values, and under the short names lists read (xxxName: name, xxxNumber: number). */
    private static void fill(JsonObject o, Req r) {
        LockPaths.putAll(o, r.params);
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("Name") && !k.equals("packageName") && !o.has("name")) {
                o.add("name", CloudServer.value(e.getValue()));
            }
            if (k.endsWith("Number") && !o.has("number")) {
                o.addProperty("number", e.getValue());
            }
        }
    }

    private boolean inScope(JsonObject o, Req r) {
        boolean scoped = false;
        for (String f : SCOPE) {
            if (r.has(f) && o.has(f)) {
                scoped = true;
                if (!Store.text(o, f).equals(r.str(f))) {
                    return false;
                }
            }
        }
        return scoped || Store.num(o, "ownerUid") == r.uid();
    }

    private JsonObject list(String table, Req r, boolean expired) {
        String search = r.str("searchStr");
        long now = System.currentTimeMillis();
        // templates and sent notices are each of one kind (type: SMS or e-mail), the one their lists ask for
        boolean typed = r.has("type") && (table.equals("template") || table.equals("sendRecord"));
        List<JsonObject> out = store.all(table, o -> (expired || inScope(o, r)) && (search.isEmpty() || o.toString().contains(search))
                && (!expired || (LockPaths.expired(o, now)
                        // those of the locks the caller manages, whoever added them: a lock handed over brings its records
                        // to its new admin, and of a lock deleted or handed over since they leave the caller's lists
                        && s.locks.manages(r, Store.num(o, "lockId"))))
                && (!typed || Store.text(o, "type").equals(r.str("type"))));
        if (table.equals("face") || table.equals("palmVein") || table.equals("qrCode")) {
            // the lists label 2 expired and 3 not yet valid
            out.forEach(o -> o.addProperty("status", Store.num(o, "endDate") > 0 && Store.num(o, "endDate") < now ? 2
                    : Store.num(o, "startDate") > now ? 3 : 1));
        }
        if (table.equals("plug")) {
            // a lock deleted since it was bound stays on lockIdList: the count is of the locks the gateway's lock list shows
            out.forEach(p -> {
                p.addProperty("lockNum", LockPaths.ids(Store.text(p, "lockIdList")).stream().filter(id -> store.get("lock", "lockId", id) != null).count());
                p.addProperty("isOnline", LockPaths.gatewayThere(p) ? 1 : 0);
            });
        }
        JsonObject page = page(r, out);
        if (table.equals("template")) {
            page.add("templateList", page.get("list"));
        }
        return page;
    }

    private JsonObject find(String table, String idField, Req r) {
        if (r.has(idField) || r.has("id")) {
            String id = r.has(idField) ? r.str(idField) : r.str("id");
            // an authorised admin's record is the caller's own (several owners may authorise the same user)
            JsonObject o = store.all(table, x -> Store.same(x.get(idField), id)
                    && (!table.equals("authorizedAdmin") || Store.num(x, "ownerUid") == r.uid())).stream().findFirst().orElse(null);
            if (o == null) {
                throw new Refused(-1, "no " + table + " " + id);
            }
            return o;
        }
        List<JsonObject> found = store.all(table, o -> inScope(o, r));
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private JsonObject detail(String table, String idField, Req r) {
        JsonObject o = find(table, idField, r);
        if (o == null && table.equals("doorSensor")) {
            // the app reads -1 as "no door sensor on this lock"
            throw new Refused(-1, "no door sensor on this lock");
        }
        JsonObject answer = o == null ? CloudServer.ok() : o.deepCopy();
        answer.remove("errorCode");
        if (table.equals("doorSensor")) {
            // its version is the firmware on it: the one written last, else the one it reported when added
            JsonElement info = CloudServer.parse(Store.text(o, "firmwareInfo"));
            answer.addProperty("version", Store.text(o.has("firmwareRevision") || !info.isJsonObject() ? o : info.getAsJsonObject(), "firmwareRevision"));
        }
        if (table.equals("company") && o != null) {
            answer.addProperty("staffNum", store.all("staff",
                    st -> Store.text(st, "companyForScienerId").equals(Store.text(o, "companyForScienerId"))).size());
        }
        return answer;
    }

    private JsonObject update(String table, String idField, Req r) {
        JsonObject o = find(table, idField, r);
        if (o == null) {
            throw new Refused(-1, "nothing to update");
        }
        LockPaths.putAll(o, r.params, idField);
        if (r.has("name") || r.path.endsWith("rename")) {
            fill(o, r);
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (e.getKey().endsWith("Name") && !e.getKey().equals("packageName")) {
                    o.addProperty("name", e.getValue());
                }
            }
        }
        return CloudServer.ok();
    }

    private JsonObject delete(String table, String idField, Req r) {
        List<Long> ids = LockPaths.ids(r.str(idField) + " " + r.str(idField + "List") + " " + (idField.equals("id") ? "" : r.str("id")));
        if (ids.isEmpty()) {
            throw new Refused(-1, "nothing to delete");
        }
        store.remove(table, o -> ids.contains(Store.num(o, idField)) && (!table.equals("authorizedAdmin") || Store.num(o, "ownerUid") == r.uid()));
        return CloudServer.ok();
    }

    private JsonObject clear(String table, Req r) {
        store.remove(table, o -> inScope(o, r));
        return CloudServer.ok();
    }

    /** A list the app read from the lock replaces what the server held for that lock. */
    private JsonObject upload(String table, String idField, Req r) {
        String lockId = r.str("lockId");
        String listName = r.params.keySet().stream().filter(k -> k.endsWith("List")).findFirst().orElse("");
        List<JsonObject> old = store.all(table, o -> Store.text(o, "lockId").equals(lockId));
        // the passcodes the server generated are not in the lock's list, and stay
        store.remove(table, o -> Store.text(o, "lockId").equals(lockId) && !(table.equals("keyboardPwd") && Store.num(o, "custom") == 0));
        JsonElement list = CloudServer.parse(r.str(listName));
        if (list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    long id = store.newId();
                    // a card or fingerprint (its number) or passcode as the lock gives it: kept under its id and name; a card's or
                    // fingerprint's number and type under the names the lists read, its cycle as the JSON list the server keeps
                    String key = o.has("number") ? table + "Number" : "keyboardPwd", value = Store.text(o, o.has("number") ? "number" : "keyboardPwd");
                    JsonObject was = old.stream().filter(w -> Store.text(w, key).equals(value)).findFirst().orElse(null);
                    if (was != null) {
                        id = Store.num(was, idField);
                        for (String f : new String[]{"name", table + "Name"}) {
                            if (was.has(f)) {
                                o.add(f, was.get(f));
                            }
                        }
                        // a kept passcode the lock's list holds too is this one
                        store.remove(table, w -> w == was);
                    }
                    if (o.has("number")) {
                        o.add(table + "Number", o.get("number"));
                        o.add(table + "Type", o.get("type"));
                        if (o.has("cyclicConfig") && o.get("cyclicConfig").isJsonPrimitive()) {
                            o.add("cyclicConfig", CloudServer.value("cyclicConfig", o.get("cyclicConfig").getAsString()));
                        }
                    } else {
                        // a passcode, with the other fields of the server's passcode records: as it kept them, else as
                        // /keyboardPwd/add gives a custom one
                        JsonObject own = was;
                        if (own == null) {
                            own = new JsonObject();
                            own.addProperty("keyboardPwdVersion", 4);
                            own.addProperty("custom", 1);
                            own.addProperty("senderUid", r.uid());
                            own.addProperty("senderUsername", Store.text(r.user, "userid"));
                            own.addProperty("sendDate", System.currentTimeMillis());
                            own.addProperty("pwdStatus", "1");
                        }
                        own.entrySet().stream().filter(f -> !o.has(f.getKey())).forEach(f -> o.add(f.getKey(), f.getValue()));
                    }
                    o.addProperty(idField, id);
                    o.addProperty("id", id);
                    o.addProperty("lockId", Long.parseLong(lockId.isEmpty() ? "0" : lockId));
                    o.addProperty("ownerUid", r.uid());
                    store.add(table, o);
                }
            }
        }
        return CloudServer.ok();
    }

    private JsonObject staffList(Req r) {
        for (JsonElement e : CloudServer.parse(r.str("staffList")).getAsJsonArray()) {
            JsonObject given = e.getAsJsonObject();
            JsonObject staff = store.get("staff", "staffId", Store.text(given, "staffId"));
            if (staff != null) {
                given.entrySet().forEach(f -> staff.add(f.getKey(), f.getValue()));
            }
        }
        return CloudServer.ok();
    }

    /** A company's holidays of the asked year, one list per month (January first), each in the month it starts. */
    private JsonObject vacations(Req r) {
        JsonArray months = new JsonArray();
        for (int i = 0; i < 12; i++) {
            months.add(new JsonArray());
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        for (JsonObject v : store.all("vacation", o -> Store.text(o, "companyForScienerId").equals(r.str("companyForScienerId")))) {
            c.setTimeInMillis(Store.num(v, "vacationStartDate"));
            if (c.get(java.util.Calendar.YEAR) == r.num("vacationYear")) {
                JsonObject o = v.deepCopy();
                o.addProperty("vacationYear", c.get(java.util.Calendar.YEAR));
                o.addProperty("month", c.get(java.util.Calendar.MONTH) + 1);
                months.get(c.get(java.util.Calendar.MONTH)).getAsJsonArray().add(o);
            }
        }
        return field("list", months);
    }

    /** Each staff member's attendance on the day of attendanceDate, with the day's late, early and missed counts. */
    private JsonObject attendanceOfDay(Req r) {
        JsonObject company = store.get("company", "companyForScienerId", r.str("companyForScienerId"));
        JsonObject o = CloudServer.ok();
        JsonArray list = new JsonArray();
        int[] counts = new int[4];
        for (JsonObject staff : store.all("staff", st -> Store.text(st, "companyForScienerId").equals(r.str("companyForScienerId")))) {
            JsonObject day = punches(company, staff, r.num("attendanceDate"));
            counts[(int) Store.num(day, "colorType")]++;
            day.add("staffId", staff.get("staffId"));
            day.add("staffName", staff.get("staffName"));
            list.add(day);
        }
        return withCounts(o, counts, "attendanceRecordList", list);
    }

    /** One staff member's attendance on each day of the month of attendanceDate, with the month's counts. */
    private JsonObject attendanceOfMonth(Req r) {
        JsonObject company = store.get("company", "companyForScienerId", r.str("companyForScienerId"));
        JsonObject staff = store.get("staff", "staffId", r.str("staffId"));
        if (company == null || staff == null) {
            throw new Refused(-1, "no such company or staff member");
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(r.num("attendanceDate"));
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        int[] counts = new int[4];
        for (int d = 1; d <= days; d++) {
            c.set(java.util.Calendar.DAY_OF_MONTH, d);
            JsonObject day = punches(company, staff, c.getTimeInMillis());
            counts[(int) Store.num(day, "colorType")]++;
            list.add(day);
        }
        return withCounts(o, counts, "monthList", list);
    }

    /** o with the late (colorType 1), early (3) and missed (2) counts, and the days under name. */
    private static JsonObject withCounts(JsonObject o, int[] counts, String name, JsonArray list) {
        o.addProperty("lateTimes", counts[1]);
        o.addProperty("earlyTimes", counts[3]);
        o.addProperty("noPunchTimes", counts[2]);
        o.add(name, list);
        return o;
    }

    /**
     * A staff member's first and last opening of the company's lock on one day, found in the lock's records by what they
     * open it with (attendanceWay: a passcode, or the name or account of the key's user), against the company's working hours and
     * days: colorType 1 late, 3 left early, 2 no opening on a working day gone by (not a holiday) since the day the staff member was
     * added, 0 otherwise.
     */
    private JsonObject punches(JsonObject company, JsonObject staff, long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        long from = c.getTimeInMillis();
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        long to = c.getTimeInMillis();
        c.add(java.util.Calendar.DAY_OF_MONTH, -1);
        int weekDay = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        String way = Store.text(staff, "attendanceWay").isEmpty() ? Store.text(staff, "staffName") : Store.text(staff, "attendanceWay");
        List<Long> times = new ArrayList<>();
        for (JsonObject rec : store.all("record", rec -> Store.num(rec, "lockId") == Store.num(company, "lockId")
                && Store.num(rec, "date") >= from && Store.num(rec, "date") < to && Store.num(rec, "success") == 1
                && (Store.text(rec, "keyboardPwd").equals(way) || Store.text(rec, "username").equals(way)
                || Store.text(rec, "userid").equals(way)))) {
            times.add(Store.num(rec, "date"));
        }
        java.util.Collections.sort(times);
        JsonObject day = new JsonObject();
        int color = 0;
        if (times.isEmpty()) {
            // a working day gone by since the day the staff member was added, not one of the company's holidays
            if (to <= System.currentTimeMillis() && Store.num(staff, "createDate") < to
                    && LockPaths.ids(Store.text(company, "workDay")).contains((long) weekDay)
                    && store.all("vacation", v -> Store.text(v, "companyForScienerId").equals(Store.text(company, "companyForScienerId"))
                    && Store.num(v, "vacationStartDate") < to && Store.num(v, "vacationEndDate") >= from).isEmpty()) {
                color = 2;
            }
        } else {
            day.addProperty("openingTimeStart", String.valueOf(times.get(0)));
            day.addProperty("openingTimeEnd", String.valueOf(times.get(times.size() - 1)));
            if (minuteOfDay(times.get(0)) > minuteOfDay(Store.num(company, "workStartTime"))) {
                color = 1;
            } else if (minuteOfDay(times.get(times.size() - 1)) < minuteOfDay(Store.num(company, "workEndTime"))) {
                color = 3;
            }
        }
        day.addProperty("colorType", color);
        return day;
    }

    static int minuteOfDay(long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE);
    }

    // ---- pictures (the storage's form upload to "/", answered by key and hash; GET /<key> serves them) ----

    /** A token for one hour of uploads (access key : signature : policy, as the upload SDK reads it) and the folder of the type. */
    private JsonObject upToken(Req r) {
        JsonObject policy = field("scope", "files");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String token = "local:" + Long.toHexString(CloudServer.RANDOM.nextLong()) + ":"
                + java.util.Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonObject o = field("token", token);
        o.add("deadline", policy.get("deadline"));
        store.add("upToken", o);
        JsonObject answer = field("upToken", token);
        answer.addProperty("dir", r.str("type").equals("2") ? "portrait" : "repair");
        return answer;
    }

    private JsonObject storeFile(Req r) {
        JsonObject token = store.get("upToken", "token", r.str("token"));
        if (token == null || Store.num(token, "deadline") < System.currentTimeMillis() / 1000 || !r.has("key")) {
            throw new Refused(401, "bad token or no key");
        }
        byte[] bytes = r.str("file").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        s.files.put(r.str("key"), bytes);
        JsonObject o = field("key", r.str("key"));
        o.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(bytes)));
        return o;
    }

    // ---- authorised admins ----

    private JsonObject authAdminAdd(Req r) {
        String name = r.str("userid");
        List<JsonObject> users = store.all("user", u -> AccountPaths.names(u).contains(name)
                || AccountPaths.names(u).contains(r.str("countryCode") + name));
        if (users.isEmpty() && r.num("createUser") == 1) {
            boolean email = name.contains("@");
            users.add(AccountPaths.newUser(store, email ? name : r.str("countryCode") + name, email ? name : "",
                    email ? "" : name, email ? "" : r.str("countryCode"), ""));
        }
        if (users.isEmpty()) {
            throw new Refused(-4064, "account " + name + " is not registered");
        }
        JsonObject o = new JsonObject();
        fill(o, r);
        JsonObject u = users.get(0);
        o.add("uid", u.get("uid"));
        o.addProperty("name", r.has("name") ? r.str("name") : Store.text(u, "nickname"));
        o.addProperty("headUrl", Store.text(u, "headUrl"));
        o.addProperty("keyStatus", LockPaths.NORMAL);
        o.addProperty("ownerUid", r.uid());
        JsonArray locks = new JsonArray();
        LockPaths.chosenLocks(store, r).forEach(locks::add);
        o.add("locks", locks);
        // the admin's key of each lock, with the right to manage it (keyRight 1) over the request's period
        r.params.put("receiverUsername", Store.text(u, "userid"));
        r.params.put("keyRight", "1");
        locks.forEach(lockId -> s.locks.sendTo(r, lockId.getAsLong()));
        store.remove("authorizedAdmin", a -> Store.num(a, "ownerUid") == r.uid() && Store.num(a, "uid") == Store.num(u, "uid"));
        store.add("authorizedAdmin", o);
        JsonObject answer = LockPaths.idAnswer("uid", o);
        answer.add("accountList", new JsonArray());
        return answer;
    }

    private JsonObject authAdminState(Req r) {
        JsonObject a = store.all("authorizedAdmin", x -> Store.num(x, "uid") == r.num("uid") && Store.num(x, "ownerUid") == r.uid())
                .stream().findFirst().orElse(null);
        if (a == null) {
            throw new Refused(-1, "no authorised admin " + r.num("uid"));
        }
        String verb = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (verb.equals("update")) {
            update("authorizedAdmin", "uid", r);
        }
        // the admin's keys that the add gave on the record's locks (unauthorizeLock: on the locks taken back), and with
        // includeUnderlings the eKeys it sent of them, take the step as /key/freeze, /key/unfreeze and /key/delete do
        // (update: a new period, as /key/updateKeyDate does)
        List<Long> keyLocks = verb.equals("authorizeLock") || verb.equals("update") && !r.has("startDate") ? List.of()
                : verb.endsWith("Lock") ? LockPaths.chosenLocks(store, r) : LockPaths.ids(a.getAsJsonArray("locks").toString());
        for (JsonObject k : store.all("key", k -> LockPaths.live(k) && Store.num(k, "uid") == Store.num(a, "uid")
                && keyLocks.contains(Store.num(k, "lockId")))) {
            r.params.put("keyId", String.valueOf(Store.num(k, "keyId")));
            s.locks.keyChange(r, verb.equals("update") ? LockPaths.CHANGING : verb.equals("freeze") ? LockPaths.FREEZING
                    : verb.equals("unfreeze") ? LockPaths.UNFREEZING : LockPaths.DELETING);
        }
        if (verb.equals("freeze") || verb.equals("unfreeze")) {
            a.addProperty("keyStatus", verb.equals("freeze") ? LockPaths.FROZEN : LockPaths.NORMAL);
        } else if (verb.equals("unauthorize") || verb.equals("delete")) {
            store.remove("authorizedAdmin", x -> x == a);
        } else if (!verb.equals("update")) {
            JsonArray locks = a.has("locks") ? a.getAsJsonArray("locks") : new JsonArray();
            // an added lock gives the admin its key as the add does: keyRight 1 over the record's period
            r.params.putAll(Map.of("receiverUsername", Store.text(store.get("user", "uid", Store.num(a, "uid")), "userid"), "keyRight", "1",
                    "startDate", Store.text(a, "startDate"), "endDate", Store.text(a, "endDate")));
            for (long id : LockPaths.chosenLocks(store, r)) {
                locks.remove(new com.google.gson.JsonPrimitive(id));
                if (verb.equals("authorizeLock")) {
                    locks.add(id);
                    s.locks.sendTo(r, id);
                }
            }
            a.add("locks", locks);
        }
        return CloudServer.ok();
    }

    /** A face taken before an unlock with a key: kept as the key's face-authentication record, whose id the app reports after the unlock. */
    private JsonObject faceAuth(Req r) {
        if (r.str("image").isEmpty()) {
            throw new Refused(-1, "no face in the picture");
        }
        JsonObject o = new JsonObject();
        long id = store.newId();
        o.addProperty("faceAuthRecordId", id);
        o.addProperty("id", id);
        o.addProperty("keyId", r.num("keyId"));
        o.addProperty("ownerUid", r.uid());
        o.addProperty("createDate", System.currentTimeMillis());
        store.add("faceAuthRecord", o);
        return field("faceAuthRecordId", id);
    }

    // ---- gateways ----

    /**
     * A gateway is bound once the app configured it: the gateway SDK's gateway of the serial number sent (its
     * advertised name), out of setting mode, gives its MAC, type and state. An old (G1) gateway, set up over
     * SmartLink, sends no serial number: the SmartLink module that was given its name registers it.
     */
    private JsonObject plugBound(Req r) {
        String name = r.str("plugName");
        String serial = r.str("serialNumber");
        com.ttlock.bl.sdk.api.SimulatedDevices.Accessory g = com.ttlock.bl.sdk.api.SimulatedDevices.accessoriesInRange(com.ttlock.bl.sdk.api.SimulatedDevices.GATEWAY)
                .stream().filter(a -> a.name.equals(serial) && !a.settingMode).findFirst().orElse(null);
        if (r.has("serialNumber") ? g == null : !com.example.smartlinklib.SmartLinkManipulator.isConfiguredAs(name)) {
            throw new Refused(-1, "gateway " + (r.has("serialNumber") ? serial : name) + " has not been configured");
        }
        JsonObject p = store.all("plug", o -> g == null ? Store.num(o, "ownerUid") == r.uid() && Store.text(o, "plugName").equals(name)
                : Store.text(o, "plugMac").equals(g.mac)).stream().findFirst().orElse(null);
        if (p == null) {
            p = new JsonObject();
            long id = store.newId();
            p.addProperty("plugId", id);
            p.addProperty("id", id);
            p.addProperty("plugMac", g == null ? serial : g.mac);
            // it left setting mode on joining its network, and reports from there
            p.addProperty("isOnline", 1);
            p.addProperty("lockNum", 0);
            p.addProperty("plugVersion", g == null ? 1 : g.gatewayType);
            p.addProperty("lockIdList", "[]");
            store.add("plug", p);
        }
        // the account that configured it, under the name it gave, and the APN it set (a G4 gateway's, when one was given)
        p.addProperty("plugName", name);
        p.addProperty("ownerUid", r.uid());
        p.addProperty("apn", r.str("apn"));
        JsonObject o = p.deepCopy();
        o.addProperty("isBindSuccess", 1);
        return o;
    }

    private JsonObject plugBindLocks(Req r) {
        JsonObject p = store.get("plug", "plugMac", r.str("plugMac"));
        if (p == null) {
            throw new Refused(-1, "no gateway " + r.str("plugMac"));
        }
        List<Long> locks = LockPaths.ids(Store.text(p, "lockIdList"));
        // a gateway reports MACs; the app sends the locks the user picked, as it lists them ({lockName, rssi, isBind})
        for (JsonElement e : com.google.gson.JsonParser.parseString(r.str("lockMacList")).getAsJsonArray()) {
            JsonObject lock = !e.isJsonObject() ? store.get("lock", "lockMac", e.getAsString()) : adminLocks(r).stream()
                    .filter(l -> Store.text(l, "lockName").equals(Store.text(e.getAsJsonObject(), "lockName"))).findFirst().orElse(null);
            if (lock != null && !locks.contains(Store.num(lock, "lockId"))) {
                locks.add(Store.num(lock, "lockId"));
            }
        }
        p.addProperty("lockIdList", locks.toString());
        p.addProperty("lockNum", locks.size());
        return CloudServer.ok();
    }

    private List<JsonObject> adminLocks(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : store.all("key", k -> Store.num(k, "uid") == r.uid() && LockPaths.live(k)
                && Store.text(k, "userType").equals(LockPaths.ADMIN))) {
            JsonObject lock = store.get("lock", "lockId", Store.num(k, "lockId"));
            if (lock != null) {
                JsonObject l = lock.deepCopy();
                l.remove("lockVersion");
                out.add(l);
            }
        }
        return out;
    }

    private JsonObject plugFreeLocks(Req r) {
        List<Long> bound = new ArrayList<>();
        for (JsonObject p : store.all("plug", p -> Store.text(p, "plugMac").equals(r.str("plugMac")))) {
            bound.addAll(LockPaths.ids(Store.text(p, "lockIdList")));
        }
        List<JsonObject> out = adminLocks(r);
        out.removeIf(l -> bound.contains(Store.num(l, "lockId")));
        return page(r, out);
    }

    /** The locks bound to a gateway, as the gateway's lock list reads them (lockName, isBind). */
    private JsonObject locksOfPlug(Req r) {
        JsonObject p = store.get("plug", "plugId", r.num("plugId"));
        if (p == null) {
            throw new Refused(-1, "no gateway " + r.str("plugId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (long id : LockPaths.ids(Store.text(p, "lockIdList"))) {
            JsonObject lock = store.get("lock", "lockId", id);
            if (lock != null) {
                JsonObject l = new JsonObject();
                l.add("lockId", lock.get("lockId"));
                l.add("lockMac", lock.get("lockMac"));
                l.add("lockName", lock.get("lockName"));
                l.add("lockAlias", lock.get("lockAlias"));
                l.addProperty("isBind", true);
                out.add(l);
            }
        }
        return page(r, out);
    }

    private JsonObject plugsOfLock(Req r) {
        List<JsonObject> out = store.all("plug", p -> LockPaths.ids(Store.text(p, "lockIdList")).contains(r.num("lockId")));
        out.forEach(p -> p.addProperty("isOnline", LockPaths.gatewayThere(p) ? 1 : 0));
        return page(r, out);
    }

    private JsonObject sameName(Req r) {
        String name = r.has("plugName") ? r.str("plugName") : r.str("name");
        String table = r.path.startsWith("/plug") ? "plug" : r.path.startsWith("/fingerprint") ? "fingerprint" : "company";
        List<JsonObject> same = store.all(table, o -> Store.num(o, "ownerUid") == r.uid() && (name.isEmpty()
                ? Store.text(o, "lockId").equals(r.str("lockId")) : name.equals(Store.text(o, table.equals("plug") ? "plugName" : "name"))));
        boolean taken = !same.isEmpty();
        if (taken && table.equals("plug")) {
            // the gateway screens go on only with errorCode 0
            throw new Refused(-1, "a gateway named " + name + " already exists");
        }
        JsonObject o = CloudServer.ok();
        o.addProperty("companyIdForSciener", taken && table.equals("company") ? Store.num(same.get(0), "companyForScienerId") : 0);
        o.addProperty("isSame", taken);
        o.addProperty("isExist", taken);
        return o;
    }

    private JsonObject transferPlugs(Req r) {
        long to = r.num("receiverUid");
        if (store.get("user", "uid", to) == null) {
            throw new Refused(AccountPaths.NO_SUCH_ACCOUNT, "no account " + to);
        }
        for (long id : LockPaths.ids(r.str("plugIdList"))) {
            JsonObject p = store.get("plug", "plugId", id);
            if (p == null || Store.num(p, "ownerUid") != r.uid()) {
                throw new Refused(-1, "not your gateway " + id);
            }
            p.addProperty("ownerUid", to);
            // it leaves the sender's locks it was bound to
            p.addProperty("lockIdList", "[]");
            p.addProperty("lockNum", 0);
        }
        return CloudServer.ok();
    }

    // ---- notices and templates ----

    /**
     * The notice of a sent eKey or passcode: the sender, the lock, the passcode, and its validity as the app tells it: a
     * one-time eKey (end 1) once within an hour of its start, a one-time passcode (type 1 of the lock's passcodes, version 4)
     * once within 6 hours; a recurring eKey (key type 4) on its week days (1 Sunday) from its start day to its end day, a
     * recurring passcode (types 5 to 14) on the days its type names, each in the hours of day of its start and end;
     * permanent without an end.
     */
    private JsonObject notifyContent(Req r) {
        JsonObject o = CloudServer.ok();
        JsonObject pwd = r.path.startsWith("/keyboardPwd") ? store.get("keyboardPwd", "keyboardPwdId", r.str("keyboardPwdId")) : null;
        JsonObject sent = pwd != null ? pwd : store.get("key", "keyId", r.str("keyId"));
        String lock = Store.text(store.get("lock", "lockId", Store.num(sent, "lockId")), "lockAlias");
        java.text.SimpleDateFormat when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm"), day = new java.text.SimpleDateFormat("yyyy-MM-dd"),
                hour = new java.text.SimpleDateFormat("HH:mm");
        long start = Store.num(sent, "startDate"), end = Store.num(sent, "endDate");
        int type = pwd == null || Store.num(pwd, "keyboardPwdVersion") != 4 ? 0 : (int) Store.num(pwd, "keyboardPwdType");
        String hours = hour.format(new java.util.Date(start)) + " to " + hour.format(new java.util.Date(end));
        String validity = type == 1 || end == 1 ? "once within " + (type == 1 ? "6 hours" : "one hour") + " from " + when.format(new java.util.Date(start))
                : Store.num(sent, "keyType") == 4 ? "from " + day.format(new java.util.Date(Store.num(sent, "startDay"))) + " to "
                + day.format(new java.util.Date(Store.num(sent, "endDay"))) + " on " + LockPaths.ids(Store.text(sent, "weekDays")).stream()
                .map(d -> WEEK_DAYS[d.intValue() - 1]).collect(java.util.stream.Collectors.joining(", ")) + ", " + hours
                : type >= 5 && type <= 14 ? CYCLES[type - 5] + ", " + hours
                : end == 0 ? "permanently" : "from " + when.format(new java.util.Date(start)) + " to " + when.format(new java.util.Date(end));
        o.addProperty("content", (pwd == null ? "You have a new access to " + lock + " from " + Store.text(r.user, "nickname")
                : "Your passcode for " + lock + " from " + Store.text(r.user, "nickname") + " is " + Store.text(pwd, "keyboardPwd"))
                + ", valid " + validity + ".");
        o.addProperty("countryCode", r.str("countryCode"));
        // the template the user picked (the app sends its id, 0 for none): its id, name and content as its list stores them,
        // the placeholders (English or Chinese) filled with the lock, the passcode, the validity and the app's download address
        JsonObject template = store.get("template", "templateId", r.num("templateId"));
        if (template != null && Store.num(template, "ownerUid") == r.uid()) {
            o.add("templateId", template.get("templateId"));
            o.add("templateName", template.get("name"));
            String passcode = Store.text(pwd, "keyboardPwd");
            o.addProperty("content", Store.text(template, "content").replace("{ROOM}", lock).replace("{房间名}", lock)
                    .replace("{PASSCODE}", passcode).replace("{密码}", passcode).replace("{TIME}", validity).replace("{有效期}", validity)
                    .replace("{APPLINK}", APP_LINK).replace("{下载链接}", APP_LINK));
        }
        // the balance the notice is sent from: SMS (type 1) or e-mail (type 2, the e-mail balance of type 4)
        long balance = Store.num(r.user, "balance" + (r.num("type") == 2 ? 4 : 1));
        o.addProperty("smsNum", balance);
        o.addProperty("hasBalance", balance > 0);
        return o;
    }

    /** The days of a recurring eKey's week days 1 to 7, and those of recurring passcode types 5 to 14, as the app names them. */
    private static final String[] WEEK_DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private static final String[] CYCLES = {"Weekend", "Every day", "Workday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
            "Saturday", "Sunday"};

    /** The app's download address, the one its share screen gives. */
    private static final String APP_LINK = "http://a.app.qq.com/o/simple.jsp?pkgname=com.quavatec.android.client";

    private JsonObject templatesForSend(Req r) {
        JsonObject o = CloudServer.ok();
        JsonArray list = new JsonArray();
        for (JsonObject t : store.all("template", t -> Store.num(t, "ownerUid") == r.uid() && Store.text(t, "type").equals(r.str("type"))
                && Store.text(t, "contentType").equals(r.str("contentType")))) {
            list.add(t);
        }
        o.add("templateList", list);
        if (r.num("type") == 1) {
            smsFixedPart(o, r.str("contentType"));
        }
        o.addProperty("adminUsername", Store.text(r.user, "userid"));
        o.addProperty("isPaid", Store.num(r.user, "paidUntil") > System.currentTimeMillis());
        o.addProperty("content1", "");
        o.addProperty("content2", "");
        return o;
    }

    /**
     * The fixed part of an SMS template (type 1) that the admin's own text goes around, in the app's place holders: an
     * eKey's (content type 1) gives the app's link and no validity (the screens take an empty one for a link's template).
     */
    private static void smsFixedPart(JsonObject o, String contentType) {
        o.addProperty("fixedContent", contentType.equals("1") ? "{ROOM}: {APPLINK}" : "{ROOM} passcode: {PASSCODE}");
        o.addProperty("validityPeriodStr", contentType.equals("1") ? "" : "Valid: {TIME}");
    }

    private JsonObject importData(Req r) {
        JsonObject o = CloudServer.ok();
        JsonArray pwds = new JsonArray(), cards = new JsonArray();
        store.all("keyboardPwd", p -> Store.text(p, "lockId").equals(r.str("fromLockId"))).forEach(pwds::add);
        for (JsonObject c : store.all("card", c -> Store.text(c, "lockId").equals(r.str("fromLockId")))) {
            // the lock's own card lists name the card's number "number"
            JsonObject card = c.deepCopy();
            card.add("number", c.has("number") ? c.get("number") : c.get("cardNumber"));
            // and its type "type", its cycle as text
            card.add("type", c.get("cardType"));
            if (c.has("cyclicConfig") && c.get("cyclicConfig").isJsonArray()) {
                card.addProperty("cyclicConfig", c.get("cyclicConfig").toString());
            }
            cards.add(card);
        }
        // the app hands each list, as text, to the lock's recoveryData
        o.addProperty("keyboardPwdList", pwds.toString());
        o.addProperty("identityCardList", cards.toString());
        return o;
    }

    /** The passcodes and cards the app wrote into the lock from the other lock: the lock's own now. */
    private JsonObject importSuccess(Req r) {
        for (String[] kind : new String[][]{{"keyboardPwd", "keyboardPwdId", "keyboardPwdIdList"}, {"card", "cardId", "cardIdList"}}) {
            for (long id : LockPaths.ids(r.str(kind[2]))) {
                JsonObject from = store.get(kind[0], kind[1], id);
                if (from != null && Store.text(from, "lockId").equals(r.str("fromLockId"))
                        // not one the lock already holds (imported before)
                        && (kind[0].equals("card") ? store.all("card", c -> Store.num(c, "lockId") == r.num("lockId")
                        && Store.text(c, "cardNumber").equals(Store.text(from, "cardNumber"))).isEmpty()
                        : !s.locks.held(r.num("lockId"), Store.text(from, "keyboardPwd")))) {
                    JsonObject copy = store.add(kind[0], from.deepCopy());
                    copy.addProperty(kind[1], store.newId());
                    if (copy.has("id")) {
                        copy.add("id", copy.get(kind[1]));
                    }
                    copy.addProperty("lockId", r.num("lockId"));
                }
            }
        }
        return CloudServer.ok();
    }

    private JsonObject addingTime(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : adminLocks(r)) {
            if (r.has("lockName") ? Store.text(l, "lockName").equals(r.str("lockName"))
                    : !r.has("lockMac") || Store.text(l, "lockMac").equals(r.str("lockMac"))) {
                l.add("firstAddingTime", l.get("firstBindingDate"));
                l.add("lastAddingTime", l.get("bindingDate"));
                out.add(l);
            }
        }
        return page(r, out);
    }

    /** The extra services offered to every account: screens of the app (link type 2) named by key. */
    private JsonObject services(Req r) {
        List<JsonObject> out = new ArrayList<>();
        String[][] services = {{"Lock adding time", "QueryLock"}, {"Card encoder", "CardEncoder"}, {"Alexa", "Alexa"},
                {"Google Home", "GoogleHome"}, {"Web services", s.url() + "/services"}};
        for (String[] service : services) {
            JsonObject o = new JsonObject();
            o.addProperty("name", service[0]);
            o.addProperty("description", service[0]);
            o.addProperty("logoUrl", "");
            // a web address opens as a page (1), a name opens the app's own screen (2)
            o.addProperty("linkType", service[1].startsWith("http") ? 1 : 2);
            o.addProperty("linkUrl", service[1]);
            out.add(o);
        }
        return page(r, out);
    }

    /** Card issuing for hotels is a paid feature; the hotel's info is the key its cards are issued under. */
    private JsonObject createHotel(Req r) {
        paid(r);
        JsonObject o = add("hotel", "hotelId", r);
        JsonObject hotel = store.get("hotel", "hotelId", o.get("hotelId").getAsLong());
        hotel.addProperty("hotelInfo", Long.toHexString(CloudServer.RANDOM.nextLong()));
        hotel.addProperty("sector", "1,2,3,4,5,6,7,8,9,10");
        o.add("hotelInfo", hotel.get("hotelInfo"));
        o.add("sector", hotel.get("sector"));
        o.addProperty("name", r.str("name"));
        return o;
    }

    private JsonObject hotelTransfer(Req r) {
        JsonObject h = store.all("hotel", o -> Store.num(o, "ownerUid") == r.uid()).stream().findFirst()
                .orElseThrow(() -> new Refused(-1, "no hotel"));
        h.addProperty("ownerUid", r.num("receiverUid"));
        return CloudServer.ok();
    }

    /** A lock's place in its admin's hotel: hotelStatus 2 once in hotel mode (else 1), and whether its sectors differ from the hotel's. */
    private JsonObject hotelOfLock(Req r) {
        JsonObject lock = store.get("lock", "lockId", r.str("lockId"));
        JsonObject hotel = store.all("hotel", h -> Store.num(h, "ownerUid") == r.uid()).stream().findFirst()
                .orElseThrow(() -> new Refused(-1, "no hotel"));
        if (lock == null) {
            throw new Refused(-1, "no lock " + r.str("lockId"));
        }
        JsonObject o = lock.deepCopy();
        o.addProperty("hotelStatus", Store.num(lock, "hotelMode") == 1 ? 2 : 1);
        o.addProperty("isSectorNeedUpdate", lock.has("sector") && !Store.text(lock, "sector").equals(Store.text(hotel, "sector")));
        return o;
    }

    private JsonObject hotelLocks(Req r) {
        List<JsonObject> out = adminLocks(r);
        out.removeIf(l -> Store.num(l, "hotelMode") != 1);
        return page(r, out);
    }

    // ---- catalogues ----

    private JsonObject countries(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] c : COUNTRIES) {
            JsonObject o = new JsonObject();
            o.addProperty("countryId", Integer.parseInt(c[0]));
            o.addProperty("name", c[1]);
            o.addProperty("code", c[2]);
            o.addProperty("group", c[3]);
            out.add(o);
        }
        JsonObject page = CloudServer.ok();
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        page.add("list", list);
        return page;
    }

    private JsonObject country(Req r) {
        String[] c = COUNTRIES[COUNTRIES.length - 1];
        JsonObject o = CloudServer.ok();
        o.addProperty("countryId", Integer.parseInt(c[0]));
        o.addProperty("countryName", c[1]);
        o.addProperty("countryCode", c[2]);
        return o;
    }

    private JsonObject customer(Req r) {
        JsonObject o = CloudServer.ok();
        o.addProperty("email", "support@127.0.0.1");
        o.addProperty("url", "http://127.0.0.1:" + s.port() + "/customer");
        o.addProperty("customerServiceUrl", "http://127.0.0.1:" + s.port() + "/customer");
        return o;
    }

    private JsonObject cids(Req r) {
        JsonObject o = CloudServer.ok();
        JsonArray list = new JsonArray();
        JsonObject cid = new JsonObject();
        cid.addProperty("cid", 1);
        cid.addProperty("url", "http://127.0.0.1:" + s.port());
        // the customer ids a lock reports (group 1, org 1) and the client parameter it is initialised with
        cid.addProperty("cid1", 1);
        cid.addProperty("cid2", 1);
        cid.addProperty("specialStr", "default");
        list.add(cid);
        o.add("list", list);
        return o;
    }

    /** Where NB-IoT locks report: nowhere outside this machine. */
    private JsonObject nbPlatform(Req r) {
        JsonObject p = new JsonObject();
        p.addProperty("operator", "local");
        // the platform of the simulated locks' NB-IoT operator, by the name the app matches
        p.addProperty("nbOperator", "SIM");
        p.addProperty("ip", "127.0.0.1");
        p.addProperty("port", String.valueOf(s.port()));
        JsonArray list = new JsonArray();
        list.add(p);
        JsonObject o = CloudServer.ok();
        o.add("list", list);
        return o;
    }

    private JsonObject minLength(Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("minLength", 4);
        data.addProperty("passcodeMinLength", 4);
        JsonObject o = CloudServer.ok();
        o.add("data", data);
        return o;
    }

    // ---- purchases and paid features (never paid) ----

    /** The packages offered: id, count (SMS, e-mails, face checks; a tenth as many locks for the VIP packages), price of a year. */
    private static final int[][] OFFERS = {{1, 100, 10}, {2, 500, 45}, {3, 1000, 80}};

    /** The part of the price paid for this many years, in percent: the year discount the package list states. */
    private static long paidPercent(long years) {
        return years == 1 ? 100 : 100 - 5 * years;
    }

    private JsonObject packages(Req r) {
        JsonArray list = new JsonArray();
        for (int[] p : OFFERS) {
            JsonObject o = new JsonObject();
            o.addProperty("packageId", p[0]);
            o.addProperty("num", p[1]);
            o.addProperty("lockNum", String.valueOf(p[1] / 10));
            o.addProperty("price", p[2]);
            o.addProperty("unitPrice", (double) p[2] / p[1]);
            o.addProperty("isAvailable", true);
            list.add(o);
        }
        JsonObject o = CloudServer.ok();
        o.add("list", list);
        o.add("packageList", list);
        JsonArray years = new JsonArray();
        for (int y = 1; y <= 3; y++) {
            JsonObject year = new JsonObject();
            year.addProperty("yearNum", y);
            year.addProperty("discountRateStr", y == 1 ? "" : paidPercent(y) + "%");
            years.add(year);
        }
        o.add("yearDiscountList", years);
        JsonObject first = list.get(0).getAsJsonObject();
        JsonObject defaultPrice = new JsonObject();
        defaultPrice.add("packageId", first.get("packageId"));
        defaultPrice.addProperty("yearNum", 1);
        defaultPrice.add("amount", first.get("price"));
        defaultPrice.add("realAmount", first.get("price"));
        o.add("defaultPackagePrice", defaultPrice);
        return o;
    }

    private JsonObject price(Req r) {
        JsonObject o = CloudServer.ok();
        long years = Math.max(1, r.num("yearNum"));
        int[] offer = offer(r);
        o.addProperty("packageId", r.num("packageId"));
        o.addProperty("yearNum", years);
        o.addProperty("amount", (double) offer[2] * years);
        o.addProperty("realAmount", offer[2] * years * paidPercent(years) / 100.0);
        return o;
    }

    private static int[] offer(Req r) {
        return java.util.Arrays.stream(OFFERS).filter(p -> p[0] == r.num("packageId")).findFirst()
                .orElseThrow(() -> new Refused(-1, "no package " + r.num("packageId")));
    }

    /** An order is recorded and stays unpaid: no payment can complete here. A VIP order keeps its package's locks. */
    private JsonObject order(Req r) {
        if (r.path.equals("/paidFeature/buy")) {
            r.params.put("lockNum", String.valueOf(offer(r)[1] / 10));
            r.params.putIfAbsent("yearNum", "1"); // priced as one year when none is named
        }
        JsonObject o = add("order", "transactionRecordId", r);
        JsonObject rec = store.get("order", "transactionRecordId", o.get("transactionRecordId").getAsLong());
        rec.addProperty("status", 0);
        rec.addProperty("payStatus", 0);
        o.addProperty("orderNo", String.valueOf(o.get("transactionRecordId").getAsLong()));
        // the number the payment page is opened for
        o.add("transactionNo", o.get("orderNo"));
        o.addProperty("payUrl", "");
        return o;
    }

    private JsonObject paid(Req r) {
        if (!r.user.has("paidUntil") || Store.num(r.user, "paidUntil") < System.currentTimeMillis()) {
            throw new Refused(-3030, "this feature needs a paid package");
        }
        return CloudServer.ok();
    }

    private JsonObject userPackage(Req r) {
        if (!r.user.has("paidUntil")) {
            throw new Refused(-3030, "no paid package");
        }
        JsonObject o = CloudServer.ok();
        // the locks of the last VIP package ordered (none before one is)
        List<JsonObject> bought = store.all("order", b -> Store.num(b, "ownerUid") == r.uid() && b.has("lockNum"));
        o.addProperty("lockNum", bought.isEmpty() ? "0" : Store.text(bought.get(bought.size() - 1), "lockNum"));
        o.addProperty("expireDate", Store.num(r.user, "paidUntil"));
        o.addProperty("status", Store.num(r.user, "paidUntil") < System.currentTimeMillis() ? 4 : 2);
        return o;
    }

    private JsonObject balance(Req r) {
        JsonObject o = CloudServer.ok();
        // the balance of one kind of package (type: 1 SMS, 3 face authentication, 4 e-mail)
        o.addProperty("num", Store.num(r.user, "balance" + r.str("type")));
        // face authentications: the caller's, or for a lock the admin's, who buys them for its eKeys
        JsonObject lock = store.get("lock", "lockId", r.str("lockId"));
        long faces = Store.num(lock == null ? r.user : store.get("user", "uid", Store.num(lock, "adminUid")), "balance3");
        o.addProperty("faceAuthNum", faces);
        o.addProperty("faceAuthFrequence", Store.num(r.user, "faceAuthFrequence"));
        o.addProperty("needPurchase", faces <= 0);
        return o;
    }
}
