/*
 * Shows a physical card's balance and number with a grid of fixed top-up amounts, and starts a
 * recharge order when the user picks one. onAttach copies the card data, recharge type and audit
 * order number from the host EntityCardRechargeActivity. initData then fills the views and wires
 * the price adapter's selection callback. A pick is checked against a balance ceiling, confirmed
 * in a password dialog and sent to the presenter. The presenter reports back through
 * requestRechargeOrderSuccess, which routes on with the order's trading number, or through
 * requestRechargeOrderFail; the nested PriceSelectAdapter keeps one selected index for a single
 * listener.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.EntityRechargeCCPresenter;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TftPayConfirmDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfoGather;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityRechargeCCFragment extends MyBaseFragment<EntityRechargeCCPresenter> implements PersonalContract.EntityRechargeCCView {

    /**
     * Takes no arguments because the card data comes from the host activity in onAttach, not from
     * a Bundle.
     */
    public static EntityRechargeCCFragment getInstance() {
        return new EntityRechargeCCFragment();
    }

    @BindView(R.id.tv_entity_card_recharge_balance)
    public TextView mTvBalance;//卡余额
    @BindView(R.id.tv_entity_card_recharge_card_number)
    public TextView mTvCardNo;//卡号
    @BindView(R.id.rv_price)
    public RecyclerView rvPrices; // 充值金额选择

    /**
     * Copied from the host activity in onAttach; when it is null the fragment shows an error and
     * ignores price picks.
     */
    private CardInfoGather cardInfoGather;
    /**
     * Stays -1 until onAttach copies the activity's value; 0 together with card type flag "01"
     * raises the balance ceiling.
     */
    private int cardRechargeType = -1;
    private String auditOrderNo;
    /**
     * 充值卡卡号
     */
    private String cardNumber;
    /**
     * 充值卡余额
     */
    private int cardBalance;
    private String mTradingPassword;//交易密码
    /**
     * This fixed value is sent with the order request and forwarded in the route after a
     * successful order.
     */
    private final int mFundsChannel = 3;// 充值通道
    /**
     * Held in hundredths of the displayed unit, matching the /100 in the adapter and the *100
     * ceiling check; -1 means there is no valid selection.
     */
    private int mAmount = -1;
    /**
     * Each showLoading call replaces it, so hideLoading dismisses only the most recent dialog.
     */
    public WaitDialog waitDialog = null;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component and injecting this fragment assigns mPresenter, which the order
        // callback relies on.
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_er_cc_1, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Converts 5dp to pixels for the current display density; the decoration below applies it
        // on all four sides of each grid cell.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
        rvPrices.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        rvPrices.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = padding;
                outRect.left = padding;
                outRect.right = padding;
                outRect.bottom = padding;
            }
        });
        PriceSelectAdapter adapter = new PriceSelectAdapter();
        List<Integer> prices = new ArrayList<>();
        prices.add(CommonConstants.AMOUNT_TEN);
        prices.add(CommonConstants.AMOUNT_TWENTY);
        prices.add(CommonConstants.AMOUNT_THIRTY);
        prices.add(CommonConstants.AMOUNT_FIFTY);
        prices.add(CommonConstants.AMOUNT_ONE_HUNDRED);
        prices.add(CommonConstants.AMOUNT_TWO_HUNDRED);
        // The listener is attached only after this call, so the null selection that this reset
        // reports reaches no one.
        adapter.updateSelectablePrices(prices);
        rvPrices.setAdapter(adapter);
        adapter.onSelectedPriceChangedListener = price -> {
            // A cleared selection arrives as null and becomes -1, which the next check ignores.
            mAmount = price == null ? -1 : price;
            if (mAmount <= 0) {
                return;
            }
            if (cardInfoGather == null || cardInfoGather.getPublicBasicInfo() == null) {
                showMessage("未获取到卡号，请重试");
                return;
            }
            //充值后的总金额不能大于上限（元）
            long balanceLimit = 1000;
            // The ceiling is in whole units and rises from 1000 to 5000 only for recharge type 0
            // on a card whose type flag is "01".
            if (cardRechargeType == 0 && ("01".equals(cardInfoGather.getPublicBasicInfo().getCardTypeFlag()))) {
                balanceLimit = 5000;
            }
            // Both sides are in hundredths. With a 1000 ceiling, a balance of 95000 plus a pick of
            // 10000 gives 105000, which exceeds 100000, so the pick is refused.
            if (mAmount + cardInfoGather.getCardBalance() > (balanceLimit * 100)) {
                TUtils.showShort("充值后的总金额不能大于" + balanceLimit);
                return;
            }
            MobclickAgent.onEvent(getContext(), "statistic_entity_card_recharge_selected_price", "" + mAmount);
            TftPayConfirmDialog.newInstance("天府通卡充值", mAmount)
                    .setOnCreateOrderListener((tradingPassword, payMethod, res) -> {
                        mTradingPassword = tradingPassword;
                        // Uses cardNumber and cardBalance filled at the end of initData; the
                        // result comes back through requestRechargeOrderSuccess or
                        // requestRechargeOrderFail.
                        mPresenter.requestEntityCardOrder(mFundsChannel,
                                tradingPassword,
                                cardRechargeType,
                                mAmount,
                                cardNumber,
                                cardBalance + "",
                                cardInfoGather.getPublicBasicInfo().getAppletTypeFlag(),
                                auditOrderNo);
                        // The analytics event carries the amount both as a map entry and as the
                        // event value.
                        Map map = new HashMap<>(1);
                        map.put("nfc_amount", mAmount);
                        MobclickAgent.onEventValue(getContext(), "user_consumption_amount", map, mAmount);
                    }).show(getChildFragmentManager(), "PayDialog");
        };

        // Without card data the views keep their layout text and cardNumber stays null; the price
        // listener repeats this check before it places any order.
        if (cardInfoGather == null || cardInfoGather.getPublicBasicInfo() == null) {
            showMessage("未获取到卡号，请重试");
            return;
        }
        mTvBalance.setText(TFTUtils.parseAmount(cardInfoGather.getCardBalance()));//更新卡余额
        cardNumber = cardInfoGather.getPublicBasicInfo().getAppletNo();
        cardBalance = cardInfoGather.getCardBalance();
        mTvCardNo.setText("卡号：" + cardNumber);//更新卡号
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Creates a new dialog on every call and shows it on the activity's fragment manager
        // rather than this fragment's child manager.
        waitDialog = WaitDialog.newInstance(false);
        waitDialog.show(requireActivity().getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(requireActivity().getSupportFragmentManager());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // An unchecked cast, so attaching this fragment to any other activity throws
        // ClassCastException.
        EntityCardRechargeActivity activity = (EntityCardRechargeActivity) context;
        // Fields are copied once at attach time, so later reassignments of the activity's fields
        // are not seen here.
        cardInfoGather = activity.cardInfoGather;
        cardRechargeType = activity.cardRechargeType;
        auditOrderNo = activity.auditOrderNo;
    }

    @Override
    public void requestRechargeOrderFail(BaseJson<Order> orderBaseJson) {
        showMessage(orderBaseJson.getMessage());
    }

    @Override
    public void requestRechargeOrderSuccess(Order order) {
        // A null order on the success path is reported as a payment failure.
        if (order != null) {
            // Opens the recharge route marked as an uncompleted order, passing the trading number
            // with the current mAmount, cardNumber and channel.
            ARouter.getInstance().build("/Tft/EntityCardRecharge")
                    .withBoolean("is_uncompleted_order", true)//订单未完成
                    .withString("uncompleted_trading_number", order.getOnLineTN())//订单交易流水号
                    .withInt("uncompleted_amount", mAmount) //充值金额
                    .withString("uncompleted_card_number", cardNumber)//实体卡的卡号
                    .withInt("uncompleted_funds_channel", mFundsChannel) //充值通道
                    .navigation();
        } else {
            showMessage("支付失败");
        }
    }

    public static class PriceSelectAdapter extends RecyclerView.Adapter<PriceSelectAdapter.ViewHolder> {

        private final List<Integer> selectablePrices = new ArrayList<>();
        /**
         * -1 means nothing is selected; getSelectedPrice returns null for any index outside the
         * list.
         */
        private int selectedIndex = -1;
        public OnSelectedPriceChangedListener onSelectedPriceChangedListener;

        private PriceSelectAdapter() {
        }

        private void tryNotifySelectedPriceChange() {
            if (this.onSelectedPriceChangedListener != null) {
                this.onSelectedPriceChangedListener.onSelectedPriceChanged(
                        this.getSelectedPrice()
                );
            }
        }

        @NonNull
        @Override
        public PriceSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ViewHolder(
                    inflater.inflate(
                            R.layout.item_layout_nfc_recharge_price,
                            parent,
                            false
                    )
            );
        }

        @Override
        public void onBindViewHolder(@NonNull PriceSelectAdapter.ViewHolder holder, int position) {
            Integer price = this.selectablePrices.get(position);
            // Only the row at selectedIndex is marked selected.
            holder.tvPrice.setSelected(this.selectedIndex == position);

            // Integer division shows whole units, so 2000 is displayed as 20.
            holder.tvPrice.setText(
                    holder.itemView.getContext()
                            .getString(
                                    R.string.format_amount_with_unit_rmb,
                                    String.valueOf(price / 100)
                            )
            );

            // The position is captured at bind time; notifyDataSetChanged rebinds every row, so
            // the captured positions are refreshed.
            holder.itemView.setOnClickListener(v -> {
                this.selectedIndex = position;
                // A full refresh is needed so the previously selected row also loses its selected
                // state.
                this.notifyDataSetChanged();
                this.tryNotifySelectedPriceChange();
            });
        }

        @Override
        public int getItemCount() {
            return this.selectablePrices.size();
        }

        @Nullable
        public Integer getSelectedPrice() {
            if (this.selectedIndex < this.selectablePrices.size() && this.selectedIndex >= 0) {
                return this.selectablePrices.get(this.selectedIndex);
            } else {
                return null;
            }
        }

        /**
         * Copies the given list, clears the selection and notifies the listener with null.
         */
        public void updateSelectablePrices(List<Integer> prices) {
            this.selectablePrices.clear();
            this.selectablePrices.addAll(prices);
            this.selectedIndex = -1;
            this.notifyDataSetChanged();
            this.tryNotifySelectedPriceChange();
        }

        public interface OnSelectedPriceChangedListener {
            void onSelectedPriceChanged(@Nullable Integer price);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tvPrice;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPrice = itemView.findViewById(R.id.tv_price);
            }
        }
    }

}
