/*
 * Shows the card management page for the card type read from the launch extras in initData. Butter
 * Knife binds three card views to onClick. Wallet and time recharge log a statistics event chosen
 * by card type, then open EntityCardReadActivity with recharge_type 0 or 1 and the card type.
 * Online apply logs an event and asks the presenter for a URL; onJumpUrl opens that URL on the web
 * route. During setup, the old-card type also stores 5 under entity_card_type in the app
 * component's extras, and the normal type clears four stored student-card preferences.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.Const;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.SpUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.contract.EntityCardsContract;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.presenter.EntityCardsPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 实体卡管理页
 */
@Route(path = "/Tft/entityCards/inner/admin")
public class CardInnerAdminActivity extends BaseAppActivity<EntityCardsPresenter> implements EntityCardsContract.View {
    //自定义ToolBar
    private CommonToolbar commonToolbar;
    private TextView tvTimeRecharge;
    /**
     * Set only by initDisplay. It stays null when the extras exist but lack CARD_TYPE_KEY.
     */
    private String cardType;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.cv_wallet_recharge, R.id.cv_time_recharge, R.id.cv_online_apply})
    public void onClick(View view) {
        // Clicks before initDisplay runs, or when the extras carried no card type, do nothing.
        if (null == cardType) {
            return;
        }

        switch (view.getId()) {
            case R.id.cv_wallet_recharge:
                //0:钱包充值
                if (cardType.equals("card_type_student")) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_WALLET_RECHARGE);
                } else {
                    // Every type other than "card_type_student", the normal type included, is
                    // logged as an old-card wallet click. The same split applies to the time
                    // recharge case below.
                    StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_WALLET_RECHARGE);
                }
                goReadCard(0);
                break;
            case R.id.cv_time_recharge:
                //1:年审或时效充值
                if (cardType.equals("card_type_student")) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_TIME_RECHARGE);
                } else {
                    StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_ANNUAL_REVIEW);
                }
                goReadCard(1);
                break;
            // Online apply acts only for the student and old types. For any other type, such as
            // the normal one, the click ends with no event and no navigation.
            case R.id.cv_online_apply:
                if (cardType.equals("card_type_student")) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_ONLINE_APPLY);
                    mPresenter.tryJumpStudentCardUrl();
                }

                if (cardType.equals("card_type_old")) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_ONLINE_APPLY);
                    mPresenter.tryJumpOldCardUrl();
                }
                break;
        }
    }

    @Override
    public void onFetchGoodsSuccess(@NonNull List<AdBanner> adBanners) {

    }

    @Override
    public void onJumpUrl(String url) {
        // The URL is passed under web_view_url, and navigation starts from this activity as the
        // context.
        ARouter.getInstance().build("/Tft/Web").withString("web_view_url", url).navigation(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        findView();
        return R.layout.activity_card_inner_admin_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initDisplay();
    }

    private void findView() {
        this.commonToolbar = findViewById(R.id.common_toolbar);
        this.tvTimeRecharge = findViewById(R.id.tv_time_recharge);
    }

    private void initDisplay() {
        // With no extras at all, the page falls back to the normal type.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cardType = bundle.getString(Const.StudentCard.CARD_TYPE_KEY);
        } else {
            cardType = Const.StudentCard.CARD_TYPE_NORMAL;
        }

        //老卡和普通用户板块一样，路由重组
        if ("card_type_old".equals(cardType)) {
            // The value goes into the app component's shared extras map rather than into this
            // activity's fields.
            ArmsUtils.obtainAppComponentFromContext(getApplication()).extras().put("entity_card_type", 5);
        }

        //普通用户板块
        if (Const.StudentCard.CARD_TYPE_NORMAL.equals(cardType)) {
            //普通用户版块，用户可领取卡片；所以，清除掉记录
            SpUtils.remove(SpUtils.getPreferences(), Const.StudentCard.SP_STUDENT_CARD_BEAT_CQRD_PATCH_UP_KEY);
            SpUtils.remove(SpUtils.getPreferences(), Const.StudentCard.SP_STUDENT_CARD_CARD_NUMBER_KEY);
            SpUtils.remove(SpUtils.getPreferences(), Const.StudentCard.SP_STUDENT_CARD_LINE_NUMBER_KEY);
            SpUtils.remove(SpUtils.getPreferences(), Const.StudentCard.SP_STUDENT_CARD_OLD_ENTER_CODE_KEY);
        }
    }

    /**
     * @param rechargeType 0表示钱包充值，1表示年审充值
     */
    private void goReadCard(int rechargeType) {
        // cardType is never null here, because onClick returns before reaching goReadCard when it
        // is null.
        Bundle bundle = new Bundle();
        //充值
        bundle.putInt("recharge_type", rechargeType);
        //用户类型
        bundle.putString(Const.StudentCard.CARD_TYPE_KEY, cardType);
        launchActivity(new Intent(this, EntityCardReadActivity.class).putExtras(bundle));
    }
}
