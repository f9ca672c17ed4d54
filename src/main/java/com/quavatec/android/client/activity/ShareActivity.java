/*
 * Shares a web page link into a WeChat chat through the WeChat open SDK. onCreate creates and
 * registers the API handle, which every share needs. The button's onClick calls shareUrl, which
 * wraps the URL in a WXWebpageObject. share then builds the message from title, description and a
 * PNG thumbnail and sends it.
 */
package com.quavatec.android.client.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.ActivityShareBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class ShareActivity extends BaseActivity {

    ActivityShareBinding binding;

    /**
     * Created and registered once in onCreate; every share request goes through this handle.
     */
    private IWXAPI iwxapi;                 //微信分享用到

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        this.initActionBar(R.string.words_qr_code);

        iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void onClick(View view) {
        // Shares to WXSceneSession, a single chat; the launcher icon is decoded again on each
        // click because share recycles the thumbnail.
        shareUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.quavatec.android.client", getResources().getString(R.string.words_qr_title),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                getResources().getString(R.string.words_qr_content), SendMessageToWX.Req.WXSceneSession);
    }


    /**
     * 将bitmap转化为byte数据，这是微信分享数据所需要求的
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // The bitmap is compressed before any recycle, because a recycled bitmap can't be read;
        // PNG is lossless, so the quality of 100 has no effect.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject shareObject = new WXWebpageObject();
        shareObject.webpageUrl = url;

        return share(shareObject, title, thumb, description, scene);
    }

    private boolean share(WXMediaMessage.IMediaObject shareObject, Bitmap thumb, int scene) {
        return share(shareObject, null, thumb, null, scene);
    }

    private boolean share(WXMediaMessage.IMediaObject shareObject, String description, int scene) {
        return share(shareObject, null, null, description, scene);
    }

    /**
     * Only non-null fields are set on the message; a thumbnail is converted with needRecycle true,
     * so the caller's bitmap can't be used afterwards.
     */
    private boolean share(WXMediaMessage.IMediaObject shareObject, String title, Bitmap thumb, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(shareObject);
        if (null != title) {
            msg.title = title;
        }
        if (null != description) {
            msg.description = description;
        }
        if (null != thumb) {
            msg.thumbData = bmpToByteArray(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp serves as the transaction id that identifies this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        // Returns sendReq's result to shareUrl, which passes it back; onClick ignores it.
        return iwxapi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
