// Replaces the vendor's cloud server's account paths: verification codes (written to the log),
// slider check, register, login with the MD5 the app sends and a token, new-device check,
// security questions, password reset and change, profile, bound phone and e-mail, delete.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubs.server.CloudServer.Refused;
import stubs.server.CloudServer.Req;

final class AccountPaths {

    static final int WRONG_PASSWORD = -1001;
    static final int NO_SUCH_ACCOUNT = -1002;
    static final int ACCOUNT_EXISTS = -1003;
    static final int WRONG_CODE = -1004;
    static final int NEW_DEVICE = -1014;

    /** The questions a user picks three answers from (one list per answer). */
    private static final String[][] QUESTIONS = {
            {"What is the name of your first school?", "In which city were you born?", "What was your first pet's name?"},
            {"What is your favourite book?", "What was your childhood nickname?", "What is your favourite food?"},
            {"What is your mother's first name?", "What was the make of your first car?", "In which street did you grow up?"},
    };

    private final CloudServer s;
    private final Store store;
    /** Gap position of the last slider picture per account. */
    private final Map<String, Integer> sliders = new java.util.concurrent.ConcurrentHashMap<>();

    AccountPaths(CloudServer s) {
        this.s = s;
        this.store = s.store;
        s.open(this::sendCode, "/user/sendValidationCode");
        s.open(this::slider, "/user/getSliderVerifyImg");
        s.open(this::sliderValid, "/user/isSliderValid");
        s.open(this::register, "/user/register");
        s.open(this::login, "/user/login");
        s.open(this::newDevice, "/user/loginNewDeviceValidation");
        s.open(this::resetPassword, "/user/resetPassword");
        s.open(this::questions, "/safeAnswer/getQuestionList");
        s.open(this::ownQuestions, "/safeAnswer/getOwnQuestionList");
        s.open(this::checkAnswer, "/safeAnswer/checkAnswer");
        s.on(this::setAnswers, "/safeAnswer/set");
        s.on(this::changePassword, "/user/changePassword");
        s.on(r -> {
            check(r.user, r.str("password"));
            return CloudServer.ok();
        }, "/user/checkPassword");
        s.on(this::userInfo, "/user/getUserInfo");
        s.on(this::updateUserInfo, "/user/updateUserInfo");
        s.on(this::bindEmail, "/user/bindEmail");
        s.on(this::bindMobile, "/user/bindMobile");
        s.on(this::changeAccount, "/user/changeAccount");
        s.on(this::deleteAccount, "/user/delete");
        s.on(r -> {
            s.tokens.remove(r.token);
            return CloudServer.ok();
        }, "/user/logout");
        s.on(r -> {
            r.user.addProperty("touchUnlockFlag", r.num("isOn"));
            return CloudServer.ok();
        }, "/user/setTouchUnlockFlag");
        s.on(r -> {
            r.user.addProperty("setting" + r.num("type"), r.num("isOn"));
            // the names the sync hands back: type 1 the app's lock screen, type 2 hiding invalid access
            r.user.addProperty(r.num("type") == 1 ? "lockScreen" : "hideExpiredAccessFlag", r.num("isOn"));
            JsonObject o = CloudServer.ok();
            o.addProperty("data", String.valueOf(r.num("isOn")));
            return o;
        }, "/user/changeSettings");
        s.on(r -> {
            r.user.addProperty("alertMode", r.num("alertMode"));
            r.user.addProperty("alertModeOn", r.num("isOn"));
            // alert mode 1 is the unlock sound, handed back by the sync as alertToneFlag
            if (r.num("alertMode") == 1) {
                r.user.addProperty("alertToneFlag", r.num("isOn"));
            }
            return CloudServer.ok();
        }, "/user/setAlertMode");
    }

    Integer sliderGap(String account) {
        return sliders.get(account);
    }

    // ---- accounts ----

    /** Every name an account answers to: its account name, e-mail, mobile with and without country code. */
    static List<String> names(JsonObject user) {
        List<String> names = new ArrayList<>();
        for (String n : new String[]{Store.text(user, "userid"), Store.text(user, "email"), Store.text(user, "mobile"),
                Store.text(user, "countryCode") + Store.text(user, "mobile")}) {
            if (!n.isEmpty() && !names.contains(n)) {
                names.add(n);
            }
        }
        return names;
    }

