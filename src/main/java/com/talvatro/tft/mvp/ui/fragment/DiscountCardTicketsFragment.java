/*
 * Shows discount card tickets in a pager driven by a scroll indicator, with all setup deferred to
 * the first lazy load. A tab request made through dispatchShowTab before that setup is parked in
 * dispatchShowCode and replayed once onLazyLoad sets isInitCompleted. onLazyLoad also registers
 * with the EventBus, which onDestroyView undoes, and asks the presenter for card counts. The
 * result comes back through onCardCountChanged and goes to the page adapter, and a refresh event
 * tagged for these tickets runs the same query again.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerDiscountCardTicketsComponent;
import com.talvatro.tft.di.module.DiscountCardTicketsModule;
import com.talvatro.tft.mvp.contract.DiscountCardTicketsContract;
import com.talvatro.tft.mvp.model.entity.DcCount;
import com.talvatro.tft.mvp.presenter.DiscountCardTicketsPresenter;
import com.talvatro.tft.mvp.ui.adapter.DiscountCardTicketsPageAdapter;
import com.talvatro.tft.mvp.ui.base.BaseLazyAppFragment;
import com.talvatro.tft.mvp.ui.widget.NoScrollViewPager;
import com.jess.arms.di.component.AppComponent;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DiscountCardTicketsFragment extends BaseLazyAppFragment<DiscountCardTicketsPresenter>  implements DiscountCardTicketsContract.View {

    @BindView(R.id.indicator)
    public ScrollIndicatorView mIndicatorView ;
    @BindView(R.id.viewPager)
    public NoScrollViewPager mViewPager ;
    /**
     * Tab code held back when dispatchShowTab runs before onLazyLoad has built the pager; null
     * when nothing is pending.
     */
    private String dispatchShowCode = null;
    /**
     * Becomes true only near the end of onLazyLoad; until then mViewPager has no adapter, so tab
     * requests are stored rather than applied.
     */
    private boolean isInitCompleted = false;
    private DiscountCardTicketsPageAdapter ticketsPageAdapter = null;

    public DiscountCardTicketsFragment(){
    }

    /**
     * The card list code selects page 0 and the not-actived code selects page 1; any other code,
     * or null, leaves the current page. The false argument switches without a scroll animation.
     */
    private void innerDispatchShowTab(String dispatchShowCode) {
        if ("PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST".equals(dispatchShowCode)){
            mViewPager.setCurrentItem(0,false);
        }else if("PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST_NOT_ACTIVED".equals(dispatchShowCode)){
            mViewPager.setCurrentItem(1,false);
        }
    }

    public static DiscountCardTicketsFragment newInstance() {
        return new DiscountCardTicketsFragment();
    }

    /**
     * Before setup, each call overwrites any earlier pending code, so only the latest is replayed.
     * After setup, the pending slot is cleared and the page switches at once.
     */
    public void dispatchShowTab(String dispatchShowCode){
        if (isInitCompleted){
            this.dispatchShowCode = null ;
            innerDispatchShowTab(dispatchShowCode);
        }else {
            this.dispatchShowCode = dispatchShowCode ;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountCardTicketsComponent
                .builder()
                .appComponent(appComponent)
                .discountCardTicketsModule(new DiscountCardTicketsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_tickets,
                container, false);
    }

    @Override
    public int getAttachViewId() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onEmpty(View emptyLayout) {

    }

    @Override
    public void onRetry(View retryLayout) {

    }

    /**
     * A count that arrives before onLazyLoad has created the adapter is dropped. Once the adapter
     * exists, a null dcCount would throw here.
     */
    @Override
    public void onCardCountChanged(DcCount dcCount) {
        if (ticketsPageAdapter != null){
            ticketsPageAdapter.onCountChanged(dcCount.use,dcCount.notUse);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyLoad() {
        EventBus.getDefault().register(this);
        // Scrolling on the pager is switched off, so pages change through the indicator or through
        // dispatchShowTab.
        mViewPager.setScrollble(false);
        mIndicatorView.setSplitAuto(false);
        ticketsPageAdapter = new DiscountCardTicketsPageAdapter(getChildFragmentManager());
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        indicatorViewPager.setAdapter(ticketsPageAdapter);
        // Recolors a tab view as the selection moves onto or off it. A positionOffset of exactly 0
        // gives black normal text, and exactly 1 gives the primary color with a bold name. Offsets
        // in between leave the last colors in place.
        indicatorViewPager.setIndicatorOnTransitionListener((view, position, positionOffset) -> {
            TextView tvName = (TextView)view.findViewById(R.id.tv_name);
            TextView tvCount = (TextView)view.findViewById(R.id.tv_count);
            if (positionOffset == 0){
                tvName.setTextColor(getResources().getColor(R.color.text_black_3));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCount.setTextColor(getResources().getColor(R.color.text_black_3));
            }else if (positionOffset == 1){
                tvName.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCount.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
        indicatorViewPager.setPageOffscreenLimit(3);                        // 预加载fragment.
        // The flag must be set before the pending code is replayed; otherwise dispatchShowTab
        // would store the code again instead of switching.
        isInitCompleted = true ;
        if (dispatchShowCode != null){
            dispatchShowTab(dispatchShowCode);
        }
        // The first count query runs only after the adapter exists, so its result is not dropped
        // by onCardCountChanged.
        mPresenter.queryUserCardCount();
    }

    @Subscriber(tag = "event_tag_refresh_discount_card_tickets")
    public void refreshContent(Message message){
        // While isInited() is false, the event is ignored rather than queued.
        if (isInited()){
            mPresenter.queryUserCardCount();
        }
    }
}
