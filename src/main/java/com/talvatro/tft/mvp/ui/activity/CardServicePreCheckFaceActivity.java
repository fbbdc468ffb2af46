/*
 * Shows the start screen before a face check and sends the user to the matching face check screen.
 * initData reads the flow type and that flow's data from the intent, and closes the screen when
 * any of it is missing. For an old card in flow 2, the start button only works while the agreement
 * box is ticked. A tap on start asks for the camera permission through RxPermissions. Only when it
 * is granted does toCheckFace route to the relate or recharge-count check screen, passing the
 * stored data as extras; a refusal shows a dialog that leads to the permission settings.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerCardServicePreCheckFaceComponent;
import com.talvatro.tft.mvp.contract.CardServicePreCheckFaceContract;
import com.talvatro.tft.mvp.model.entity.ReadCardResult;
import com.talvatro.tft.mvp.model.entity.RelatedCards;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.presenter.CardServicePreCheckFacePresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Other screens open this one by this ARouter path and must put the flow type under
 * card_service_check_face_type, or initData closes it at once.
 */
@Route(path = "/Tft/cardServicePreCheckFace")
public class CardServicePreCheckFaceActivity extends BaseAppActivity<CardServicePreCheckFacePresenter> implements CardServicePreCheckFaceContract.View {
    /**
     * 开始
     */
    @BindView(R.id.btn_start)
    public View btnStart;
    /**
     * 头像
     */
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    /**
     * Agreement row, made visible by initData only for an old card in flow 2, where ticking its
     * checkbox is what enables start.
     */
    @BindView(R.id.ll_agree_protocol)
    public View llAgreeProtocol;
    @BindView(R.id.cbx_agree)
    public CheckBox mCheckBoxAgree;
    /**
     * Flow type read from the intent; it stays -1 when the extra is absent, and that value lands
     * in the default branch that closes the screen.
     */
    public int mProcessType = -1;
    /**
     * Set only in flow 1, together with mReadCardResult; both are forwarded to the relate check
     * screen.
     */
    public CardBasicInfo mCardBasicInfo;
    public ReadCardResult mReadCardResult;
    /**
     * Set only in flow 2; its card service type decides whether the agreement must be accepted
     * before start, and it is the only extra sent to the recharge-count check screen.
     */
    public RelatedCards.DataBean mCardInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds this screen's Dagger component from the app component and this view, then injects
        // the presenter into the activity.
        DaggerCardServicePreCheckFaceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //恢复成亮色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the bar is painted white, and the light-status-bar flag, which
            // exists only from API 23, turns its icons dark so they stay readable. The
            // layout-fullscreen flag lets content draw under the bar.
            StatusBarUtils.setColor(this, Color.WHITE, 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_card_service_pre_check_face; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives -1, which falls to the default branch and finishes the screen.
        int cardServiceCheckFaceType = getIntent().getIntExtra("card_service_check_face_type", -1);
        mProcessType = cardServiceCheckFaceType;
        switch (mProcessType) {
            case 1:
                mCardBasicInfo = (CardBasicInfo) getIntent().getSerializableExtra("data");
                mReadCardResult = (ReadCardResult) getIntent().getSerializableExtra("read_card_data");
                // Both objects are needed because toCheckFace passes both to the relate check
                // screen; if either is null the screen is finished.
                if (mCardBasicInfo == null || mReadCardResult == null) {
                    finish();
                }
                break;
            case 2:
                mCardInfo = (RelatedCards.DataBean) getIntent().getSerializableExtra("data");
                if (mCardInfo == null) {
                    finish();
                    return;
                }
                // Old cards need the agreement: start begins disabled and the row is shown. The
                // listener then keeps start's enabled state equal to the box, so unticking
                // disables it again.
                if (mCardInfo.getCardServiceType() == CardServiceType.OLD_CARD) {
                    btnStart.setEnabled(false);
                    llAgreeProtocol.setVisibility(View.VISIBLE);
                    mCheckBoxAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        btnStart.setEnabled(isChecked);
                    });
                }
                break;
            // Any type other than 1 or 2 has nothing to check, so the screen closes.
            default:
                finish();
                return;
        }

    }

    @SuppressLint("CheckResult")
    private void tryToCheckFace() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per requested permission. With only the camera requested,
        // the lambda runs once per tap on start.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        toCheckFace();
                    } else {
                        // Permission denied: the dialog says the camera permission is missing.
                        // Confirming dismisses it and opens the permission settings, after which
                        // the user can come back and tap start again.
                        CommonDialog.getInstance()
                                .setDefaultPositive()
                                .setContentText(getString(R.string.not_have_camera_permission))
                                .setDefaultNegative()
                                .setPostiveText(getString(R.string.ensure), dialog -> {
                                    dialog.dismiss();
                                    PermissionUtils.gotoPermissionSettings(this);
                                })
                                .show(getSupportFragmentManager());
                    }
                });
    }

    /**
     * The face check of the flow: flow 1 relates the card that was read, flow 2 checks the holder
     * of a related card before recharging ride counts onto it. This screen stays, so a failed
     * check comes back here.
     */
    private void toCheckFace() {
        // Relate flow: the card info goes under data and the card read result under the read-card
        // key.
        if (mProcessType == EventBusTags.PARAMS_VALUE_CARD_CHECK_FACE_TYPE_RELATE) {
            ARouter.getInstance().build(EventBusTags.AROUTER_PATH_CARD_SERVICE_CHECK_FACE_ON_RELATE)
                    .withSerializable("data", mCardBasicInfo)
                    .withSerializable(EventBusTags.PARAMS_KEY_READ_CARD_DATA, mReadCardResult)
                    .navigation(this);
        } else if (mProcessType == EventBusTags.PARAMS_VALUE_CARD_CHECK_FACE_TYPE_RECHARGE_COUNT) {
            ARouter.getInstance().build(EventBusTags.AROUTER_PATH_CARD_SERVICE_CHECK_FACE_ON_RECHARGE_COUNT)
                    .withSerializable("data", mCardInfo)
                    .navigation(this);
        }
    }

    /**
     * Start first goes through the camera permission check. The protocol link opens the agreement
     * page in the in-app web screen.
     */
    @OnClick({R.id.btn_start, R.id.tv_view_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                tryToCheckFace();
                break;
            case R.id.tv_view_protocol:
                ARouter.getInstance().build("/Tft/Web")
                        .withString("web_view_url", "https://app.example/apkp_new//viewModel/agreement?agreementType=14")
                        .navigation(this);
        }
    }
}
