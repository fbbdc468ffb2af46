/*
 * Decides whether to prompt the user about pay-sign status and shows that prompt, and also starts
 * the signing flow for a form returned by the server. checkStatus sends the check type, the scene
 * and a digest of the locally cached prompt template. The response may replace the cached
 * template, may permanently mute the check type in SharedPreferences, and may ask for a prompt. A
 * prompt waits until the activity is resumed, fills its placeholders, and appears as a dialog or
 * as a bottom view. Either button records the scene in an in-memory set, and confirm also opens
 * the quick-payment screen. clearCache resets both the in-memory set and the persisted mute flags.
 */
package com.talvatro.tft.app.utils.hepler;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.DialogUtils;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.VendorAppCheckUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.mvp.model.api.service.PersonalService;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.entity.CheckPaySignResult;
import com.talvatro.tft.mvp.model.entity.QpSignData;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.CheckPaySignParams;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.model.pojo.request.QpPayTypeParams;
import com.talvatro.tft.mvp.ui.fragment.SignWebFragment;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class DZLManager {

    /**
     * paramValue is sent as the request's checkType and is also the suffix of the preference keys,
     * so CHANGE and FORCE keep separate mute flags and separate templates.
     */
    public enum CheckType {
        CHANGE("CHANGE"),
        FORCE("FORCE");

        public final String paramValue;

        CheckType(String paramValue) {
            this.paramValue = paramValue;
        }
    }

    /**
     * QRCODE_FINISH is sent as "FINISH"; onOperated remembers only HOME and QRCODE, so the finish
     * scene is never skipped by ignoredScene.
     */
    public enum CheckScene {
        HOME("HOME"),
        QRCODE("QRCODE"),
        QRCODE_FINISH("FINISH");

        public final String paramValue;

        CheckScene(String paramValue) {
            this.paramValue = paramValue;
        }
    }

    /**
     * DIALOG goes through showDialog; BOTTOM inflates a view into the bottomStyleParent passed to
     * checkStatus.
     */
    public enum TipStyle {
        BOTTOM, DIALOG;
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile DZLManager mInstance;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler mRxErrorHandler;
    private Application application;

    private DZLManager(IRepositoryManager repositoryManager, RxErrorHandler mRxErrorHandler, Application application) {
        this.repositoryManager = repositoryManager;
        this.mRxErrorHandler = mRxErrorHandler;
        this.application = application;
    }

    /**
     * On the first call, the repository manager, error handler and application are taken from the
     * AppComponent of the ContextUtils context; later calls return that same object.
     */
    public static DZLManager getInstance() {
        if (mInstance == null) {
            synchronized (DZLManager.class) {
                if (mInstance == null) {
                    AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext());
                    mInstance = new DZLManager(appComponent.repositoryManager(), appComponent.rxErrorHandler(), appComponent.application());
                }
            }
        }

        return mInstance;
    }

    /**
     * Scenes whose CHANGE prompt was answered; this set lives in memory only, unlike the mute
     * flags in the "DZLManager" preferences.
     */
    private Set<CheckScene> ignoredScene = new HashSet<>();

    /**
     * Saved templates are left in place; only the scene set and each type's mute flag, written as
     * false, are reset.
     */
    public void clearCache() {
        ignoredScene.clear();
        for (CheckType checkType : CheckType.values()) {
            ignoreForever(checkType, false);
        }
    }

    public void checkStatus(FragmentActivity activity, IView iView, TipStyle style, CheckScene scene, CheckType checkType) {
        checkStatus(activity, iView, style, scene, checkType, null);
    }

    /**
     * Two early exits skip the network call: a CHANGE check for a scene already answered, then any
     * check type whose persisted mute flag is true.
     */
    public void checkStatus(FragmentActivity activity, IView iView, TipStyle style, CheckScene scene, CheckType checkType, @Nullable ViewGroup bottomStyleParent) {
        if (checkType == CheckType.CHANGE && ignoredScene.contains(scene)) {
            return;
        }

        if (ignoreForever(checkType)) {
            return;
        }

        // The template cached by an earlier response is hashed and upper-cased so the request can
        // carry a digest of the local copy; with nothing cached, tempMd5 is sent as null.
        String template = template(checkType);
        String templateMD5 = null;
        if (template != null) {
            templateMD5 = Md5Util.encodeMd5NoSalt(template).toUpperCase();
        }
        repositoryManager.obtainRetrofitService(PersonalService.class)
                .checkPaySignStatus(new CheckPaySignParams()
                        .setCheckType(checkType.paramValue)
                        .setScene(scene.paramValue)
                        .setTempMd5(templateMD5))
                .compose(RxUtils.applySchedulers(iView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<CheckPaySignResult>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResult<CheckPaySignResult> pojoBaseResult) {
                        // A non-success result changes nothing: no template is saved, no flag is
                        // set and no prompt is shown.
                        if (pojoBaseResult.isSuccess()) {
                            CheckPaySignResult data = pojoBaseResult.getData();
                            // A non-empty temp in the response is saved and also used for this
                            // prompt; otherwise the cached template is used. For example, cached
                            // "A" with an empty response temp gives a prompt built from "A".
                            String newTemplate = template;
                            String otherTemplate = data.getTemp();
                            if (!TextUtils.isEmpty(otherTemplate)) {
                                saveTemplate(checkType, otherTemplate);
                                newTemplate = otherTemplate;
                            }

                            // 接口不再允许调用时，永久忽略该检查
                            if (!data.isAllowCall()) {
                                ignoreForever(checkType, true);
                            }

                            if (data.isPrompt()) {
                                // With neither a cached nor a returned template there is no text
                                // to show, so the prompt is dropped even though isPrompt is true.
                                if (TextUtils.isEmpty(newTemplate)) {
                                    return;
                                }
                                showTips(activity, iView, style, scene, checkType, bottomStyleParent, data.getDefaultChangePayType(), newTemplate, data.getValues());
                            }
                        }
                    }

                    // Overriding onError keeps failures away from mRxErrorHandler, so a failed
                    // check shows nothing to the user.
                    @Override
                    public void onError(Throwable error) {
                        // ignore
                    }
                });
    }


    /**
     * The key is "ignore_" plus paramValue, for example "ignore_FORCE"; the third argument makes
     * SPUtils commit synchronously.
     */
    private void ignoreForever(CheckType checkType, boolean ignored) {
        SPUtils.getInstance("DZLManager").put("ignore_" + checkType.paramValue, ignored, true);
    }

    private boolean ignoreForever(CheckType checkType) {
        return SPUtils.getInstance("DZLManager").getBoolean("ignore_" + checkType.paramValue, false);
    }

    private void saveTemplate(CheckType checkType, String template) {
        SPUtils.getInstance("DZLManager").put("template_" + checkType.paramValue, template, true);
    }

    /**
     * Returns null when no template was ever saved for this type, for example "template_CHANGE".
     */
    private String template(CheckType checkType) {
        return SPUtils.getInstance("DZLManager").getString("template_" + checkType.paramValue, null);
    }

    /**
     * When the activity is not resumed, a one-shot observer removes itself on the next ON_RESUME
     * and shows the tip then; when it is resumed, the tip is shown at once.
     */
    private void showTips(FragmentActivity activity, IView iView, TipStyle style, CheckScene scene, CheckType checkType, @Nullable ViewGroup bottomStyleParent, @Nullable String defaultChangeType, String template, Object... values) {
        if (activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event.getTargetState() == Lifecycle.State.RESUMED && event == Lifecycle.Event.ON_RESUME) {
                        source.getLifecycle().removeObserver(this);
                        showTipsInner(activity, iView, style, scene, checkType, bottomStyleParent, defaultChangeType, template, values);
                    }
                }
            });
        } else {
            showTipsInner(activity, iView, style, scene, checkType, bottomStyleParent, defaultChangeType, template, values);
        }

    }

    private void showTipsInner(FragmentActivity activity, IView iView, TipStyle style, CheckScene scene, CheckType checkType, @Nullable ViewGroup bottomStyleParent, @Nullable String defaultChangeType, String template, Object... values) {
        // Each value replaces the next "###" in order. For example, "Pay ### of ###" with values
        // "card" and "10" gives "Pay card of 10". Surplus values change nothing, and any "###"
        // left without a value stays in the text.
        String content = template;
        for (Object object : values) {
            content = content.replaceFirst("###", object.toString());
        }

        if (style == TipStyle.DIALOG) {
            showDialog(activity, iView, scene, checkType, defaultChangeType, content);
        } else {
            showBottomPopup(activity, iView, scene, checkType, bottomStyleParent, defaultChangeType, content);
        }
    }

    /**
     * Both buttons dismiss the dialog before acting; the negative button only records the scene,
     * while the positive button also navigates.
     */
    private void showDialog(FragmentActivity activity, IView iView, CheckScene scene, CheckType checkType, @Nullable String defaultChangeType, String content) {
        CommonDialog.getInstance()
                .setTitleText("提示")
                .setContentText(content)
                .setNegativeText("稍后更新", commonDialog -> {
                    commonDialog.dismiss();
                    onCancel(scene, checkType);
                })
                .setPostiveText("立即更新", commonDialog -> {
                    commonDialog.dismiss();
                    onConfirm(activity, iView, scene, checkType, defaultChangeType);
                })
                .show(activity);
    }

    private void showBottomPopup(FragmentActivity activity, IView iView, CheckScene scene, CheckType checkType, ViewGroup bottomStyleParent, @Nullable String defaultChangeType, String content) {

        // A tip left from an earlier check is removed first, so the parent holds at most one view
        // with this id.
        View oldView = bottomStyleParent.findViewById(R.id.dzl_bottom_tips_content);
        if (oldView != null) {
            bottomStyleParent.removeView(oldView);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflating with a null root means the view's layout params come from the later addView
        // call.
        final View view = layoutInflater.inflate(R.layout.layout_bottom_tips, null);
        view.setId(R.id.dzl_bottom_tips_content);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(content);
        // Each button detaches the view from whatever parent it has at click time, then runs its
        // handler.
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(view);
            }
            onCancel(scene, checkType);
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(view1 -> {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(view);
            }
            onConfirm(activity, iView, scene, checkType, defaultChangeType);
        });

        bottomStyleParent.addView(view);
    }

    private void onCancel(CheckScene scene, CheckType checkType) {
        onOperated(scene, checkType);
    }

    private void onConfirm(FragmentActivity activity, IView iView, CheckScene scene, CheckType checkType, @Nullable String defaultChangeType) {
        onOperated(scene, checkType);
        // Only a CHANGE check passes the server's default change pay type as agreementPayType; a
        // FORCE check passes null.
        ARouter.getInstance()
                .build("/Tft/quickPayment")
                .withString("agreementPayType", checkType == CheckType.CHANGE ? defaultChangeType : null)
                .navigation();
    }

    /**
     * 记录已处理过变更提示的场景，之后不再提示
     *
     * @param scene
     */
    private void onOperated(CheckScene scene, CheckType checkType) {
        // FORCE checks and the QRCODE_FINISH scene are not recorded, so they can prompt again on
        // every check that is not muted.
        if (checkType == CheckType.CHANGE && (scene == CheckScene.HOME || scene == CheckScene.QRCODE)) {
            ignoredScene.add(scene);
        }
    }

    /**
     * An empty form shows an error dialog and stops. Otherwise an EventBus message tagged
     * "event_tag_switch_pay_seq" is posted, and the pay sequence type picks the signing flow. A
     * pay type matching none of the branches gets only that event.
     */
    public void showSignData(FragmentActivity fragmentActivity, IView iView, PaySeq paySeq, QpSignData data) {
        if (StringUtil.isEmpty(data.getForm())) {
            CommonDialog.getInstance().setContentText("签约表单数据为空")
                    .setPostiveText(application.getString(R.string.btn_txt_get_it), DialogFragment::dismiss).show(fragmentActivity);
            return;
        }
        EventBus.getDefault().post(Message.obtain(), "event_tag_switch_pay_seq");
        if (paySeq.isWxFast()) {
            // The form is passed as pre_entrustweb_id in an open-business-webview request of
            // businessType 12.
            IWXAPI api = WXAPIFactory.createWXAPI(fragmentActivity, "WECHAT_APP_ID_PLACEHOLDER");
            WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
            req.businessType = 12;
            HashMap<String, String> requestInfo = new HashMap<>();
            requestInfo.put("pre_entrustweb_id", data.getForm());  //TYPE String
            req.queryInfo = requestInfo;
            api.sendReq(req);
        } else if (paySeq.isAliFast() || paySeq.isAliJTB()) {
            // Removing any earlier fragment and adding the new one in a single transaction leaves
            // one headless SignWebFragment under "pay_sign_temp".
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("pay_sign_temp");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            SignWebFragment fragment1 = new SignWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("loadData", data.getForm());
            fragment1.setArguments(bundle);
            fragmentTransaction.add(fragment1, "pay_sign_temp");
            fragmentTransaction.commit();
        } else if (paySeq.isUnionPay()) {
            // The form is used as a URL, and the title-bar flag is appended with "&", which
            // assumes the form already carries a query string.
            ARouter.getInstance()
                    .build("/Tft/Web")
                    .withString("web_view_url", data.getForm() + "&tftDefaultTitleBarMode=none")  //电子签约
                    .navigation();
            iView.hideLoading();
        }
    }

    private void sign(FragmentActivity fragmentActivity, IView iView, String payType) {
        PaySeq paySeq = new PaySeq();
        paySeq.setPayType(payType);
        sign(fragmentActivity, iView, paySeq);
    }

    private void signQuickPay(FragmentActivity fragmentActivity, IView iView, PaySeq data) {  //签约
        repositoryManager.obtainRetrofitService(QuickPaymentService.class)
                .sign(new QpPayTypeParams(data.getPayType()))
                .compose(RxUtils.applySchedulers(iView, true))
                .subscribe(new SimpleObserver<BaseResult<QpSignData>>() {

                    @Override
                    public void onNext(BaseResult<QpSignData> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            PaySeqUtils.clearDefaultPaySeq();
                            showSignData(fragmentActivity, iView, data, result.getData());
                        } else {
                            iView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        iView.showMessage(throwable.getMessage());
                    }
                });
    }

    private void sign(FragmentActivity fragmentActivity, IView iView, PaySeq paySeq) {
        if ((paySeq.isAliFast() || paySeq.isAliJTB()) && !VendorAppCheckUtils.isAliPayInstalled(application)) {
            CommonDialog.getInstance().setContentText(R.string.tips_for_not_install_alipay_app)
                    .setPostiveText(application.getString(R.string.btn_txt_get_it), DialogFragment::dismiss).show(fragmentActivity);
        } else if (paySeq.isWxFast() && !VendorAppCheckUtils.isWeixinAvilible(application)) {
            CommonDialog.getInstance().setContentText(R.string.tips_for_not_install_wechat_app)
                    .setPostiveText(application.getString(R.string.btn_txt_get_it), DialogFragment::dismiss).show(fragmentActivity);
        } else if (paySeq.getProtocolUrl() != null && !paySeq.getProtocolUrl().isEmpty()) {
            DialogUtils.getQuickPaymentSignAgreementBottomSheetDialog(
                    fragmentActivity,
                    paySeq.getProtocolName(),
                    paySeq.getProtocolUrl(),
                    (view -> {
                        if (!paySeq.isDcep()) {
                            signQuickPay(fragmentActivity, iView, paySeq);
                        }
                    })
            ).show();
        }
    }
}
