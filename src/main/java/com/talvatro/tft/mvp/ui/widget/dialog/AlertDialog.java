/*
 * A Dialog built only through newBuilder, which takes a theme and at most one content view. create
 * applies the view if one was given and uses the single cancelable flag both for cancelling on
 * back press and for cancelling on a touch outside.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * A plain Dialog showing one view in a theme (e.g. a transparent progress dialog).
 */
public class AlertDialog extends Dialog {

    private AlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static Builder newBuilder(@NonNull Context context, @StyleRes int themeResId) {
        return new Builder(context, themeResId);
    }

    public static class Builder {
        private final Context mContext;
        private final int mThemeResId;
        private View mView;
        /**
         * Defaults to true: without setCancelable(false) the dialog closes on back and on an
         * outside touch.
         */
        private boolean mCancelable = true;

        private Builder(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext, mThemeResId);
            // Without a view, no content is set here.
            if (mView != null) {
                dialog.setContentView(mView);
            }
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            return dialog;
        }
    }
}
