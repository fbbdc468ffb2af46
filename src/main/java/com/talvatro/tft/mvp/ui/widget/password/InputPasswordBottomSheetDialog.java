/*
 * Builds its whole view in code: an optional channel row with an icon and title, above a
 * PasswordView that shows the amount and collects the digits. Title and amount come from fields
 * and fall back to the fragment arguments. The icon and the listeners are held only in fields set
 * by the caller. When PasswordView reports six digits, each listener that is set is called in
 * turn, and none of them dismisses the sheet. Each instance makes one random key when it is
 * created and hands that same key to every Listener call.
 */
package com.talvatro.tft.mvp.ui.widget.password;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvatro.tft.mvp.ui.widget.enterpassword.PasswordView;

import java.security.SecureRandom;

/**
 * A bottom sheet asking for the six-digit pay password with its own number pad, under the pay
 * channel (icon and title) and the amount. Once six digits are in, they go to every listener set;
 * the listener decides when to dismiss.
 */
public class InputPasswordBottomSheetDialog extends BottomSheetDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_AMOUNT = "amount";
    private static final String ARG_TYPE = "type";

    public interface OnConfirmListener {
        void onConfirm(InputPasswordBottomSheetDialog dialog, CharSequence password);
    }

    public interface OnMaxInputListener {
        void onMaxInput(CharSequence password);
    }

    /**
     * Gets the password with the random key of this dialog, which the pay request sends with it.
     */
    public interface Listener {
        void onInput(InputPasswordBottomSheetDialog dialog, String randomKey, CharSequence password);
    }

    private CharSequence mTitle;
    private CharSequence mAmount;
    private String mLeftIcon;
    /**
     * Made once per instance during field initialisation, so repeated inputs in one dialog share
     * the same key.
     */
    private final String mRandomKey = newRandomKey();
    private OnConfirmListener mOnConfirmListener;
    private OnMaxInputListener mMaxInputListener;
    private Listener mListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * @param type 0 for a payment
     */
    public static InputPasswordBottomSheetDialog newInstance(CharSequence title, CharSequence amount, int type) {
        // Title and amount are written both to the arguments and to the fields, so they survive
        // the fragment being recreated.
        InputPasswordBottomSheetDialog dialog = new InputPasswordBottomSheetDialog();
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putCharSequence(ARG_AMOUNT, amount);
        args.putInt(ARG_TYPE, type);
        dialog.setArguments(args);
        dialog.mTitle = title;
        dialog.mAmount = amount;
        return dialog;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setAmount(CharSequence amount) {
        mAmount = amount;
    }

    /**
     * The channel's icon: a picture URL, or a drawable id written as a number.
     */
    public void setLeftIcon(String icon) {
        mLeftIcon = icon;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    public void setMaxInputListener(OnMaxInputListener listener) {
        mMaxInputListener = listener;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, InputPasswordBottomSheetDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Arguments fill only fields that are still null, so values set through setTitle or
            // setAmount before showing win.
            if (mTitle == null) {
                mTitle = args.getCharSequence(ARG_TITLE);
            }
            if (mAmount == null) {
                mAmount = args.getCharSequence(ARG_AMOUNT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // The channel row is built only when there is a title or an icon; otherwise the sheet
        // starts at the PasswordView.
        if (!TextUtils.isEmpty(mTitle) || !TextUtils.isEmpty(mLeftIcon)) {
            LinearLayout channel = new LinearLayout(inflater.getContext());
            channel.setGravity(Gravity.CENTER);
            int padding = dp(12);
            channel.setPadding(padding, padding, padding, 0);
            if (!TextUtils.isEmpty(mLeftIcon)) {
                ImageView icon = new ImageView(inflater.getContext());
                channel.addView(icon, new LinearLayout.LayoutParams(dp(20), dp(20)));
                // A digits-only string is parsed as a drawable resource id; anything else is
                // handed to Glide as a path or URL to load.
                if (TextUtils.isDigitsOnly(mLeftIcon)) {
                    icon.setImageResource(Integer.parseInt(mLeftIcon));
                } else {
                    Glide.with(icon).load(mLeftIcon).into(icon);
                }
            }
            TextView title = new TextView(inflater.getContext());
            title.setText(mTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(Color.parseColor("#666666"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(6);
            channel.addView(title, lp);
            root.addView(channel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        PasswordView passwordView = new PasswordView(inflater.getContext());
        // A null amount is passed through as null rather than as the text "null".
        passwordView.setAmount(mAmount == null ? null : mAmount.toString());
        passwordView.getCloseView().setOnClickListener(v -> dismiss());
        // Calls the max-input, confirm and plain listeners in that order, with the same password
        // each time.
        passwordView.setOnFinishInput(password -> {
            if (mMaxInputListener != null) {
                mMaxInputListener.onMaxInput(password);
            }
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onConfirm(this, password);
            }
            if (mListener != null) {
                mListener.onInput(this, mRandomKey, password);
            }
        });
        root.addView(passwordView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The fragment's own dismiss handling runs first, then the caller's listener with the same
        // dialog interface.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * The cast truncates rather than rounds; for example, 12 dp at density 2.75 gives 33 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Writes 16 SecureRandom bytes as 32 lowercase hex digits, high nibble first. The & 0xf masks
     * drop sign extension, so the byte 0xA7 becomes "a7".
     */
    private static String newRandomKey() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(32);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
