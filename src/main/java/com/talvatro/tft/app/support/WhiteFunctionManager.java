/*
 * Turns configured UI function URLs into click behaviour and runs it. The Function enum pairs each
 * URL string with an optional FunctionAction. findByUrl resolves a URL to its entry, isSupportJump
 * reports whether that entry has an action, and jump invokes the action; both return false when
 * the URL is unknown or the entry has no action. ARouterPathFunctionAction routes to a fixed path
 * and forwards the caller's Bundle, while the lambda entries check login or real-name status,
 * often call a backend through checkWithLoading, and then route or show dialogs. isLinkType
 * separately tells whether a string parses as a URI with both a scheme and a host.
 */
package com.talvatro.tft.app.support;

import static com.talvatro.tft.app.interceptors.InterceptorHelper.checkLogin;
import static com.talvatro.tft.app.interceptors.InterceptorHelper.checkRealName;
import static com.talvatro.tft.app.interceptors.InterceptorHelper.checkWithLoading;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.InterceptorHelper.LoadingTask;
import com.talvatro.tft.app.interceptors.InterceptorHelper.SimpleNetWorkLoadingTask;
import com.talvatro.tft.app.interceptors.InterceptorHelper.SimpleNetWorkLoadingTaskV2;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.DialogUtils;
import com.talvatro.tft.app.utils.DuesPayUtils;
import com.talvatro.tft.app.utils.SmartServiceHelper;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.VendorAppCheckUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.DcepQrcodeService;
import com.talvatro.tft.mvp.model.api.service.EInvoiceService;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.TftEntityCardService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.EInvoiceResult;
import com.talvatro.tft.mvp.model.entity.EntityCardCount;
import com.talvatro.tft.mvp.model.entity.QpSignData;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.entity.action.TftEntityCardAction;
import com.talvatro.tft.mvp.model.entity.action.TftEntityCardBindHomeAction;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.GlobalTipsDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.TransitDialog;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 功能白名单管理
 */
public class WhiteFunctionManager {

    /**
     * Scans every constant in declaration order and compares with a case-sensitive equals on the
     * constant's url, so the first matching entry wins. Because the constant's url is the
     * receiver, a null argument simply never matches.
     */
    public static Function findByUrl(String url) {
        for (Function function : Function.values()) {
            if (function.url.equals(url)) {
                return function;
            }
        }
        // Reached for any URL that no constant declares, including null or a differently cased
        // string; callers treat null as not jumpable.
        return null;
    }

    /**
     * UI布局配置支持的功能白名单列表
     */
    public enum Function {

        /**
         * 首页便民服务
         */
        HOME_CONVENIENCE_SERVICE("home/convenienceServiceCode", new ARouterPathFunctionAction("/Tft/ConvenienceServices")),

        /**
         * 首页停车缴费
         */
        HOME_CAR_URL("home/stopCar", new ARouterPathFunctionAction("/Tft/parking_lot")),

        /**
         * 首页智能客服流程
         */
        HOME_SMART_SERVICE_URL("home/smartService", (context, function, bundle) -> {
            // The whole behaviour lives in the helper singleton; only the context is used, and the
            // function and bundle arguments are ignored.
            SmartServiceHelper.getInstance().gotoSmartService(context);
        }),

        /**
         * 首页我的卡片
         */
        HOME_CARD_SERVICE("home/cardService", new ARouterPathFunctionAction("/Tft/cardService")),

        /**
         * 大容量动态化布局换肤标识,本身无点击逻辑
         */
        HOME_DYNAMIC_LAYOUT("home/dynamic/changeSkin", null),

        /**
         * 首页优惠卡商城
         */
        HOME_DISCOUNT_CARD_URL("home/discountCard", new ARouterPathFunctionAction("/Tft/discountCardMall")),

