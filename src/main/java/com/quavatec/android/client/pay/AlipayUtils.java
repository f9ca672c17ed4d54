/*
 * Starts an Alipay payment on a background thread and hands a success flag back through a Handler.
 * callAlipay stores the listener in a static field, runs PayTask.payV2 on a new thread, and posts
 * the result map as a message. The handler wraps the map in PayResult and reports true only when
 * the status matches the success code. Because the listener is static, a second call before the
 * first result arrives replaces the listener that receives that first result.
 */
package com.quavatec.android.client.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.quavatec.android.client.utils.LogUtil;

import java.util.Map;

/**
 * 调起支付宝支付，并把支付结果回调给调用方
 */
public class AlipayUtils {
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * Shared by every call and overwritten on each callAlipay, so only the most recent caller is
	 * notified.
	 */
	private static GetAlipayResultListener mListener;
	private static final String CODE_SUCCESS="9000";
	//支付方式
	public static final int PAY_TYPE_ALIPAY = 1;

	private static final Handler resultHander = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息

				String resultStatus = payResult.getResultStatus();
				LogUtil.d("TAG", "resultStatus:"+resultStatus);
				if(mListener!=null){
					// Exact string match, so a null or any other status code reports false.
					boolean payResult1=TextUtils.equals(resultStatus,CODE_SUCCESS);
					mListener.onPayResult(payResult1);
				}

				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知
					
				} else {
					// 该笔订单真实的支付结果，需要依赖服务端的异步通知
				}
				break;
			}
			default:
				break;
			}
		};
	};
	public interface GetAlipayResultListener{
		void onPayResult(boolean paySuccess);
	}

	/**
	 * 调用SDK支付
	 * 
	 */
	public static void callAlipay(final Activity context ,final String orderString,GetAlipayResultListener listener) {
		mListener=listener;
		//开始支付
		final Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(context);
				// payV2 blocks until the payment UI finishes, which is why this runs off the main
				// thread.
				Map<String, String> result = alipay.payV2(orderString, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				// The result map crosses back to the handler's Looper thread here, where the
				// listener is invoked.
				resultHander.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}


}
