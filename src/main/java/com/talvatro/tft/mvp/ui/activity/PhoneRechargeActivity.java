/*
 * Screen for topping up a phone number: the user types or picks a number, chooses a recharge
 * option from a grid, and pays with a password. initData fills the option grid through the
 * presenter and wires a reactive pipeline that reformats each edit, validates full-length numbers
 * and asks the presenter for the number's location. Tapping an option runs a user-state check and
 * then opens the pay dialog. Confirming that dialog asks the presenter for an order, whose id is
 * kept in mOnLineTN before the password popup opens, and the entered password pays that order for
 * mRechargePhone. The presenter reports back through the contract callbacks, which update the
 * views, the adapter and the pay dialog.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedRealName;
import com.talvatro.tft.app.utils.AndroidWorkaround;
import com.talvatro.tft.app.utils.EditTextUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerPhoneRechargeComponent;
import com.talvatro.tft.di.module.PhoneRechargeModule;
import com.talvatro.tft.mvp.contract.PhoneRechargeContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.Dealing;
import com.talvatro.tft.mvp.model.entity.PayPhoneRechargeResponse;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.Qcellcore;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.PhoneRechargePresenter;
import com.talvatro.tft.mvp.ui.adapter.PhoneRechargeAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/Tft/phoneRecharge")
@NeedRealName
public class PhoneRechargeActivity extends BaseActivity<PhoneRechargePresenter>
        implements PhoneRechargeContract.View {

    @BindView(R.id.rv_phone_recharge)
    public RecyclerView mRvPhoneRecharge;

    @BindView(R.id.et_phone_recharge)
    public EditText mEtPhoneRecharge;

    @BindView(R.id.tv_error_tip_phone)
    public TextView mTvPhoneErrorTip;

    @BindView(R.id.tv_qcellcore)
    public TextView mTvQcellcore;

    /**
     * Set by setupActivityComponent through the members injector; onRechargeItemClick opens the
     * pay dialog only from inside its callback.
     */
    @Inject
    public UserStateCheckHelper userStateCheckHelper;

    public WaitDialog mLoading;

    /**
     * request code from choose phone from address book
     */
    private final int REQUEST_CHOOSE_PHONE_FROM_ADDRESS_BOOK = 1001;

    /**
     * request code from read contacts
     */
    private final int REQUEST_PERMISSION_READ_CONTACTS = 1002;

    /**
     * Created in initRv with an empty list that getPhoneRechargeInfosSuccess later fills; it is
     * also told on every edit whether the number is valid, and it receives each looked-up
     * location.
     */
    PhoneRechargeAdapter mPhoneRechargeAdapter;

    /**
     * Null until the first option tap; showPayDialog creates it once and reuses it, so the order
     * and pay callbacks, which only follow that tap, can dismiss it.
     */
    private TftPayUtils tftPayUtils;
    private User mUser;

    /**
     * Order id from the latest getOrderSuccess; onInputPwdFinished pays this id.
     */
    String mOnLineTN;
    /**
     * Last digits-only number that passed validation, set only in the pipeline's onNext, so it
     * keeps the previous valid number when the text later becomes invalid; onInputPwdFinished pays
     * for this number.
     */
    String mRechargePhone;
    /**
     * Result of the latest validation; false whenever the formatted text is not exactly 13
     * characters long.
     */
    boolean isPhoneCorrect;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When a navigation bar is present, the content view is handed to AndroidWorkaround before
        // the rest of the setup.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        mUser = UserCacheImpl.getInstance().getUser(this);
        initRv();
        initEtPhone();
        // The options arrive later in getPhoneRechargeInfosSuccess, which needs the adapter, so
        // initRv must run before this request.
        mPresenter.getPhoneRechargeInfos();
    }

    private void initEtPhone() {
        // Each text change, including setText from the contact picker, goes through filter, map
        // and subscriber in that order; only events that pass validation reach the location
        // lookup.
        RxTextView.textChangeEvents(mEtPhoneRecharge)
                .filter(new Predicate<TextViewTextChangeEvent>() {
                    @Override
                    public boolean test(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // Any edit hides the previous location, since it may no longer match the
                        // number.
                        mTvQcellcore.setVisibility(View.INVISIBLE);

                        // The helper returns the spaced form of the text, and the cursor is placed
                        // at that form's length.
                        String phoneStr = EditTextUtils.addSpaceingForPhoneNumber(textViewTextChangeEvent.text().toString(), mEtPhoneRecharge);
                        mEtPhoneRecharge.setSelection(phoneStr.length());

                        // Only a 13-character formatted value is checked: its spaces are removed
                        // and the rest is matched against the simple mobile pattern. The error tip
                        // changes only here, so at any other length it keeps its last visibility.
                        if (phoneStr.length() == 13) {
                            isPhoneCorrect = RegexUtils.isMobileSimple(phoneStr.replace(" ", ""));
                            mTvPhoneErrorTip.setVisibility(isPhoneCorrect ? View.INVISIBLE : View.VISIBLE);
                        } else {
                            isPhoneCorrect = false;
                        }
                        // The adapter gets the verdict on every edit, valid or not.
                        mPhoneRechargeAdapter.setPhoneCorrect(isPhoneCorrect);
                        return isPhoneCorrect;
                    }
                })
                .map(new Function<TextViewTextChangeEvent, String>() {
                    @Override
                    public String apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // Same text the filter just accepted, stripped of spaces for the lookup.
                        return textViewTextChangeEvent.text().toString()
                                .replace(" ", "");
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String itemQuery) {
                        // 号码完整且正确：查询归属地
                        mRechargePhone = itemQuery;
                        // The location comes back in getQcellcoreSuccess.
                        mPresenter.getQcellcore(itemQuery);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getQcellcoreSuccess(Qcellcore qcellcore) {
        // Shows the location that the last edit hid and passes the same record to the adapter.
        mTvQcellcore.setVisibility(View.VISIBLE);
        mTvQcellcore.setText(qcellcore.belongsLocation);
        mPhoneRechargeAdapter.updateQcellcore(qcellcore);
    }


    private void initRv() {
        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new
                StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        mRvPhoneRecharge.setLayoutManager(staggeredGridLayoutManager);

        mPhoneRechargeAdapter = new PhoneRechargeAdapter(new ArrayList<>());
        mRvPhoneRecharge.setAdapter(mPhoneRechargeAdapter);
        // Taps on an option go to onRechargeItemClick.
        mPhoneRechargeAdapter.setOnItemClickListener(this::onRechargeItemClick);
    }

    @OnClick({R.id.iv_choose_address_book})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_choose_address_book) {
            requestReadContactsPermission();
        }
    }

    @SuppressLint("CheckResult")
    private void requestReadContactsPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);

        // requestEach emits one Permission for READ_CONTACTS. If it is granted, the contact picker
        // opens and its result arrives in onActivityResult. A denial with no rationale to show, as
        // after a permanent denial, offers the settings dialog. A plain denial does nothing.
        rxPermissions.requestEach(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CHOOSE_PHONE_FROM_ADDRESS_BOOK);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            showOpenPermissionDialog();
                        }
                    }
                });
    }

    private void showOpenPermissionDialog() {
        // The negative button only closes the dialog; the positive one closes it and opens the
        // app's permission settings.
        CommonDialog.getInstance()
                .setContentText(getString(R.string.phone_recharge_contacts_permission))
                .setDefaultNegative()
                .setPostiveText(getString(R.string.goto_setting), dialog -> {
                    dialog.dismiss();
                    PermissionUtils.gotoPermissionSettings(this);
                }).show(getSupportFragmentManager());
    }

    @Override
    public void getPhoneRechargeInfosSuccess(List<PhoneRechargeBean> rechargeInfos) {
        // The adapter's list is refilled in place, so a repeated response does not duplicate
        // items; an empty response leaves the grid empty.
        mPhoneRechargeAdapter.getInfos().clear();
        mPhoneRechargeAdapter.getInfos().addAll(rechargeInfos);
        mPhoneRechargeAdapter.notifyDataSetChanged();
    }

    /**
     * A new popup is shown per order. A second order before paying overwrites mOnLineTN, so the
     * password pays the latest one.
     */
    @Override
    public void getOrderSuccess(String orderId) {
        mOnLineTN = orderId;
        // 请求下单成功，  pop弹框：tftPayUtils 的密码框，输入完成由 RechargePayListener 支付；
        // 密码错误时 tftPayUtils 清空它并提示重新输入
        tftPayUtils.showPwdInputPopup();
    }

    @Override
    public void paySuccess(PayPhoneRechargeResponse response) {
        // Closes the pay dialog before the screen finishes.
        tftPayUtils.dismiss();
        ToastUtils.showShort(R.string.phone_recharge_pay_success);
        finish();
    }

    private void goDealingDetail(Dealing dealingDetail) {
    }

    @Override
    public void getOrderFailed(String message) {
        // No order was made: the message is shown and the pay dialog closed.
        showMessage(message);
        tftPayUtils.dismiss();
    }

    @Override
    public void payFailed(BaseJson<PayPhoneRechargeResponse> response) {
        // If handleResponseIfPwdError returns true, the helper has taken over the response and the
        // dialog stays open; any other failure shows its message and closes the dialog.
        if (!tftPayUtils.handleResponseIfPwdError(this, response)) {
            showMessage(response.getMessage());
            tftPayUtils.dismiss();
        }
    }

    private void showPayDialog(final PhoneRechargeBean rechargeBean) {
        // 电子账户支付：确认后下单，再输入支付密码
        if (tftPayUtils == null) {
            // Created once and kept for later taps.
            tftPayUtils = new TftPayUtils();
        }
        // The option's price goes through TFTUtils.convertAmount; the listener carries the chosen
        // option so that onTftPay can read its prices.
        tftPayUtils.goPayTftPayment(this, getString(R.string.phone_recharge_order_name),
                TFTUtils.convertAmount(rechargeBean.price), mRvPhoneRecharge, new RechargePayListener(this, rechargeBean));
    }

    public void onRechargeItemClick(View view, int position, Object item, int viewType) {
        // Clicks on anything other than a PhoneRechargeBean are ignored. The keyboard is hidden
        // first, and the pay dialog opens only from the checkUserState callback.
        if (item instanceof PhoneRechargeBean) {
            KeyboardUtils.hideSoftInput(mEtPhoneRecharge);
            userStateCheckHelper.checkUserState(this, true, () -> showPayDialog((PhoneRechargeBean) item));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and injects the presenter and
        // userStateCheckHelper into this activity.
        DaggerPhoneRechargeComponent
                .builder()
                .appComponent(appComponent)
                .phoneRechargeModule(new PhoneRechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear in a dialog with the default positive button rather than as a toast.
        CommonDialog.getInstance().setContentText(message)
                .setDefaultPositive()
                .show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here with an exception before any start is tried.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从通讯录选择的联系人：取其第一个号码
        if (requestCode == REQUEST_CHOOSE_PHONE_FROM_ADDRESS_BOOK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // try-with-resources closes the cursor; a null cursor is skipped by the check below.
            try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{data.getData().getLastPathSegment()}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Non-digits are dropped, so "(012) 345-6789" becomes "0123456789"; setting
                    // the text runs the edit pipeline, which then formats and validates it.
                    mEtPhoneRecharge.setText(cursor.getString(0).replaceAll("[^0-9]", ""));
                }
            }
        }
    }

    /**
     * Observer whose four callbacks do nothing; it holds the activity it was made for.
     */
    public static class PhoneNumberObserver implements Observer<String> {
        public final PhoneRechargeActivity activity;

        public PhoneNumberObserver(PhoneRechargeActivity activity) {
            this.activity = activity;
        }

        public void onComplete() {}

        public void onError(Throwable throwable) {}

        public void onNext(String phone) {}

        public void onSubscribe(Disposable disposable) {}
    }

    /**
     * Removes every space from the event's text, as the map step in initEtPhone does.
     */
    public static class StripSpacesFunction implements Function<TextViewTextChangeEvent, String> {
        public final PhoneRechargeActivity activity;

        public StripSpacesFunction(PhoneRechargeActivity activity) {
            this.activity = activity;
        }

        public String apply(TextViewTextChangeEvent event) throws Exception {
            return event.text().toString().replace(" ", "");
        }
    }

    /**
     * Same steps as the filter in initEtPhone, reaching the views through the activity field: hide
     * the location, format, validate a 13-character value, update the adapter and pass only valid
     * numbers.
     */
    public static class PhoneInputFilter implements Predicate<TextViewTextChangeEvent> {
        public final PhoneRechargeActivity activity;

        public PhoneInputFilter(PhoneRechargeActivity activity) {
            this.activity = activity;
        }

        public boolean test(TextViewTextChangeEvent event) throws Exception {
            this.activity.mTvQcellcore.setVisibility(View.INVISIBLE);
            String str = EditTextUtils.addSpaceingForPhoneNumber(event.text().toString(), this.activity.mEtPhoneRecharge);
            this.activity.mEtPhoneRecharge.setSelection(str.length());
            if (str.length() == 13) {
                this.activity.isPhoneCorrect = RegexUtils.isMobileSimple(str.replace(" ", ""));
                // The tip shows only for an invalid full-length number.
                this.activity.mTvPhoneErrorTip.setVisibility(!this.activity.isPhoneCorrect ? View.VISIBLE : View.INVISIBLE);
            } else {
                this.activity.isPhoneCorrect = false;
            } 
            this.activity.mPhoneRechargeAdapter.setPhoneCorrect(this.activity.isPhoneCorrect);
            return this.activity.isPhoneCorrect;
        }
    }

    /**
     * Links the pay dialog to the presenter for one chosen option: confirming asks for an order,
     * and a finished password pays the latest order.
     */
    public static class RechargePayListener implements TftPayUtils.OnDialogClickListener {
        public final PhoneRechargeActivity activity;

        public final PhoneRechargeBean rechargeBean;

        public RechargePayListener(PhoneRechargeActivity activity, PhoneRechargeBean bean) {
            this.activity = activity;
            this.rechargeBean = bean;
        }

        public void onInputPwdFinished(String password) {
            // Reads mRechargePhone and mOnLineTN at the moment the password is complete.
            this.activity.mPresenter.payOrder(this.activity.mRechargePhone, this.activity.mOnLineTN, password);
        }

        /**
         * Other payment channels are ignored.
         */
        public void onMultiPay(PaymentChannel channel) {}

        public void onTftPay() {
            // 下单成功后由页面弹出支付密码输入
            this.activity.mPresenter.getPhoneRechargeOrder(this.activity.mEtPhoneRecharge.getText().toString().replace(" ", ""),
                    Double.parseDouble(this.rechargeBean.price), Double.parseDouble(this.rechargeBean.originalPrice));
        }
    }

    /**
     * Positive-click listener that does nothing when pressed.
     */
    public static class EmptyPositiveListener implements CommonDialog.OnPositiveClickListener {
        public final PhoneRechargeActivity activity;

        public EmptyPositiveListener(PhoneRechargeActivity activity) {
            this.activity = activity;
        }

        public void onClick(CommonDialog dialog) {}
    }
}
