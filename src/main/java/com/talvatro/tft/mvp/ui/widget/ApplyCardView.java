/*
 * Builds an application card from the view_apply_card layout: a title, up to three tip lines, an
 * optional reapply hint, an icon, an action text and an introduction link. XML attributes fill the
 * first content. Afterwards the caller switches the card among three states: setCardType fills it
 * by type, setReApplyView shows error tips with red dots, and setUnableApply greys it out and
 * disables it. These methods write to the same child views and undo only part of each other's
 * changes, so the order of calls decides the final look.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.talvatro.tft.R;

public class ApplyCardView extends FrameLayout{

    /**
     * Child views are looked up once in initView and every setter writes straight to them, so the
     * inflated layout must contain all eight ids.
     */
    private TextView tvApply;
    private TextView tvTypeName;
    private TextView tvTip1;
    private TextView tvTip2;
    private TextView tvTip3;
    private TextView tvApplyIntroduction;
    private ImageView ivIcon;
    private TextView tvReapplyTip;
    /**
     * This is the only constructor, so the view is built by XML inflation, and attrs must be
     * non-null because the styleable values are read from it.
     */
    public ApplyCardView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }
    private void initView(Context context,@NonNull AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.view_apply_card,this);
        tvTypeName = findViewById(R.id.tv_card_type);
        tvTip1  = findViewById(R.id.tv_tip1);
        tvTip2 = findViewById(R.id.tv_tip2);
        tvTip3 = findViewById(R.id.tv_tip3);
        tvReapplyTip = findViewById(R.id.tv_reapply_tip);
        tvApply  = findViewById(R.id.tv_apply_immediately);
        tvApplyIntroduction = findViewById(R.id.tv_apply_card_introduction);
        ivIcon = findViewById(R.id.iv_icon_apply_card);
        // Values are read by position in R.styleable.ApplyCardView: 0 action text, 1 icon, 2
        // title, 3 first tip, 4 second tip. These indexes must match that array.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ApplyCardView);
        String typeName  = array.getString(2);
        String tip1 = array.getString(3);
        String tip2 = array.getString(4);
        String tvApplyText = array.getString(0);
        // With no icon attribute the card shows icon_telecomcard.
        int iconResId = array.getResourceId(1,R.drawable.icon_telecomcard);
        // The array is recycled before the views are filled, and only the values already copied
        // out are used afterwards.
        array.recycle();
        // An empty or missing action text keeps whatever text the layout gives
        // tv_apply_immediately.
        if(!TextUtils.isEmpty(tvApplyText)){
            tvApply.setText(tvApplyText);
        }
        // A missing title or tip becomes INVISIBLE rather than GONE, so its space stays reserved.
        // The third tip and the reapply hint are not touched here.
        if(TextUtils.isEmpty(typeName)){
            tvTypeName.setVisibility(INVISIBLE);
        }else{
            tvTypeName.setText(typeName);
        }
        if(TextUtils.isEmpty(tip1)){
            tvTip1.setVisibility(INVISIBLE);
        }else{
            tvTip1.setText(tip1);
        }

        if(TextUtils.isEmpty(tip2)){
            tvTip2.setVisibility(INVISIBLE);
        }else{
            tvTip2.setText(tip2);
        }
        ivIcon.setImageResource(iconResId);

    }

    /**
     * 设置卡片的类型
     * @param type
     */
    public void setCardType(@IntRange(from = 0, to = 4)int type) {
        // Each case picks a title, a second tip and an icon, while the first tip is the same NFC
        // requirement for every type. A type with no case, such as 0 or 4, leaves all three null,
        // so both texts show empty and the icon is cleared. Type 1 is the only case with its own
        // icon resource; the others reuse icon_telecomcard.
        String strcardName = null;
        String strTip1  = getResources().getString(R.string.tip_phone_need_nfc);
        String strTip2 = null;
        Drawable iconDrawable = null;
        switch (type){
            case 2:
                strcardName = getResources().getString(R.string.telecom_nfc_card);
                strTip2 = getResources().getString(R.string.tip_need_telecom_nfc_card);
                iconDrawable = getResources().getDrawable(R.drawable.icon_telecomcard);
                break;
            case 3:
                strcardName = getResources().getString(R.string.mobile_nfc_card);
                strTip2 = getResources().getString(R.string.tip_need_mobile_nfc_card);
                iconDrawable = getResources().getDrawable(R.drawable.icon_telecomcard);
                break;
            case 9:
                strcardName = getResources().getString(R.string.unicom_nfc_card);
                strTip2 = getResources().getString(R.string.tip_need_unicom_nfc_card);
                iconDrawable = getResources().getDrawable(R.drawable.icon_telecomcard);
                break;
            case 10:
                strcardName = getResources().getString(R.string.vivopay_tftcard);
                strTip2 = getResources().getString(R.string.tip_need_vivo_phone);
                iconDrawable = getResources().getDrawable(R.drawable.icon_telecomcard);
                break;
            case 1:
                strcardName = getResources().getString(R.string.huaweipay_tftcard);
                strTip2 = getResources().getString(R.string.tip_need_huawei_phone);
                iconDrawable = getResources().getDrawable(R.drawable.icon_huaweipay);
                break;
            case 6:
                strcardName = getResources().getString(R.string.mipay_tftcard);
                strTip2 = getResources().getString(R.string.tip_need_xiaomi_phone);
                iconDrawable = getResources().getDrawable(R.drawable.icon_telecomcard);
                break;
            case 7:
                strcardName = getResources().getString(R.string.oppopay_tftcard);
                strTip2 = getResources().getString(R.string.tip_need_oppo_phone);
                iconDrawable = getResources().getDrawable(R.drawable.icon_telecomcard);
                break;
        }
        // Resets the action text and makes the title and both tips visible again, undoing
        // INVISIBLE from initView. Text colours, the enabled flag, compound drawables, the third
        // tip and the reapply hint are not reset here.
        tvApply.setText("立即开通");
        tvTypeName.setText(strcardName);
        tvTypeName.setVisibility(VISIBLE);
        tvTip1.setVisibility(VISIBLE);
        tvTip2.setVisibility(VISIBLE);
        tvTip1.setText(strTip1);
        tvTip2.setText(strTip2);
        ivIcon.setImageDrawable(iconDrawable);
    }

    /**
     * This setter and the two below each fill one line from a string resource and make it visible:
     * title goes to tvTypeName, condition to tvTip1, attention to tvTip2.
     */
    public void setTitleText(@StringRes int resId) {
        tvTypeName.setText(resId);
        tvTypeName.setVisibility(VISIBLE);
    }

    public void setCondition(@StringRes int resId) {
        tvTip1.setText(resId);
        tvTip1.setVisibility(VISIBLE);
    }

    public void setAttention(@StringRes int resId) {
        tvTip2.setText(resId);
        tvTip2.setVisibility(VISIBLE);
    }

    /**
     * This setter and setOnClickApplyListener both target the same action view, so whichever is
     * called last replaces the other's listener.
     */
    public void setOnCommitBtnClickListener(OnClickListener onClick) {
        tvApply.setOnClickListener(onClick);
    }

    public void setOnClickApplyListener(OnClickListener onClick){
       tvApply.setOnClickListener(onClick);
    }

    /**
     * The introduction link keeps its own listener, separate from the action view.
     */
    public void setOnClickIntroductionListener(OnClickListener onClick){
        tvApplyIntroduction.setOnClickListener(onClick);
    }

    public void setReApplyView(){
        // Shows the third tip and the reapply hint and replaces tips 1 to 3 with error texts. The
        // visibility of tip1 and tip2 is left as it was.
        tvApply.setText("重新开通");
        tvTip3.setVisibility(VISIBLE);
        tvReapplyTip.setVisibility(VISIBLE);
        tvTip1.setText(getContext().getString(R.string.apply_card_error_tip1));
        tvTip2.setText(getContext().getString(R.string.apply_card_error_tip2));
        tvTip3.setText(getContext().getString(R.string.apply_card_error_tip3));
        // Each tip gets the same red-dot drawable on its left at its intrinsic size, with 9 pixels
        // between dot and text.
        tvTip1.setCompoundDrawablePadding(9);
        tvTip2.setCompoundDrawablePadding(9);
        tvTip3.setCompoundDrawablePadding(9);
        Drawable redDot = getResources().getDrawable(R.drawable.icon_dot_red);
        tvTip1.setCompoundDrawablesWithIntrinsicBounds(redDot,null,null,null);
        tvTip2.setCompoundDrawablesWithIntrinsicBounds(redDot,null,null,null);
        tvTip3.setCompoundDrawablesWithIntrinsicBounds(redDot,null,null,null);
    }


    /**
     * 设置不能申请卡片的界面
     */
    public void setUnableApply(){
        // The view is disabled as well as stripped of its listener, so a listener set later still
        // fires no clicks. setCardType does not re-enable it.
        tvApply.setOnClickListener(null);
        tvApply.setEnabled(false);
        tvTypeName.setVisibility(VISIBLE);
        tvTip1.setVisibility(VISIBLE);
        tvTip2.setVisibility(VISIBLE);
        // Title and tips turn text_black_3, and the action text turns error_tip with an error icon
        // on its left. These colours stay through later setCardType or setReApplyView calls.
        tvTypeName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_3));
        tvTip1.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_3));
        tvTip2.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_3));
        tvApply.setText("未满足开通条件");
        tvApply.setTextColor(ContextCompat.getColor(getContext(), R.color.error_tip));
        tvApply.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_tip_error),null,null,null);
        tvApply.setCompoundDrawablePadding(9);
    }

}
