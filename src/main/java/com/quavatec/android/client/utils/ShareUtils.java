/*
 * Offers ways to share a text: a bottom sheet of share targets held in one static popup window,
 * plus direct senders for WeChat, SMS, email, plain text, images, Excel files and two other
 * messaging apps. Both showChooseWindow overloads build the sheet into mChooseWindow and fill a
 * grid with ShareItem entries. On a click they dismiss the sheet and then either report the item's
 * category id to a listener or pass it to share. share maps categories 1, 2, 3 and 8 to WeChat,
 * SMS, email and the system text share. Cancel and item clicks go through dismissWindow, which
 * clears the shared field so the next call rebuilds the sheet.
 */
package com.quavatec.android.client.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirozo.rvmvvmlib.CommomRvAdapter;
import com.brirozo.rvmvvmlib.CommomViewHolder;
import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ItemShareBinding;
import com.quavatec.android.client.model.ShareItem;
import com.quavatec.android.client.myinterface.OnSelectListener;
import com.quavatec.android.client.view.DownUpPopupWindow;
import com.sciener.file.FileProviderPath;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;

public class ShareUtils {
    /**
     * The one sheet shared by both overloads; null when none has been built or after
     * dismissWindow.
     */
    private static DownUpPopupWindow mChooseWindow;

