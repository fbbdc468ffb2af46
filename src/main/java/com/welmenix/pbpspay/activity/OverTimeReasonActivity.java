/*
 * Screen where the user types an overtime reason and sends it to the presenter. The update button
 * is enabled only while the trimmed text has at least five characters. The back key is swallowed,
 * so the screen stays open until onReplied shows a toast and finishes it. Errors from the
 * presenter are shown as toasts.
 */
package com.welmenix.pbpspay.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.core.presenter.OverTimeReasonPresenter;
import com.welmenix.pbpspay.mvp.view.OverTimeReasonView;

public class OverTimeReasonActivity extends BaseActivity<OverTimeReasonView, OverTimeReasonPresenter<OverTimeReasonView>>
        implements OverTimeReasonView {

    private EditText reasonEdit;
    private Button updateButton;

    @Override
    public OverTimeReasonPresenter createPresenter() {
        return new OverTimeReasonPresenter(this);
    }

    @Override
    public void initView() {
        getTitlebar().setTitle(R.string.str_overtime_title);
        getTitlebar().setBackVisible();

        reasonEdit = (EditText) findViewById(R.id.et_overtime_reason);
        updateButton = (Button) findViewById(R.id.btn_over_update);
    }

    @Override
    public void initLayout() {
        // Uses the titlebar wrapper, so getTitlebar in initView is not null.
        setTitleLayout(R.layout.activity_over_time_reason);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason is trimmed before it is sent, matching the length check in the text
                // watcher.
                presenter.submitReason(OverTimeReasonActivity.this, reasonEdit.getText().toString().trim());
            }
        });

        reasonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, "  abcd " trims to 4 characters and disables the button, while
                // "abcde" enables it.
                if (editable.toString().trim().length() >= 5){
                    updateButton.setEnabled(true);
                }else {
                    updateButton.setEnabled(false);
                }

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so the system never closes the screen from
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onReplied() {
        showToast("已回复");
        finish();
    }
}
