/*
 * Shows what opening an NFC transit card of a given type costs, lets the user pick a recharge
 * amount, and then walks a chain of checks before payment. Card type and SE id come from the
 * launching intent or from saved state. Card info loaded by the presenter fills the fee, the
 * introduction and the price grid, and the grid's adapter reports each selection back so the total
 * can be recomputed. The open-card button leads through a real-name check, a user state check, a
 * white-user check and a hardware check, each reported back through a view callback. Only the last
 * of these opens the pay dialog, and a successful payment moves on to the card-opening screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.NfcCardType;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerNfcCardIntroduceActivityComponent;
import com.talvatro.tft.di.module.NfcCardIntroduceActivityModule;
import com.talvatro.tft.mvp.contract.NfcCardIntroduceActivityContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.NfcOpenCardInfo;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.presenter.NfcCardIntroduceActivityPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusWithAdActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.MiniLoadingDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TftPayConfirmDialog;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/Tft/nfcCardIntroduce")
public class NfcCardIntroduceActivity extends BaseStatusWithAdActivity<NfcCardIntroduceActivityPresenter> implements NfcCardIntroduceActivityContract.View {


  /**
   * Bundle keys shared by the intent extras read in initData and by onSaveInstanceState, so the
   * restore path and the first-launch path read the same names.
   */
  private static final String KEY_NFC_CARD_TYPE = "nfcCardType";
  private static final String KEY_SE_ID = "seId";

  /**
   * Decides the artwork, the name, the introduction page and the applyType sent with each
   * presenter request.
   */
  public NfcCardType nfcCardType;
  public String mSeid;
  /**
   * Stays null until the first onOpenCardInfoSuccess. The total-price listener and isHardwareOk
   * read it without a null check.
   */
  private NfcOpenCardInfo mOpenCardInfo;

  @BindView(R.id.common_toolbar)
  public CommonToolbar mToolbar;

  @BindView(R.id.ratio_banner)
  public RatioBanner mRatioBanner;

  @BindView(R.id.iv_bg)
  public ImageView mIvBg;

  @BindView(R.id.iv_logo)
  public ImageView mIvLogo;

  @BindView(R.id.tv_card_name)
  public TextView mTvCardName;

  @BindView(R.id.tv_open_card_tips_content)
  public TextView mTvOpenCardNotices;

  @BindView(R.id.tv_price)
  public TextView tvTotalAmount;

  @BindView(R.id.tv_open_card_fee)
  public TextView tvOpenCardFee;

  @BindView(R.id.tv_introduce)
  public TextView tvIntroduce;

  @BindView(R.id.cl_notices)
  public View mNoticeWrapper;

  @BindView(R.id.rv_recharge_counts)
  public RecyclerView mRvRechargeCounts;

  private PriceSelectAdapter priceSelectAdapter;

  /**
   * Mirror of the adapter's current selection, updated through its listener. It is null while no
   * price list is loaded or the list is empty.
   */
  private NfcOpenCardInfo.SupportedRechargePrice selectedPrice = null;

  @Inject
  public UserStateCheckHelper userStateCheckHelper;

  @BindView(R.id.cl_ad_wrapper)
  public ViewGroup mAdWrapper;

  @BindView(R.id.cl_openable)
  public ViewGroup mOpenableView;

  @BindView(R.id.cl_not_openable)
  public ViewGroup mNotOpenableView;

  @Override
  public int getAttachViewId() {
    return R.id.ll_content;
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_nfc_card_introduce;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    StatusBarUtils.setWhite(this);
    // Saved state takes precedence so a recreated activity keeps its card. On a first launch the
    // intent must carry both extras, or this fails.
    if (savedInstanceState != null) {
      nfcCardType = (NfcCardType) savedInstanceState.getSerializable(KEY_NFC_CARD_TYPE);
      mSeid = savedInstanceState.getString(KEY_SE_ID);
    } else {
      nfcCardType = (NfcCardType) getIntent().getExtras().getSerializable(KEY_NFC_CARD_TYPE);
      mSeid = getIntent().getExtras().getString(KEY_SE_ID);
    }

    // Passes the card's applyType so the introduction screen shows the matching card.
    mToolbar.getTvRight().setOnClickListener(v -> {
      ARouter.getInstance()
              .build("/Tft/ApplyCardIntroduction")
              .withInt("intent_introduction_card_type", nfcCardType.applyType)
              .navigation();
    });


    mIvBg.setImageResource(nfcCardType.bgResId);
    mIvLogo.setImageResource(nfcCardType.logoResId);
    mTvCardName.setText(nfcCardType.nameResId);

    mToolbar.setTitle(getString(nfcCardType.nameResId));


    // Converts 5dp to pixels for this screen's density. For example, at density 3 this is 15 px.
    int spacing = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()
    );

    mRvRechargeCounts.setLayoutManager(new GridLayoutManager(this, 3));
    mRvRechargeCounts.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The same inset on all four sides means neighbouring cells end up two insets apart, while
        // the grid's outer edges get one.
        outRect.left = outRect.right = outRect.top = outRect.bottom = spacing;
      }
    });

    priceSelectAdapter = new PriceSelectAdapter();
    mRvRechargeCounts.setAdapter(priceSelectAdapter);

    // Recomputes the total every time the adapter reports a selection. It runs from
    // updateSelectablePrices, which onOpenCardInfoSuccess calls only after setting mOpenCardInfo.
    priceSelectAdapter.onSelectedPriceChangedListener = selectedPrice -> {
      this.selectedPrice = selectedPrice;
      // Amounts are integer cents, and no selection counts as 0. For example, a 5000 recharge plus
      // a 2000 fee gives 7000, which the next line shows as 70.00.
      long totalPrice = (selectedPrice == null ? 0 : selectedPrice.price) + mOpenCardInfo.openCardPrice.price;
      tvTotalAmount.setText(
              getString(R.string.format_amount_with_unit_rmb,
                      new BigDecimal(String.valueOf(totalPrice)).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toString()
              )
      );
    };

    mPresenter.getOpenCardInfo(nfcCardType);
    // Without an SE id the card cannot be opened, so the not-openable panel is shown at once and
    // the presenter check is skipped.
    if (TextUtils.isEmpty(mSeid)) {
      checkBasicConditionResult(false);
    } else {
      mPresenter.checkBasicCondition(nfcCardType);
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerNfcCardIntroduceActivityComponent
            .builder()
            .appComponent(appComponent)
            .nfcCardIntroduceActivityModule(new NfcCardIntroduceActivityModule(this))
            .build()
            .inject(this);
  }

  @Override
  public RatioBanner injectRatioBannerView() {
    return mRatioBanner;
  }

  @Override
  public void showAdData(@NonNull AdData adData) {
    super.showAdData(adData);
    // Runs after super has decided the banner's visibility, so the wrapper hides together with the
    // banner.
    mAdWrapper.setVisibility(mRatioBanner.getVisibility());
  }

  private MiniLoadingDialog mLoadingDialog;

  @Override
  public void showLoading() {
    // The dialog is created lazily and reused. The visibility check stops a second show of the
    // same fragment while it is already on screen.
    if (mLoadingDialog == null) {
      mLoadingDialog = new MiniLoadingDialog();
    }
    if (!mLoadingDialog.isVisible()) {
      mLoadingDialog.setLoadingText("加载中").show(getSupportFragmentManager(), "loadingDialog");
    }
  }

  @Override
  public void hideLoading() {
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    CommonDialog.getInstance()
            .setContentText(message)
            .setDefaultPositive()
            .show(getSupportFragmentManager());
  }

  @Override
  public void onOpenCardInfoSuccess(NfcOpenCardInfo nfcOpenCardInfo) {
    mOpenCardInfo = nfcOpenCardInfo;
    // Both prices are in cents. The fee is shown rounded half up to two decimals, and when the
    // original price differs it is appended as struck-through text in parentheses.
    NfcOpenCardInfo.OpenCardPrice openCardInfo = nfcOpenCardInfo.openCardPrice;
    StringBuilder sb = new StringBuilder();
    sb.append(getString(R.string.format_amount_with_unit_rmb,
            new BigDecimal(String.valueOf(nfcOpenCardInfo.openCardPrice.price)).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toString()));
    if (openCardInfo.originalPrice != openCardInfo.price) {
      sb.append("<span>(<del>")
              .append(getString(R.string.format_amount_with_unit_rmb, new BigDecimal(String.valueOf(nfcOpenCardInfo.openCardPrice.originalPrice)).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toString()))
              .append("</del>)<span>");
    }

    tvOpenCardFee.setText(Html.fromHtml(sb.toString()));

    if (TextUtils.isEmpty(nfcOpenCardInfo.introduce)) {
      tvIntroduce.setVisibility(View.GONE);
    } else {
      tvIntroduce.setVisibility(View.VISIBLE);
      tvIntroduce.setText(nfcOpenCardInfo.introduce);
    }

    // Replacing the list reselects index 0 and fires the listener, so the total is refreshed here
    // as well.
    priceSelectAdapter.updateSelectablePrices(Arrays.asList(nfcOpenCardInfo.supportedRechargePrices));

    if (TextUtils.isEmpty(nfcOpenCardInfo.notices)) {
      mNoticeWrapper.setVisibility(View.GONE);
    } else {
      mNoticeWrapper.setVisibility(View.VISIBLE);
      mTvOpenCardNotices.setText(nfcOpenCardInfo.notices);
    }

  }

  @Override
  public void onEmpty(View view) {
    // Both the empty and the retry actions simply reload the card info for the same type.
    mPresenter.getOpenCardInfo(nfcCardType);
  }

  @Override
  public void onRetry(View view) {
    mPresenter.getOpenCardInfo(nfcCardType);
  }

  @Override
  public void checkBasicConditionResult(boolean basicConditionPass) {
    if (basicConditionPass) {
      mOpenableView.setVisibility(View.VISIBLE);
      mNotOpenableView.setVisibility(View.GONE);
    } else {
      mOpenableView.setVisibility(View.GONE);
      mNotOpenableView.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public void isWhiteUser() {
    // Second step of the open-card chain: this runs once the presenter has confirmed a white user,
    // and it asks for the hardware check on this SE id.
    mPresenter.checkHardwareCondition(mSeid, nfcCardType.applyType);
  }

  @Override
  public void isHardwareOk() {
    // With no recharge amount selected, for example when the price list was empty, the chain stops
    // here without a message.
    if (selectedPrice == null) return;

    // The dialog amount is recharge plus fee in cents. The value entered in the dialog is
    // MD5-hashed before being passed to pay along with the selected price id.
    TftPayConfirmDialog.newInstance("开卡充值", selectedPrice.price + mOpenCardInfo.openCardPrice.price)
            .setOnCreateOrderListener((value, amount, extra) -> mPresenter.pay(mSeid, Md5Util.encodeMd5(value), selectedPrice.id, nfcCardType.applyType))
            .show(getSupportFragmentManager(), "PayDialog");

  }

  @Override
  public void paySuccess(PayApplyCardResponse response) {
    ARouter.getInstance()
            .build("/Tft/nfcCardOpening")
            .withSerializable("nfcCardType", nfcCardType)
            .withSerializable("payInfo", response)
            .navigation(this);
    // The activity is closed so that going back from the opening screen skips this already-paid
    // step.
    finish();
  }

  @Override
  public void onSaveInstanceState( Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(KEY_NFC_CARD_TYPE, nfcCardType);
    outState.putSerializable(KEY_SE_ID, mSeid);
  }

  @OnClick({R.id.btn_open_card, R.id.tv_introduce})
  public void onClick(View view) {
    if (view.getId() == R.id.tv_introduce) {
      String url = nfcCardType.getIntroduceUrl();
      ARouter.getInstance().build("/Tft/Web").withString("web_view_url", url).navigation(this);
    } else if (view.getId() == R.id.btn_open_card) {
      // Users without completed real-name status are sent to the guide screen. Otherwise the user
      // state check gates the white-user request, which starts the chain through isWhiteUser and
      // isHardwareOk.
      if (UserCacheImpl.getInstance().getUser(this).hasRealNameComplected()) {
        userStateCheckHelper.checkUserState(this, true, () -> mPresenter.checkWhiteUser(nfcCardType.applyType));
      } else {
        ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
      }
    }
  }

  /**
   * Grid adapter holding the selectable recharge prices and a single selected index. It reports
   * every selection change, including the reset on new data, through
   * onSelectedPriceChangedListener.
   */
  public static class PriceSelectAdapter extends RecyclerView.Adapter<PriceSelectAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
      public TextView tvPrice;

      public ViewHolder(@NonNull View itemView) {
        super(itemView);
        tvPrice = itemView.findViewById(R.id.tv_price);
      }
    }

    private final List<NfcOpenCardInfo.SupportedRechargePrice> selectablePrices = new ArrayList<>();

    @Nullable
    public NfcOpenCardInfo.SupportedRechargePrice getSelectedPrice() {
      // Returns null whenever the index is past the end. For example, an empty list with index 0
      // yields null rather than throwing.
      if (selectedIndex >= selectablePrices.size()) return null;
      return selectablePrices.get(selectedIndex);
    }

    public void updateSelectablePrices(List<NfcOpenCardInfo.SupportedRechargePrice> mSelectablePrices) {
      selectablePrices.clear();
      selectablePrices.addAll(mSelectablePrices);
      // New data always starts with the first price selected, and the listener is told at once.
      selectedIndex = 0;
      notifyDataSetChanged();
      tryNotifySelectedPriceChange();
    }

    private int selectedIndex = 0;

    private void tryNotifySelectedPriceChange() {
      if (onSelectedPriceChangedListener != null) {
        onSelectedPriceChangedListener.onSelectedPriceChanged(getSelectedPrice());
      }
    }

    @NonNull
    @Override
    public NfcCardIntroduceActivity.PriceSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ViewHolder(
              LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_nfc_recharge_price, parent, false)
      );
    }

    @Override
    public void onBindViewHolder(@NonNull NfcCardIntroduceActivity.PriceSelectAdapter.ViewHolder holder, int position) {
      NfcOpenCardInfo.SupportedRechargePrice item = selectablePrices.get(position);
      // The selected state drives the cell's selected appearance, so only the cell at
      // selectedIndex looks chosen.
      holder.tvPrice.setSelected(selectedIndex == position);

      holder.tvPrice.setText(
              holder.itemView.getContext().getString(R.string.format_amount_with_unit_rmb, String.valueOf(item.price / 100L))
      );

      holder.itemView.setOnClickListener(v -> {
        // A tap on the cell that is already selected does nothing, so the listener fires only on
        // real changes.
        if (selectedIndex == position) return;
        selectedIndex = position;
        // The whole list is rebound so the old cell loses its selected state and the new one gains
        // it.
        notifyDataSetChanged();
        tryNotifySelectedPriceChange();
      });
    }

    @Override
    public int getItemCount() {
      return selectablePrices.size();
    }

    /**
     * Must be set before updateSelectablePrices is called; changes made while it is null are not
     * reported later.
     */
    public OnSelectedPriceChangedListener onSelectedPriceChangedListener;

    public interface OnSelectedPriceChangedListener {
      void onSelectedPriceChanged(@Nullable NfcOpenCardInfo.SupportedRechargePrice selectedPrice);
    }
  }
}
