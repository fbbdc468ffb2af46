/*
 * Drives the submit-and-pay step of a card service request. On start it reads the service type
 * from saved state or arguments, asks the presenter for the previously saved card details and
 * fills the form from the reply. The pay button is enabled only when a cover product is chosen and
 * the phone, name and either a mailing address (express) or a branch (pickup) are filled in;
 * postage is added to the total only for express. Pressing pay checks the phone, converts the
 * total to cents and opens the payment dialog. The channel picked there makes the presenter create
 * an order, which onCreateOrderSuccess routes to Alipay, WeChat or balance payment. A local
 * success is checked with the server through checkOrderPayStatus, and onServerPaySuccess then
 * moves the host activity to the waiting-to-take-card step.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.misarel.safekb.api.PwdEditText;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.listener.ICardServiceFragment;
import com.talvatro.tft.app.support.SimpleTextWatcher;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.app.utils.payment.NewTftPayUtils;
import com.talvatro.tft.di.component.DaggerCardServiceSubmitComponent;
import com.talvatro.tft.di.module.CardServiceSubmitModule;
import com.talvatro.tft.mvp.contract.CardServiceSubmitContract;
import com.talvatro.tft.mvp.model.entity.CardServiceSubmitOrderResult;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.NetPoint;
import com.talvatro.tft.mvp.model.entity.Order;
import com.talvatro.tft.mvp.model.entity.PayResult;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.ProductDetail;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.presenter.CardServiceSubmitPresenter;
import com.talvatro.tft.mvp.ui.activity.TftCardApplyActivity;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;
import com.talvatro.tft.mvp.ui.widget.HintAutoSizeEditText;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.SinglePicker;

/**
 * Implements the presenter's view contract and the ICardServiceFragment hooks (setData,
 * updateArrowTargetPosition) called by the host, and listens to the delivery-method radio group
 * itself.
 */
