/*
 * Shows a full-width popup holding one wheel picker with OK, Cancel and an optional bottom action
 * button. The constructor inflates the layout, loads the show and hide animations, then wraps the
 * content in a RelativeLayout that becomes the window's content view. The wheel's change callback
 * only records the old and new indices, and those are passed to the registered listener only when
 * OK is tapped. Every button tap ends in dismiss(), which plays the hide animation and closes the
 * window once that animation's duration has passed.
 */
package com.quavatec.android.client.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavatec.android.client.R;
import com.quavatec.android.client.widgets.wheel.OnWheelChangedListener;
import com.quavatec.android.client.widgets.wheel.WheelView;
import com.quavatec.android.client.widgets.wheel.adapter.ArrayWheelAdapter;

public class WheelPopWindow extends PopupWindow implements View.OnClickListener {
	protected View mMenuView;
	protected Context mContext;
	private TextView mTvOk;
	private TextView mTvCancel;
	private TextView mTvTitle;
	private WheelView mWheelView;
	protected Handler mHandle = new Handler();
	private int mMenuViewHeight;

	private onWheelViewChangeListener mListener;
	/**
	 * Indices from the most recent wheel change event; both start at 0 and are updated only by the
	 * wheel callback set up in initView.
	 */
	private int lastValue;
	private int currentValue;


	public void addOnWheelChangeListener(onWheelViewChangeListener mListener) {
		this.mListener = mListener;
	}

	public interface onWheelViewChangeListener {
		void onChanged(WheelView wheel, int oldValue, int newValue);
	}

	/**
	 * initView must run before setMenuView because it assigns mMenuView, and setMenuView does
	 * nothing when that view is null.
	 */
	public WheelPopWindow(Activity context) {
		super(context, null);
		this.mContext = context;
		initView(context);
		initAnimation(context);
		setMenuView(mMenuView);
	}


	private void initView(Context context) {
		mMenuView = LayoutInflater.from(context).inflate(R.layout.wheel_view_pop_window, null);
		mTvOk = (TextView) mMenuView.findViewById(R.id.tv_ok);
		mTvCancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
		mTvTitle = (TextView) mMenuView.findViewById(R.id.tv_title);
		mWheelView = (WheelView) mMenuView.findViewById(R.id.wv_content);
		bottomActionView = (TextView) mMenuView.findViewById(R.id.tv_action_bottom);
		// Only stores the indices here; outside listeners hear about the selection on OK, not on
		// every scroll.
		mWheelView.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				lastValue = oldValue;
				currentValue = newValue;
			}
		});
		// All three buttons share this class's onClick, which tells them apart by view id.
		bottomActionView.setOnClickListener(this);
		mTvCancel.setOnClickListener(this);
		mTvOk.setOnClickListener(this);
	}


	private void setMenuView(View convertView) {
		if (convertView == null) {
			return;
		}
		RelativeLayout menuView = new RelativeLayout(mContext);
		menuView.addView(convertView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		mMenuView = convertView;

		// Posting defers the read until after layout, since getHeight returns 0 before the view
		// has been laid out.
		mMenuView.post(new Runnable() {
			@Override
			public void run() {
				mMenuViewHeight = mMenuView.getHeight();
			}
		});

		// Touches released above the menu content dismiss the window
		menuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The content's top edge inside the wrapper marks where the menu begins, so only
				// touches above it count as outside the content.
				int top = mMenuView.getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < top) {
						dismiss();
					}
				}

				// Returning true consumes every touch on the wrapper, so the gesture's ACTION_UP
				// also arrives here.
				return true;
			}
		});
		setContentView(menuView);
		setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
		setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// Alpha 0x50 over black gives a translucent dark backdrop behind the content.
		setBackgroundDrawable(new ColorDrawable(0x50000000));
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}


	public void setWheelData(String[] valueArray) {
		// A null or empty array returns early and leaves the current adapter and selection
		// untouched.
		if (valueArray == null || valueArray.length <= 0) {
			return;
		}
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(mContext, valueArray);
		mWheelView.setViewAdapter(adapter);
		// Starts at the middle item: 5 values select index 2, and 4 values also select index 2.
		mWheelView.setCurrentItem(valueArray.length / 2);
	}

	public void setWindowTitle(int titleId) {
		if (mTvTitle != null) {
			mTvTitle.setText(titleId);
		}
	}

	public void setWindowTitle(String title) {
		if (mTvTitle != null) {
			mTvTitle.setText(title);
		}
	}

	protected Animation showAnimation;
	protected Animation hideAnimation;
	protected long duration;

	@Override
	public void dismiss() {

		// The window stays open for the hide animation's duration so the animation can be seen
		// before the real close.
		if (hideAnimation != null) {
			mMenuView.startAnimation(hideAnimation);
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
		// The show animation starts on the content view just before the base class displays the
		// window.
		if (showAnimation != null && mMenuView != null) {
			mMenuView.startAnimation(showAnimation);
		}
		super.showAsDropDown(anchor, xoff, yoff);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		if (showAnimation != null && mMenuView != null) {
			mMenuView.startAnimation(showAnimation);
		}
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void showAsDropDown(View anchor) {
		if (showAnimation != null && mMenuView != null) {
			mMenuView.startAnimation(showAnimation);
		}
		super.showAsDropDown(anchor);
	}


	private void initAnimation(Context context) {
		showAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_show);
		hideAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_hide);
		// The delay in dismiss() comes from this value, so the window closes when the hide
		// animation ends.
		duration = hideAnimation.getDuration();
	}

	private void dismissPopupWindow() {
		// Any exception from the base dismiss is caught and ignored.
		try {
			super.dismiss();
		} catch (Exception e) {

		}
	}

	private OnActionClickListener onActionClickListener;
	private TextView bottomActionView;

	/**
	 * Makes the bottom button visible with the given text and stores the callback that runs when
	 * it is tapped.
	 */
	public void setBottomAction(int actionNameId, OnActionClickListener l) {
		bottomActionView.setText(actionNameId);
		bottomActionView.setVisibility(View.VISIBLE);
		onActionClickListener = l;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// OK sends the recorded old and new indices to the listener before closing; Cancel
			// only closes.
			case R.id.tv_ok:
				if (mListener != null) {
					mListener.onChanged(mWheelView, lastValue, currentValue);
				}
				dismiss();
				break;
			case R.id.tv_cancel:
				dismiss();
				break;
			case R.id.tv_action_bottom:
				if (onActionClickListener != null) {
					// The listener receives the bottom action view itself, and the window closes
					// after it returns.
					onActionClickListener.onClick(bottomActionView);
				}
				dismiss();
				break;
		}
	}

	public interface OnActionClickListener {
		public void onClick(View view);
	}
}
