/*
 * Shares a WeChat mini program card into a WeChat chat through the WeChat Open SDK. Each call
 * builds a fresh API handle from the application context and registers the app id. It then wraps
 * the mini program object in a media message, with a title and thumbnail taken from the app's
 * resources, and sends it as a request.
 */
package com.quavatec.android.client.utils;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class EKeyShareUtils {

    public static void miniProgramShare() {
        String appId = "WECHAT_APP_ID";
        // The third argument asks the SDK to check the app signature. The handle is rebuilt and
        // re-registered on every share rather than cached.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance().getApplicationContext(), appId, true);
        wxApi.registerApp(appId);
        //初始化一个WXMiniProgramObject，填充userName跟path
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgramObj.path = "pages/listkey/listkey";            // 小程序页面路径
        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = ResGetUtils.getString(R.string.received_an_ekey); // 小程序消息title
        msg.description = ""; // 小程序消息desc
        // BitmapUtil reads the thumbnail bytes from a drawable resource, and they become the
        // card's cover image.
        byte[] thumbData = BitmapUtil.getBitmapBytesFromResources(R.drawable.ic_mini_program_share);
        msg.thumbData = thumbData;         // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so a response can be
        // matched to this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the card to a single chat rather than to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }
}
