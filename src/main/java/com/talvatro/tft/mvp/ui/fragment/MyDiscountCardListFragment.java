/*
 * Shows the user's discount cards in a ViewPager carousel where neighbouring cards peek in, with
 * buttons for purchase records, rules and getting tickets. setupFragmentComponent injects the
 * presenter through a Dagger component whose module receives this fragment as the contract View.
 * onInitData sets up the pager. onLazyLoad, onRetry and the refresh event each call
 * queryDiscountCardList. The presenter answers through onQueryResult, onNoInternet or
 * onQueryFailed, which switch the inherited statusView between the content, empty, no-network and
 * error states. One adapter lives for the whole fragment, and its list is refilled in place.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TripGiftUtils;
import com.talvatro.tft.di.component.DaggerMyDiscountCardListComponent;
import com.talvatro.tft.di.module.MyDiscountCardListModule;
import com.talvatro.tft.mvp.contract.MyDiscountCardListContract;
import com.talvatro.tft.mvp.model.entity.IDiscountCard;
import com.talvatro.tft.mvp.presenter.MyDiscountCardListPresenter;
import com.talvatro.tft.mvp.ui.adapter.MyDiscountCardAdapter;
import com.talvatro.tft.mvp.ui.base.BaseLazyAppFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyDiscountCardListFragment extends BaseLazyAppFragment<MyDiscountCardListPresenter> implements
        MyDiscountCardListContract.View {

    private MyDiscountCardAdapter adapter = new MyDiscountCardAdapter();

    @BindView(R.id.vp_content)
    public ViewPager vpContent;

    public static MyDiscountCardListFragment newInstance(){
        return new MyDiscountCardListFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_discount_card_list, container, false);
    }

    @OnClick({R.id.btn_view_buy_records, R.id.btn_view_rules, R.id.btn_get_tickets})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_view_buy_records:
                ARouter.getInstance().build("/Tft/MyDealing")
                        .withString("title", "购买记录")
                        .withBoolean("showIncome", false)
                        .withString("orderType", "207001")
                        .withString("tradingStatus", "")
                        .navigation();
                break;
            case R.id.btn_view_rules:
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url",
                                "https://h5.example/apkp_new//viewModel/tftAgreement?agreementType=18")
                        .navigation(getContext());
                break;
            case R.id.btn_get_tickets:
                TripGiftUtils.toTripGift();
                break;
            default:
        }
    }

    @Override
    public void onEmpty(View view) {
        // Handles the empty-state button, which onQueryResult labels with
        // discount_card_btn_to_buy. It goes where the get-tickets button goes.
        TripGiftUtils.toTripGift();
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {

        // Converts 25dp to pixels for the current screen, e.g. 75 px at density 3.0. The
        // transformer below uses it as the distance neighbouring pages are pulled toward the
        // centre.
        int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());

        vpContent.setAdapter(adapter);
        vpContent.setPageTransformer(false, (view, position) -> {
            float scaleFactor = 0.9220779f;

            // Linear in |position|: the centred page (0) gets scale 1, and its neighbours (±1) get
            // exactly scaleFactor. Further out, the scale keeps dropping below scaleFactor.
            float scale = (1 - Math.abs(position)) * (1 - scaleFactor) + scaleFactor;
            view.setScaleX(scale);
            view.setScaleY(scale);

            view.setPivotY(view.getHeight() / 2);
            // The pivot sits at the centre for position 0, at the left edge for position 1 and at
            // the right edge for -1, so each neighbour shrinks toward the side facing the current
            // page.
            view.setPivotX(view.getWidth() / 2.0f * (1 - position));
            // Works out to -position × pageMargin. With a 75 px margin, the right neighbour
            // (position 1) shifts 75 px left and the left neighbour shifts 75 px right, so both
            // peek into view.
            view.setTranslationX((1 - position) * pageMargin - pageMargin);
        });
        // Keeps three pages alive on each side of the current one, so the scaled neighbours stay
        // laid out while the user swipes.
        vpContent.setOffscreenPageLimit(3);
    }

    @Override
    public void onLazyLoad() {
        mPresenter.queryDiscountCardList();
    }

    @Override
    public void onNoInternet() {
        statusView.showNoNetwork();
    }

    @Override
    public void onQueryFailed() {
        statusView.showError();
    }

    @Override
    public void onQueryResult(List<IDiscountCard> discountCards) {
        // Replaces the adapter's list in place. discountCards must be non-null, because addAll
        // rejects a null collection.
        adapter.getDiscountCards().clear();
        adapter.getDiscountCards().addAll(discountCards);
        adapter.notifyDataSetChanged();
        // Setting the adapter again makes the pager rebuild its pages from the first card.
        vpContent.setAdapter(adapter);

        // A zero-size result shows the empty state with the buy prompt; onEmpty handles that
        // button.
        if(adapter.getDiscountCards().size() == 0){
            statusView.setEmptyHint(R.string.discount_card_list_empty_tips)
                    .setEmptyButtonText(R.string.discount_card_btn_to_buy)
                    .showEmpty();
        }else{
            statusView.showContent();
        }
    }

    @Override
    public void onRetry(View view) {
        // Shows loading until the presenter's callback switches the status view to another state.
        statusView.showLoading();
        mPresenter.queryDiscountCardList();
    }

    @Subscriber(tag = "event_tag_refresh_discount_card_tickets")
    public void refreshContent(Message msg) {

        // Ignores the refresh event until isInited() is true. The message payload is never read.
        if (!isInited()) {
            return;
        }

        mPresenter.queryDiscountCardList();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a module holding this fragment
        // as the View, then injects mPresenter. The presenter calls above rely on this having run.
        DaggerMyDiscountCardListComponent
                .builder()
                .appComponent(appComponent)
                .myDiscountCardListModule(new MyDiscountCardListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getAttachViewId() {
        return R.id.vp_content;
    }
}
