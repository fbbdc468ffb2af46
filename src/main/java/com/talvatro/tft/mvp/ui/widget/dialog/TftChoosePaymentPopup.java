/*
 * A full-screen popup that inflates the payment-choice layout over a translucent background. The
 * constructor sets the content view, size, focus, animation and background, then calls initView
 * and initRv in that order. initView looks up the back icon and the payment list and makes the
 * back icon dismiss the popup. Because the popup is focusable, it takes input focus while it is
 * shown.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PaymentResponse;

import java.util.List;

public abstract class TftChoosePaymentPopup extends PopupWindow {

    /**
     * Found in initView, before initRv runs.
     */
    private RecyclerView mRvPayments;

    private ImageView ivBack;


    public TftChoosePaymentPopup(Context context, List<PaymentResponse> datas) {
        super(context);

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.popup_tft_choose_payment, null, false);
        setContentView(contentView);

        // 弹窗铺满全屏
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setAnimationStyle(R.style.pop_add_ainm);
        setBackgroundDrawable(new ColorDrawable(0x66000000));

        initView(contentView);
        initRv();
    }

    private void initView(View contentView) {

        ivBack = (ImageView) contentView.findViewById(R.id.iv_back_choose_payment);
        mRvPayments = (RecyclerView) contentView.findViewById(R.id.rv_payment);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void initRv(){

    }


}
