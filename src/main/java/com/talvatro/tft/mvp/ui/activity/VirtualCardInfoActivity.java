/*
 * Shows one virtual transit card on two pages, a wallet page and a time page, and runs the card's
 * delete check. initData must call initFragment before initToolbar, since the toolbar's tab
 * listener and delete handler use the fragments and mCardType that initFragment sets. Delete
 * check: the toolbar click picks a vendor wallet kit, the kit returns the device's CPLC,
 * checkUserPermission sends it with the card number to the server, and CheckDeleteCardSubscriber
 * routes to the delete screen or shows a message. mWaitDialog and mNetDisposable are shared by
 * these steps, so cancelling the dialog or destroying the screen stops the request.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.CardInfoUtils;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.CheckDeleteCardResponse;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.ui.fragment.CardTimeFragment;
import com.talvatro.tft.mvp.ui.fragment.CardWalletFragment;
import com.talvatro.tft.mvp.ui.widget.CardInfoToolbar;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.talvatro.tft.mvp.ui.widget.tabs.CTabLayout;
import com.google.gson.reflect.TypeToken;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.huaweipay.bean.HuaweiCplc;
import com.mellebex.tft.mipay.MiKit;
import com.mellebex.tft.mipay.bean.XiaomiCplc;
import com.mellebex.tft.oppopay.OppoKit;
import com.mellebex.tft.oppopay.bean.OppoCplc;
import com.mellebex.tft.vivopay.VivoKit;
import com.mellebex.tft.vivopay.bean.VivoCplc;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/Tft/VirtualCardInfo")
public class VirtualCardInfoActivity extends BaseActivity {
    /**
     * Page for tab 0. initFragment creates and adds it, and it is the first page shown.
     */
    private CardWalletFragment mCardWalletFragment;
    /**
     * Page for every tab other than 0. switchFragment adds it to the container only on its first
     * visit.
     */
    private CardTimeFragment mCardTimeFragment;
    /**
     * The page now visible. switchFragment compares it by identity and hides it before showing
     * another.
     */
    private Fragment currentFragment;
    private CommonPopupWindow mPopupWindow;
    /**
     * Read from the intent, or -1 when the extra is missing. deleteCardType maps it to a handler
     * code, and goDeleteCardActivity forwards it unchanged.
     */
    private int mCardType;
    /**
     * May be null when the intent has no card. Each read of the card number then sends "" instead.
     */
    private CardInfo mCardInfo;
    private boolean isTimeCardWhiteUser;
    /**
     * Created lazily by showLoading and reused for every request. Cancelling it disposes the
     * request held in mNetDisposable.
     */
    private WaitDialog mWaitDialog;

    @BindView(R.id.cardinfo_toolbar)
    public CardInfoToolbar mToolbar;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_virtualcardinfo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initToolbar reads the mCardType and both fragments that initFragment has
        // just set.
        initFragment(savedInstanceState);
        initToolbar();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public static void dismissLoading(VirtualCardInfoActivity activity) {
        activity.hideLoading();
    }


    /**
     * Called on the main thread when an event with this tag is posted. It fetches the card for the
     * current mCardType again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_entity_card_charge_success")
    public void updateCardInfo(Message message) {
        CardInfoUtils.getCardInfo(mCardType, new CardInfoUtils.OnGetCardInfoCallback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo data) {

            }

            @Override
            public void notCorrectDevice() {

            }

            @Override
            public void onNoCard() {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 设置删除卡片的点击事件
     *
     * @param cardType 卡片类型
     */
    private void setDeleteCardClick(int cardType) {
        // Switches on the code from deleteCardType, not on the raw card type. Codes 0, 1, 4, 5, 6
        // and any unlisted value install no handler.
        switch (cardType) {
            case 0:
            case 1:
            case 5:
                break;
            case 2:
                mToolbar.setDeleteCardClick((v) -> hasDeleteHuaweiPermission());
                break;
            case 3:
                mToolbar.setDeleteCardClick((v) -> hasDeleteVivoPermission());
                break;
            case 4:
                break;
            case 6:
                break;
            case 7:
                mToolbar.setDeleteCardClick((v) -> {

                });
                break;
            case 8:
                mToolbar.setDeleteCardClick(v -> hasDeleteXiaomiPermission());
                break;
            case 9:
                mToolbar.setDeleteCardClick((v) -> hasDeleteOppoPermission());
                break;
        }
    }

    private void initToolbar() {
        mToolbar.switchMode(true);
        mToolbar.setDefaultTab(0);
        // Position 0 shows the wallet page, and any other position shows the time page.
        mToolbar.setOnTabChangeListener(position ->
                switchFragment(position == 0 ? mCardWalletFragment : mCardTimeFragment));
        // Example: a card type of 6 maps to 8, so a delete click starts the Xiaomi CPLC check.
        setDeleteCardClick(deleteCardType(mCardType));
    }

    /**
     * The delete-card handler of a wallet card (the codes setDeleteCardClick switches on): 2
     * Huawei, 3 vivo, 7 OPPO's own, 8 Xiaomi, 9 OPPO; a SIM card (0) has no delete entry.
     */
    private static int deleteCardType(int cardType) {
        // Any type not listed maps to 0, including the -1 used when the intent has none, and
        // setDeleteCardClick installs nothing for 0.
        switch (cardType) {
            case 1:
                return 2;
            case 10:
                return 3;
            case 6:
                return 8;
            case 7:
                return 9;
            default:
                return 0;
        }
    }


    private void initFragment(Bundle savedInstanceState) {
        mCardInfo = (CardInfo) getIntent().getSerializableExtra("intent_card_info");
        mCardType = getIntent().getIntExtra("intent_card_type", -1);
        Bundle args = new Bundle();
        args.putSerializable("intent_card_info", mCardInfo);
        args.putInt("intent_card_type", mCardType);
        mCardWalletFragment = new CardWalletFragment();
        mCardWalletFragment.setArguments(args);
        mCardTimeFragment = new CardTimeFragment();
        // The time page gets its own copy of the arguments, so the two fragments never share one
        // Bundle instance.
        mCardTimeFragment.setArguments(new Bundle(args));
        // A restored screen drops the restored pages and starts again on the wallet.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Without this removal, the pages the FragmentManager restores would stay in fl_container
        // beneath the newly added wallet page.
        if (savedInstanceState != null) {
            for (Fragment fragment : fm.getFragments()) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.fl_container, mCardWalletFragment).commit();
        currentFragment = mCardWalletFragment;
        // Runs the commit right away, so the wallet page is attached before initData goes on to
        // wire the toolbar.
        fm.executePendingTransactions();
    }

    private void switchFragment(Fragment fragment) {
        // Selecting the tab that is already shown does nothing.
        if (currentFragment == fragment) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A page is added only on its first visit. Later visits hide and show it, so its view and
        // state are kept rather than rebuilt.
        if (!fragment.isAdded()) {
            transaction
                    .hide(currentFragment)
                    .add(R.id.fl_container, fragment).commit();
        } else {
            transaction
                    .hide(currentFragment)
                    .show(fragment).commit();
        }

        // The title is centred on the time page and left-aligned on the wallet page.
        if (fragment instanceof CardTimeFragment) {
            mToolbar.setTitleCenter();
        } else {
            mToolbar.setTitleLeft();
        }

        // Recorded after the commit, so the next switch hides this page.
        currentFragment = fragment;

        // Applies the hide/show now instead of on a later main-loop pass.
        fm.executePendingTransactions();
    }


    /**
     * A card opened through this app's channel asks for the login password before it is deleted.
     */
    final void goDeleteCardActivity(boolean isOpenChannel) {
        // The card type, the card number ("" when mCardInfo is null) and the server's channel flag
        // become the delete screen's extras.
        ARouter.getInstance().build("/Tft/deleteCard")
                .withInt("cardType", mCardType)
                .withString("cardNo", mCardInfo == null ? "" : mCardInfo.getCardNum())
                .withBoolean("needCheckLoginPwd", isOpenChannel)
                .navigation(this);
    }

    private void hasDeleteXiaomiPermission() {
        // On success the dialog stays up: checkUserPermission's request takes it over and hides it
        // in doFinally. Only the failure branches hide it here.
        showLoading();
        MiKit.getInstance().getCplc(this, new MiKit.OnGetCplcCallback() {
            @Override
            public void onGetSuccess(XiaomiCplc cplc) {
                checkUserPermission(cplc.cplc);
            }

            @Override
            public void onBindServiceFail() {
                dismissLoading(VirtualCardInfoActivity.this);
                showMessage("绑定小米钱包服务失败，请检查小米钱包运行状态");
            }

            @Override
            public void onGetFailed(String errorCode) {
                dismissLoading(VirtualCardInfoActivity.this);
                showMessage(errorCode);
            }
        });
    }

    private void hasDeleteOppoPermission() {
        showLoading();
        // Same flow as the Xiaomi check, but the CPLC comes from the OPPO wallet kit.
        OppoKit.getInstance().getCplc(this, new OppoKit.OnGetCplcCallback() {
            @Override
            public void onGetSuccess(OppoCplc cplc) {
                checkUserPermission(cplc.cplc);
            }

            @Override
            public void onBindServiceFail() {
                dismissLoading(VirtualCardInfoActivity.this);
                showMessage("绑定OPPO钱包服务失败，请检查OPPO钱包运行状态");
            }

            @Override
            public void onGetFailed(String errorCode) {
                dismissLoading(VirtualCardInfoActivity.this);
                showMessage(errorCode);
            }
        });
    }

    private void hasDeleteVivoPermission() {
        showLoading();
        // Same flow as the Xiaomi check, but the CPLC comes from the vivo wallet kit.
        VivoKit.getInstance().getCplc(this, new VivoKit.OnGetCplcCallback() {
            @Override
            public void onGetSuccess(VivoCplc cplc) {
                checkUserPermission(cplc.cplc);
            }

            @Override
            public void onBindServiceFail() {
                dismissLoading(VirtualCardInfoActivity.this);
                showMessage("绑定VIVO钱包服务失败，请检查VIVO钱包运行状态");
            }

            @Override
            public void onGetFailed(String errorCode) {
                dismissLoading(VirtualCardInfoActivity.this);
                showMessage(errorCode);
            }
        });
    }

    private void hasDeleteHuaweiPermission() {
        showLoading();
        // Same flow as the Xiaomi check, but the CPLC comes from the Huawei wallet kit.
        HuaweiKit.getInstance().getCplc(this, new HuaweiKit.OnGetCplcCallback() {
            @Override
            public void onGetSuccess(HuaweiCplc cplc) {
                checkUserPermission(cplc.cplc);
            }

            @Override
            public void onBindServiceFail() {
                dismissLoading(VirtualCardInfoActivity.this);
                showMessage("绑定华为钱包服务失败，请检查华为钱包运行状态");
            }

            @Override
            public void onGetFailed(String errorCode) {
                dismissLoading(VirtualCardInfoActivity.this);
                showMessage(errorCode);
            }
        });
    }

    /**
     * Asks the server whether this account may delete the card (the one that opened it), keyed by
     * the card number and the wallet's CPLC.
     */
    private void checkUserPermission(String cplc) {
        // RequestServiceImpl turns these two string fields into the request body.
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", mCardInfo == null ? "" : mCardInfo.getCardNum());
        params.put("cplc", cplc);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // The first subscribeOn puts the HTTP call on the io scheduler. The second subscribeOn
        // sits below doOnSubscribe, so OnSubscribeShowLoading runs on the main thread and can
        // touch the dialog. Results arrive on main, and doFinally hides the dialog after success,
        // error or disposal.
        appComponent.repositoryManager().obtainRetrofitService(HomeService.class)
                .checkDeleteCardUserInfo(RequestServiceImpl.getInstance().getRequestBody(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new OnSubscribeShowLoading(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading(this))
                .subscribe(new CheckDeleteCardSubscriber(this, appComponent.rxErrorHandler()));
    }

    final void showLoading() {
        // The dialog is built once. Its cancel listener disposes the request in progress, so
        // cancelling the dialog also stops the server check.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(VirtualCardInfoActivity.this).create(true);
            mWaitDialog.setOnCancelListener(dialog -> {
                if (mNetDisposable != null && !mNetDisposable.isDisposed()) {
                    mNetDisposable.dispose();
                }
            });
        }
        // showLoading runs once before the CPLC fetch and again on subscribe. This check keeps the
        // second call from showing the dialog twice.
        if (!mWaitDialog.isShowing()) mWaitDialog.show();
    }


    private void hideLoading() {
        // Dismisses the dialog but keeps the instance for reuse. Does nothing if showLoading never
        // ran.
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * Subscription of the latest permission request, set by OnSubscribeShowLoading. It is disposed
     * by the dialog's cancel listener and by onDestroy.
     */
    Disposable mNetDisposable;

    final void showMessage(String message) {
        // Shows the message in the shared dialog instance with a single default positive button.
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(this);
    }

    private void showCardInfo(CardInfoGather cardInfoGather) {
        mCardWalletFragment.showCardInfo(cardInfoGather);
    }

    /**
     * A one-entry popup under the toolbar; the entry starts the card type's delete check.
     */
    private void showRemoveCardPopupWindow(int cardType) {
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_remove_card)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setViewOnclickListener((view, layoutResId) -> view.findViewById(R.id.tv_remove_card).setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                    setDeleteCardClick(cardType);
                    mToolbar.getRightTv().performClick();
                }))
                .create();
        mPopupWindow.showAsDropDown(mToolbar.getRightTv());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first keeps a late response from calling into this destroyed activity. The
        // dialog is then dismissed so its window does not outlive the activity.
        if (mNetDisposable != null && !mNetDisposable.isDisposed()) {
            mNetDisposable.dispose();
        }
        hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The popup is closed each time the screen stops being visible.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public static class WhiteListInfoListType extends TypeToken<List<WhiteListInfo>> {
        public final VirtualCardInfoActivity activity;

        public WhiteListInfoListType(VirtualCardInfoActivity activity) {
            super();
            this.activity = activity;
        }
    }

    public static class TabChangeListener implements CTabLayout.OnTabChangeListener {
        public final VirtualCardInfoActivity activity;

        public TabChangeListener(VirtualCardInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTabChanged(int position) {
        }
    }

    public static class CardTypeClickListener implements View.OnClickListener {
        public final VirtualCardInfoActivity activity;
        public final int cardType;

        public CardTypeClickListener(VirtualCardInfoActivity activity, int i) {
            this.activity = activity;
            this.cardType = i;
        }

        @Override
        public void onClick(View view) {
        }
    }

    public static class RemoveCardPopupView implements CommonPopupWindow.ViewInterface {
        public final VirtualCardInfoActivity activity;
        public final int cardType;

        public RemoveCardPopupView(VirtualCardInfoActivity activity, int i) {
            this.activity = activity;
            this.cardType = i;
        }

        @Override
        public void getChildView(View view, int layoutResId) {
        }
    }

    public static class RemoveCardClickListener implements View.OnClickListener {
        public final RemoveCardPopupView viewInterface;

        public RemoveCardClickListener(RemoveCardPopupView viewInterface) {
            this.viewInterface = viewInterface;
        }

        @Override
        public void onClick(View v) {
        }
    }

    public static class VivoCplcCallback implements VivoKit.OnGetCplcCallback {
        public final VirtualCardInfoActivity activity;

        public VivoCplcCallback(VirtualCardInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetSuccess(VivoCplc cplc) {
        }

        @Override
        public void onBindServiceFail() {
        }

        @Override
        public void onGetFailed(String errorCode) {
        }
    }

    public static class XiaomiCplcCallback implements MiKit.OnGetCplcCallback {
        public final VirtualCardInfoActivity activity;

        public XiaomiCplcCallback(VirtualCardInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetSuccess(XiaomiCplc cplc) {
        }

        @Override
        public void onBindServiceFail() {
        }

        @Override
        public void onGetFailed(String errorCode) {
        }
    }

    public static class OppoCplcCallback implements OppoKit.OnGetCplcCallback {
        public final VirtualCardInfoActivity activity;

        public OppoCplcCallback(VirtualCardInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetSuccess(OppoCplc cplc) {
        }

        @Override
        public void onBindServiceFail() {
        }

        @Override
        public void onGetFailed(String errorCode) {
        }
    }

    public static class HuaweiCplcCallback implements HuaweiKit.OnGetCplcCallback {
        public final VirtualCardInfoActivity activity;

        public HuaweiCplcCallback(VirtualCardInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetSuccess(HuaweiCplc cplc) {
        }

        @Override
        public void onBindServiceFail() {
        }

        @Override
        public void onGetFailed(String errorCode) {
        }
    }

    /**
     * Receives the permission result on the main thread. Errors go to the base subscriber, which
     * passes them to the RxErrorHandler given here.
     */
    public static class CheckDeleteCardSubscriber extends ErrorHandleSubscriber<BaseJson<CheckDeleteCardResponse>> {
        public final VirtualCardInfoActivity activity;

        public CheckDeleteCardSubscriber(VirtualCardInfoActivity activity, RxErrorHandler handler) {
            super(handler);
            this.activity = activity;
        }

        @Override
        public void onNext(BaseJson<CheckDeleteCardResponse> data) {
            // Example: success with openCardChannelType 1 routes with needCheckLoginPwd true.
            // Success with any other value, such as 0, routes with false.
            if (data.isSuccess()) {
                boolean isOpenChannel;
                if (data.getData().openCardChannelType == 1) {
                    isOpenChannel = true;
                } else {
                    isOpenChannel = false;
                }
                this.activity.goDeleteCardActivity(isOpenChannel);
            } else if (data.getStatus() == 1) {
                this.activity.showMessage("\u4e3a\u4fdd\u969c\u7528\u6237\u4f7f\u7528\u5b89\u5168\uff0c\u5361\u7247\u53ea\u80fd\u7531\u5f00\u5361\u7684\u5929\u5e9c\u901a\u8d26\u53f7\u7533\u8bf7\u5220\u9664");
            } else {
                this.activity.showMessage(data.getMessage());
            }
        }
    }

    /**
     * Passed to doOnSubscribe in checkUserPermission and runs on the main thread when the request
     * is subscribed.
     */
    public static class OnSubscribeShowLoading implements Consumer<Disposable> {
        public final VirtualCardInfoActivity activity;

        public OnSubscribeShowLoading(VirtualCardInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Disposable disposable) {
            // Stored before the dialog is shown, so cancelling that dialog disposes exactly this
            // request.
            activity.mNetDisposable = disposable;
            activity.showLoading();
        }
    }
}
