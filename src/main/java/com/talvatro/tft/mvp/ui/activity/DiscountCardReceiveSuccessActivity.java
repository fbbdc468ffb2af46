package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zhy.view.flowlayout.TagFlowLayout;

@Route(path = "/Tft/discountCardReceiveSuccess")
public class DiscountCardReceiveSuccessActivity extends BaseActivity {

    @BindView(R.id.flowlayout)
    public TagFlowLayout mFlowLayout;
    @BindView(R.id.iv_card_image)
    public ImageView mCardImage;
    @BindView(R.id.tv_card_name)
    public TextView mCardName;
    @BindView(R.id.common_toolbar)
    public CommonToolbar toolbar;
    @BindView(R.id.tv_result)
    public TextView mTvResult;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;

    public DcReceiveCard receiveCard;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The ticket screen is told which list to show. Only a non-null card that is not active picks
     * the NOT_ACTIVED list; a null card falls back to the default list.
     */
    @OnClick({R.id.btn_card_detail})
    public void onViewClicked(View view) {
        String showDiscountCartList = "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST";
        if (receiveCard != null && !receiveCard.isActived()) {
            showDiscountCartList = "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST_NOT_ACTIVED";
        }
        ARouter.getInstance().build("/Tft/Tickets")
                .withString("PARAMS_KEY_TICKETS_SHOW", showDiscountCartList)
                .navigation();
        // This screen is finished so Back from the ticket screen does not return to it.
        finish();
    }
}
