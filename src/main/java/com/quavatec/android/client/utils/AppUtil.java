package com.quavatec.android.client.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.model.PassageModeObj;
import com.quavatec.android.client.model.VirtualKey;
import com.sciener.file.FileProviderPath;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * App-wide helpers: app and device facts, the app language, input checks and small system actions.
 */
public class AppUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern SIMPLE_PHONE = Pattern.compile("^\\+?[0-9]{5,20}$");
    /** The keypad keys in the order a keypad numbers them; the first N are a keypad of N keys. */
    private static final String KEYPAD_DIGITS = "1234567890";

    private static Context app() {
        return MyApplication.getContext();
    }

    // ---------------------------------------------------------------- app and device

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersion() {
        return getAppVersion(app());
    }

    /** The version name of the app ("" when unknown). */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressWarnings("deprecation")
    public static String getInstallerPackageName() {
        try {
            return app().getPackageManager().getInstallerPackageName(app().getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isGooglePlayInstaller() {
        return "com.android.vending".equals(getInstallerPackageName());
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            app().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAndroid12OrOver() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAndroid13OrOver() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean gpsIsEnable() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void openGPSSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * The loading dialog of the screens: a spinner on a transparent, not cancelable dialog.
     */
    public static Dialog greProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    // ---------------------------------------------------------------- language

    /** The locale the app's resources use now. */
    public static Locale getAppLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The phone's own language, whatever the app uses. */
    public static Locale getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Language and country of the app's locale run together, as the server takes it: "zhCN", "en". */
    public static String getLocaleLanguage(Context context) {
        Locale locale = getAppLocale(context);
        return locale.getLanguage() + locale.getCountry();
    }

    public static boolean isSimplifiedChinese() {
        Locale locale = getAppLocale(app());
        return "zh".equals(locale.getLanguage()) && ("CN".equals(locale.getCountry()) || "Hans".equals(locale.getScript()));
    }

    /** Applies the language saved in the settings ("language", "country"), else the phone's. */
    public static void setLan(Context context) {
        String language = (String) SPUtils.get(context, "language", "");
        String country = (String) SPUtils.get(context, "country", "");
        setLan(context, TextUtils.isEmpty(language) ? getSystemLanguage() : new Locale(language, country));
    }

    @SuppressWarnings("deprecation")
    public static void setLan(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Locale.setDefault(locale);
    }

    // ---------------------------------------------------------------- input checks

    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    /** A phone number of 5 to 20 digits, with an optional leading +. */
    public static boolean isSimplePhone(String str) {
        return str != null && SIMPLE_PHONE.matcher(str).matches();
    }

    /** Removes the spaces and separators (- ( ) .) people write in phone numbers. */
    public static String formatPhone(String phone) {
        return phone == null ? null : phone.replaceAll("[\\s\\-().]", "");
    }

    /**
     * An account password: 8 to 20 characters with at least two of letters, digits and symbols.
     * Shows the rule when the password breaks it.
     */
    public static boolean isValidPassword(String password) {
        boolean valid = false;
        if (password != null && password.length() >= 8 && password.length() <= 20 && !password.contains(" ")) {
            int kinds = 0;
            if (password.matches(".*[A-Za-z].*")) kinds++;
            if (password.matches(".*[0-9].*")) kinds++;
            if (password.matches(".*[^A-Za-z0-9].*")) kinds++;
            valid = kinds >= 2;
        }
        if (!valid) {
            CommonUtils.showLongMessage(R.string.password_rule);
        }
        return valid;
    }

    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp) || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF) || cp == 0xFE0F || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** A random parameter appended to page URLs so the web view does not show a cached page. */
    public static String getRandomString() {
        return "&random=" + Math.abs(new Random().nextLong());
    }

    // ---------------------------------------------------------------- keys and locks

    /** An authorized admin's key; its validity is checked with the server before unlocking. */
    public static boolean isRootKey(VirtualKey key) {
        return key != null && key.isAuthAdmin();
    }

    /**
     * Hotel mode for a lock being set up: 1 (on) when hotel data is stored and the session carries
     * it for this lock, else 2 (off).
     */
    public static int getHotelModeValue(VirtualKey key) {
        boolean hotel = !TextUtils.isEmpty((String) SPUtils.get("hotel_info", ""))
                && MyApplication.bleSession.getHotelData() != null;
        return hotel ? 1 : 2;
    }

    /** A passage-mode period that runs past midnight (start after end), not all day. */
    public static boolean isPassageModeDaySpan(PassageModeObj.CyclicConfig config) {
        return config != null && !config.isAllDayOn() && config.getStartTime() > config.getEndTime();
    }

    /** The keys of a keypad with keyNumber keys (all ten digits when the number is not 1..9). */
    public static String getPasscodeKeyNumberText(int keyNumber) {
        return keyNumber > 0 && keyNumber < KEYPAD_DIGITS.length() ? KEYPAD_DIGITS.substring(0, keyNumber) : KEYPAD_DIGITS;
    }

    public static String getAvailablePasscodeDigits(int keyNumber) {
        return getPasscodeKeyNumberText(keyNumber);
    }

    // ---------------------------------------------------------------- customer service (China)

    public static boolean showWechatQrCode() {
        return isSimplifiedChinese();
    }

    public static boolean showHumanCustomerService() {
        return isSimplifiedChinese();
    }

    public static String getWeChatCustomerUrl() {
        return "https://customer-service.vendor.example/wechat";
    }

    // ---------------------------------------------------------------- files

    public static byte[] readFirmware(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile() || file.length() == 0) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Copies a picture or video file into the phone's gallery. */
    public static void saveMediaToGallery(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return;
        }
        boolean video = path.toLowerCase(Locale.ENGLISH).endsWith(".mp4");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        ContentResolver resolver = app().getContentResolver();
        Uri uri = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** An intent that opens the exported Excel file in another app. */
    public static Intent getExcelFileIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProviderPath.getUriForFile(app(), new File(path)), "application/vnd.ms-excel");
        return intent;
    }

    /**
     * The picked contact: {name, phone number, email}; an entry is null when the contact has none.
     */
    public static String[] getPhoneContacts(Uri contactUri) {
        String[] contact = new String[3];
        ContentResolver resolver = app().getContentResolver();
        String id = null;
        try (Cursor cursor = resolver.query(contactUri, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(0);
                contact[0] = cursor.getString(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (id == null) {
            return contact;
        }
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contact[1] = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS},
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contact[2] = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contact;
    }
}