        /**
         * 交通卡片绑定
         */
        HOME_ENTITY_CARD_BIND("home/entityCardBind", (context, function, bundle) -> {
            // 先检查是否已经实名认证
            if (!checkRealName()) {
                // When checkRealName reports false, nothing else runs and no request is sent.
                return;
            }
            // The card-count request runs under a loading task, and onDo receives only the
            // unwrapped EntityCardCount.
            checkWithLoading(new SimpleNetWorkLoadingTask<EntityCardCount>() {

                @Override
                public Observable<BaseJson<EntityCardCount>> provideSource(IRepositoryManager repositoryManager) {
                    return repositoryManager.obtainRetrofitService(TftEntityCardService.class)
                            .count(RequestServiceImpl.getInstance().getRequestBody(null));
                }

                @Override
                public void onDo(EntityCardCount data) {
                    Action action;
                    // The count decides the destination: for example, a count of 2 opens the card
                    // list action, while 0 opens the bind-home action so the user can add a first
                    // card.
                    if (data.getCount() > 0) {
                        action = new TftEntityCardAction();
                    } else {
                        action = new TftEntityCardBindHomeAction();
                    }
                    Router.doAction(context, action);
                }

            });
        }),

        /**
         * The flow runs in this order: real-name check, a FragmentActivity host, a WeChat install
         * check, then an agreement bottom sheet. The sign form is fetched only after the user
         * confirms in that sheet.
         */
        WECHAT_TEMP_SIGN("Tft/QuickPayWechatResign", (context, function, bundle) -> {
            // 先检查是否已经实名认证
            if (!checkRealName()) {
                return;
            }
            Activity activity = ContextUtils.getActivity(context);
            // The dialogs below need a FragmentActivity. A null result fails instanceof as well,
            // so any other context gets a toast and the flow stops.
            if (!(activity instanceof FragmentActivity)) {
                ToastUtils.showShort("当前上下文不支持该操作");
                return;
            }
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            Application application = activity.getApplication();
            // The PaySeq with type WX_FAST is used here only to supply the protocol name that the
            // agreement sheet displays.
            PaySeq paySeq = new PaySeq();
            paySeq.setPayType("WX_FAST");
            // 在微信端打开签约页需要检查下手机是否安装了微信
            if (!VendorAppCheckUtils.isWeixinAvilible(application)) {
                CommonDialog.getInstance()
                        .setContentText(R.string.tips_for_not_install_wechat_app)
                        .setPostiveText(application.getString(R.string.btn_txt_get_it), DialogFragment::dismiss)
                        .show(fragmentActivity);
                return;
            }
            // 弹出二次确认弹框
            String protocolName = paySeq.getProtocolName();
            // A fixed agreement page address is handed to the bottom sheet alongside the protocol
            // name.
            String url = "https://agreement.example/viewModel/agreement?agreementType=9";
            // 确认后获取签约表单并打开微信小程序
            View.OnClickListener viewAgreementOnClickListener = v -> {
                // Runs only when the user clicks the confirming control in the sheet, so the sign
                // request is made only after confirmation.
                checkWithLoading(new SimpleNetWorkLoadingTaskV2<QpSignData>() {

                    @Override
                    public Observable<BaseResult<QpSignData>> provideSource(IRepositoryManager repositoryManager) {
                        return repositoryManager.obtainRetrofitService(QuickPaymentService.class)
                                .tempWxSign();
                    }

                    @Override
                    public void onDo(QpSignData data, WeakReference<Activity> reference) {
                        // An empty or missing form shows a dialog and returns without contacting
                        // WeChat.
                        if (StringUtil.isEmpty(data.getForm())) {
                            CommonDialog.getInstance()
                                    .setContentText("签约表单数据为空")
                                    .setPostiveText(application.getString(R.string.btn_txt_get_it), DialogFragment::dismiss)
                                    .show(fragmentActivity);
                            return;
                        }
                        String form = data.getForm();
                        // Builds a WeChat API bound to this activity and app ID. It then prepares
                        // a release-type mini program launch whose page path is the returned form
                        // string, and sends it.
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.path = form;
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    }
                });
            };
            DialogUtils.getQuickPaymentSignAgreementBottomSheetDialog(fragmentActivity, protocolName, url, viewAgreementOnClickListener).show();
        }),

        HOME_DUES_PAY("home/duesPay", (context, function, bundle) -> {
            // Dues payment is fully delegated; the function and bundle arguments are unused.
            DuesPayUtils.payDues(context);
        }),
        /**
         * This entry and the next two use different URLs but open the same consumption QR code
         * route.
         */
        HOME_DCEP_QRCODE("home/dcepQrcode", new ARouterPathFunctionAction("/Tft/ConsumptionQrcode")),

