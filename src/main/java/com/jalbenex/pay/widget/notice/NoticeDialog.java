/*
 * Notice dialog with an optional title, body, cancel button, confirm button and close icon.
 * Builder2 creates the dialog at once: it inflates the layout, looks up the views and wires the
 * clicks. The builder's setters only store strings in fields. Those fields are applied to the
 * views in show(), so changes made before show() appear and later changes wait for the next
 * show(). Button and icon clicks dismiss first and then notify the NoticeListener. dismiss()
 * always sends onDialogClose, so onDialogClose arrives before the specific click callback.
 */
package com.jalbenex.pay.widget.notice;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbenex.pay.R;

public class NoticeDialog extends Dialog {
    private TextView titleView;
    private TextView bodyText;
    private TextView cancelButton;
    private TextView confirmButton;
    private ImageView closeIcon;
    private ImageView confirmLine;
    private ImageView cancelLine;
    private String cancelText;
    private String bodyContent;
    private String confirmText;
    private String titleText;
    private boolean closeIconEnabled;
    /**
     * Applied by applyContent() on each show(), so outside touches cancel the dialog unless this
     * is set to false.
     */
    private boolean cancelOnTouchOutside = true;
    private NoticeListener listener;

    private NoticeDialog(@NonNull Context context, NoticeListener listener) {
        super(context, R.style.DialogTheme);
        this.initWindow();
        this.listener = listener;
    }

    private void findViews() {
        this.titleView = this.findViewById(R.id.title);
        this.bodyText = this.findViewById(R.id.body);
        this.cancelButton = this.findViewById(R.id.btn_cancel);
        this.confirmButton = this.findViewById(R.id.btn_confirm);
        this.closeIcon = this.findViewById(R.id.iv_close);
        this.confirmLine = this.findViewById(R.id.line_confirm);
        this.cancelLine = this.findViewById(R.id.line_cancel);
    }

    private void setListeners() {
        this.bodyText.setOnClickListener(this::onBodyClick);
        this.cancelButton.setOnClickListener(this::onCancelClick);
        this.confirmButton.setOnClickListener(this::onConfirmClick);
        this.closeIcon.setOnClickListener(this::onCloseClick);
    }

    /**
     * Runs on every show(). Only non-empty strings change their views. A field left empty leaves
     * its view in whatever state the layout or an earlier show() set.
     */
    private void applyContent() {
        if (!TextUtils.isEmpty(this.titleText)) {
            this.showTitle(this.titleText);
        }

        if (!TextUtils.isEmpty(this.bodyContent)) {
            this.showBody(this.bodyContent);
        }

        if (!TextUtils.isEmpty(this.cancelText)) {
            this.showCancelButton(this.cancelText);
        }

        if (!TextUtils.isEmpty(this.confirmText)) {
            // The confirm button's shape depends on the cancel text. With cancel "No" and confirm
            // "Yes", both buttons and both divider lines show and confirm uses tf_shape_btn_end.
            // With only "Yes", the cancel button is GONE and confirm uses tf_shape_confirm.
            this.showConfirmButton(this.confirmText, !TextUtils.isEmpty(this.cancelText));
        }

        this.showCloseIcon(this.closeIconEnabled);

        this.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
    }

    private void initWindow() {
        // requestWindowFeature must come before content is set on the window, which is why it runs
        // ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setContentView(R.layout.tf_notice_dialog);
        this.findViews();
        this.setListeners();
    }

    private void showCancelButton(@NonNull String text) {
        this.confirmLine.setVisibility(View.VISIBLE);
        this.cancelLine.setVisibility(View.VISIBLE);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.cancelButton.setText(text);
    }

    private void showConfirmButton(@NonNull String text, boolean hasCancelButton) {
        if (hasCancelButton) {
            this.cancelButton.setVisibility(View.VISIBLE);
            this.confirmLine.setVisibility(View.VISIBLE);
            this.cancelLine.setVisibility(View.VISIBLE);
            this.confirmButton.setBackgroundResource(R.drawable.tf_shape_btn_end);
        } else {
            this.cancelButton.setVisibility(View.GONE);
            this.confirmButton.setBackgroundResource(R.drawable.tf_shape_confirm);
        }

        this.confirmButton.setVisibility(View.VISIBLE);
        this.confirmButton.setText(text);
    }

    /**
     * Only ever makes the icon visible. Passing false leaves the layout's own visibility in place.
     */
    private void showCloseIcon(boolean enabled) {
        if (enabled) {
            this.closeIcon.setVisibility(View.VISIBLE);
        }
    }

    private void showBody(@NonNull String content) {
        this.bodyText.setVisibility(View.VISIBLE);
        this.bodyText.setText(content);
    }

    private void showTitle(@NonNull String title) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(title);
    }

    /**
     * Body clicks notify the listener without dismissing the dialog.
     */
    private void onBodyClick(View v) {
        this.listener.onBodyClick();
    }

    private void onCancelClick(View v) {
        // dismiss() runs first, so the listener gets onDialogClose before onCancelClick.
        this.dismiss();
        this.listener.onCancelClick();
    }

    private void onConfirmClick(View v) {
        this.dismiss();
        this.listener.onConfirmClick();
    }

    private void onCloseClick(View v) {
        this.dismiss();
        this.listener.onIconCloseClick();
    }

    @Override
    public void show() {
        this.applyContent();
        super.show();
    }

    /**
     * A cancel from the back key or an outside touch also goes through dismiss(), so onDialogClose
     * fires for every way the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        this.listener.onDialogClose();
    }

    /**
     * Holds one dialog built in the constructor. build() returns that same instance each time it
     * is called.
     */
    public static class Builder2 {

        private NoticeDialog dialog;


        public Builder2(Context context, NoticeListener listener) {
            this.dialog = new NoticeDialog(context, listener);
        }

        public Builder2 setBody(@NonNull String content) {
            NoticeDialog.setBodyText(dialog, content);
            return this;
        }

        public Builder2 setConfirmText(@NonNull String confirmText) {
            NoticeDialog.setConfirmText(dialog, confirmText);
            return this;
        }

        public Builder2 setCancelText(@NonNull String cancelText) {
            NoticeDialog.setCancelText(dialog, cancelText);
            return this;
        }

        public NoticeDialog build() {
            return this.dialog;
        }
    }

    /**
     * Static helpers that write the dialog's private fields on the builder's behalf. The builder
     * ignores their return values.
     */
    private static String setConfirmText(NoticeDialog dialog, String confirmText) {
        dialog.confirmText = confirmText;
        return confirmText;
    }

    private static String setCancelText(NoticeDialog dialog, String cancelText) {
        dialog.cancelText = cancelText;
        return cancelText;
    }

    private static String setBodyText(NoticeDialog dialog, String body) {
        dialog.bodyContent = body;
        return body;
    }
}