    /**
     * Builds the share sheet once and reuses it until dismissWindow() clears it. While the window
     * is showing, a later call keeps the title and listener from the first call.
     */
    public static void showChooseWindow(Activity activity, View rootView, int title_id, OnSelectListener onSelectListener) {
        // Skips showing when there is no anchor view, or when the activity is finishing or
        // destroyed.
        if (activity == null || rootView == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A window that was closed some other way, not through dismissWindow, is discarded so this
        // call builds a fresh one with its own title and listener.
        if (mChooseWindow != null && !mChooseWindow.isShowing()) {
            mChooseWindow = null;
        }
        if (mChooseWindow == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.popwindow_down_up_send_select, null);
            mChooseWindow = new DownUpPopupWindow(activity, view);
            ((TextView) view.findViewById(R.id.tv_title)).setText(title_id);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissWindow());
            RecyclerView recyclerView = view.findViewById(R.id.recycler_grid_view);
            ArrayList<ShareItem> list = new ArrayList<>();
            // The first share target is offered only when the locale string starts with "zhCN";
            // otherwise the sheet has three items.
            if (AppUtil.getLocaleLanguage(activity).startsWith("zhCN")) {
                list.add(new ShareItem(1));
            }
            list.add(new ShareItem(2));
            list.add(new ShareItem(3));
            list.add(new ShareItem(8));
            // Grid columns equal the item count capped at 4, giving one row of 3 or 4 items.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, list.size() < 4 ? list.size() : 4));
            recyclerView.setAdapter(new CommomRvAdapter<ShareItem>(list, R.layout.item_share) {

                @Override
                public void onBind(CommomViewHolder holder, final ShareItem item, int position) {
                    ItemShareBinding binding = (ItemShareBinding) holder.getItemBinding();
                    binding.tvTitle.setText(item.getString_Id());
                    Drawable drawable = activity.getResources().getDrawable(item.get_img_Id());
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvTitle.setCompoundDrawablesRelative(null, drawable, null, null);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The sheet is closed before the listener gets the category id; with a
                            // null listener the click only closes it.
                            dismissWindow();
                            if (onSelectListener != null) {
                                onSelectListener.onSelect(item.getCategory_Id());
                            }
                        }
                    });
                }
            });
        }
        // Shows the sheet at the bottom of rootView's window, centered horizontally.
        mChooseWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The window is shared with the listener overload. If it is still showing, clicks still run that
     * earlier instance's handlers, not this call's content.
     */
    public static void showChooseWindow(Activity activity, View rootView, int title_id, String content) {
        if (activity == null || rootView == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (mChooseWindow != null && !mChooseWindow.isShowing()) {
            mChooseWindow = null;
        }
        if (mChooseWindow == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.popwindow_down_up_send_select, null);
            mChooseWindow = new DownUpPopupWindow(activity, view);
            ((TextView) view.findViewById(R.id.tv_title)).setText(title_id);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissWindow());
            RecyclerView recyclerView = view.findViewById(R.id.recycler_grid_view);
            ArrayList<ShareItem> list = new ArrayList<>();
            // Unlike the listener overload, the first target is added regardless of locale.
            list.add(new ShareItem(1));
            list.add(new ShareItem(2));
            list.add(new ShareItem(3));
            list.add(new ShareItem(8));
            recyclerView.setLayoutManager(new GridLayoutManager(activity, list.size() < 4 ? list.size() : 4));
            recyclerView.setAdapter(new CommomRvAdapter<ShareItem>(list, R.layout.item_share) {

                @Override
                public void onBind(CommomViewHolder holder, final ShareItem item, int position) {
                    ItemShareBinding binding = (ItemShareBinding) holder.getItemBinding();
                    binding.tvTitle.setText(item.getString_Id());
                    Drawable drawable = activity.getResources().getDrawable(item.get_img_Id());
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvTitle.setCompoundDrawablesRelative(null, drawable, null, null);
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dismissWindow();
                            // The captured content goes to share together with the tapped item's
                            // category id.
                            share(activity, item.getCategory_Id(), content);
                        }
                    });
                }
            });
        }
        mChooseWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private static boolean isShow(String key_id) {
        return true;
    }

    /**
     * Clears the field even when the window is not showing, so the next showChooseWindow call
     * builds a new sheet.
     */
    private static void dismissWindow() {
        if (mChooseWindow != null && mChooseWindow.isShowing()) {
            mChooseWindow.dismiss();
        }
        mChooseWindow = null;
    }

    /**
     * Types other than 1, 2, 3 and 8 do nothing. Only the WeChat branch catches exceptions, and it
     * reports any of them with a not-installed message.
     */
    public static void share(Activity activity, int type, String content) {
        switch (type) {
            case 1:
                try {
                    wechatShare(content);
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showLongMessage(R.string.words_not_install);
                }
                break;
            case 2:
                smsShare(activity, content);
                break;
            case 3:
                emailShare(activity, content);
                break;
            case 8:
                shareWithText(activity, content);
                break;
        }
    }

    /***微信分享***/
    public static void wechatShare(String content) {
        // Builds a text-only WeChat message addressed to a chat session.
        WXTextObject textObject = new WXTextObject();
        textObject.text = content;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = "密码分享";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // A new API object is created and registered on each call before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }


    /**
     * 短信分享
     */
    public static void smsShare(Activity activity, String phone, String content) {
        // A null or empty phone gives a bare smsto: address, leaving the user to pick the
        // recipient.
        Uri smsToUri = Uri.parse("smsto:" + (TextUtils.isEmpty(phone) ? "" : phone));
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // sms_body carries the prefilled message text.
        sendIntent.putExtra("sms_body", content);
        activity.startActivity(sendIntent);
    }

    public static void smsShare(Activity activity, String content) {
        Uri smsToUri = Uri.parse("smsto:");
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        sendIntent.putExtra("sms_body", content);
        activity.startActivity(sendIntent);
    }

    public static void shareWithImage(Activity activity, Uri uri) {
        // An activity that ActivityUtil reports as invalid makes this a no-op; the same check
        // guards shareWithText.
        if (ActivityUtil.isInvalidActivity(activity)) {
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        // Wrapped in a chooser, so the user picks the target app each time.
        activity.startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    public static void shareWithText(Activity activity, String content) {
        if (ActivityUtil.isInvalidActivity(activity)) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        // Not wrapped in a chooser, so the system may resolve it to the user's default handler for
        // text.
        activity.startActivity(shareIntent);
    }

    public static void messengerShare(Activity activity, String content) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            // setPackage limits delivery to that one app; if it is not installed, startActivity
            // throws and the catch only logs it.
            i.setPackage("com.facebook.orca");
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, content);
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendByWhatsapp(Activity activity, String content) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            // Same approach as messengerShare, for a different package.
            i.setPackage("com.whatsapp");
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, content);
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No exception is caught here, so calling it without that app installed throws to the caller.
     */
    public static void shareWithWechat(Activity activity, String content) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setPackage("com.tencent.mm");
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, content);
        activity.startActivity(i);
    }

    public static void emailShare(Activity activity, String content) {
        Uri smsToUri = Uri.parse("mailto:");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.setType("plain/text");
        activity.startActivity(Intent.createChooser(sendIntent, ResGetUtils.getString(R.string.words_choose_email)));
    }

    public static void emailShare(Activity activity, String email, String content) {
        // EXTRA_EMAIL expects a String array; a null or empty address becomes a single empty
        // entry.
        String[] strings = {TextUtils.isEmpty(email) ? "" : email};
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_EMAIL, strings);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.setType("plain/text");
        activity.startActivity(Intent.createChooser(sendIntent, ResGetUtils.getString(R.string.words_choose_email)));
    }

    public static void excelShare(Activity activity, String path) {
        // An empty path, or a file that does not exist, sends nothing and gives no feedback.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File file = new File(path);
        if (file.exists()) {
            Intent mShareIntent = new Intent(Intent.ACTION_SEND);
            // The file is shared as a content URI from FileProviderPath, and
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open it.
            Uri uriFileForPic = FileProviderPath.getUriForFile(activity, file);
            mShareIntent.putExtra(Intent.EXTRA_STREAM, uriFileForPic); //传输图片或者文件
            mShareIntent.setType("application/vnd.ms-excel");   //分享文件类型
            // setFlags replaces all existing flags, so it must come before addFlags or the read
            // grant would be lost.
            mShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(mShareIntent, ResGetUtils.getString(R.string.words_choose_email)));  //自定义分享标题
        }
    }

    /**
     * 微信客服
     */
    public static void wechatCustomer() {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance().getApplicationContext(), "YOUR_WECHAT_APP_ID");
        // Without WeChat a message is shown. With WeChat installed but reporting a supported API
        // below the threshold, nothing happens.
        if (AppUtil.isAppInstalled("com.tencent.mm")) {
            if (api.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_WECHAT_CORP_ID"; // 企业ID
                req.url = AppUtil.getWeChatCustomerUrl(); // 客服URL
                api.sendReq(req);
            }
        } else {
            CommonUtils.showLongMessage(R.string.not_install_wechat);
        }
    }
}
