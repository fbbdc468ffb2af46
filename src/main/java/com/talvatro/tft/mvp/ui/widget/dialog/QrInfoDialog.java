/*
 * Shows the cached user's avatar, nickname and masked phone number beside a QR code built from the
 * string passed under QR_CODE in the arguments. convertView binds the user fields and keeps the
 * context and QR image view in fields. onResume then builds the QR bitmap on an io thread and
 * loads it into that view on the main thread. Because this runs in onResume, the bitmap is
 * generated again each time the dialog resumes.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.TftQrImage;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;
import com.talvatro.tft.mvp.ui.widget.SquareImageView;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class QrInfoDialog extends BaseNiceDialog {
    private SquareImageView ivQr;
    /**
     * Taken from the inflated view in convertView and reused by the onResume subscriber to load
     * the bitmap.
     */
    private Context mContext;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_qr_info;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        setMargin(30);
        mContext = holder.getConvertView().getContext();
        User mUser = UserCacheImpl.getInstance().getUser(mContext);
        ivQr = holder.getView(R.id.siv_qr_dialog_qr_info);
        CircleImageView civ = holder.getView(R.id.civ_qr_info);
        // Without an avatar URL the image view keeps its layout image.
        if (!TextUtils.isEmpty(mUser.getHeadPic())) {
            GlideImageLoader.loadImage(mContext, mUser.getHeadPic(), civ, R.drawable.icon_portrait, R.drawable.icon_portrait);
        }
        holder.setText(R.id.tv_name_qr_info, mUser.getNickName());
        // Keeps the first three digits and digits eight to eleven and masks the four in between.
        // For example, 13812345678 becomes 138****5678.
        holder.setText(R.id.tv_phone_qr_info, mUser.getMsisdn().substring(0, 3) + "****" + mUser.getMsisdn().substring(7, 11));
    }

    @Override
    public void onResume() {
        super.onResume();
        String qrCodeContent = getArguments().getString(QR_CODE);
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Builds a 700-pixel QR image with the app logo embedded. It runs on the io
                // scheduler chosen below, which keeps the work off the main thread.
                Bitmap bitmap = TftQrImage.createQRImage(qrCodeContent, 700, ImageUtils.getBitmap(R.drawable.logo_tft_app));
                emitter.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                GlideImageLoader.loadImage(mContext, bitmap, ivQr, R.drawable.icon_portrait, R.drawable.icon_portrait);
            }
        });
    }

    /**
     * Argument key the caller fills with the QR content before the dialog resumes.
     */
    public static final String QR_CODE = "qr_code";


}
