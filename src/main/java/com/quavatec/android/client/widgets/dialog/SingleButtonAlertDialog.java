/*
 * An alert dialog with a single OK button and optional image, highlighted line, title, content and
 * sub-content views. onCreate inflates and binds the layout, then builds a ViewHolder that looks
 * up the text views and routes OK clicks to onClick. The setters use either binding or the holder,
 * so they all need the dialog to have been created. show() adds a scale-and-alpha entrance
 * animation; OK dismisses and then notifies the positive listener, while the back key only
 * dismisses.
 */
package com.quavatec.android.client.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavatec.android.client.MyApplication;
import com.quavatec.android.client.R;
import com.quavatec.android.client.databinding.DialogSingleButtonLayoutBinding;
import com.quavatec.android.client.utils.AnimationTools;
import com.quavatec.android.client.utils.DisplayUtil;

/**
 * 按钮提示框
 */
public class SingleButtonAlertDialog extends Dialog implements View.OnClickListener {
	private DialogSingleButtonLayoutBinding binding;
	private PositiveClickListener mListener;
	/**
	 * Assigned only by the two-argument constructor; the one-argument constructor leaves it null.
	 */
	private Context context;
	private ViewHolder viewHolder;

	public SingleButtonAlertDialog(Context context) {
		// Uses the DialogLayout style when the caller gives no theme.
		super(context, R.style.DialogLayout);
	}

	public SingleButtonAlertDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	/** button click event */
	public interface PositiveClickListener {
		void onPositiveClick();
	}

	public void setPositiveClickListener(PositiveClickListener listener) {
		mListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_single_button_layout);
		binding = DataBindingUtil.bind(findViewById(R.id.rootView));
		this.viewHolder = new ViewHolder();
	}

	public void setImage(int resId)
	{
		binding.ivImage.setVisibility(View.VISIBLE);
		binding.ivImage.setImageResource(resId);
	}

	public void setHighLightContent(int resId){
		binding.tvHighLightContent.setVisibility(View.VISIBLE);
		binding.tvHighLightContent.setText(resId);
	}


	/** set the content' text */
	public void setContentText(String str) {
		// Null or empty text is ignored and the content view is left as it was.
		if (!TextUtils.isEmpty(str)) {
			binding.tvContent.setVisibility(View.VISIBLE);
			viewHolder.tv_content.setText(str);
			// The line count is known only after layout, so the check is posted. A single line is
			// centred, and longer text keeps the layout's gravity.
			viewHolder.tv_content.post(new Runnable() {
				@Override
				public void run() {
					if(viewHolder.tv_content.getLineCount() == 1) {
						viewHolder.tv_content.setGravity(Gravity.CENTER);
					}
				}
			});
		}
	}

	public void setTitleAlignWithContent(){
		viewHolder.mTv_title.setGravity(Gravity.START);
		// The cast requires the title's parent to be a LinearLayout. The 14 dp start margin is
		// converted to pixels for the current display.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mTv_title.getLayoutParams();
		layoutParams.setMarginStart(DisplayUtil.dip2px(MyApplication.getInstance(), 14));
		viewHolder.mTv_title.setLayoutParams(layoutParams);
	}

	public void setSubContentText(int stringId){
		viewHolder.tvSubContent.setVisibility(View.VISIBLE);
		viewHolder.tvSubContent.setText(stringId);
	}

	public void setSubContentText(String str){
		if (!TextUtils.isEmpty(str)) {
			viewHolder.tvSubContent.setVisibility(View.VISIBLE);
			viewHolder.tvSubContent.setText(str);
		}
	}

	public void setButtonText(int resId) {
		viewHolder.tv_ok.setText(resId);
	}

	/**
	 * Colours the first and last occurrence of start; if it occurs once both spans cover the same
	 * range. If start is absent the text is shown without colouring.
	 */
	public void setContentColor(String msg, String start, int color) {
		// Coloured ranges are [indexOf, indexOf+len) and [lastIndexOf, lastIndexOf+len). For
		// example, msg "A-x-B-x" with start "x" colours 2..3 and 6..7. Any occurrences between the
		// first and the last stay uncoloured.
		SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
		int sta = msg.indexOf(start);
		int end = start.length() + sta;
		int lastSta = msg.lastIndexOf(start);
		int lastEnd = start.length() + lastSta;
		if (sta >= 0) {
			spannable.setSpan(new ForegroundColorSpan(color), sta, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new ForegroundColorSpan(color), lastSta, lastEnd,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		binding.tvContent.setVisibility(View.VISIBLE);
		viewHolder.tv_content.setText(spannable);
	}

	/** set the content' text */
	public void setContentText(int id) {
		binding.tvContent.setVisibility(View.VISIBLE);
		viewHolder.tv_content.setText(id);
		viewHolder.tv_content.post(new Runnable() {
			@Override
			public void run() {
				if(viewHolder.tv_content.getLineCount() == 1) {
					viewHolder.tv_content.setGravity(Gravity.CENTER);
				}
			}
		});
	}

	/** set the title's text */
	@Override
	public void setTitle(CharSequence title) {
		viewHolder.mTv_title.setVisibility(View.VISIBLE);
		viewHolder.mTv_title.setText(title);
	}

	/** set the title's text */
	@Override
	public void setTitle(int id) {
		viewHolder.mTv_title.setVisibility(View.VISIBLE);
		viewHolder.mTv_title.setText(id);
	}

	/* Start Animation Dialog */
	@Override
	public void show() {
		super.show();
		AnimationTools.ScaleAndAlpha(getWindow().getDecorView(), true);
	}

	/* Dialog close */
	public void close() {
		dismiss();
	}

	@Override
	public void onClick(View v) {
		// Only the OK view has this dialog as its click listener, so tv_ok is the only case
		// handled.
		switch (v.getId()) {
		case R.id.tv_ok:
			// The dialog is dismissed before the listener runs, so the callback always sees it
			// closed.
			close();
			if (null != mListener) {
				mListener.onPositiveClick();
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back dismisses without calling the positive listener, and returning true consumes the
		// key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Uses the outer dialog's findViewById, so it must be built after setContentView. The
	 * sub-content view is tv_content2.
	 */
	class ViewHolder {
		TextView mTv_title;
		public TextView tv_content;
		public TextView tvSubContent;
		TextView tv_ok;

		public ViewHolder(){
			mTv_title = (TextView) findViewById(R.id.tv_title);
			tv_content = (TextView) findViewById(R.id.tv_content);
			tv_ok = (TextView) findViewById(R.id.tv_ok);
			tvSubContent = findViewById(R.id.tv_content2);
			tv_ok.setOnClickListener(SingleButtonAlertDialog.this);
		}
	}
}
