/*
 * An edit field that reveals a separate XKeyboardView, handed over by the host page through
 * setEditView, in place of the system keyboard. Each touch takes focus and hides the system
 * keyboard, and lifting the finger makes that keyboard visible. setEditView must be called before
 * any touch, isShow or show, since all three read keyboardView.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.talvatro.tft.app.utils.KeyBoardUtil;

public class MyCarNumEditText extends AppCompatEditText {

	private XKeyboardView keyboardView;

	/**
	 * 保存按钮，同意协议后由页面交给输入框
	 */
	private TextView btSave;

	public MyCarNumEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyCarNumEditText(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public MyCarNumEditText(Context context){
		super(context);
	}

	public boolean isShow(){
		return keyboardView.getVisibility() == View.VISIBLE;
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		requestFocus();
		requestFocusFromTouch();
		// The system keyboard is hidden on every touch event, so only the custom keyboard appears.
		KeyBoardUtil.hideKeyboard(this);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if(!isShow()){
				show();
			}
		}

		// Returning true claims the whole gesture, so later events of the same touch keep arriving
		// here.
		return true;
	}

	public void setEditView(XKeyboardView keyboardView, boolean preview) {
		this.keyboardView = keyboardView;
		this.keyboardView.setEnabled(true);
		// Passing preview as true turns key previews off; passing false turns them on.
		this.keyboardView.setPreviewEnabled(!preview);

	}

	public void setBtSave(TextView btSave) {
		this.btSave = btSave;
		this.btSave.setEnabled(true);
	}

	public void show(){
		int visibility = keyboardView.getVisibility();
		if (visibility == View.GONE || visibility == View.INVISIBLE) {
			keyboardView.setVisibility(View.VISIBLE);
		}
	}

}
