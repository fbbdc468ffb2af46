/*
 * Receiver for NoticeDialog events. Every method is an empty default, so subclasses override only
 * the events they need.
 */
package com.jalbenex.pay.widget.notice;

public abstract class NoticeListener {
    public void onDialogClose() {
    }

    public void onBodyClick() {
    }

    public void onIconCloseClick() {
    }

    public void onCancelClick() {
    }

    public void onConfirmClick() {
    }
}
