/*
 * Card service screen that sets up a banner page with a white, light status bar and sends each
 * button to a routed screen. A check in WhiteListUtils decides whether the recharge count button
 * is shown. The apply and recharge count buttons go through initSDK first, which asks for storage
 * permission and initialises the face SDK once before continuing. On each resume the presenter
 * checks for unread apply progress and answers through showApplyProgressHint, which toggles a red
 * dot.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.FaceSDKUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.di.component.DaggerCardServiceHomeComponent;
import com.talvatro.tft.mvp.contract.CardServiceHomeContract;
import com.talvatro.tft.mvp.presenter.CardServiceHomePresenter;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.gcssloop.widget.RCRelativeLayout;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/Tft/cardService")
public class CardServiceHomeActivity extends BaseAdBannerActivity<CardServiceHomePresenter> implements CardServiceHomeContract.View {

    @BindView(R.id.iv_red_hint)
    public AppCompatImageView mIvRedHint;
    @BindView(R.id.ratio_banner)
    public RatioBanner mRatioBanner;
    @BindView(R.id.banner_wrapper)
    public RCRelativeLayout mBannerWrapper;
    @BindView(R.id.btn_recharge_count)
    public View btnRechargeCount;
    /**
     * Set only inside the face SDK callback and never reset, so later initSDK calls skip both the
     * permission request and the init. A recreated activity starts again at false.
     */
    public boolean isInit = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardServiceHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, Color.WHITE, 0);
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR makes
            // the bar's icons dark so they stay visible on white.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_card_service_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (WhiteListUtils.isRechargeCountEnable()) {
            btnRechargeCount.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the button's space, unlike GONE, so the surrounding layout does not
            // shift.
            btnRechargeCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        return mRatioBanner;
    }

    /**
     * callback runs only once permission is granted and the SDK reports that it is ready. On any
     * refusal it never runs, and the user must tap again to retry.
     */
    private void initSDK(Runnable callback) {
        if (isInit) {
            callback.run();
            return;
        }
        // requestEach emits one result for this single permission. If it is granted, the SDK is
        // initialised. If it is denied and the system will not ask again, a dialog offers the
        // settings page. If it is denied but can still be asked, nothing happens.
        new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // isInit becomes true only when this callback fires, so a second tap
                        // before then starts another request and another init.
                        FaceSDKUtils.initSDK(this, () -> {
                            isInit = true;
                            callback.run();
                        });
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        CommonDialog.getInstance()
                                .setDefaultPositive()
                                .setContentText(getString(R.string.not_have_write_storage_permission))
                                .setDefaultNegative()
                                .setPostiveText(getString(R.string.ensure), dialog -> {
                                    dialog.dismiss();
                                    // Once the system prompt is suppressed, the settings page is
                                    // the only place where the permission can be granted.
                                    PermissionUtils.gotoPermissionSettings(this);
                                }).show(getSupportFragmentManager());
                    }
                });
    }

    @OnClick({R.id.btn_apply, R.id.btn_view_operate_records, R.id.btn_to_recharge, R.id.btn_view_progress, R.id.btn_recharge_count})
    public void onClick(View view) {
        // The face SDK is needed only for btn_apply and btn_recharge_count; the other three
        // buttons navigate immediately.
        switch (view.getId()) {
            case R.id.btn_apply://申请新卡
                initSDK(() -> ARouter.getInstance().build("/Tft/cardServiceHome").navigation(this));
                break;
            case R.id.btn_view_operate_records:
                ARouter.getInstance().build("/Tft/cardOperationRecords").navigation(this);
                break;
            case R.id.btn_to_recharge: //充值
                ARouter.getInstance().build("/Tft/NFCReadCard").navigation(this);
                break;
            case R.id.btn_view_progress:
                ARouter.getInstance().build("/Tft/cardApplyProgress").navigation(this);
                break;
            case R.id.btn_recharge_count:
                initSDK(() -> ARouter.getInstance().build("/Tft/cardServiceRelatedCards").navigation(this));
                break;
            // Only ids listed in @OnClick are bound here, so this branch is not expected to run.
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the red dot also refreshes after returning from another screen.
        mPresenter.hasNotReadApplyProgress();
    }

    @Override
    public void showApplyProgressHint(boolean visible) {
        // GONE removes the dot from the layout entirely instead of just hiding it.
        mIvRedHint.setVisibility(visible?View.VISIBLE:View.GONE);
    }

}
