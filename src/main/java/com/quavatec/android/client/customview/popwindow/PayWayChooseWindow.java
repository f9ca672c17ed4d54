/*
 * Shows a pop-up with the stored payment method's icon and a fee, and reports that method back
 * when the confirm button is pressed. The constructor reads the pay type, inflates the layout,
 * loads the animations and configures the window, in that order, because the icon choice and the
 * dismiss delay depend on the earlier steps. Showing plays a show animation on the content.
 * Dismissing plays the hide animation and closes the window once its duration has passed. A second
 * listener hears about closes that happen without a confirm click, which is tracked by a flag the
 * click handler sets.
 */
package com.quavatec.android.client.customview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.netapiUtil.ServiceBalanceUtil;
import com.quavatec.android.client.utils.DecimalUtil;
import com.quavatec.android.client.utils.LogUtil;
import com.quavatec.android.client.utils.ResGetUtils;

public class PayWayChooseWindow extends PopupWindow implements View.OnClickListener {


    /**
     * Content view inflated in initView; the show and hide animations and the posted height read
     * all act on it.
     */
    protected View mMenuView;
    private ImageView payIconView;
    private TextView mTvFee;
    /**
     * Filled after layout by the Runnable posted in setMenuView; it stays 0 until that runs.
     */
    private int mMenuViewHeight;
    private Button mBtnRecharge;
    protected Animation showAnimation;
    protected Animation hideAnimation;
    protected long duration;
    private onPayWayChooseResult mListener;
    private onDismissWindowNoClick mDismissListener;
    /**
     * Set true by onClick just before it calls dismiss, so dismiss can tell a confirm apart from
     * any other close.
     */
    private boolean userHasClick;

    private int pay_way = 1;//默认支付宝


    protected Activity mContext;

    public PayWayChooseWindow(Activity context, onPayWayChooseResult listener) {
        super(context, null);
        this.mListener = listener;
        this.mContext = context;
        // Must run before initView, which picks the icon from pay_way; the field's default of 1 is
        // replaced here.
        this.pay_way = ServiceBalanceUtil.getPayType();
        initView(context);
        initAnimation(context);
        setMenuView(mMenuView);
        userHasClick = false;
    }

    /**
     * Handler() binds to the Looper of the thread that builds the window, so construction must
     * happen on a thread that has one; dismiss uses it to delay the real close.
     */
    protected Handler mHandle = new Handler();

    public void setOnNoClickDismissListener(onDismissWindowNoClick listener) {
        this.mDismissListener = listener;
    }

    private void initView(Context context) {
        mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_pay_way_choose_layout, null);
        mBtnRecharge = mMenuView.findViewById(R.id.btn_ok);
        mTvFee = mMenuView.findViewById(R.id.tv_fee);
        payIconView = mMenuView.findViewById(R.id.iv_icon);
        // 1 = Alipay, 3 = PayPal
        switch (pay_way) {
            // A value other than 1 or 3 matches no case and leaves whatever image the layout sets.
            case 1:
                payIconView.setImageResource(R.mipmap.ic_alipay);
                break;
            case 3:
                payIconView.setImageResource(R.mipmap.ic_paypal);
                break;
        }

        mBtnRecharge.setOnClickListener(this);
    }

    /**
     * Replaces the fee text with the pay_unit string followed by the fee as formatted by
     * DecimalUtil.formatDoubleRemoveZero; does nothing if the fee view was not found.
     */
    public void updateFee(double fee) {
        if (mTvFee != null) {
            mTvFee.setText(ResGetUtils.getString(R.string.pay_unit) + DecimalUtil.formatDoubleRemoveZero(fee));
        }
    }


    private void setMenuView(View contentView) {
        if (contentView == null)
            return;
        mMenuView = contentView;
        // getHeight returns 0 until the view has been laid out, so the read is posted to run after
        // layout.
        mMenuView.post(new Runnable() {
            @Override
            public void run() {
                mMenuViewHeight = mMenuView.getHeight();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window neither closes on outside touches nor takes focus, so it closes through the
        // confirm button or an explicit dismiss call.
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        // Background is fully transparent (alpha 0).
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        // The no-click listener fires on every dismiss not preceded by a confirm click, including
        // closes started by outside code.
        if (!userHasClick) {
            if (mDismissListener != null) {
                mDismissListener.onDismissNoClick();
            }
        }
        if (hideAnimation != null) {
            mMenuView.startAnimation(hideAnimation);
            // The real close waits for the hide animation's duration so the animation can play;
            // the window stays open until then.
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissPopupWindow();
                }
            }, duration);

        } else {
            dismissPopupWindow();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Each show overload starts the show animation on the content before handing off to
        // PopupWindow.
        if (null != showAnimation && null != mMenuView)
            mMenuView.startAnimation(showAnimation);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (null != showAnimation && null != mMenuView)
            mMenuView.startAnimation(showAnimation);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (null != showAnimation && null != mMenuView)
            mMenuView.startAnimation(showAnimation);
        super.showAsDropDown(anchor);
    }

    private void initAnimation(Context context) {
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_show);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_hide);
        // Reused by dismiss as the delay before the window actually closes.
        duration = hideAnimation.getDuration();
    }

    /**
     * Closes through PopupWindow's own dismiss, bypassing this class's override and its listener
     * logic; any exception thrown there is caught and discarded.
     */
    private void dismissPopupWindow() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // The listener receives the pay_way read at construction. userHasClick is then set before
        // dismiss runs, so the no-click listener stays silent.
        if (v.getId() == R.id.btn_ok) {
            if (mListener != null) {
                LogUtil.d("TAG", "click回调");
                mListener.onSelectPayWay(pay_way);
            }
            userHasClick = true;
            dismiss();
        }
    }

    /**
     * Receives the stored pay type code unchanged, for example 3 for PayPal per the mapping in
     * initView.
     */
    public interface onPayWayChooseResult {
        void onSelectPayWay(int payWay);
    }

    /**
     * Called from dismiss whenever the window closes without a confirm click.
     */
    public interface onDismissWindowNoClick {
        void onDismissNoClick();
    }
}
