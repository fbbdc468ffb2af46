/*
 * Runs a secure keyboard in a dialog. Keys from the letter, symbol and digit panels edit a bound
 * password field, while the real text is kept only as Base64 cipher text from the native crypter
 * under the current keyseed. Each edit decrypts that text through refreshDisplay, changes it at
 * the field's selection, re-encrypts it, mirrors the change in the field as characters or "•" dots
 * and reports it through dispatchInputChanged. setupPanels must run before initDisplay does any
 * work.
 */
package com.misarel.safekb.keyboard;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.misarel.safekb.R;
import com.misarel.safekb.api.MisarelKBSettings;
import com.misarel.safekb.api.Keyboard;
import com.misarel.safekb.api.PwdEditText;
import com.misarel.safekb.api.UiHelper;
import com.misarel.safekb.sec.SafeKBCrypter;
import com.misarel.safekb.util.Logger;
import com.misarel.safekb.util.Tracer;

public class DialogKeyboard extends Keyboard {
	private KeyPanel[] panels = new KeyPanel[3];
	/**
	 * Base64 cipher text of the whole input; empty means no input, since the crypter maps empty
	 * text to "".
	 */
	private String cipherText = "";
	public KeySound keySound = new KeySound();
	private KeyboardDialog dialog;

	public DialogKeyboard(Context context, PwdEditText editText) {
		super(context, editText);
		dialog = new KeyboardDialog(this);
		dialog.init();
		LayoutInflater.from(context).inflate(R.layout.misarel_kb_layout_dialog, this);
	}

	public void setupPanels(Bundle attributes) {
		// 1, 初始化键盘面板
		panels[0] = new LetterPanel(this);
		panels[1] = new SymbolPanel(this);
		panels[2] = new DigitPanel(this);

		// 2, 根据输入框属性更新界面
		this.setTag(true);
		this.initDisplay();
	}

	public boolean backspace() {
		Tracer.start();
		StringBuffer sb = refreshDisplay(false);
		if (TextUtils.isEmpty(sb)) {
			return false;
		}
		int start = bindView.getSelectionStart();
		int end = bindView.getSelectionEnd();
		if (!UiHelper.isSelectionValid(bindView.getText(), start, end)) {
			return false;// 取错的情况不应该出现
		}
		// Field indices work on sb because refreshDisplay keeps one displayed character per real
		// one.
		if (start < end) { // 删除选择的区域
			sb.delete(start, end);
			cipherText = SafeKBCrypter.internalEncrypt(sb.toString(), mViewAttr.keyseed());
			bindView.getText().delete(start, end);
		} else if (start > 0) {
			sb.delete(start - 1, end);// 删除光标前的一个字符
			cipherText = SafeKBCrypter.internalEncrypt(sb.toString(), mViewAttr.keyseed());
			bindView.getText().delete(start - 1, start);
		}
		this.dispatchInputChanged(bindView.getText(), cipherText, sb, sb.length(), mViewAttr.maxlen());
		Tracer.stop();
		return true;
	}

	@Override
	public String getEncValue() {// 获取加密密文
		String enc = TextUtils.isEmpty(cipherText) ? ""
				: SafeKBCrypter.externalExchange(cipherText, mViewAttr.keyseed(), 0);
		// Runs after the conversion so enc uses the keyseed the text was stored under; the stored
		// text is then replaced by what flushKeyseed returns.
		cipherText = mViewAttr.flushKeyseed(cipherText); // 刷新动态密钥
		return enc;
	}

	@Override
	public String getRawValue() {
		return TextUtils.isEmpty(cipherText) ? "" : SafeKBCrypter.internalDecrypt(cipherText, mViewAttr.keyseed());
	}

	@Override
	public void hideKeyboard() {
		Tracer.start();
		// The sound is released before dismissal, and the panels get WINDOW_CLOSE only after the
		// dialog is gone.
		keySound.release();
		dialog.dismiss();
		Tracer.stop();
		this.dispatchWindowEvent(KeyPanel.WindowEvent.WINDOW_CLOSE);
	}

