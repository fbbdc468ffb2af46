/*
 * Shows one card application's details: product image, name, status, delivery company and number,
 * and a list of progress steps, with a button that copies the delivery number to the clipboard.
 * Card data comes either from a CardApplyProgress passed in the intent or, when that is absent,
 * from the presenter through showCardInfo. The step list always comes from the presenter through
 * showProgressDetails. The two callbacks may arrive in either order, so deliveryTime and
 * detailsList are kept as fields and the list adapter is rebuilt whenever the later arrival
 * completes the pair.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.ZImageLoaderUtils;
import com.talvatro.tft.di.component.DaggerCardApplyProgressDetailsComponent;
import com.talvatro.tft.mvp.contract.CardApplyProgressDetailsContract;
import com.talvatro.tft.mvp.model.entity.CardApplyProgress;
import com.talvatro.tft.mvp.model.entity.CardApplyProgressDetails;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.presenter.CardApplyProgressDetailsPresenter;
import com.talvatro.tft.mvp.ui.adapter.CardProgressDetailsListAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 办卡申请进度详情
 */
@Route(path = "/Tft/cardApplyProgressDetails")
public class CardApplyProgressDetailsActivity extends BaseAppActivity<CardApplyProgressDetailsPresenter> implements CardApplyProgressDetailsContract.View {

    private final String EXPRESS_STR = "中通快递%s";

    @BindView(R.id.card_image)
    public RoundImageView mCardImage;
    @BindView(R.id.card_name)
    public TextView mCardName;
    @BindView(R.id.card_status)
    public TextView mCardStatus;
    @BindView(R.id.express_no)
    public TextView mExpressNo;
    @BindView(R.id.card_progress_list)
    public RecyclerView mCardProgressList;
    @BindView(R.id.rl_card_title)
    public RelativeLayout mRlCardTitle;
    @BindView(R.id.copy_express_info)
    public TextView mCopyExpressInfo;
    @BindView(R.id.rl_card_progress)
    public RelativeLayout mRlCardProgress;

    /**
     * Holds the latest delivery time from setCardInfo, which each new step list adapter is built
     * with.
     */
    public String deliveryTime;
    public CardServiceType type;
    public String applyId;
    public CardApplyProgress progress;
    /**
     * Stays null until showProgressDetails runs. setCardInfo checks it to decide whether there are
     * steps to rebuild the adapter with.
     */
    private List<CardApplyProgressDetails> detailsList;
    /**
     * The number the copy button puts on the clipboard, set only by setCardInfo.
     */
    private String deliveryNo;

    /**
     * Building the component with the app component and this view and injecting it fills
     * mPresenter. initData calls the presenter, so this injection must happen first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardApplyProgressDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The layout manager is set up front so an adapter set later by either callback can lay
        // out at once.
        mCardProgressList.setLayoutManager(new LinearLayoutManager(this));


        // Three extras are read: an optional progress object, an application id and the card
        // service type. The id and type are used only when the progress object is missing.
        progress = getIntent().getParcelableExtra("card_progress_data");
        applyId = getIntent().getStringExtra("card_service_id");
        type = (CardServiceType) getIntent().getSerializableExtra("card_service_type");
        // Without a progress object, both card info and steps are fetched by applyId. With one,
        // card info is shown at once and only the steps are fetched, keyed by the progress
        // object's own id rather than the applyId extra.
        if (progress == null) {
            mPresenter.queryCardInfo(type, applyId);
            mPresenter.queryProgressDetails(applyId);
        } else {
            setCardInfo(progress.getProductName(), progress.getProductImg(),
                    progress.getDelivery(), progress.getProgressStatus(), progress.getDeliveryNo(), progress.getDeliveryTime());
            mPresenter.queryProgressDetails(progress.getId());
        }


    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_card_apply_progress_details;
    }

    /**
     * Presenter callback for the fetched card. It goes through the same setCardInfo path as the
     * intent-supplied object, so both sources render the same way.
     */
    @Override
    public void showCardInfo(ElderlyCard details) {
        setCardInfo(details.getProductName(), details.getProductImg(),
                details.getDelivery(), details.getProgressStatus(), details.getDeliveryNo(), details.getDeliveryTime());
    }

    @Override
    public void showProgressDetails(List<CardApplyProgressDetails> detailsList) {
        // The adapter takes whatever deliveryTime holds right now. A later setCardInfo call
        // rebuilds the adapter with the new value.
        this.detailsList = detailsList;
        mCardProgressList.setAdapter(new CardProgressDetailsListAdapter(detailsList, deliveryTime));
    }

    @SuppressLint("SetTextI18n")
    private void setCardInfo(String productName, String productImg, String delivery,
                             String progressStatus, String deliveryNo, String deliveryTime) {
        // Stored before the adapter check below, so both the rebuilt adapter and any later
        // showProgressDetails use this delivery time.
        this.deliveryTime = deliveryTime;
        this.deliveryNo = deliveryNo;
        if (detailsList != null) {
            mCardProgressList.setAdapter(new CardProgressDetailsListAdapter(detailsList, deliveryTime));
        }
        ZImageLoaderUtils.loadImage(getBaseContext(), productImg, mCardImage);
        mCardName.setText(productName);
        mCardStatus.setText(progressStatus);
        // Plain string concatenation: delivery "X" with number "123" shows as "X : 123". A null
        // part appears as the text null.
        mExpressNo.setText(delivery + " : " + deliveryNo);
    }

    @OnClick(R.id.copy_express_info)
    public void onViewClicked(View view) {
        // Copies the number from the card info, not the text shown in mExpressNo.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb.setPrimaryClip(ClipData.newPlainText(null, deliveryNo));
        TUtils.showShort("快递信息已复制");
    }
}