public class CardServiceSubmitFragment extends BaseFragment<CardServiceSubmitPresenter> implements CardServiceSubmitContract.View, ICardServiceFragment, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_type)
    public TextView tvType;

    @BindView(R.id.iv_front)
    public ImageView ivFront;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.rg_get_way)
    public RadioGroup rgGetWay;

    @BindView(R.id.et_phone)
    public PwdEditText etPhone;

    @BindView(R.id.et_real_name)
    public AppCompatEditText etRealName;

    @BindView(R.id.et_address)
    public HintAutoSizeEditText etAddress;
    @BindView(R.id.container_view)
    public CardServiceContainerView cardServiceContainerView;
    @BindView(R.id.ll_postage)
    public LinearLayoutCompat llPostage;
    @BindView(R.id.tv_cost)
    public TextView tvCost;
    @BindView(R.id.tv_postage)
    public TextView tvPostage;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.rb_branch)
    public RadioButton rbBranch;
    @BindView(R.id.rb_express)
    public RadioButton rbExpress;
    @BindView(R.id.btn_pay)
    public View btnPay;
    @BindView(R.id.ll_select_cover)
    public ViewGroup llSelectCover;
    @BindView(R.id.ll_cover_container)
    public ViewGroup llCoverContainer;
    @BindView(R.id.btn_select_card_cover)
    public LinearLayoutCompat mBtnSelectCardCover;

    /**
     * Request code passed with the cover-list route and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_FOR_SELECT_CARD_COVER = 1000;

    private static final String KEY_SERVICE_TYPE = "serviceType";

    /**
     * Read in initData from saved state or arguments; when it is null, initData returns before any
     * listener, picker or query is set up.
     */
    private CardServiceType serviceType;

    /**
     * Kept so that a position sent through updateArrowTargetPosition before the views exist can be
     * applied in initData.
     */
    private float targetScreenPositionX;

    /**
     * Source of every price shown and charged; toPay reads its labor cost, postage, name and id.
     */
    private ProductDetail selectedProduct;

    /**
     * Becomes true only through onSelectedProduct, and stays false until a cover exists, which
     * keeps the pay button disabled.
     */
    private boolean isSelectedProduct = false;

    @BindView(R.id.tv_branch)
    public AppCompatTextView tvBranch;
    @BindView(R.id.cbx_need_invoice)
    public CheckBox cbxNeedInvoice;

    public WaitDialog mLoading;

    /**
     * Created lazily in toPay and reused; onCreateOrderSuccess and toBalancePay call it, so they
     * depend on toPay having run first.
     */
    private NewTftPayUtils tftPayUtils;

    /**
     * The message what value that the Alipay thread posts and handleMessage switches on.
     */
    private static final int SDK_PAY_FLAG = 1;

    public static final String ALIPAY_RESULT_SUCCESS = "9000";

    private IWXAPI mWxApi;              //微信的api


    /**
     * Null until the first branch reply; onCheckedChanged fetches again whenever it is null or
     * empty.
     */
    public List<String> mNetPoints; // 营业网点列表

    /**
     * Built at the end of initData; tv_branch clicks, showBranchListSuccess and onCheckedChanged
     * all use it.
     */
    public SinglePicker singlePicker = null;       // 营业网点选择器

    /**
     * Set by toBalancePay and read when the balance password is entered.
     */
    private Order mOrder;

    /**
     * Name of the chosen branch, taken from the picker or from the saved record; it is sent as the
     * address when the pickup option is chosen.
     */
    public String branch;

    @Override
    public void showBranchListSuccess(List<NetPoint> netPointList) {
        mNetPoints = new ArrayList<>();
        if (netPointList != null && netPointList.size() > 0) {
            for (NetPoint item : netPointList) {
                mNetPoints.add(item.getPointName());
            }
        }
        singlePicker.setItems(mNetPoints);
        if (!TextUtils.isEmpty(branch)) {
            singlePicker.setSelectedItem(branch);
        }
    }

    private static DecimalFormat decimalFormat = new DecimalFormat("###################.##");
    /**
     * Set through setData and passed as-is, possibly null, to the saved-info queries and the
     * submit calls.
     */
    private String recordId = null;  // 补领卡 + 学生卡处理逻辑id

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 支付线程返回时页面可能已离开，此时不再提示
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The map returned by payV2, plus the onLineTn key that toAlipay adds before
                    // posting.
                    Map<String, String> res = (Map<String, String>) msg.obj;
                    String onLineTN = res.get("onLineTn");
                    PayResult payResult = new PayResult(res);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, ALIPAY_RESULT_SUCCESS)) {
                        Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        // The synchronous result only starts a server check; the order number lets
                        // the server decide whether payment really happened.
                        onLocalPaySuccess(onLineTN, 1);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        showMessage("支付失败");
                    }
                    break;
                }
            }
        }
    };

    private void initBranchDialog() {
        // mNetPoints is usually still null here; the items are supplied later through setItems.
        singlePicker = new SinglePicker<String>(getActivity(), mNetPoints);
        singlePicker.setTopLineColor(getResources().getColor(R.color.colorPrimary));
        singlePicker.setDividerColor(getResources().getColor(R.color.color_divider));
        singlePicker.setSubmitTextColor(getResources().getColor(R.color.colorPrimary));
        singlePicker.setCancelTextColor(getResources().getColor(R.color.text_black_2));
        singlePicker.setDividerRatio(0.6f);
        // Picking a branch stores it, shows it and re-evaluates the pay button, since branch is
        // one of the pickup requirements.
        singlePicker.setOnItemPickListener((index, item) -> {
            branch = (String) item;
            tvBranch.setText(branch);
            updateBtnPayEnable();
        });
    }

    /**
     * Stores the type in the arguments so it survives recreation; initData reads it back under the
     * same key.
     */
    public static CardServiceSubmitFragment newInstance(CardServiceType type) {
        CardServiceSubmitFragment fragment = new CardServiceSubmitFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SERVICE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only when hosted by TftCardApplyActivity; in any other host a successful payment
     * changes no screen.
     */
    private void onFinalPaySuccess() {
        FragmentActivity activity = getActivity();
        if (activity instanceof TftCardApplyActivity) {
            ((TftCardApplyActivity) activity).gotoFragment(CardServiceStatus.WAITING_TO_TAKE_CARD);
        }
    }

    @Override
    public void setData(Object data) {
        recordId = (String) data;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_service_submit, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Saved state is preferred over the arguments; onSaveInstanceState and newInstance both
        // write under KEY_SERVICE_TYPE.
        if (savedInstanceState != null) {
            serviceType = (CardServiceType) savedInstanceState.getSerializable(KEY_SERVICE_TYPE);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                serviceType = (CardServiceType) args.getSerializable(KEY_SERVICE_TYPE);
            }
        }

        if (serviceType == null) {
            return;
        }

        // Applies a position that may have arrived before the views were bound.
        cardServiceContainerView.setTarget(targetScreenPositionX);

        // One watcher shared by the three inputs, so an edit to any of them re-evaluates the pay
        // button.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateBtnPayEnable();
            }
        };
        etPhone.addTextChangedListener(watcher);
        etAddress.addTextChangedListener(watcher);
        etRealName.addTextChangedListener(watcher);

        rgGetWay.setOnCheckedChangeListener(this);

        // 微信支付
        mWxApi = WXAPIFactory.createWXAPI(getContext(), null);

        // Old cards show the cover area at once and load saved old-card data; other types hide it
        // until a cover is picked. The button check runs first and leaves pay disabled, because
        // isSelectedProduct is still false.
        if (serviceType == CardServiceType.OLD_CARD) {
            ivBack.setImageResource(R.drawable.img_old_card_back);
            tvType.setText(R.string.card_service_submit_type_old_card);

            llCoverContainer.setVisibility(View.VISIBLE);
            llSelectCover.setVisibility(View.GONE);
            updateBtnPayEnable();

            mPresenter.querySavedOldCardInfo(recordId);
        } else {
            ivBack.setImageResource(R.drawable.img_student_card_back);
            tvType.setText(R.string.card_service_submit_type_student_card);

            llCoverContainer.setVisibility(View.GONE);
            llSelectCover.setVisibility(View.VISIBLE);
            updateBtnPayEnable();

            mPresenter.querySavedStudentCardInfo(recordId);
        }

        // Created last; the radio change fired when the saved record is filled in, and tv_branch
        // clicks, rely on it.
        initBranchDialog();
    }

    @Override
    public void updateArrowTargetPosition(float target) {
        targetScreenPositionX = target;
        if (cardServiceContainerView != null) {
            cardServiceContainerView.setTarget(targetScreenPositionX);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view; inject sets
        // mPresenter through the members injector.
        DaggerCardServiceSubmitComponent
                .builder()
                .appComponent(appComponent)
                .cardServiceSubmitModule(new CardServiceSubmitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

        // A modal dialog with a single positive button, used both for validation errors and for
        // payment outcomes.
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getChildFragmentManager());
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so only one loading dialog is tracked;
        // dismissAllowingStateLoss lets this run after state is saved, and any failure is printed
        // and ignored.
        if (mLoading != null) {
            try {
                mLoading.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLoading = null;
        }
        mLoading = new WaitDialog();
        mLoading.show(getChildFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (mLoading != null) {
            // Uses plain dismiss and keeps the reference; the next showLoading clears it.
            mLoading.dismiss();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onQueryOlderCardResult(ElderlyCard elderlyCard) {
        etPhone.setText(elderlyCard.getContactNumber());
        etRealName.setText(elderlyCard.getSignatory());
        if ("0".equals(elderlyCard.getDelivery())) {
            rbBranch.setChecked(true);
            llPostage.setVisibility(View.GONE);
            tvBranch.setText(elderlyCard.getMailingAddress());
            branch = elderlyCard.getMailingAddress();
        } else {
            rbExpress.setChecked(true);
            llPostage.setVisibility(View.VISIBLE);
            etAddress.setText(elderlyCard.getMailingAddress());
        }
        updateBtnPayEnable();
    }

    @Override
    public void onQueryStudentCardResult(StudentCard studentCard) {
        // StudentCard is accepted where an ElderlyCard is expected, so student records fill the
        // same fields.
        onQueryOlderCardResult(studentCard);
    }

    @Override
    public void onQueryOlderCardCoverResult(ProductDetail productDetail) {
        // A cover returned by the server is handled exactly like one the user picked.
        onSelectedProduct(productDetail);
    }

    @Override
    public void onCreateOrderSuccess(CardServiceSubmitOrderResult result) {
        // A payStatus of "1" stops the flow with the already-paid message. Otherwise the payment
        // dialog is closed before the channel starts; Integer.valueOf throws on a non-numeric
        // channel, and a channel other than 1, 2 or 3 only closes the dialog.
        if (result == null) {
            return;
        }
        if ("1".equals(result.getPayStatus())) {
            showMessage("订单已支付，请勿重复支付");
            return;
        }
        Order order = result.getPayResultVo();
        if (order == null) {
            return;
        }
        tftPayUtils.dismiss();
        switch (Integer.valueOf(result.getPayChannel())) {
            case 1:
                //支付宝
                toAlipay(order);
                break;
            case 2:
                //微信支付
                toWechatPay(order);
                break;
            case 3:
                //余额支付
                toBalancePay(order);
                break;
        }

    }

    @Override
    public void onLocalPaySuccess(String onLineTN, int payType) {
        // The client-side result is only reported here; the presenter asks the server for the real
        // order status.
        mPresenter.checkOrderPayStatus(onLineTN, payType);
    }

    @Override
    public void onServerPaySuccess() {
        onFinalPaySuccess();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets initData restore the type after the fragment is recreated.
        outState.putSerializable(KEY_SERVICE_TYPE, serviceType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cover selection with RESULT_OK is handled; the "data" extra carries the
        // ProductDetail, and a null detail is ignored by onSelectedProduct.
        if (requestCode == REQUEST_CODE_FOR_SELECT_CARD_COVER) {
            if (resultCode == Activity.RESULT_OK) {
                ProductDetail detail = (ProductDetail) data.getSerializableExtra("data");

                onSelectedProduct(detail);
            }
        }
    }

    @OnClick({
            R.id.iv_front,
            R.id.iv_back,
            R.id.btn_select_card_cover,
            R.id.tv_branch,
            R.id.btn_pay
    })
    public void onClick(View view) {
        // Image taps open the cover list only for student cards; the old card's cover comes from
        // the saved info.
        switch (view.getId()) {
            case R.id.btn_pay:
                toPay();
                break;
            case R.id.iv_back:
            case R.id.iv_front:
            case R.id.btn_select_card_cover:
                if (serviceType == CardServiceType.STUDENT_CARD) {
                    ARouter.getInstance()
                            .build("/Tft/TftCardCoverList")
                            .navigation(getActivity(), REQUEST_CODE_FOR_SELECT_CARD_COVER);
                }
                break;
            case R.id.tv_branch:
                singlePicker.show();
                break;
        }
    }

    private void onSelectedProduct(ProductDetail detail) {
        // Prices arrive as strings and are parsed with Double.valueOf. For example, a labor cost
        // of "20" and a postage of "8" show a total of ￥28.00 with express and ￥20.00 with pickup.
        if (detail == null) {
            return;
        }
        llSelectCover.setVisibility(View.GONE);
        llCoverContainer.setVisibility(View.VISIBLE);

        GlideImageLoader.loadImageWithGrayPlaceHolder(getContext(), detail.getCardFront(), ivFront);

        tvCost.setText(String.format(Locale.CHINA, "￥%.2f", Double.valueOf(detail.getLaborCost())));
        tvPostage.setText(String.format(Locale.CHINA, "￥%.2f", Double.valueOf(detail.getPostage())));
        if (rbExpress.isChecked()) {
            tvTotal.setText(String.format(Locale.CHINA, "￥%.2f", Double.valueOf(detail.getLaborCost()) + Double.valueOf(detail.getPostage())));
        } else {
            tvTotal.setText(String.format(Locale.CHINA, "￥%.2f", Double.valueOf(detail.getLaborCost())));
        }
        selectedProduct = detail;
        isSelectedProduct = true;
        updateBtnPayEnable();
    }

    /**
     * With express, the phone, address and name must be filled in; with pickup, the phone, name
     * and a branch. In both cases a cover must be selected.
     */
    private void updateBtnPayEnable() {
        if (rbExpress.isChecked()) {
            btnPay.setEnabled(
                    isSelectedProduct &&
                            (!TextUtils.isEmpty(etPhone.getText().toString().trim()) &&
                                    !TextUtils.isEmpty(etAddress.getText().toString().trim()) &&
                                    !TextUtils.isEmpty(etRealName.getText().toString().trim()))

            );
        } else {
            btnPay.setEnabled(
                    isSelectedProduct &&
                            (!TextUtils.isEmpty(etPhone.getText().toString().trim()) &&
                                    !TextUtils.isEmpty(etRealName.getText().toString().trim()) &&
                                    !TextUtils.isEmpty(branch))
            );
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching the delivery method swaps the address field for the branch field and
        // recomputes the total, adding postage only for express.
        if (checkedId == R.id.rb_express) {
            etAddress.setVisibility(View.VISIBLE);
            tvBranch.setVisibility(View.GONE);
            llPostage.setVisibility(View.VISIBLE);
            if (selectedProduct != null) {
                tvTotal.setText(String.format(Locale.CHINA, "￥%.2f", Double.valueOf(selectedProduct.getLaborCost()) + Double.valueOf(selectedProduct.getPostage())));
            }
        } else {
            llPostage.setVisibility(View.GONE);
            etAddress.setVisibility(View.GONE);
            tvBranch.setVisibility(View.VISIBLE);
            // Branches are fetched only when nothing is cached; otherwise the cached names are
            // handed to the picker again.
            if (mNetPoints == null || mNetPoints.isEmpty()) {
                mPresenter.getBranchList();
            } else {
                singlePicker.setItems(mNetPoints);
            }
            if (selectedProduct != null) {
                tvTotal.setText(String.format(Locale.CHINA, "￥%.2f", Double.valueOf(selectedProduct.getLaborCost())));
            }
        }
        updateBtnPayEnable();
    }

    /**
     * 提交数据
     */
    private void toPay() {
        String realName = etRealName.getText().toString().trim();
        String phoneNumber = etPhone.getText().toString().trim();
        // An invalid phone shows a dialog and stops before any price or payment work.
        if (!RegexUtils.checkPhoneNumber(phoneNumber)) {
            showMessage("请输入正确的手机号");
            return;
        }
        // "1" stands for express and "0" for branch pickup, the same codes used for delivery in
        // onQueryOlderCardResult.
        String getWay = rbExpress.isChecked() ? "1" : "0";
        String address;
        double total;
        if (getWay.equals("0")) {
            //网点
            address = branch;
            total = Double.valueOf(selectedProduct.getLaborCost());
        } else {
            address = etAddress.getText().toString().trim();
            total = Double.valueOf(selectedProduct.getLaborCost()) + Double.valueOf(selectedProduct.getPostage());
        }
        // Converts yuan to cents; for example, 28.5 becomes 2850.0 and then 2850. The int cast
        // drops any fractional part.
        double price = total * 100;
        int payPrice = (int) price;
        // Created once and reused, so later callbacks address the same payment dialog.
        if (tftPayUtils == null) {
            tftPayUtils = new NewTftPayUtils();
        }
        tftPayUtils.goPayment(getActivity(), selectedProduct.getProductName(), payPrice, getView(), new NewTftPayUtils.OnDialogClickListener() {
            @Override
            public void onPay(PaymentChannel payment) {
                // Sends the order together with the chosen channel; the presenter's reply arrives
                // in onCreateOrderSuccess.
                if (serviceType == CardServiceType.OLD_CARD) {
                    mPresenter.submitOldInfo(recordId, phoneNumber, address, selectedProduct.getId(), getWay, realName, payment, cbxNeedInvoice.isChecked());
                } else if (serviceType == CardServiceType.STUDENT_CARD) {
                    mPresenter.submitStudentInfo(recordId, phoneNumber, address, selectedProduct.getId(), getWay, realName, payment, cbxNeedInvoice.isChecked());
                }
            }

            @Override
            public void onInputPwdFinished(String pwd) {
                tftPayUtils.dismiss();
                mPresenter.payByBalance(mOrder.getOnLineTN(), Md5Util.encodeMd5(pwd));
            }
        }, dialog -> {
        });
    }

    private void toAlipay(Order order) {
        // The signed order string comes from the server; if it is empty, a toast is shown and
        // nothing is launched.
        String sign = order.getAliPayData();
        if (TextUtils.isEmpty(sign)) {
            TUtils.showLong("订单获取失败");
            return;
        }
            /*
            完整的符合支付宝参数规范的订单信息
             * orderInfo的获取必须来自服务端；
             */
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(sign, true);
            //回调自己服务端查询支付结果
            result.put("onLineTn", order.getOnLineTN());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param order
     */
    private void toWechatPay(Order order) {
        // Every request field is copied from the server order, and the app is registered with the
        // order's appid before sendReq.
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        req.packageValue = order.getPackAge();
        req.sign = order.getSign();
        req.extData = "app extension data"; // optional
        mWxApi.registerApp(order.getAppid());
        mWxApi.sendReq(req);
    }


    /**
     * 余额支付将订单信息设置到支付组件，去输入密码
     */
    private void toBalancePay(Order order) {
        // Keeps the order for the password callback before the balance password popup opens.
        mOrder = order;
        if (mOrder == null) {
            return;
        }
        tftPayUtils.showPwdInputPopup();
    }
}