	@Override
	public synchronized void initDisplay() {
		// 1, 标题栏和隐藏按钮
		if (this.getTag() == null) {
			return; // 暂时让panel.refresh()先不要执行，后续手工调用才执行
		}
		int style = mViewAttr.style();
		// Style 1 drops the hide button, style 2 drops the title bar, and only style 0 gets the
		// input-method animation.
		findViewById(R.id.misarel_kb_id_dialog_hide).setVisibility(style == 1 ? View.GONE : View.VISIBLE);
		findViewById(R.id.misarel_kb_id_dialog_titlebar).setVisibility(style == 2 ? View.GONE : View.VISIBLE);
		findViewById(R.id.misarel_kb_id_dialog_hide).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				close();
			}
		});

		// 2, Dialog的参数
		int[] size = getMeasuredSize();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.windowAnimations = style == 0 ? android.R.style.Animation_InputMethod : 0;
		params.gravity = Gravity.BOTTOM;
		params.width = size[0];
		params.height = size[1];
		dialog.getWindow().setAttributes(params);

		// 3, 刷新面板和标题
		for (KeyPanel p : panels) {
			p.refresh();
		}
		TextView title = (TextView) findViewById(R.id.misarel_kb_id_dialog_title);
		title.setText(MisarelKBSettings.title());
		title.setCompoundDrawablesWithIntrinsicBounds(MisarelKBSettings.iconResId(), 0, 0, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is consumed only when the dialog is up and cancelling is allowed; returning
			// false lets other handlers see it.
			if (dialog.isShowing() && mViewAttr.cancelable()) {
				hideKeyboard();
				return true;
			}
			return false;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void setRawValue(CharSequence text) {
		// 1, 加密原始文本到密文，并显示原文
		cipherText = SafeKBCrypter.internalEncrypt(text, mViewAttr.keyseed());
		refreshDisplay(true);
	}

	@Override
	public void showKeyboard(boolean keyseed) {
		// A call while the dialog is shown is ignored, so the keyseed is not flushed twice in one
		// session.
		if (dialog.isShowing()) {
			return;
		}
		Logger.log(mViewAttr.toString());
		if (this.imm != null && this.bindView != null) { // 隐藏系统键盘
			this.imm.hideSoftInputFromWindow(this.bindView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// A true argument clears the input: setRawValue("") stores "" and forces the field empty.
		if (keyseed) { // 清空输入
			setRawValue("");
		}
		cipherText = mViewAttr.flushKeyseed(cipherText); // 刷新动态主密钥

		// 1, 显示键盘
		dialog.show();
		Tracer.start();
		dispatchKeyCode(mViewAttr.keyboardType());
		this.dispatchWindowEvent(KeyPanel.WindowEvent.WINDOW_OPEN);
		Tracer.stop();

		// 2, 加载音效
		keySound.playAsync(getContext().getApplicationContext(), mViewAttr.volume());
	}

	private StringBuffer refreshDisplay(boolean force) {
		StringBuffer sb = new StringBuffer(SafeKBCrypter.internalDecrypt(cipherText, mViewAttr.keyseed()));
		if (!mViewAttr.echo()) { // the dots shown go past the field's own filter (a digits-only field drops them)
			bindView.getText().setFilters(new InputFilter[0]);
		}
		// Equal lengths are taken to mean the field already matches, so the rebuild is skipped
		// unless forced, as setRawValue does.
		if (!force && sb.length() == bindView.length()) {
			return sb; // 长度一致不刷新显示
		}
		bindView.getText().clear();
		for (int i = 0; i < sb.length(); i++) {
			String str = sb.charAt(i) + "";
			bindView.getText().append(mViewAttr.echo() ? str : "•");
		}
		int start = bindView.getSelectionStart();
		int end = bindView.getSelectionEnd();
		UiHelper.setSelection(bindView.getText(), start, end);
		this.dispatchInputChanged(bindView.getText(), cipherText, sb, sb.length(), mViewAttr.maxlen());
		return sb;
	}

	public void close() {
		hideKeyboard();
	}

	public boolean insertText(String text) {
		Tracer.start();
		StringBuffer sb = refreshDisplay(false);
		// Full input is refused even if a selection would be replaced: with maxlen 6 and six
		// characters, false is returned.
		if (sb.length() >= mViewAttr.maxlen()) {
			return false;
		}
		int start = bindView.getSelectionStart();
		int end = bindView.getSelectionEnd();
		if (!UiHelper.isSelectionValid(bindView.getText(), start, end)) {
			return false;
		}
		if (start < end) {
			sb.delete(start, end); // 删除选择的区域
			cipherText = SafeKBCrypter.internalEncrypt(sb.toString(), mViewAttr.keyseed());
			bindView.getText().delete(start, end);
		}
		// Re-read because deleting the selection moved the cursor; an out-of-range cursor goes to
		// the end of the field.
		start = bindView.getSelectionStart(); // 获取(已删除)新的位置
		if (start < 0 || start > bindView.length()) {
			start = bindView.length();
			UiHelper.setSelection(bindView.getText(), start);
		}
		sb.insert(start, text);
		cipherText = SafeKBCrypter.internalEncrypt(sb.toString(), mViewAttr.keyseed());
		bindView.getText().insert(start, mViewAttr.echo() ? text : "•");
		this.dispatchInputChanged(bindView.getText(), cipherText, sb, sb.length(), mViewAttr.maxlen());
		Tracer.stop();
		return true;
	}

	public void dispatchKeyCode(int dispatchMode) {
		this.dispatchNativeKB(panels, R.id.misarel_kb_id_dialog_frame, dispatchMode);
	}

	/**
	 * Nulls are skipped for events sent before setupPanels.
	 */
	public void dispatchWindowEvent(KeyPanel.WindowEvent event) {
		for (KeyPanel panel : panels) {
			if (panel != null) {
				panel.onWindowEvent(event);
			}
		}
	}
}