    List<JsonObject> find(String name) {
        return store.all("user", u -> !name.isEmpty() && names(u).contains(name));
    }

    JsonObject findOne(String name) {
        List<JsonObject> found = find(name);
        if (found.isEmpty()) {
            throw new Refused(NO_SUCH_ACCOUNT, "account " + name + " is not registered");
        }
        return found.get(0);
    }

    private void check(JsonObject user, String md5) {
        if (!Store.text(user, "password").equalsIgnoreCase(md5)) {
            throw new Refused(WRONG_PASSWORD, "wrong password");
        }
    }

    private void code(String code, JsonObject user, String... more) {
        List<String> accounts = new ArrayList<>(user == null ? new ArrayList<>() : names(user));
        accounts.addAll(java.util.Arrays.asList(more));
        if (!s.takeCode(code, accounts.toArray(new String[0]))) {
            throw new Refused(WRONG_CODE, "wrong verification code");
        }
    }

    private static boolean hasAnswers(JsonObject user) {
        return user.has("answers") && user.getAsJsonArray("answers").size() > 0;
    }

    /** The profile the login screens store. */
    private JsonObject profile(JsonObject user) {
        JsonObject o = CloudServer.ok();
        o.addProperty("uid", Store.text(user, "uid"));
        for (String f : new String[]{"userid", "nickname", "email", "mobile", "headUrl"}) {
            o.addProperty(f, Store.text(user, f));
        }
        o.addProperty("haveSafeAnswer", hasAnswers(user));
        o.addProperty("securityQuestionSetted", hasAnswers(user));
        return o;
    }

    private JsonObject loggedIn(JsonObject user, String uniqueid) {
        JsonArray devices = user.getAsJsonArray("devices");
        if (!uniqueid.isEmpty() && !devices.contains(new com.google.gson.JsonPrimitive(uniqueid))) {
            devices.add(uniqueid);
        }
        JsonObject o = profile(user);
        o.addProperty("accessToken", s.newToken(user.get("uid").getAsInt()));
        return o;
    }

