/*
 * CustomDialogBuilder collects the layout, theme, size, gravity and frame options. build then
 * inflates the layout, wraps it in a LoadingDialog2 and applies the options to the dialog's
 * window. The dialog keeps the inflated root, so callers can reach and fill its views by id after
 * building. Width and height are window layout values such as WRAP_CONTENT or MATCH_PARENT, not
 * pixels.
 */
package com.welmenix.pbpspay.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A dialog showing one layout (loading, give-up, download prompt); its views are reached by id.
 * Built with CustomDialogBuilder.
 */
public class LoadingDialog2 extends android.app.Dialog {
    private final View content;

    private LoadingDialog2(Context context, int theme, View content) {
        super(context, theme);
        this.content = content;
        // The title feature is dropped before setContentView because Android requires window
        // features to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
    }

    public View getView(int id) {
        return content.findViewById(id);
    }

    /**
     * Does nothing when the id is absent or names a view that is not a TextView.
     */
    public void setText(int id, String text) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public static class CustomDialogBuilder {
        private final Context context;
        /**
         * A theme of 0 lets Dialog use its default theme.
         */
        private int theme;
        private int layoutRes;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private boolean transparent;
        private boolean cancelOnTouchOutside;

        public CustomDialogBuilder(Context context) {
            this(context, 0);
        }

        public CustomDialogBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public CustomDialogBuilder layout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public CustomDialogBuilder setLayout(int layoutRes) {
            return layout(layoutRes);
        }

        public CustomDialogBuilder setContentLayout(int layoutRes) {
            return layout(layoutRes);
        }

        /**
         * defaultWidth and defaultHeight restore the starting WRAP_CONTENT, so they only undo an
         * earlier matchWidth or height change.
         */
        public CustomDialogBuilder defaultWidth() {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            return this;
        }

        public CustomDialogBuilder defaultHeight() {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            return this;
        }

        public CustomDialogBuilder setWidthMatchParent() {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public CustomDialogBuilder matchWidth() {
            return setWidthMatchParent();
        }

        public CustomDialogBuilder setHeightWrapContent() {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            return this;
        }

        public CustomDialogBuilder center() {
            gravity = Gravity.CENTER;
            return this;
        }

        /**
         * No frame: the layout draws its own background.
         */
        public CustomDialogBuilder defaultStyle() {
            transparent = true;
            return this;
        }

        public CustomDialogBuilder cancelOnTouchOutside() {
            cancelOnTouchOutside = true;
            return this;
        }

        public LoadingDialog2 build() {
            // layout must be called first, since 0 is no layout resource. With a null parent, the
            // root's own layout_ size attributes are not applied, so the window settings below
            // decide the size.
            View content = LayoutInflater.from(context).inflate(layoutRes, null);
            LoadingDialog2 dialog = new LoadingDialog2(context, theme, content);
            // Stays off unless cancelOnTouchOutside was called.
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                if (transparent) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Width, height and gravity are copied onto the window's attributes and written
                // back with setAttributes, which is what makes them take effect.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = gravity;
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
