/*
 * Lists card services: a top-up entry, real-name binding, student and senior card admin, a
 * more-cards link, and a list of goods. onClick tells the clicked views apart by id, logs a
 * statistics event, then navigates or hands off to the presenter. onJumpUrl and
 * onFetchGoodsSuccess are the view callbacks: one turns a URL into a banner-style jump, and the
 * other refills the goods list.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.app.utils.BannerUtils;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.di.component.DaggerEntityCardsComponent;
import com.talvatro.tft.di.module.EntityCardsModule;
import com.talvatro.tft.mvp.contract.EntityCardsContract;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.presenter.EntityCardsPresenter;
import com.talvatro.tft.mvp.ui.adapter.EntityCardsGoodsAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/Tft/entityCards")
public class EntityCardsActivity extends BaseAppActivity<EntityCardsPresenter> implements EntityCardsContract.View {

    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;

    /**
     * The same adapter instance serves the whole activity lifetime; new goods change its list in
     * place instead of replacing the adapter.
     */
    private final EntityCardsGoodsAdapter adapter = new EntityCardsGoodsAdapter();

    @OnClick({
            R.id.btn_recharge,
            R.id.v_railway,
            R.id.v_student_card,
            R.id.v_old_card,
            R.id.btn_view_more_cards
    })
    public void onClick(View view) {
        // Each branch logs its event first and then acts; a view id outside the listed five does
        // nothing.
        int id = view.getId();
        if (R.id.btn_recharge == id) {// 立即充值
            StatisticsUtils.onClickEvent(StatisticsEvent.ENTITY_CARD_CLICK_STICK_CARD_RECHARGE);
            // 通过NFC读卡充值
            if (!CardUtils.isNFCOpen(this)) {
                CardUtils.goNFCSettingDialog(this);
            } else {
                ARouter.getInstance().build("/Tft/NFCReadCard").navigation(this);
            }
        } else if (R.id.v_railway == id) {// 实名绑定
            StatisticsUtils.onClickEvent(StatisticsEvent.ENTITY_CARD_CLICK_STICK_REAL_NAME);
            WhiteFunctionManager.jump(this, WhiteFunctionManager.Function.HOME_ENTITY_CARD_BIND, null);
        } else if (R.id.v_student_card == id) {// 学生卡
            StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_ENTITY_CARD_SERVICE);
            // Student and senior cards open the same route and differ only in the
            // intent_entity_card_type string.
            ARouter.getInstance().build("/Tft/entityCards/inner/admin")
                    .withString("intent_entity_card_type", "card_type_student")
                    .navigation();
        } else if (R.id.v_old_card == id) {// 老年卡
            StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_ENTITY_CARD_SERVICE);
            ARouter.getInstance().build("/Tft/entityCards/inner/admin")
                    .withString("intent_entity_card_type", "card_type_old")
                    .navigation();
        } else if (R.id.btn_view_more_cards == id) {// 查看更多
            StatisticsUtils.clickEvent("click_entity_cards_news_more");
            mPresenter.tryJumpMoreNewCardUrl();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.title_entity_card);
        // The list stays empty until onFetchGoodsSuccess fills the adapter.
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_entity_cards;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEntityCardsComponent.builder()
                .appComponent(appComponent)
                .entityCardsModule(new EntityCardsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onJumpUrl(String url) {
        // Wraps the URL in an anonymous Action whose action type is null, so BannerUtils.clickJump
        // receives only the URL.
        BannerUtils.clickJump(new Action() {

            @Override
            public String getAction() {
                return url;
            }

            @Override
            public String getActionType() {
                return null;
            }
        });
    }

    @Override
    public void onFetchGoodsSuccess(@NonNull List<AdBanner> goods) {
        // clear followed by addAll replaces the whole list, and notifyDataSetChanged then redraws
        // every row. An empty input leaves the list blank.
        adapter.getEntityCardGoods().clear();
        adapter.getEntityCardGoods().addAll(goods);
        adapter.notifyDataSetChanged();
    }
}
