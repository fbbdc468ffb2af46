/*
 * Shows a discount card offer passed in the launching intent and lets the user claim it with one
 * of its faces. initData reads a cdkey and a parcelable card detail. setCardDetail then fills the
 * name, tips, title, price and a horizontal face list; any exception on this path closes the page.
 * The buy button builds claim params and hands the claim to the user state helper.
 * receiveDiscountCardResult takes the claim result, opens the success page and finishes.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerDiscountCardCommodityComponent;
import com.talvatro.tft.mvp.contract.DiscountCardCommodityContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.DcRule;
import com.talvatro.tft.mvp.model.entity.DcUrlConfig;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveActCardParams;
import com.talvatro.tft.mvp.presenter.DiscountCardCommodityPresenter;
import com.talvatro.tft.mvp.ui.adapter.DiscountCardCommodityAdapter;
import com.talvatro.tft.mvp.ui.widget.ArcBlurImageView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/Tft/discountCardCommodity")
public class DiscountCardCommodityActivity extends BaseActivity<DiscountCardCommodityPresenter> implements DiscountCardCommodityContract.View {
    @BindView(R.id.rv_commodity_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_back)
    public TextView mBack;
    @BindView(R.id.header_view)
    public ArcBlurImageView mArcBlurImageView;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.ll_card_price)
    public LinearLayout mCardPriceLayout;
    @BindView(R.id.tv_card_original_price)
    public TextView mCardOriginalPrice;
    @BindView(R.id.tv_card_price)
    public TextView mCardPrice;
    @BindView(R.id.tv_card_name)
    public TextView mCardName;
    @BindView(R.id.tv_prompt)
    public TextView mCardPrompt;
    @BindView(R.id.btn_regulation)
    public TextView mCardRegulation;
    @BindView(R.id.flow_layout)
    public TagFlowLayout mFlowLayout;
    @BindView(R.id.btn_buy)
    public Button mBtnBuy;
    /**
     * Injected by DiscountCardCommodityActivity_MembersInjector together with the presenter.
     */
    @Inject
    public UserStateCheckHelper userStateCheckHelper;

    /**
     * Cdkey from the intent. It is sent with the claim and forwarded to the success page.
     */
    private String cdKey;

    /**
     * Null when the extra is missing, in which case initData closes the page. The click handlers
     * still check it.
     */
    private DcConvertDiscountCard cardDetail;

    /**
     * Created in setCardDetail only when the card has faces. btn_buy does nothing while it is
     * null.
     */
    private DiscountCardCommodityAdapter mAdapter;

    public WaitDialog mLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountCardCommodityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discount_card_commodity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any failure while reading the extras or filling the views closes the page. A null
        // getExtras() or a missing "discount_card_convert_card" also ends here, because
        // setCardDetail dereferences cardDetail.
        try {
            if (getIntent() != null) {
                cdKey = getIntent().getStringExtra("discount_card_cdkey");
                DcConvertDiscountCard data = getIntent().getExtras().getParcelable("discount_card_convert_card");
                cardDetail = data;
            }
            setCardDetail();
        }catch (Exception e){
            killMyself();
        }
    }

    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = WaitDialog.getInstance();
            mLoading.show(this);
        }
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void receiveDiscountCardResult(DcReceiveCard receiveCard) {
        // The success page gets the cdkey, the shop_owner entrance type and the claim result.
        // Finishing removes this offer from the back stack.
        Intent intent = new Intent(this, DiscountCardReceiveSuccessActivity.class);
        intent.putExtra("card_cdkey", cdKey);
        intent.putExtra("discountcard_entrance_type", DiscountCardReceiveSuccessActivity.shop_owner);
        intent.putExtra("discountcard_receive", receiveCard);
        launchActivity(intent);
        finish();
    }

    @SuppressLint("StringFormatInvalid")
    public void setCardDetail() {
        mCardName.setText(cardDetail.getCardTemName());
        mCardPrompt.setText(cardDetail.getTips());
        // urlNum, a single space and the validity period fill the resource's placeholders in that
        // order.
        mTitle.setText(String.format(getResources().getString(R.string.discount_card_detail_title)
                , cardDetail.getUrlNum()
                , " "
                , cardDetail.getPeriodOfValidity()
        ));
        // A null or empty transDesc leaves both price views as the layout set them.
        if (cardDetail.getTransDesc() != null && !cardDetail.getTransDesc().isEmpty()) {
            // A one-character value such as "5" shows as "￥5", and the struck original price stays
            // hidden.
            if (cardDetail.getTransDesc().length() == 1) {
                mCardPrice.setText("￥"+cardDetail.getTransDesc());
            } else {
                mCardOriginalPrice.setVisibility(View.VISIBLE);

                String text = "￥"+cardDetail.getTransDesc();
                // Double.valueOf throws NumberFormatException on non-numeric text, which reaches
                // initData's catch and closes the page. For example, "9.9" shows "￥9.9元", while
                // "0.5" stays "￥0.5" because 0.5 is not above 1.
                double price = Double.valueOf(cardDetail.getTransDesc());
                if (price > 1) {
                    text = text + "元";
                }
                mCardPrice.setText(text);
                // The struck-through original price uses the same transDesc text, without the
                // currency sign.
                SpannableString spannableString=new SpannableString(cardDetail.getTransDesc());
                StrikethroughSpan strikethroughSpan=new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan,0,cardDetail.getTransDesc().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mCardOriginalPrice.setText(spannableString);
            }
        }

        // With no faces the list stays empty and mAdapter stays null, so btn_buy does nothing.
        if (cardDetail.getUrlConfigResultVos() != null && !cardDetail.getUrlConfigResultVos().isEmpty()) {
            List<DcUrlConfig> list = cardDetail.getUrlConfigResultVos();
            mAdapter = new DiscountCardCommodityAdapter(this, list, mArcBlurImageView);
            // Horizontal, non-reversed layout. The adapter also receives the header image view.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            // Tapping a face stores its position as the selection that btn_buy reads.
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @OnClick({R.id.btn_buy, R.id.btn_regulation, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_regulation:
                if (cardDetail == null) {
                    return;
                }
                // Only the first rule's URL is opened, with the rule string resource as the page
                // title.
                List<DcRule> rules = cardDetail.getRuleResultVos();

                if (CollectionUtils.isEmpty(rules)) {
                    return;
                }

                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_title", getResources().getString(R.string.discount_card_detail_rule))
                        .withString("web_view_url", rules.get(0).getUrl())
                        .navigation();
                break;
            case R.id.btn_buy:
                if (cardDetail == null) {
                    return;
                }
                List<DcUrlConfig> configs = cardDetail.getUrlConfigResultVos();
                if (configs == null || mAdapter == null) {
                    return;
                }

                // The adapter's current selection is used directly as the index into configs.
                if (configs.size() >= mAdapter.getSelect()) {
                    DcUrlConfig selectConfig = configs.get(mAdapter.getSelect());
                    DcReceiveActCardParams params = new DcReceiveActCardParams();
                    params.setBatchNo(cardDetail.getBatchNo());
                    params.setCdKey(cdKey);
                    params.setUrlId(selectConfig.getId());

                    // The phone number is set only when a cached user exists; otherwise the params
                    // go out without it.
                    User user = UserCacheImpl.getInstance().getUser(this);
                    if (user != null) {
                        params.setCellphone(user.getMsisdn());
                    }
                    // The claim is not sent here. It is passed as a callback to checkUserState,
                    // which decides whether it runs.
                    userStateCheckHelper.checkUserState(this, true, () ->
                        mPresenter.receiveDiscountCard(params)
                    );
                }
                break;
        }
    }
}
