/*
 * Fetches the app's share info from PersonalService and passes it to ShareUtils.shareApp, then
 * closes itself once the share panel is gone. A fragment lifecycle callback, registered first,
 * finishes the activity when any SharePlatformDialog is destroyed. A failed or unsuccessful
 * response finishes it directly. The request body is built from a ShareInfoParam marked as the app
 * type.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.hepler.ShareUtils;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.ShareInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ShareInfoParam;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.SharePlatformDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 分享应用：向服务端取应用的分享信息，交给分享面板。本页没有布局，透明地盖在来处之上，面板关闭（或取不到分享信息）时随之关闭。
 */
@Route(path = "/Tft/getshareInfo")
public class ShareAppActivity extends BaseAppActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered before the request starts so the dialog's destruction is caught however
        // quickly it happens; false limits it to fragments held directly by this activity's
        // manager, not nested ones.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                if (f instanceof SharePlatformDialog) {
                    finish();
                }
            }
        }, false);
        ShareInfoParam param = new ShareInfoParam();
        param.serviceType = ShareInfoParam.TYPE_APP;
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(PersonalService.class)
                .getShareInfo(RequestServiceImpl.getInstance().getRequestBody(param))
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ShareInfo>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<ShareInfo> baseJson) {
                        // On success the activity stays open until the share dialog fragment is
                        // destroyed; any non-success body closes it right away.
                        if (baseJson.isSuccess()) {
                            ShareUtils.getInstance().shareApp(ShareAppActivity.this, baseJson.getData());
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the app's rxErrorHandler first; finish
                        // follows so the screen without content does not stay open.
                        super.onError(t);
                        finish();
                    }
                });
    }
}
