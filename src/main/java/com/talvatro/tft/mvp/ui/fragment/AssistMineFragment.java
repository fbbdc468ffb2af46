/*
 * Drives a user account screen that shows the cached user's avatar, masked phone, nickname,
 * real-name button and an electric-card balance, which stays masked until the user toggles it.
 * Clicks are routed through Router or ARouter, and most of them first check whether UserCacheImpl
 * holds a user, opening a login screen if it does not. EventBus subscriptions registered in
 * initData bring in login, logout, profile and badge events, which re-run the header and balance
 * refresh. The presenter answers real-name status and balance requests through the contract's show
 * callbacks. isBalanceVisible and tftAccountBalance are the shared state read by those callbacks
 * and by updateBalanceVisible.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.app.listener.ModeUpdater;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.LoginHelper;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.app.utils.SmartServiceHelper;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.TFTPhoneUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerAssistMineComponent;
import com.talvatro.tft.mvp.contract.AssistMineContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.entity.action.RoutePathAction;
import com.talvatro.tft.mvp.presenter.AssistMinePresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.CircleImageView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AssistMineFragment extends BaseAppFragment<AssistMinePresenter> implements AssistMineContract.View {

    /**
     * Starts false and is forced back to false each time the fragment becomes visible to the user
     * or the user logs out.
     */
    private boolean isBalanceVisible = false;
    /**
     * Last formatted balance received from the presenter; null or empty makes updateBalanceVisible
     * show a "-.--" placeholder instead of an amount.
     */
    private String tftAccountBalance = null;
    @BindView(R.id.iv_header)
    public CircleImageView mIvHeader;
    @BindView(R.id.btn_realname)
    public AppCompatButton mBtnRealname;
    @BindView(R.id.tv_nick_name)
    public AppCompatTextView mTvNickName;
    @BindView(R.id.tv_phone_number)
    public AppCompatTextView mTvPhoneNumber;
    @BindView(R.id.tv_balance)
    public AppCompatTextView mTvBlance;
    @BindView(R.id.ibtn_balance_toggle)
    public AppCompatImageButton mIbtnBalanceToggle;

    @BindView(R.id.cv_message_badge)
    public CardView mCvMessageBadge;

    @BindView(R.id.cv_about_us_badge)
    public CardView mCvAboutUsBadge;


    public static AssistMineFragment newInstance() {
        return new AssistMineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects
        // mPresenter, which the balance and real-name requests below call.
        DaggerAssistMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assist_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sticky registration means events posted as sticky before this fragment registered are
        // still delivered to the Subscriber methods below.
        EventBus.getDefault().registerSticky(this);
        // The header is drawn before the balance, and both read the logged-in state from the user
        // cache on each call.
        updateUserInfo();
        updateBalanceVisible();
    }

    @Override
    public void serviceError() {
        showAlertDialog("系统服务好像在开小差，请稍后重试");
    }

    @OnClick({
            R.id.tv_nick_name,
            R.id.tv_phone_number,
            R.id.btn_trip,
            R.id.btn_trade,
            R.id.btn_message,
            R.id.btn_realname,
            R.id.card_middle,
            R.id.ibtn_balance_toggle,
            R.id.btn_settings,
            R.id.btn_about_us,
            R.id.iv_header,
            R.id.btn_my_bank_cards,
            R.id.btn_payment_setting,
            R.id.btn_call_customer_service,
            R.id.btn_smart_customer_service,
            R.id.btn_switch_to_standard_mode

    })
    public void onClick(View v) {
        // Each branch records a statistics event where one exists, then navigates or acts; ids not
        // matched here do nothing.
        switch (v.getId()) {
            case R.id.btn_switch_to_standard_mode:
                // The mode switch is delegated to the host activity, so the click has no effect in
                // an activity that does not implement ModeUpdater.
                if (getActivity() instanceof ModeUpdater) {
                    ((ModeUpdater) getActivity()).switchToStandardMode();
                }
                break;
            case R.id.btn_smart_customer_service:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_SMART_SERVICE);
                SmartServiceHelper.getInstance().gotoSmartService(getContext());
                break;
            case R.id.btn_call_customer_service:
                TFTPhoneUtils.callTFTCustomerService(getContext());
                break;
            case R.id.btn_payment_setting:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_PAYMENT_SETTING);
                // Payment settings need both a logged-in user and completed real-name
                // verification; a logged-in but unverified user gets a dialog whose OK button
                // opens the real-name flow.
                if (isLogin()) {
                    if (getUser().hasRealNameComplected()) {
                        go(new RoutePathAction("/Tft/quickPayment"));
                    } else {
                        CommonDialog.getInstance()
                                .setContentText(R.string.tips_qp_no_realname_authentication)
                                .setPostiveText(getContext().getString(R.string.btn_txt_ok),
                                        dialog -> {
                                            // The dialog is dismissed before navigating so it is
                                            // not left on the child fragment manager behind the
                                            // new screen.
                                            dialog.dismiss();
                                            ARouter.getInstance().build("/Tft/ToRealNameAuth")
                                                    .navigation(getContext());
                                        })
                                .show(getChildFragmentManager());
                    }
                } else {
                    new LoginHelper().jumpToLogin();
                }
                break;
            case R.id.btn_my_bank_cards:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_MY_BANK_CARDS);
                goAfterLogin(new RoutePathAction("/Tft/MyBankCard"));
                break;
            case R.id.btn_about_us:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_ABOUT_US);
                go(new RoutePathAction("/Tft/aboutUs"));
                break;
            case R.id.iv_header:
            case R.id.tv_nick_name:
            case R.id.tv_phone_number:
                // Login is judged here by InterceptorHelper.checkLogin rather than isLogin; when
                // it returns false, only the login statistic is recorded in this branch.
                if (InterceptorHelper.checkLogin()) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_PROFILE);
                    // The current nickname and gender are passed as extras so the profile screen
                    // opens prefilled.
                    User user = getUser();
                    ARouter.getInstance()
                            .build("/Tft/BasicInfo")
                            .withString("nickname", user.getNickName())
                            .withInt("currentGender", user.getGender())
                            .navigation();
                } else {
                    StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_LOGIN);
                }
                break;
            case R.id.btn_trade:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_TRADE);
                goAfterLogin(new RoutePathAction("/Tft/MyDealing"));
                break;
            case R.id.btn_trip:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_TRIP);
                goAfterLogin(new RoutePathAction("/Tft/MyTrips"));

                break;
            case R.id.btn_message:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_MESSAGE);
                goAfterLogin(new RoutePathAction("/Tft/MyMessage"));
                break;

            case R.id.card_middle:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_ACCOUNT_TFT_ELECTRIC_CARD);
                goAfterLogin(new RoutePathAction("/Tft/amazedAccount"));
                break;
            case R.id.ibtn_balance_toggle:
                // Inverts the current flag through setViewBalance; a logged-out user is sent to
                // the login route and the flag stays unchanged.
                doAfterLogin(() -> setViewBalance(!isBalanceVisible));
                break;
            case R.id.btn_realname:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_TOP_BAR_TO_REALNAME);
                // For a user whose cached real name is not valid, asks the presenter with
                // navigate=true, so showAuthUserInfoSuccess picks the destination from the fetched
                // status; otherwise opens the info page directly.
                doAfterLogin(() -> {
                    if (!getUser().isValidRealName()) {
                        mPresenter.getRealNameAuthStatus(true);
                    } else {
                        go(new RoutePathAction("/Tft/realNameInfo"));
                    }
                });
                break;
            case R.id.btn_settings:
                StatisticsUtils.onClickEvent(StatisticsEvent.MINE_SERVICE_SETTINGS);
                go(new RoutePathAction("/Tft/settingMore"));
                break;
        }
    }

    /**
     * Unlike goAfterLogin, which uses LoginHelper, this sends a logged-out user to the
     * /Tft/newLogin route through Router.
     */
    private void doAfterLogin(Runnable runnable) {
        if (isLogin()) {
            runnable.run();
        } else {
            go(new RoutePathAction("/Tft/newLogin"));
        }
    }

    /**
     * Only shows the about-us badge; no code in this class hides it again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_new_version_red_dot_prompt")
    public void setRedDot(Message msg) {
        switch (msg.what) {
            case EventBusTags.NEW_VERSION_RED_DOT_PROMPT:
                mCvAboutUsBadge.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Profile and real-name updates only redraw the header, while save and clear go through
     * onLoginStateChanged so the balance state is reset as well.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_final_final_my")
    public void updateUserInfo(Message msg) {
        switch (msg.what) {
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_UPDATE_USER_INFO:
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_FINAL_UPDATE_USER_INFO_EXCEPT_HP:
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_UPDATE_REAL_NAME_STATUS:
                updateUserInfo();
                break;
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_SAVE_USER:
            case EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_CLEAR_USER:
                onLoginStateChanged();
                break;
            case EventBusTags.EVENT_HAS_UNREAD_MESSAGE:
                // 显示小红点
                mCvMessageBadge.setVisibility(View.VISIBLE);
                break;
            case EventBusTags.EVENT_NO_UNREAD_MESSAGE:
                mCvMessageBadge.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Gates an action on a cached user; without one, LoginHelper opens the login flow and the
     * action is dropped rather than queued.
     */
    public void goAfterLogin(Action action) {
        if (UserCacheImpl.getInstance().getUser(getContext()) == null) {
            new LoginHelper().jumpToLogin();
        } else {
            go(action);
        }
    }

    /**
     * Every in-app navigation in this class that does not use ARouter directly passes through
     * here.
     */
    public void go(Action action) {
        Router.doAction(getContext(), action);
    }


    @Subscriber(tag = "event_main_fragment_my")
    public void onLogout(Message message) {
        onLoginStateChanged();
    }

    /**
     * Runs for both login and logout; after logout getUser returns null, so the cached balance is
     * dropped and masked, while after login the home screen is told to clear its user data. The
     * header is redrawn in both cases.
     */
    private void onLoginStateChanged() {
        if (getUser() == null) {
            tftAccountBalance = null;
            setViewBalance(false);
        } else {
            clearUserInfo2FinalFinalHome();
        }
        updateUserInfo();
    }

    private void clearUserInfo2FinalFinalHome() {
        // The message is delivered only to subscribers of the event_tag_final_final_home tag,
        // which handle the HOME_CLEAR_USER code.
        Message messages = new Message();
        messages.what = EventBusTags.SETTING_EVENT_FINAL_FINAL_HOME_CLEAR_USER;
        EventBus.getDefault().post(messages, "event_tag_final_final_home");
    }

    /**
     * With a user, shows avatar and masked phone and hides the nickname view; without one, shows a
     * "to login" prompt in the nickname view and a default avatar and hides the phone and
     * real-name button.
     */
    private void updateUserInfo() {
        User user = getUser();
        if (user != null) {
            GlideImageLoader.loadImage(getActivity(),
                    user.getHeadPic(),
                    mIvHeader,
                    R.drawable.icon_default_face,
                    R.drawable.icon_default_face);
            // An empty or null phone skips masking and is set as is.
            String phone = user.getMsisdn();
            if (!TextUtils.isEmpty(phone)) {
                phone = SensitiveInfoUtils.maskPhoneNumber(phone);
                phone = phone.replace("64", "**");
            }
            mTvPhoneNumber.setVisibility(View.VISIBLE);
            mTvPhoneNumber.setText(phone);
            mTvNickName.setVisibility(View.GONE);
            // The nickname text is still set while its view is hidden, so it is ready if the view
            // is shown again.
            if (TextUtils.isEmpty(user.getNickName())) {
                mTvNickName.setText(R.string.hint_nick_name);
            } else {
                mTvNickName.setText(user.getNickName());
            }
            updateRealNameState();
        } else {
            mTvNickName.setVisibility(View.VISIBLE);
            mTvNickName.setText(getString(R.string.to_login));
            mTvPhoneNumber.setVisibility(View.GONE);
            mBtnRealname.setVisibility(View.GONE);
            mBtnRealname.setVisibility(View.GONE);
            mIvHeader.setImageResource(R.drawable.default_avatar_rectangle);
        }
    }

    /**
     * The button is visible only for a logged-in user without completed real-name verification;
     * with no user, nothing changes.
     */
    private void updateRealNameState() {
        User user = getUser();
        if (user != null) {
            if (user.hasRealNameComplected()) {
                mBtnRealname.setText(R.string.has_realname_auth);
                mBtnRealname.setVisibility(View.GONE);
            } else {
                mBtnRealname.setText(R.string.btn_go_to_realname);
                mBtnRealname.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置余额是否可见
     *
     * @param visible
     */
    private void setViewBalance(boolean visible) {
        // Redraws only on an actual change, so repeated calls with the same value do not trigger
        // another balance fetch.
        if (isBalanceVisible != visible) {
            isBalanceVisible = visible;
            updateBalanceVisible();
        }
    }

    /**
     * 拉取电卡余额并刷新余额
     */
    private void updateBalanceVisible() {
        // The open-eye icon needs both the flag and a logged-in user, so a stale true flag after
        // logout still shows a closed eye.
        mIbtnBalanceToggle.setImageResource(isBalanceVisible && isLogin()
                ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
        // For example, a hidden balance or a logged-out user gives "****"; visible with a null
        // cache gives the formatted "-.--"; visible with a cached value shows it at once.
        if (!isBalanceVisible || !isLogin()) {
            mTvBlance.setText("****");
        } else {
            if (TextUtils.isEmpty(tftAccountBalance)) {
                mTvBlance.setText(getString(R.string.format_amount_with_unit_rmb, "-.--"));
            } else {
                mTvBlance.setText(getString(R.string.format_amount_with_unit_rmb, tftAccountBalance));
            }
            // A fresh balance is requested every time the visible balance is redrawn; the result
            // arrives later in showAccountBalance.
            mPresenter.fetchElectricCardBalance();
        }
    }

    /**
     * 是否登录
     *
     * @return boolean
     */
    private boolean isLogin() {
        // Uses the nullable getContext, while getUser uses requireContext, which throws when the
        // fragment is not attached.
        return UserCacheImpl.getInstance().getUser(getContext()) != null;
    }

    /**
     * 获取用户信息
     *
     * @return User
     */
    private User getUser() {
        return UserCacheImpl.getInstance().getUser(requireContext());
    }

    /**
     * navigate is false when called from onResume, so only the real-name button is refreshed; true
     * comes from a button click and routes by the result.
     */
    @Override
    public void showAuthUserInfoSuccess(boolean hasRealNameVerified, boolean navigate) {
        updateRealNameState();
        if (navigate) {
            if (hasRealNameVerified) {
                go(new RoutePathAction("/Tft/realNameInfo"));
            } else {
                MobclickAgent.onEvent(getContext(), "go_to_authentication");
                go(new RoutePathAction("/Tft/ToRealNameAuth"));
            }
        }
    }

    @Override
    public void showAuthUserInfoFailure(String message) {
        showAlertDialog(message);
    }

    @Override
    public void showAccountBalance(long amount) {
        // The value is cached even while hidden, so a later toggle can display it before the next
        // fetch completes.
        final String amountText = TFTUtils.parseAmount(amount);
        tftAccountBalance = amountText;
        if (isBalanceVisible) {
            mTvBlance.setText(getString(R.string.format_amount_with_unit_rmb, amountText));
        }
    }

    @Override
    public void showAlertDialog(String message) {
        // A detached fragment has no activity or fragment manager to show the dialog on, so the
        // message is dropped.
        if (getActivity() == null) {
            return;
        }
        CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the tab becomes visible, the balance is masked again.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setViewBalance(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        User user = UserCacheImpl.getInstance().getUser(getActivity());
        // Re-checks real-name status on each resume for a logged-in user with an id whose cached
        // verification flag, real name or ID card number is missing; navigate=false keeps the
        // screen in place.
        if (user != null && !TextUtils.isEmpty(user.getUserId()) &&
                (!user.hasRealNameComplected() || TextUtils.isEmpty(user.getRealName()) || TextUtils.isEmpty(user.getIdCardNO()))) {
            mPresenter.getRealNameAuthStatus(false);
        }
    }
}