    /** A new account; one made for the receiver of an eKey has no password until it is reset. */
    static JsonObject newUser(Store store, String account, String email, String mobile, String countryCode, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", store.newId());
        user.addProperty("userid", account);
        user.addProperty("nickname", email.isEmpty() ? mobile : email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')));
        user.addProperty("email", email);
        user.addProperty("mobile", mobile);
        user.addProperty("countryCode", countryCode);
        user.addProperty("password", password);
        user.addProperty("headUrl", "");
        user.addProperty("regtime", System.currentTimeMillis());
        user.add("devices", new JsonArray());
        user.add("answers", new JsonArray());
        return store.add("user", user);
    }

    // ---- handlers ----

    private JsonObject sendCode(Req r) {
        String account = r.str("account");
        int type = (int) r.num("codeType");
        if (account.isEmpty()) {
            throw new Refused(-1, "no account");
        }
        List<JsonObject> found = find(account);
        if (type == 1 && !found.isEmpty()) {
            throw new Refused(ACCOUNT_EXISTS, "account " + account + " is already registered");
        }
        if ((type == 3 || type == 4 || type == 10) && found.isEmpty()) {
            throw new Refused(NO_SUCH_ACCOUNT, "account " + account + " is not registered");
        }
        s.issueCode(account);
        JsonObject o = CloudServer.ok();
        o.addProperty("supportVoiceChannel", false);
        JsonArray list = new JsonArray();
        for (JsonObject u : found) {
            JsonObject a = new JsonObject();
            a.addProperty("account", Store.text(u, "userid"));
            list.add(a);
        }
        o.add("accountList", list);
        return o;
    }

    /** A picture with a gap and the piece that fills it; the slide is right within 6 pixels. */
    private JsonObject slider(Req r) {
        int w = 280, h = 160, piece = 40;
        int x = 80 + CloudServer.RANDOM.nextInt(w - piece - 90);
        int y = 10 + CloudServer.RANDOM.nextInt(h - piece - 20);
        sliders.put(r.str("account"), x);
        BufferedImage big = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = big.createGraphics();
        for (int i = 0; i < w; i += 20) {
            g.setColor(new Color(60 + i / 3, 120, 200 - i / 2));
            g.fillRect(i, 0, 20, h);
        }
        BufferedImage small = new BufferedImage(piece, h, BufferedImage.TYPE_INT_ARGB);
        small.createGraphics().drawImage(big.getSubimage(x, y, piece, piece), 0, y, null);
        g.setColor(new Color(0, 0, 0, 160));
        g.fillRect(x, y, piece, piece);
        JsonObject o = CloudServer.ok();
        o.addProperty("bigImg", png(big));
        o.addProperty("smallImg", png(small));
        o.addProperty("yHeight", y);
        return o;
    }

    private static String png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private JsonObject sliderValid(Req r) {
        Integer x = sliders.remove(r.str("account"));
        if (x == null || Math.abs(x - r.num("xWidth")) > 6) {
            throw new Refused(-3018, "slider check failed");
        }
        return CloudServer.ok();
    }

    private JsonObject register(Req r) {
        String email = r.str("email");
        String account = email.isEmpty() ? r.str("countryCode") + r.str("mobile") : email;
        if (account.isEmpty() || !find(account).isEmpty() || (email.isEmpty() && !find(r.str("mobile")).isEmpty())) {
            throw new Refused(ACCOUNT_EXISTS, "account " + account + " is already registered");
        }
        code(r.str("verificationCode"), null, account, r.str("mobile"));
        JsonObject user = newUser(store, account, email, r.str("mobile"), email.isEmpty() ? r.str("countryCode") : "", r.str("password"));
        return loggedIn(user, r.str("uniqueid"));
    }

    private JsonObject login(Req r) {
        List<JsonObject> found = find(r.str("username"));
        if (found.isEmpty()) {
            throw new Refused(NO_SUCH_ACCOUNT, "account " + r.str("username") + " is not registered");
        }
        if (found.size() > 1) {
            JsonObject o = CloudServer.error(-1025, "several accounts use this name");
            JsonArray list = new JsonArray();
            for (JsonObject u : found) {
                JsonObject a = new JsonObject();
                a.addProperty("account", Store.text(u, "userid"));
                list.add(a);
            }
            o.add("accountList", list);
            o.addProperty("haveSafeAnswer", false);
            return o;
        }
        JsonObject user = found.get(0);
        check(user, r.str("password"));
        JsonArray devices = user.getAsJsonArray("devices");
        String uniqueid = r.str("uniqueid");
        if (devices.size() > 0 && !uniqueid.isEmpty() && !devices.contains(new com.google.gson.JsonPrimitive(uniqueid))) {
            JsonObject o = CloudServer.error(NEW_DEVICE, "log in on a new device: verify it");
            o.addProperty("mobile", Store.text(user, "mobile"));
            o.addProperty("email", Store.text(user, "email"));
            o.addProperty("haveSafeAnswer", hasAnswers(user));
            return o;
        }
        return loggedIn(user, uniqueid);
    }

    private JsonObject newDevice(Req r) {
        JsonObject user = findOne(r.str("userid"));
        code(r.str("verificationCode"), user);
        return loggedIn(user, r.str("uniqueid"));
    }

    private JsonObject resetPassword(Req r) {
        JsonObject user = findOne(r.str("account"));
        code(r.str("verificationCode"), user, r.str("account"));
        user.addProperty("password", r.str("newPassword"));
        return CloudServer.ok();
    }

    private JsonObject changePassword(Req r) {
        check(r.user, r.str("oldPassword"));
        r.user.addProperty("password", r.str("newPassword"));
        return CloudServer.ok();
    }

    private JsonObject questions(Req r) {
        JsonObject o = CloudServer.ok();
        JsonArray all = new JsonArray();
        String[] lists = {"firstList", "secondList", "thirdList"};
        for (int i = 0; i < QUESTIONS.length; i++) {
            JsonArray list = new JsonArray();
            for (int j = 0; j < QUESTIONS[i].length; j++) {
                JsonObject q = new JsonObject();
                q.addProperty("questionId", i * 10 + j + 1);
                q.addProperty("question", QUESTIONS[i][j]);
                list.add(q);
                all.add(q);
            }
            o.add(lists[i], list);
        }
        o.add("list", all);
        return o;
    }

    private JsonObject setAnswers(Req r) {
        JsonArray answers = new JsonArray();
        for (JsonElement e : CloudServer.parse(r.str("questionAndAnswerList")).getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            int id = q.has("questionId") ? q.get("questionId").getAsInt() : 0;
            JsonObject a = new JsonObject();
            a.addProperty("questionId", id);
            a.addProperty("question", id > 0 && (id - 1) / 10 < QUESTIONS.length && (id - 1) % 10 < QUESTIONS[0].length
                    ? QUESTIONS[(id - 1) / 10][(id - 1) % 10] : Store.text(q, "question"));
            a.addProperty("answer", Store.text(q, "answer"));
            answers.add(a);
        }
        r.user.add("answers", answers);
        return CloudServer.ok();
    }

    private JsonObject ownQuestions(Req r) {
        JsonObject user = findOne(r.str("userid"));
        JsonArray list = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("answers")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            // type 2: the logged-in owner views the answers; otherwise (login check) they stay hidden
            if (r.num("type") != 2 || r.user == null || r.uid() != user.get("uid").getAsInt()) {
                q.remove("answer");
            }
            list.add(q);
        }
        JsonObject o = CloudServer.ok();
        o.add("list", list);
        return o;
    }

