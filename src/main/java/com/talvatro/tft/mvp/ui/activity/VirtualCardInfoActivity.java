package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.CardInfoUtils;
import com.talvatro.tft.mvp.ui.fragment.CardTimeFragment;
import com.talvatro.tft.mvp.ui.fragment.CardWalletFragment;
import com.talvatro.tft.mvp.ui.widget.CardInfoToolbar;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.CardInfoGather;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.disposables.Disposable;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Opened through the router path. mCardType picks the delete-card handler that setDeleteCardClick
 * gives the toolbar.
 */
@Route(path = "/Tft/VirtualCardInfo")
public class VirtualCardInfoActivity extends BaseActivity {
    private CardWalletFragment mCardWalletFragment;
    private CardTimeFragment mCardTimeFragment;
    /**
     * This is the fragment now visible in fl_container. switchFragment hides it before showing
     * another, so it must be non-null before the first switch.
     */
    private Fragment currentFragment;
    private CommonPopupWindow mPopupWindow;
    private int mCardType;
    private CardInfo mCardInfo;
    private boolean isTimeCardWhiteUser;
    private WaitDialog mWaitDialog;

    @BindView(R.id.cardinfo_toolbar)
    public CardInfoToolbar mToolbar;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_virtualcardinfo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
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
     * Re-reads card info for mCardType each time a charge-success event with this tag is posted.
     * The handler runs on the main thread.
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
        // Types 2, 3, 8 and 9 run a permission check before deletion. Types 0, 1, 4, 5 and 6, and
        // any unlisted type, leave the toolbar click as it was.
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

    private native void initToolbar();


    private native void initFragment(Bundle savedInstanceState);

    private void switchFragment(Fragment fragment) {
        // Selecting the visible fragment again returns early, so no empty transaction is
        // committed.
        if (currentFragment == fragment) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment is added to fl_container the first time it is shown and only shown after
        // that. Each instance is added once and keeps its state while hidden.
        if (!fragment.isAdded()) {
            transaction
                    .hide(currentFragment)
                    .add(R.id.fl_container, fragment).commit();
        } else {
            transaction
                    .hide(currentFragment)
                    .show(fragment).commit();
        }

        // The time-card page centres the toolbar title. Every other page aligns it left.
        if (fragment instanceof CardTimeFragment) {
            mToolbar.setTitleCenter();
        } else {
            mToolbar.setTitleLeft();
        }

        currentFragment = fragment;

        // Applies the commit now, so the add or show is done before this method returns rather
        // than later on the main thread.
        fm.executePendingTransactions();
    }


    final native void goDeleteCardActivity(boolean isOpenChannel);

    private native void hasDeleteXiaomiPermission();

    private native void hasDeleteOppoPermission();

    private native void hasDeleteVivoPermission();

    private native void hasDeleteHuaweiPermission();

    private native void checkUserPermission(String packageName);

    final void showLoading() {
        // The wait dialog is created once and reused. Cancelling it disposes the request held in
        // mNetDisposable, so the request does not outlive the dialog.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(VirtualCardInfoActivity.this).create(true);
            mWaitDialog.setOnCancelListener(dialog -> {
                if (mNetDisposable != null && !mNetDisposable.isDisposed()) {
                    mNetDisposable.dispose();
                }
            });
        }
        // Repeated calls, one per request, don't show the dialog twice.
        if (!mWaitDialog.isShowing()) mWaitDialog.show();
    }


    private void hideLoading() {
        // Has no effect if showLoading was never called.
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * Only the most recent request subscription is kept. It is the one disposed when the dialog is
     * cancelled.
     */
    Disposable mNetDisposable;

    final native void showMessage(String message);

    private native void showCardInfo(CardInfoGather cardInfoGather);

    private native void showRemoveCardPopupWindow(int cardType);

    @Override
    public native void onDestroy();

    @Override
    public native void onStop();

}
