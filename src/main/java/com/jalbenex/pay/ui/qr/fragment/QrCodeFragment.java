package com.jalbenex.pay.ui.qr.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalbenex.pay.base.TFBaseFragment;
import com.jalbenex.pay.utils.QRCodeUtil;

/**
 * The payment code shown large over the payment screen: type 1 the QR code, type 2 the barcode
 * with its number. A tap anywhere closes it. The screen updates it when the code is refreshed.
 */
public class QrCodeFragment extends TFBaseFragment {
    private static final String KEY_TYPE = "type";
    private static final String KEY_QR_NO = "qrno";

    private ImageView codeView;
    private int type;
    private String qrNo;

    public static QrCodeFragment newInstance(int fragmentType, String qrNo) {
        QrCodeFragment fragment = new QrCodeFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, fragmentType);
        args.putString(KEY_QR_NO, qrNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
            qrNo = getArguments().getString(KEY_QR_NO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);
        root.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        codeView = new ImageView(inflater.getContext());
        codeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(codeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        showCode();
        return root;
    }

    public void setQrNo(String qrNo) {
        this.qrNo = qrNo;
        showCode();
    }

    private void showCode() {
        if (codeView == null) {
            return;
        }
        Bitmap bitmap = type == 2
                ? QRCodeUtil.createBarcode(getContext(), qrNo, 900, 300, true)
                : QRCodeUtil.createQRCodeBitmap(qrNo, 800, 800, null);
        codeView.setImageBitmap(bitmap);
    }
}
