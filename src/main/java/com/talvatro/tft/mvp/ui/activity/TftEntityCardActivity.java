/*
 * Shows two tabs of entity card lists inside a ViewPager that is driven by a FixedIndicatorView,
 * plus a toolbar popup offering unbind, description and record actions. initData builds the popup,
 * the two list fragments (created with codes "00" and "01"), the adapter and the indicator, and
 * then asks the presenter to check for unbound cards. onNewIntent uses the same fragment fields to
 * reload one or both lists according to the "entity_card_bind_type" extra, so it depends on
 * initData having run first. The popup's unbind action chooses its fragment from the pager's
 * current index, which matches the order the tabs were added.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerTftEntityCardComponent;
import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter;
import com.talvatro.tft.mvp.ui.adapter.ViewPagerListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.TftEntityCardListFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.jess.arms.di.component.AppComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

@Route(path = "/Tft/tft_entity_card")
public class TftEntityCardActivity extends BaseAppActivity<TftEntityCardPresenter> implements TftEntityCardContract.View {
    @BindView(R.id.commonToolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.indicator)
    public FixedIndicatorView mIndicator;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.popup_location)
    public View mPopupLocation;

    /**
     * Created once by initPopup at the start of initData. The toolbar click handler calls it
     * without a null check, so initData must run before that click can happen.
     */
    public CommonPopupWindow popupWindow;
    /**
     * Besides linking the indicator to the pager, this field is read by the popup's unbind action
     * through getCurrentItem() to find the visible tab.
     */
    public IndicatorViewPager indicatorViewPager;

    /**
     * Kept as fields so that onNewIntent and the popup reach the same instances that were handed
     * to the adapter. myselfFragment is built with "00" and sits at tab index 0.
     */
    public TftEntityCardListFragment myselfFragment;
    /**
     * Built with "01" and sits at tab index 1, because it is added to the adapter second.
     */
    public TftEntityCardListFragment familyFragment;

    /**
     * Builds the Dagger component from the app-wide component and this activity as the contract
     * view, then injects the presenter through TftEntityCardActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTftEntityCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Makes the status bar translucent with no image view to offset. The method only returns
        // the layout resource and does not inflate it here.
        StatusBarUtils.setTranslucentForImageView(this, null);
        return R.layout.activity_tft_entity_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so that popupWindow and its click wiring exist before any tab or toolbar
        // interaction.
        initPopup();
        final ViewPagerListAdapter adapter = new ViewPagerListAdapter(getSupportFragmentManager());
        myselfFragment = TftEntityCardListFragment.newInstance("00");
        familyFragment = TftEntityCardListFragment.newInstance("01");
        // The order of addItem sets the tab indices: "00" becomes page 0 and "01" becomes page 1.
        // The unbind action in initPopup relies on this order.
        adapter.addItem(getString(R.string.myself_bind_card), myselfFragment);
        adapter.addItem(getString(R.string.family_bind_card), familyFragment);

        mIndicator.setSplitMethod(0);
        // Tab titles change between size 15 and size 13, and between the two colour resources, as
        // the selection moves between tabs.
        mIndicator.setOnTransitionListener(new OnTransitionTextListener().setSize(15, 13)
                .setColor(getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white_trans40)));
        indicatorViewPager = new IndicatorViewPager(mIndicator, mViewPager);
        // The adapter is attached after the IndicatorViewPager is built, so the indicator and the
        // pager take their tab titles and fragments from one source.
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setIndicatorScrollBar(new DrawableBar(this, R.drawable.indicator_white_tab));

        //检查是否存在未解绑的实体卡
        mPresenter.checkUnbindEntityCardMessage();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getStringExtra returns null when the extra is missing. In that case neither equals check
        // matches and the final branch reloads both lists.
        String bindType = intent.getStringExtra("entity_card_bind_type");
        // Skips the reload entirely if initData has not yet created the fragments, which avoids a
        // NullPointerException on an early intent.
        if (null != myselfFragment && null != familyFragment) {
            // Example: an extra of "01" refreshes only familyFragment, while any other value, or
            // none, refreshes both fragments with getEntityCardList(false).
            if ("00".equals(bindType)) {
                myselfFragment.getEntityCardList(false);
            } else if ("01".equals(bindType)) {
                familyFragment.getEntityCardList(false);
            } else {
                myselfFragment.getEntityCardList(false);
                familyFragment.getEntityCardList(false);
            }
        }
    }

    @OnClick(R.id.toolbar_more)
    public void onViewClicked(View view) {
        //右上角更多
        int i = view.getId();
        // Only toolbar_more is bound to this handler, so this check always matches. setBackGround
        // is applied before showing the popup below the mPopupLocation anchor view.
        if (i == R.id.toolbar_more) {
            popupWindow.setBackGround();
            popupWindow.showAsDropDown(mPopupLocation);
        }
    }

    /**
     * Builds a wrap-content popup that closes on outside touches. Its view callback finds the
     * three action texts in the popup layout and gives each a listener that finishes by dismissing
     * the popup.
     */
    private void initPopup() {
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.entity_card_popu_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setViewOnclickListener((view, layoutResId) -> {
                    TextView mRemoveBindTv = (TextView) view.findViewById(R.id.remove_bind);
                    TextView mBindDescriptionTv = (TextView) view.findViewById(R.id.bind_description);
                    TextView mBindRecordTv = (TextView) view.findViewById(R.id.bind_record);
                    mRemoveBindTv.setOnClickListener(v -> {
                        // Index 0 is the first tab added in initData (myselfFragment), and any
                        // other index maps to familyFragment.
                        if (indicatorViewPager.getCurrentItem() == 0) {
                            myselfFragment.unBindUIChange(true, 0);
                        } else {
                            familyFragment.unBindUIChange(true, 0);
                        }
                        popupWindow.dismiss();
                    });
                    mBindDescriptionTv.setOnClickListener(v -> {
                        // Opens the web route with the page address passed in the "web_view_url"
                        // extra.
                        ARouter.getInstance().build("/Tft/Web")
                                .withString("web_view_url", "https://app.example/apkp_new/" + "/viewModel/tftAgreement?agreementType=BIND_CARD_INFO")
                                .navigation();
                        popupWindow.dismiss();
                    });
                    mBindRecordTv.setOnClickListener(v -> {
                        // Navigates to the bind-record route with no extras.
                        ARouter.getInstance().build("/Tft/entity_card_bind_record").navigation();
                        popupWindow.dismiss();
                    });

                }).create();
    }

}
