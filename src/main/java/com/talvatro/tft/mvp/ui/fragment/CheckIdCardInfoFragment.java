/*
 * Shows the ID card data read by OCR in the hosting CardReviewActivity (both card images, name,
 * number and expiry) and checks it before the card review can continue. Once the views are filled,
 * initNextStep reads the displayed texts back and runs the checks in order: name and number
 * against the card's registered holder, adulthood for student cards, then expiry. The first
 * failure shows an error and turns the confirm button into a retry. infoCheckSuccess carries the
 * outcome to the confirm click, which tells the registered OnCheckInfoListener to continue or to
 * rescan, while failed student cards also get a manual review button.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.ui.activity.CardReviewActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CheckIdCardInfoFragment extends RxFragment {

    private TextView tvErrorMsg;
    private TextView tvIdCardNo;
    private TextView tvIdCardName;
    private ImageView ivIdCardBack;
    private ImageView ivIdCardFront;
    private TextView tvContactUs;
    private TextView btnApplyManReview;
    private TextView tvIdCardExpiryDate;
    private TextView btnConfirmIdCardInfo;

    /**
     * Its OCR results, card basic info and card type are read directly as fields; nothing is shown
     * or checked unless the host is a CardReviewActivity.
     */
    private CardReviewActivity mActivity;
    private OnCheckInfoListener onCheckInfoListener;

    /**
     * Written only by initNextStep and read by the confirm click; it stays false until every check
     * passes.
     */
    private boolean infoCheckSuccess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_id_card_info, container, false);
        findView(view);
        return view;
    }

    private void findView(View view) {
        tvErrorMsg = view.findViewById(R.id.tv_error_msg);
        tvIdCardNo = view.findViewById(R.id.tv_id_card_no);
        tvIdCardName = view.findViewById(R.id.tv_id_card_name);
        ivIdCardBack = view.findViewById(R.id.iv_id_card_back);
        ivIdCardFront = view.findViewById(R.id.iv_id_card_front);
        tvContactUs = view.findViewById(R.id.tv_contact_service);
        btnApplyManReview = view.findViewById(R.id.btn_apply_man_review);
        tvIdCardExpiryDate = view.findViewById(R.id.tv_id_card_expiry_date);
        btnConfirmIdCardInfo = view.findViewById(R.id.btn_confirm_id_card_info);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity() instanceof CardReviewActivity) {
            mActivity = (CardReviewActivity) getActivity();
        }

        // Without the host activity the screen stays empty and no click listeners are attached.
        if (mActivity == null) return;
        // showCardInfo must run before initNextStep, because the checks read the texts it has just
        // set.
        showCardInfo();
        initNextStep();
        initClick();
    }

    private void showCardInfo() {
        if (mActivity.idCardFrontInfo != null) {
            if (!TextUtils.isEmpty(mActivity.idCardFrontInfo.ocrFrontImage)) {
                // The OCR image arrives as a Base64 string; if it does not decode to a bitmap, the
                // image view is left unchanged.
                byte[] icon = Base64.decode(mActivity.idCardFrontInfo.ocrFrontImage, Base64.DEFAULT);
                Bitmap frontBitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                if (ivIdCardFront != null && frontBitmap != null) {
                    ivIdCardFront.setImageBitmap(frontBitmap);
                }
            }
            // A missing name or number shows "unknown", which then fails the name check unless the
            // stored holder data is null.
            tvIdCardName.setText(TextUtils.isEmpty(mActivity.idCardFrontInfo.certName) ? "unknown" : mActivity.idCardFrontInfo.certName);
            tvIdCardNo.setText(!TextUtils.isEmpty(mActivity.idCardFrontInfo.certNo) ? mActivity.idCardFrontInfo.certNo : "unknown");
        }
        if (mActivity.idCardBackInfo != null) {
            if (!TextUtils.isEmpty(mActivity.idCardBackInfo.ocrBackImage)) {
                byte[] icon = Base64.decode(mActivity.idCardBackInfo.ocrBackImage, Base64.DEFAULT);
                Bitmap backBitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                if (ivIdCardBack != null && backBitmap != null) {
                    ivIdCardBack.setImageBitmap(backBitmap);
                }
            }

            String validity = getString(R.string.idcard_effective_long_time_text);
            try {
                // The long-term default is overwritten here, so the catch below shows the raw
                // certValidity. A value without "-" leaves the expiry view untouched.
                validity = mActivity.idCardBackInfo.certValidity;
                if (validity != null && validity.contains("-")) {
                    // The part after "-" is the end date in yyyy.MM.dd. For
                    // "2010.01.01-2020.01.01" the end date 2020.01.01 lies before today, so the
                    // invalid text is shown. A value ending in "-" has no second element and falls
                    // to the catch.
                    String[] split = validity.split("-");
                    if (split[1] != null) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                        Date endTime = format.parse(split[1]);
                        if (endTime == null || endTime.before(new Date())) {
                            tvIdCardExpiryDate.setText(getString(R.string.id_card_time_invalid));
                        } else {
                            tvIdCardExpiryDate.setText(validity);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvIdCardExpiryDate.setText(validity);
            }
        }
    }

    private void initNextStep() {
        // 获取界面身份证上的信息
        String idCardName = tvIdCardName.getText().toString().trim();
        String idCardNo = tvIdCardNo.getText().toString().trim();
        // This is the text showCardInfo wrote, so the expiry check below works by comparing it
        // with the invalid-date string.
        String idCardExpiryDate = tvIdCardExpiryDate.getText().toString().trim();

        if (mActivity != null && mActivity.cardBasicInfo != null && mActivity.cardType != null) {
            // The match passes when the stored name or ID number is missing. Otherwise the name
            // must be equal exactly and the ID number equal ignoring case.
            boolean realNameCheckSuccess =
                    mActivity.cardBasicInfo.getRealName() == null
                            || mActivity.cardBasicInfo.getIdNo() == null
                            || (mActivity.cardBasicInfo.getRealName().equals(idCardName)
                            && mActivity.cardBasicInfo.getIdNo().equalsIgnoreCase(idCardNo));
            if (!realNameCheckSuccess) {
                tvErrorMsg.setText(getString(R.string.id_card_info_not_matching));
                if (tvErrorMsg.getVisibility() != View.VISIBLE)
                    tvErrorMsg.setVisibility(View.VISIBLE);

                // 记录登记失败埋点
                if (mActivity.cardType.equals("card_type_student")) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_ID_CARD_INFO_CONFORM_FAIL);
                    // 实名校验不通过，可以走人工审核(学生卡)
                    btnApplyManReview.setVisibility(View.VISIBLE);
                } else {
                    StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_ID_CARD_INFO_CONFORM_FAIL);
                }

                infoCheckSuccess = false;
                btnConfirmIdCardInfo.setText(getString(R.string.dialog_retry));
                return;
            }

            // 判断是否成年
            if (mActivity.cardType.equals("card_type_student")) {
                try {
                    // Characters 6 to 13 of the ID number hold the birth date as yyyyMMdd. A
                    // holder born 20000115 reaches 18 on 20180115, which is before today, so the
                    // student card is rejected. A short or malformed number throws, is caught, and
                    // skips this check.
                    String birth = idCardNo.substring(6, 14);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                    Calendar calendar = Calendar.getInstance();
                    Date date = sdf.parse(birth);
                    // A null parse result returns early, without an error message and without
                    // changing infoCheckSuccess.
                    if (date == null) return;
                    calendar.setTime(date);
                    calendar.add(Calendar.YEAR, 18);
                    Date d2 = calendar.getTime();
                    boolean holderGrowUp = d2.before(new Date());
                    if (holderGrowUp) {
                        tvErrorMsg.setText(getString(R.string.card_holder_grown_up));
                        if (tvErrorMsg.getVisibility() != View.VISIBLE)
                            tvErrorMsg.setVisibility(View.VISIBLE);
                        infoCheckSuccess = false;
                        btnConfirmIdCardInfo.setText(getString(R.string.dialog_retry));
                        btnApplyManReview.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every card type, and it is the only check when the host lacks card basic info
        // or card type, since the block above is then skipped.
        boolean timeLegal = (!idCardExpiryDate.equals(getString(R.string.id_card_time_invalid)));
        if (!timeLegal) {
            tvErrorMsg.setText(getString(R.string.id_card_time_invalid_hint));
            if (tvErrorMsg.getVisibility() != View.VISIBLE)
                tvErrorMsg.setVisibility(View.VISIBLE);
            infoCheckSuccess = false;
            btnConfirmIdCardInfo.setText(getString(R.string.dialog_retry));
            if ("card_type_student".equals(mActivity.cardType)) {
                btnApplyManReview.setVisibility(View.VISIBLE);
            }
            return;
        }

        // 记录校验成功埋点
        infoCheckSuccess = true;
        if (mActivity.cardType != null)
            if (mActivity.cardType.equals("card_type_student")) {
                StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_ID_CARD_INFO_CONFORM_SUCCESS);
            } else {
                StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_ID_CARD_INFO_CONFORM_SUCCESS);
            }
    }

    private void initClick() {
        btnConfirmIdCardInfo.setOnClickListener(v -> {
            String cardType = mActivity.cardType;
            if (cardType != null)
                if (cardType.equals("card_type_student")) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_ID_CARD_INFO_CONFORM_SURE);
                } else {
                    StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_ID_CARD_INFO_CONFORM_SURE);
                }
            if (onCheckInfoListener != null) {
                // The flag set by initNextStep chooses the path: true continues the review, and
                // false asks for a new OCR scan, matching the retry label set on failure.
                if (infoCheckSuccess) {
                    onCheckInfoListener.onCheckSuccess();
                } else {
                    onCheckInfoListener.onRetryOCR();
                }
            }
        });
        btnApplyManReview.setOnClickListener(v -> {
            if (onCheckInfoListener != null) {
                onCheckInfoListener.studentCardManReview();
            }
        });
        tvContactUs.setOnClickListener(v -> callPhone(getString(R.string.service_tel_number)));
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call. Failures, such as
     * no app handling ACTION_DIAL, are caught and only printed.
     */
    private void callPhone(String phoneNo) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(getString(R.string.format_tel_no, phoneNo));
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnCheckInfoListener(OnCheckInfoListener onCheckInfoListener) {
        this.onCheckInfoListener = onCheckInfoListener;
    }

    /**
     * Registered through setOnCheckInfoListener by whoever owns the fragment. With none set, the
     * confirm click only logs its event and the manual review button does nothing.
     */
    public interface OnCheckInfoListener {
        /**
         * 身份证信息校验成功
         */
        void onCheckSuccess();

        /**
         * 人工审核
         */
        void studentCardManReview();

        /**
         * 身份证信息校验不通过，回到OCR扫描界面
         */
        void onRetryOCR();
    }
}