        HOME_PAYMENT_CODE("home/paymentCode", new ARouterPathFunctionAction("/Tft/ConsumptionQrcode")),

        /**
         * 首页静态布局版本的消费码
         */
        HOME_CONSUMPTION_CODE("home/consumptionQrcode", new ARouterPathFunctionAction("/Tft/ConsumptionQrcode")),

        /**
         * 我的实体卡
         */
        APP_ENTITY_CARD("home/tftEntityCard", new ARouterPathFunctionAction("/Tft/entityCards")),


        /**
         * 首页静态布局版本的扫一扫
         */
        HOME_SCAN_URL("home/scan", (context, function, bundle) -> {
            // A plain LoadingTask is used, so this code runs the request itself and must close the
            // loading dialog on both the error path and the success path.
            checkWithLoading(new LoadingTask() {

                @Override
                public void onDo(TransitDialog dialog, WeakReference<Activity> reference) {
                    // The error handler and the repository manager both come from the app
                    // component obtained through the application-level context.
                    RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).rxErrorHandler();
                    // The request runs on the IO scheduler and delivers results on the main
                    // thread, so the dialog and navigation calls in the callbacks run on the UI
                    // thread.
                    ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()).repositoryManager()
                            .obtainRetrofitService(DcepQrcodeService.class)
                            .queryOpenDcepWalletList(RequestServiceImpl.getInstance().getRequestBody(null))
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DcepQrcodePayChannel>>>(rxErrorHandler) {

                                @Override
                                public void onError(Throwable t) {
                                    // The base subscriber handles the error through the
                                    // RxErrorHandler first, and then the loading dialog is
                                    // finished so it does not stay on screen.
                                    super.onError(t);
                                    dialog.finish();
                                }

                                @SuppressLint("CheckResult")
                                @Override
                                public void onNext(BaseJson<ArrayList<DcepQrcodePayChannel>> response) {
                                    // The loading dialog is closed before a new TransitDialog
                                    // opens. That dialog's host d is used for the permission
                                    // request and for the follow-up dialogs.
                                    dialog.finish();
                                    TransitDialog.show(context, false, d -> {
                                        // Scanning needs a successful response with a non-empty
                                        // channel list. For example, a successful reply with an
                                        // empty list still goes to the bind prompt.
                                        if (response.isSuccess() && response.hasData() && !response.getData().isEmpty()) {
                                            // 绑定了数字人民币渠道，进入扫码页
                                            RxPermissions mRxPermissions = new RxPermissions(d);
                                            // requestEach emits one result per requested
                                            // permission, and here only the camera permission is
                                            // requested.
                                            mRxPermissions.requestEach(Manifest.permission.CAMERA)
                                                    .subscribe(permission -> {
                                                        if (permission.granted) { // 已授予相机权限
                                                            // The bound channel list is passed to the scan page
                                                            // as a parcelable array list under the key
                                                            // dcep_pay_channel.
                                                            ARouter.getInstance().build("/Tft/SCAN_QRCODE")
                                                                    .withParcelableArrayList("dcep_pay_channel", response.getData())
                                                                    .navigation();
                                                            // The transit host is finished after navigation so
                                                            // it does not stay behind the scan page.
                                                            d.finish();
                                                        } else {
                                                            // 拒绝授权，弹出一个对话框，对话框上有取消和确定按钮
                                                            CommonDialog.getInstance()
                                                                    .setContentText(context.getString(R.string.not_have_camera_permission))
                                                                    .setNegativeText(context.getString(R.string.cancel), dd -> {
                                                                        dd.dismiss();
                                                                        d.finish();
                                                                    })
                                                                    .setPostiveText(context.getString(R.string.ensure), dd -> {
                                                                        dd.dismiss();
                                                                        // Both buttons of this dialog finish d. The positive
                                                                        // button first opens the app's permission settings
                                                                        // so the user can grant camera access.
                                                                        PermissionUtils.gotoPermissionSettings(d);
                                                                        d.finish();
                                                                    })
                                                                    .show(d);
                                                        }
                                                    });
                                        } else {
                                            // 没绑定数字人民币支付渠道
                                            CommonDialog.getInstance()
                                                    .setPostiveText(context.getString(R.string.goto_bind), dd -> {
                                                        dd.dismiss();
                                                        // Opens the quick payment page with filterOnlyDcep
                                                        // set to true, and then finishes the transit host.
                                                        ARouter.getInstance().build("/Tft/quickPayment").withBoolean("filterOnlyDcep", true).navigation(d);
                                                        d.finish();
                                                    })
                                                    .setNegativeText(context.getResources().getString(R.string.cancel), dd -> {
                                                        dd.dismiss();
                                                        d.finish();
                                                    })
                                                    .setContentText(context.getString(R.string.unbind_decp_pay_channels)).show(d);
                                        }
                                    });
                                }

                            });
                }

            });
        }),

        /**
         * 我的页面的我的车辆配置项
         */
        MY_CAR_URL("my/myCar", new ARouterPathFunctionAction("/Tft/myCar")),

        /**
         * 我的页面的发票申请配置项
         */
        MY_INVOICE("my/invoice", (context, function, bundle) -> {
            // 先检查是否已经登录
            if (!checkLogin()) {
                // Unlike the other real-name-gated entries, the invoice flow only requires login.
                return;
            }
            // 查询用户发票申请的状态
            checkWithLoading(new SimpleNetWorkLoadingTask<EInvoiceResult>() {
                @Override
                public Observable<BaseJson<EInvoiceResult>> provideSource(IRepositoryManager repositoryManager) {
                    return repositoryManager.obtainRetrofitService(EInvoiceService.class)
                            .eInvoice(RequestServiceImpl.getInstance().getRequestBody(null));
                }

                @Override
                public void onDo(EInvoiceResult data) {
                    // The status checks run in a fixed order: locked first, then not white-listed,
                    // and only then the agreement. For example, an unlocked, white-listed user who
                    // has not agreed lands on the agreement page.
                    if (!data.isUnlock()) {
                        GlobalTipsDialog.showMessage(context.getString(R.string.tips_account_is_locked), true);
                        return;
                    }
                    if (!data.isWhite()) {
                        GlobalTipsDialog.showMessage(context.getString(R.string.tips_account_is_black), true);
                        return;
                    }
                    if (data.hasAgree()) {
                        ARouter.getInstance().build("/Tft/eInvoice").navigation();
                    } else {
                        ARouter.getInstance().build("/Tft/eInvoice/agreement").navigation();
                    }
                }
            });
        }),

        /**
         * 我的乘车码
         */
        MY_BRT_FACE("my/brtface", null),

        /**
         * 账户注销
         */
        MY_ACCOUNT_DELETE("my/accountresign", null),

        /**
         * everisk功能标识
         */
        APP_EVERISK("app/everisk", null),

        /**
         * 我的快捷支付服务
         */
        MY_QUICKPAY("my/quickpay", (context, function, bundle) -> {

            // 判断是否登录
            if (!checkLogin()) {
                return;
            }
            // 判断是否实名
            if (UserCacheImpl.getInstance().getUser(context).hasRealNameComplected()) {
                // A user whose real-name verification is complete goes straight to the deduction
                // order page. Otherwise a dialog offers a route to real-name authentication.
                ARouter.getInstance().build("/Tft/payment_deduction_order").navigation(context);
            } else {
                // The dialog's OK button dismisses it before navigating, so the dialog is gone
                // when the auth page appears.
                GlobalTipsDialog.show(context, CommonDialog
                        .getInstance()
                        .setContentText(R.string.tips_qp_no_realname_authentication)
                        .setPostiveText(context.getString(R.string.btn_txt_ok), dialog -> {
                            dialog.dismiss();
                            ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation(context);
                        }
                        ), true);
            }

        }),

        /**
         * 我的票券
         */
        MY_TICKETS("my/myTickets", new ARouterPathFunctionAction("/Tft/Tickets")),

        /**
         * 我的积分
         */
        MY_POINTS("my/myPoints", (context, function, bundle) -> {
            // 先检查是否已经实名认证
            if (!checkRealName()) {
                return;
            }
            // The analytics event is recorded only after the real-name check passes, and before
            // the web page opens.
            MobclickAgent.onEvent(context, "click_my_points");
            // Opens the generic web route and passes the points page address as web_view_url.
            ARouter.getInstance().build("/Tft/Web")
                    .withString("web_view_url", "https://points.example")
                    .navigation();
        }),


        /**
         * 充值次数,本身无点击逻辑
         */
        APP_RECHARGE_COUNT("app/rechargeCount", null),

        /**
         * 我的商家收款码配置项
         */
        APP_MERCHANT_APP("my/merchantApp", new ARouterPathFunctionAction("/Tft/merchantCollectQrcode")),

        /**
         * 首页更多
         */
        HOME_MORE("home/More", new ARouterPathFunctionAction("/Tft/MainMore")),
        ;

        /**
         * 功能url
         */
        private final String url;

        /**
         * 功能行为业务代码
         */
        private final FunctionAction functionAction;

        /**
         * A null functionAction marks an entry that only flags a feature. isSupportJump and jump
         * treat such entries as not jumpable.
         */
        Function(String url, FunctionAction functionAction) {
            this.url = url;
            this.functionAction = functionAction;
        }

        /**
         * May return null for flag-only entries, so callers must check it before invoking.
         */
        public FunctionAction getFunctionAction() {
            return functionAction;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 功能行为业务接口
     */
    public interface FunctionAction {

        /**
         * Receives the context, the Function being run and optional extras. Every lambda in the
         * enum uses only the context; only ARouterPathFunctionAction forwards args.
         */
        void doAction(Context context, Function fcn, Bundle args);

    }

    /**
     * 功能行为业务代码实现,使用Arouter路由跳转到指定的Activity
     */
    public static class ARouterPathFunctionAction implements FunctionAction {

        private final String routerPath;

        public ARouterPathFunctionAction(String routerPath) {
            this.routerPath = routerPath;
        }

        @Override
        public void doAction(Context context, Function fcn, Bundle args) {
            // The caller's Bundle is attached as route extras, and navigation starts from the
            // given context.
            ARouter.getInstance().build(routerPath).with(args).navigation(context);
        }
    }

    /**
     * 功能白名单标识
     */
    public enum FunctionCode {

        /**
         * The only code constant. Its string is exposed through getFunctionCode, and nothing in
         * this file reads it.
         */
        TFT_WALLET("tftWallet"),

        ;

        private final String functionCode;

        FunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }

        public String getFunctionCode() {
            return functionCode;
        }

    }

    /**
     * 判断指定的url是否可以跳转到指定的功能里面去
     */
    public static boolean isSupportJump(String url) {
        // An unknown URL gives false, and so does a known entry with no action: for example,
        // my/brtface gives false, while home/stopCar gives true.
        Function fcn = findByUrl(url);
        if (fcn == null) {
            return false;
        }
        return fcn.functionAction != null;
    }

    /**
     * 判断指定url是否超级link类型
     *
     * @return true/false
     */
    public static boolean isLinkType(String url) {
        // Stays false unless parsing yields both a scheme and a host. For example, home/stopCar
        // has no scheme and gives false, while an https address with a host gives true. Any
        // exception thrown while parsing is swallowed and also leaves false.
        boolean result = false;
        try {
            Uri uri = Uri.parse(url);
            if (uri.getScheme() != null && uri.getHost() != null) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 根据指定的功能和是否支持跳转，并在指定的上下文中跳转到指定的功能页面
     *
     * @param context 上下文
     * @param fcn     功能对象
     * @param args    跳转参数
     * @return true=跳转成功，false=跳转失败
     */
    public static boolean jump(Context context, Function fcn, Bundle args) {

        // True means only that an action was invoked. Many actions return early, for example on a
        // failed login or real-name check, or finish asynchronously, and jump still reports true.
        if (fcn == null || fcn.functionAction == null) {
            return false;
        }
        // 调用功能跳转的具体实现
        fcn.functionAction.doAction(context, fcn, args);
        return true;
    }

    /**
     * 根据指定的功能url和是否支持跳转，并在指定的上下文中跳转到指定的功能页面
     *
     * @param context 上下文
     * @param url     功能url
     * @param args    跳转参数
     * @return true=跳转成功，false=跳转失败
     */
    public static boolean jump(Context context, String url, Bundle args) {
        // An unknown URL makes findByUrl return null, which the overload above turns into false.
        return jump(context, findByUrl(url), args);
    }
}
