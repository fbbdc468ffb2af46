/*
 * Shows the recharge-success screen for one card service type. The type comes from saved state
 * when the activity is recreated, and from the launching intent otherwise. initData inflates a
 * layout for that type into the scroll container. onSaveInstanceState writes the type back, so a
 * recreated screen picks the same layout. With no type, or with a type other than the two handled,
 * the screen finishes at once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.di.component.DaggerRechargeCountSuccessComponent;
import com.talvatro.tft.mvp.contract.RechargeCountSuccessContract;
import com.talvatro.tft.mvp.presenter.RechargeCountSuccessPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

public class RechargeCountSuccessActivity extends BaseAppActivity<RechargeCountSuccessPresenter>
    implements RechargeCountSuccessContract.View {

  @BindView(R.id.sv_order_content)
  public NestedScrollView mNestedContent;
  /**
   * The type that picks the layout. It is null until initData reads it, and it is saved under the
   * same "card_service_type" key that is used to read it.
   */
  private CardServiceType cardServiceType;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerRechargeCountSuccessComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_recharge_count_success;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Saved state is checked before the intent, so a recreated activity keeps the type it was
    // first shown with.
    if (savedInstanceState != null) {
      cardServiceType = (CardServiceType) savedInstanceState.getSerializable("card_service_type");
    } else {
      cardServiceType =
          (CardServiceType) getIntent().getSerializableExtra("card_service_type");
    }

    if (cardServiceType == null) {
      finish();
      return;
    }

    // The container is cleared first so that the inflated layout is its only child, because a
    // NestedScrollView may host just one direct child.
    mNestedContent.removeAllViews();
    if (cardServiceType == CardServiceType.OLD_CARD) {
      // With attachToRoot true, inflate adds the layout to mNestedContent and returns
      // mNestedContent itself, so the findViewById calls below search inside the scroll view.
      View view = getLayoutInflater()
          .inflate(R.layout.layout_elder_card_recharge_count_success, mNestedContent, true);
      TextView tvOderNo = view.findViewById(R.id.tv_order_no);
      TextView tvTradeTime = view.findViewById(R.id.tv_trade_time);
      TextView tvCardNo = view.findViewById(R.id.tv_card_no);
      LinearLayoutCompat llContent = view.findViewById(R.id.ll_content);
    } else if (cardServiceType == CardServiceType.STUDENT_CARD) {
      View view = getLayoutInflater().inflate(R.layout.layout_student_card_recharge_count_success,
          mNestedContent, true);
      TextView tvOderNo = view.findViewById(R.id.tv_order_no);
      TextView tvTradeTime = view.findViewById(R.id.tv_trade_time);
      TextView tvCardNo = view.findViewById(R.id.tv_card_no);
      TextView tvCount = view.findViewById(R.id.tv_count);
      TextView tvPayPrice = view.findViewById(R.id.tv_pay_price);
      TextView tvPayMethod = view.findViewById(R.id.tv_pay_method);
    } else {
      finish();
      return;
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // This can be null if initData finished early, and the recreated activity then finishes again
    // as well.
    outState.putSerializable("card_service_type", cardServiceType);
  }
}
