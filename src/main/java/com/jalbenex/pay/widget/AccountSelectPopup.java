/*
 * Builds a full-width popup in code. It makes one text row per account of the payment-code bean
 * and stacks the rows in a LinearLayout inside a ScrollView, so a long list scrolls. The row whose
 * index equals selectedType gets a check-mark prefix. Tapping a row dismisses the popup first,
 * then reports the row's index and item to the callback.
 */
package com.jalbenex.pay.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalbenex.pay.presenter.entity.TFQrCodeBean;
import com.jalbenex.pay.widget.qrcode.QrCodeCallback;

import java.util.List;

/**
 * Bottom sheet listing the accounts the payment code can draw on; the one in use is marked, a tap
 * picks one and closes the sheet.
 */
public class AccountSelectPopup extends PopupWindow {

    public AccountSelectPopup(Context context, int selectedType, TFQrCodeBean qrCodeBean, QrCodeCallback callback) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // A null account list leaves the sheet empty.
        List<TFQrCodeBean.AccountItem> items = qrCodeBean.getAccount_list();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Copied into finals so each row's click listener reports its own index and item.
                final int position = i;
                final TFQrCodeBean.AccountItem item = items.get(i);
                TextView row = new TextView(context);
                row.setPadding(padding, padding, padding, padding);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setTextColor(Color.BLACK);
                row.setGravity(Gravity.CENTER_VERTICAL);
                // The row text is the bank code, plus the account suffix in brackets when present.
                // For example, code ABC with suffix 1234 gives "ABC(1234)", and a missing code
                // gives "(1234)".
                String title = item.getBankCode() == null ? "" : item.getBankCode();
                if (item.getAccountSuffix() != null) {
                    title = title + "(" + item.getAccountSuffix() + ")";
                }
                // Selection is matched by position, so selectedType is an index into the account
                // list.
                row.setText(position == selectedType ? "✓ " + title : title);
                row.setOnClickListener(v -> {
                    dismiss();
                    if (callback != null) {
                        callback.onSelect(position, item);
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        ScrollView content = new ScrollView(context);
        content.addView(list);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, together with outside-touchable and focusable, lets a tap
        // outside or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