    private JsonObject checkAnswer(Req r) {
        JsonObject user = findOne(r.str("userid"));
        Map<String, String> given = new HashMap<>();
        for (JsonElement e : CloudServer.parse(r.str("questionAndAnswerList")).getAsJsonArray()) {
            given.put(Store.text(e.getAsJsonObject(), "questionId"), Store.text(e.getAsJsonObject(), "answer"));
        }
        JsonArray answers = user.getAsJsonArray("answers");
        if (answers.size() == 0) {
            throw new Refused(-1, "no security questions set");
        }
        JsonArray wrong = new JsonArray();
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            if (!Store.text(a, "answer").equals(given.get(Store.text(a, "questionId")))) {
                wrong.add(a.get("questionId"));
            }
        }
        if (wrong.size() > 0) {
            JsonObject o = CloudServer.error(-1, "the answers are wrong");
            o.add("errorQuestionIdList", wrong);
            return o;
        }
        return loggedIn(user, r.str("uniqueid"));
    }

    private JsonObject userInfo(Req r) {
        return profile(r.user);
    }

    private JsonObject updateUserInfo(Req r) {
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().equals("operatorUid") && !e.getKey().equals("date") && !e.getKey().equals("packageName")) {
                r.user.addProperty(e.getKey(), e.getValue());
            }
        }
        return CloudServer.ok();
    }

    private JsonObject bindEmail(Req r) {
        String email = r.str("email");
        if (!email.isEmpty()) {
            if (!find(email).isEmpty()) {
                throw new Refused(ACCOUNT_EXISTS, email + " is used by another account");
            }
            code(r.str("verificationCode"), null, email);
        }
        r.user.addProperty("email", email);
        return CloudServer.ok();
    }

    private JsonObject bindMobile(Req r) {
        String account = r.str("countryCode") + r.str("mobile");
        if (!r.str("mobile").isEmpty()) {
            if (!find(account).isEmpty()) {
                throw new Refused(ACCOUNT_EXISTS, account + " is used by another account");
            }
            code(r.str("verificationCode"), null, account, r.str("mobile"));
        }
        r.user.addProperty("mobile", r.str("mobile"));
        r.user.addProperty("countryCode", r.str("countryCode"));
        return CloudServer.ok();
    }

    private JsonObject changeAccount(Req r) {
        String account = r.str("countryCode") + r.str("newAccount");
        if (!find(account).isEmpty()) {
            throw new Refused(ACCOUNT_EXISTS, account + " is used by another account");
        }
        code(r.str("verificationCode"), null, account, r.str("newAccount"));
        if (account.contains("@")) {
            r.user.addProperty("email", account);
        } else {
            r.user.addProperty("mobile", r.str("newAccount"));
            r.user.addProperty("countryCode", r.str("countryCode"));
        }
        r.user.addProperty("userid", account);
        return CloudServer.ok();
    }

    private JsonObject deleteAccount(Req r) {
        code(r.str("verificationCode"), r.user);
        int uid = r.uid();
        store.remove("user", u -> u.get("uid").getAsInt() == uid);
        s.tokens.values().removeIf(v -> v == uid);
        LockPaths.dropUser(store, uid);
        return CloudServer.ok();
    }
}
