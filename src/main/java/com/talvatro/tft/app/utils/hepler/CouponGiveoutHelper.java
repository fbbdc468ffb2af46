/*
 * Checks with the server whether the cached user should be offered a coupon or a discount card at
 * a given trigger point, then walks the user through showing, claiming and activating that offer.
 * A lazily created singleton gets its repository manager, error handler and user-state checker
 * injected from the app component, and every entry point reads the cached user, calls a Retrofit
 * service through RxJava and reacts on the main thread. Coupon results end in a preloaded picture,
 * a routed receive dialog or a package picture linking to a web page. Discount-card results go
 * through a popup, login, real-name and account-state checks, a claim request, optional activation
 * tips, then activation, with a retry after setting the wallet as default payment. Ticket lists
 * are refreshed through EventBus posts tagged "event_tag_refresh_discount_card_tickets", and the
 * flow ends on the tickets page.
 */
package com.talvatro.tft.app.utils.hepler;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.app.ActivityManagerUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.di.component.DaggerEmptyComponent;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.api.service.CouponService;
import com.talvatro.tft.mvp.model.api.service.DiscountCardService;
import com.talvatro.tft.mvp.model.api.service.HomeService;
import com.talvatro.tft.mvp.model.api.service.QuickPaymentService;
import com.talvatro.tft.mvp.model.api.service.local.imple.RequestServiceImpl;
import com.talvatro.tft.mvp.model.entity.CheckTicketsResult;
import com.talvatro.tft.mvp.model.entity.CouponTrigger;
import com.talvatro.tft.mvp.model.entity.DcActiveResult;
import com.talvatro.tft.mvp.model.entity.DcPopup;
import com.talvatro.tft.mvp.model.entity.DcReceiveCard;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.ActiveDiscountCardParams;
import com.talvatro.tft.mvp.model.pojo.request.CouponTriggerParams;
import com.talvatro.tft.mvp.model.pojo.request.DcPopupCallBackParams;
import com.talvatro.tft.mvp.model.pojo.request.DcReceiveAssignCardParams;
import com.talvatro.tft.mvp.model.pojo.request.QpSeqUpdateParams;
import com.talvatro.tft.mvp.ui.activity.TftQrcodeActivity;
import com.talvatro.tft.mvp.ui.activity.TicketsActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.SimplePictureDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.SimplePictureDialogCallback;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 券赠送帮助类
 */
public class CouponGiveoutHelper {
    /**
     * 触发类型 [二维码消费]
     */
    public final static int TRIGGER_NODE_QRCODE_CONSUME = 100;

    /**
     * 触发类型 [实名]
     */
    public final static int TRIGGER_NODE_REALNAME_COMPLETED = 200;

    /**
     * 触发类型 [充值]
     */
    public final static int TRIGGER_NODE_ACCOUNT_RECHARGE_COMPLETED = 300;

    /**
     * 其它类型的分享触发券赠送
     */
    public final static int TRIGGER_NODE_OTHER_SHARE = 0;

    /**
     * 触发类型 [首页]
     */
    public final static int TRIGGER_NODE_HOME = 500;


    /**
     * 触发类型 [行程分享]
     */
    public final static int TRIGGER_NODE_TRIP_SHARE = 401;

    /**
     * 触发类型 [交易分享]
     */
    public final static int TRIGGER_NODE_TRADE_SHARE = 402;


    /**
     * 触发类型 [活动分享]
     */
    public final static int TRIGGER_NODE_ACTIVTIY_SHARE = 403;


    /**
     * 触发类型 [资讯详情分享]
     */
    public final static int TRIGGER_NODE_NEWS_SHARE = 404;

    /**
     * 触发类型 [Banner分享]
     */
    public final static int TRIGGER_NODE_BANNER_SHARE = 405;

    /**
     * 触发类型 [App分享]
     */
    public final static int TRIGGER_NODE_APP_SHARE = 406;

    /**
     * Used only to gate the discount-card claim; its callback is what starts receiveAssignCard, so
     * the claim request never runs unless this check passes.
     */
    @Inject
    public UserStateCheckHelper userStateCheckHelper;

    /**
     * Source of every Retrofit service this helper calls: coupon, home, discount-card and
     * quick-payment services.
     */
    @Inject
    public IRepositoryManager repositoryManager;

    /**
     * Handed to ErrorHandleSubscriber for the claim and activation requests, so their network
     * errors go through the shared handler rather than a local onError.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    /**
     * Set only by get(); it is public and not final, so code that reads it directly sees null
     * until get() has run once.
     */
    public static CouponGiveoutHelper instance;

    /**
     * Private, so instances come only from get(). The three injected fields stay null until inject
     * returns, and every request method depends on repositoryManager.
     */
    private CouponGiveoutHelper() {
        DaggerEmptyComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(ContextUtils.obtainContext()))
                .build()
                .inject(this);
    }

    /**
     * Synchronized on the class, so concurrent first calls create a single instance; every later
     * call returns that same object.
     */
    public synchronized static CouponGiveoutHelper get() {
        if (instance == null) {
            instance = new CouponGiveoutHelper();
        }
        return instance;
    }

    /**
     * 查询券赠送
     */
    public void checkCoupon(IView baseView, int triggerNodeId) {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // With no cached user the method returns without sending a request, and nothing is shown.
        if (user == null) return;
        // The trigger node is sent as a decimal string, e.g. TRIGGER_NODE_HOME (500) becomes
        // "500", together with the user's mobile number.
        Observable<BaseJson<CouponTrigger>> o = repositoryManager.obtainRetrofitService(CouponService.class)
                .couponTrigger(new CouponTriggerParams()
                        .setTriggerNodeId(String.valueOf(triggerNodeId))
                        .setUserMobileNumber(user.getMsisdn()));
        // Without a view the schedulers are set by hand (subscribe on io, observe on main) so the
        // dialog code still runs on the main thread; with a view the shared RxUtils transformer is
        // applied instead.
        Observable<BaseJson<CouponTrigger>> m = baseView == null ? o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : o.compose(RxUtils.applySchedulers(baseView, false));
        m.subscribe(new Observer<BaseJson<CouponTrigger>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<CouponTrigger> trigger) {
                // Only a successful reply that carries data leads to a dialog; any other reply is
                // dropped, and errors are only printed in onError.
                if (trigger.isSuccess() && trigger.hasData()) {
                    showCouponDialogOnTopActivity(trigger.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Desc: 查询首页卡和券
     */
    public void checkCouponAndDiscountCard(final FragmentActivity activity,
                                           final IView baseView,
                                           int triggerNodeId) {
        // Passes a null listener, so outcomes where nothing is shown are ignored silently.
        this.checkCouponAndDiscountCard(activity, baseView, triggerNodeId, null);
    }

    /**
     * Callback for when the combined check ends without showing anything: an unsuccessful or empty
     * reply, an unknown type, a missing payload, a coupon whose triggerType is not positive, or a
     * request error. It is not called when no user is cached, because the method returns before
     * any request.
     */
    public interface NoneCouponListener {
        void onNone();
    }

    /**
     * Desc: 查询首页卡和券
     */
    public void checkCouponAndDiscountCard(final FragmentActivity activity,
                                           final IView baseView,
                                           int triggerNodeId,
                                           final NoneCouponListener listener) {
        User user = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext());
        // Returns before the request and without calling the listener.
        if (user == null) return;
        // Unlike checkCoupon, the parameters are wrapped into a request body by RequestServiceImpl
        // before being sent.
        repositoryManager.obtainRetrofitService(HomeService.class)
                .checkTickets(RequestServiceImpl.getInstance().getRequestBody(new CouponTriggerParams()
                        .setTriggerNodeId(String.valueOf(triggerNodeId))
                        .setUserMobileNumber(user.getMsisdn())))
                .compose(RxUtils.applySchedulers(baseView, false))
                .subscribe(new Observer<BaseJson<CheckTicketsResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<CheckTicketsResult> resultBaseJson) {
                        if (resultBaseJson.isSuccess() && resultBaseJson.hasData()) {
                            CheckTicketsResult result = resultBaseJson.getData();
                            // The type string picks the branch: "discount" with a payload opens
                            // the card popup; "coupon" also needs a payload and a triggerType
                            // above zero. For example, a coupon with triggerType 0 falls through
                            // to onNone.
                            if ("discount".equals(result.getType()) && result.getDiscount() != null) {
                                onFoundDiscountCard(activity, baseView, result.getDiscount());
                            } else if ("coupon".equals(result.getType()) && result.getCoupon() != null && result.getCoupon().getTriggerType() > 0) {
                                onFoundCoupons(result.getCoupon());
                            } else {
                                if (listener != null) listener.onNone();
                            }
                        } else {
                            if (listener != null) listener.onNone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The listener also fires on failure, so callers waiting for the "none"
                        // outcome carry on after a network error.
                        if (listener != null) listener.onNone();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Desc: 发现优惠券
     */
    private void onFoundCoupons(final CouponTrigger trigger) {
        // A null trigger is ignored; the caller has already checked the payload, so this guard
        // only covers other callers.
        if (trigger == null) return;
        showCouponDialogOnTopActivity(trigger);
    }


    /**
     * Desc: 展示券领取弹窗
     */
    private void showCouponDialogOnTopActivity(CouponTrigger data) {
        // triggerType 2 needs a non-empty image URL. Glide preloads the image, and the receive
        // dialog opens only once it is ready, so a failed load shows nothing. Type 3 opens the
        // dialog at once, and type 4 shows the package picture. Any other value, or type 2 with an
        // empty URL, shows nothing.
        if (data.getTriggerType() == 2 && !TextUtils.isEmpty(data.getImgUrl())) {
            Glide.with(ContextUtils.obtainContext()).load(data.getImgUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    toShowReceiveDialog(data);
                }
            });
        } else if (data.getTriggerType() == 3) {
            toShowReceiveDialog(data);
        } else if (data.getTriggerType() == 4) {
            SimplePictureDialog.show(ContextUtils.obtainContext(), data.getCouponPackageImgUrl(), false, new SimplePictureDialogCallback() {
                @Override
                public void onDialogShow(SimplePictureDialog dialog) {

                }

                @Override
                public void onImageClick(SimplePictureDialog dialog) {
                    // A tap on the package picture opens the in-app web page with the coupon
                    // package URL under the key "web_view_url".
                    ARouter.getInstance().build("/Tft/Web").withString("web_view_url", data.getCouponPackageUrl()).navigation(dialog);
                }
            });
        }

    }

    /**
     * Desc: 显示优惠券领取
     */
    private void toShowReceiveDialog(CouponTrigger data) {
        // Any exception while reading the top activity or reporting the analytics event is
        // swallowed, and the code goes on to route the dialog.
        try {

            ComponentName componentName = ActivityManagerUtils.getCurrentActivity(ContextUtils.obtainContext());
            if (componentName != null) {
                String activity = componentName.getClassName();
                // TftQrcodeActivity is the only page checked here; when it is on top, the receive
                // dialog is not routed at all.
                if (activity.equals(TftQrcodeActivity.class.getCanonicalName())) {//在这几个页面不弹出优惠券
                    return;
                }
                // Records which page the coupon dialog appears over, using the top activity's
                // class name as the event value.
                MobclickAgent.onEvent(ContextUtils.obtainContext(), "statistic_coupon_dialog_parent_page", activity + "");
            }
        } catch (Exception e) {

        }
        // Reached whenever the top page is not the QR code page, including when the top activity
        // cannot be read or the lookup throws. The whole trigger object travels to the dialog
        // route as a serializable extra named "data".
        ARouter.getInstance().build("/Tft/receiveCouponsDialog").withSerializable("data", data).navigation();
    }


    /**
     * Desc: 查询折扣卡结果
     */
    private void onFoundDiscountCard(final FragmentActivity activity, final IView view, DcPopup data) {
        // A null popup is ignored, so no dialog and no callback.
        if (data == null) return;
        final Context context = ContextUtils.obtainContext();
        // Showing the popup reports the display back to the server; tapping the image starts the
        // claim checks.
        SimplePictureDialog.show(context, data.getUrl(),false ,new SimplePictureDialogCallback() {
            @Override
            public void onDialogShow(SimplePictureDialog dialog) {
                // Reports on display rather than on tap, so the server is told of every shown
                // popup, even one the user never taps.
                discountCardPopupCallback(data);
            }

            @Override
            public void onImageClick(SimplePictureDialog dialog) {
                checkDcReceiveCondition(activity, view, data);
            }
        });
    }
    //折扣卡弹框回调
    private void discountCardPopupCallback(DcPopup data){
        // Only the popup time from the server's popup data is sent back; the response body is
        // ignored and errors are only printed.
        DcPopupCallBackParams params=new DcPopupCallBackParams();
        params.setPopupTime(data.getPopupTime());
        repositoryManager.obtainRetrofitService(DiscountCardService.class)
                .popupCallBack(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseJson>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson baseJson) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Checks run in a fixed order: logged in, real name completed, account state, and only then
     * the claim. Each failed check shows a dialog whose positive button routes to the missing
     * step, then stops the flow.
     */
    private void checkDcReceiveCondition(final FragmentActivity activity, final IView view, final DcPopup data) {
        if (data == null) return;
        final Context context = ContextUtils.obtainContext();
        final User user = UserCacheImpl.getInstance().getUser(context);
        if (user == null) {
            //未登陆
            CommonDialog.getInstance()
                    .setContentText(context.getString(R.string.discount_card_not_login))
                    .setPostiveText(context.getString(R.string.login), (dialog) -> {
                        // Navigates to login first and then dismisses the dialog; the claim is not
                        // resumed after login.
                        ARouter.getInstance().build("/Tft/newLogin").navigation();
                        dialog.dismiss();
                    })
                    .setDefaultNegative()
                    .show(activity);
            return;
        }
        if (!user.hasRealNameComplected()) {
            //未实名
            CommonDialog.getInstance()
                    .setContentText(context.getString(R.string.discount_card_not_auth))
                    .setPostiveText(context.getString(R.string.goto_realname), (dialog) -> {
                        // Routes to real-name verification; the card must be tapped again
                        // afterwards to retry the claim.
                        ARouter.getInstance().build("/Tft/ToRealNameAuth").navigation();
                        dialog.dismiss();
                    })
                    .setDefaultNegative()
                    .show(activity);
            return;
        }
        //检查账号状态
        userStateCheckHelper.checkUserState(view, true, () -> receiveAssignCard(activity, view, user.getMsisdn(), data.getBatchNo()));
    }

    private void receiveAssignCard(final FragmentActivity activity, final IView view, String mobileNumber, String batchNo) {
        DcReceiveAssignCardParams params = new DcReceiveAssignCardParams();
        params.setBatchNo(batchNo);
        params.setCellphone(mobileNumber);
        // Uses the view-bound transformer with the flag set to true, unlike the silent coupon
        // checks.
        repositoryManager.obtainRetrofitService(DiscountCardService.class)
                .receiveAssignCard(params)
                .compose(RxUtils.applySchedulers(view, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcReceiveCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DcReceiveCard> cardBaseJson) {
                        // A successful reply without data does nothing; an unsuccessful one shows
                        // the server message in a dialog.
                        if (cardBaseJson.isSuccess()) {
                            if (cardBaseJson.hasData()) {
                                // closeActivity is false here, so the current page stays open when
                                // the flow later jumps to the tickets page.
                                onReceiveAssignCardResult(activity, view, cardBaseJson.getData(), false);
                            }
                        } else {
                            receiveAssignCardError(activity, cardBaseJson);
                        }
                    }
                });
    }

    /**
     * Desc: 指定领取时，出错 弹窗显示
     */
    private void receiveAssignCardError(FragmentActivity activity, BaseJson<DcReceiveCard> cardBaseJson) {
        // The error dialog shows the server's message and one button that only dismisses it.
        CommonDialog.getInstance()
                .setContentText(cardBaseJson.getMessage())
                .setPostiveText(ContextUtils.obtainContext().getString(R.string.discount_card_btn_dialog_text), DialogFragment::dismiss)
                .show(activity);
    }

    /**
     * Desc: 处理指定领取回调结果
     *
     * @param shouldTipsActive 是否需要提示激活
     * @param actived          是否已经激活
     */
    public void onReceiveAssignCardResult(FragmentActivity activity, IView view, boolean shouldTipsActive, boolean actived, String batchNo, String cardNo, boolean closePageOnJump) {
        // With shouldTipsActive the user is asked before activation, and declining always
        // redirects to the card list, because isRedirectCardList is true; otherwise it jumps
        // straight to the list, filtered by the actived flag.
        if (shouldTipsActive) {
            activeDiscountCardWithTips(activity, view, true, batchNo, cardNo, true, closePageOnJump);
        } else {
            toViewDiscountCards(activity, actived, closePageOnJump);
        }
    }

    /**
     * Desc: 处理指定领取回调结果
     */
    public void onReceiveAssignCardResult(FragmentActivity activity, IView view, DcReceiveCard data, boolean closeActivity) {
        // The refresh event is posted before any decision, so ticket lists update even if the user
        // later declines activation.
        EventBus.getDefault().post(Message.obtain(), "event_tag_refresh_discount_card_tickets");
        onReceiveAssignCardResult(activity, view, data.isShouldTipsActive(), data.isActived(), data.getBatchNo(), data.getCardNo(), closeActivity);
    }

    /**
     * Desc 先提醒，然后再判断激活
     */
    public void activeDiscountCardWithTips(final FragmentActivity activity, final IView view, boolean isTips, String batchNo, String cardNo, boolean isRedirectCardList, boolean closePageOnJump) {
        // isTips false skips the dialog and activates right away; isRedirectCardList only matters
        // on the decline path.
        if (isTips) {
            //显示 Dialog
            Context context = ContextUtils.obtainContext();
            CommonDialog
                    .getInstance()
                    .setContentText(context.getString(R.string.discount_card_active_tips_dialog_title))
                    .setSubContentText(context.getString(R.string.discount_card_active_tips_dialog_content))
                    .setNegativeText(context.getString(R.string.discount_card_active_tips_negative_button), (dialog) -> {
                        // Dismisses first, then optionally opens the not-activated card list
                        // (checked false).
                        dialog.dismiss();
                        if (isRedirectCardList) {
                            toViewDiscountCards(activity, false, closePageOnJump);
                        }
                    })
                    .setPostiveText(context.getString(R.string.discount_card_active_tips_positive_button), dialog -> {
                        dialog.dismiss();
                        // Dismisses the tips dialog before starting the activation request.
                        activeDiscountCard(activity, view, batchNo, cardNo, closePageOnJump);
                    })
                    .show(activity);
        } else {
            //直接激活
            activeDiscountCard(activity, view, batchNo, cardNo, closePageOnJump);
        }
    }

    /**
     * Desc: 激活折扣卡
     */
    private void activeDiscountCard(final FragmentActivity activity, final IView view, String batchNo, String cardNo, boolean closePageOnJump) {
        // Sends the batch and card numbers to activate the card and then branches on the result
        // flags.
        repositoryManager.obtainRetrofitService(DiscountCardService.class)
                .activeDiscountCard(new ActiveDiscountCardParams()
                        .setBatchNo(batchNo)
                        .setCardNo(cardNo))
                .compose(RxUtils.applySchedulers(view, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DcActiveResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<DcActiveResult> resultBaseJson) {
                        // Branch order matters: success first, then count limit, expired, wallet
                        // not opened, default payment not set, and otherwise the plain fail
                        // reason. A result carrying several flags is handled by the first that
                        // matches.
                        if (resultBaseJson.isSuccess() && resultBaseJson.hasData()) {
                            DcActiveResult activeResult = resultBaseJson.getData();
                            if (activeResult.isActiveSuccess()) {
                                //跳转到卡券列表
                                EventBus.getDefault().post(Message.obtain(), "event_tag_refresh_discount_card_tickets");
                                // checked true opens the activated card list after the refresh
                                // event.
                                toViewDiscountCards(activity, true, closePageOnJump);
                            } else if (activeResult.isBecauseActiveCountLimit()) {
                                //激活次数达到上限
                                showActiveCountLimitDialog(activity, activeResult.getFailReason());
                            } else if (activeResult.isExpired()) {
                                //已过期的卡
                                view.showMessage(activeResult.getFailReason());
                            } else if (activeResult.isTFTWalletNotOpen()) {
                                //未开通AMS电子账户
                                CommonDialog.getInstance()
                                        .setContentText(R.string.tips_not_open_tft_wallet)
                                        .setPostiveText(activity.getResources().getString(R.string.button_text_go_to_open_tft_wallet), dialog -> {
                                            dialog.dismissAllowingStateLoss();
                                            // Opens the account-opening page in the in-app web
                                            // view; activation is not retried from here.
                                            ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://cdn.example/prod/eAccount/index.html#/").navigation();
                                        })
                                        .setNegativeText(activity.getResources().getString(R.string.btn_txt_close), dialog -> {
                                            dialog.dismissAllowingStateLoss();
                                            //未开通AMS电子账户, 设置默认支付通道失败
                                            view.showMessage(activity.getResources().getString(R.string.error_setting_and_activate_failed));
                                        }).show(activity);
                            } else if (activeResult.isNotSetDefaultPayment()) {
                                //未设置默认支付卡
                                CommonDialog.getInstance()
                                        .setContentText(R.string.tips_not_set_default_payment_channel)
                                        .setPostiveText(activity.getResources().getString(R.string.button_text_one_click_setup), dialog -> {
                                            dialog.dismissAllowingStateLoss();
                                            //一键设置
                                            updatePaySeqAndActiveDiscountCard(activity, view, batchNo, cardNo, closePageOnJump);
                                        })
                                        .setNegativeText(activity.getResources().getString(R.string.btn_txt_close), dialog -> {
                                            dialog.dismissAllowingStateLoss();
                                            //设置默认支付通道失败
                                            view.showMessage(activity.getResources().getString(R.string.error_setting_and_activate_failed));
                                        })
                                        .show(activity);
                            } else {
                                // Covers any failure without a known flag, showing the server's
                                // fail reason as a message.
                                view.showMessage(activeResult.getFailReason());
                            }
                        } else {
                            view.showMessage(resultBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Desc: 设置默认支付通道并激活折扣卡
     */
    private void updatePaySeqAndActiveDiscountCard(FragmentActivity activity, IView view, String batchNo, String cardNo, boolean closePageOnJump) {
        // Requests that the "TFT_WALLET" channel become the default payment sequence.
        QpSeqUpdateParams p = new QpSeqUpdateParams("TFT_WALLET");
        repositoryManager.obtainRetrofitService(QuickPaymentService.class)
                .seqUpdate(RequestServiceImpl.getInstance().getRequestBody(p))
                .flatMap((Function<BaseJson, ObservableSource<BaseJson<DcActiveResult>>>) s -> {
                    // Throwing inside flatMap turns a rejected update into onError carrying the
                    // server message, so the activation request is never sent.
                    if (!s.isSuccess()) {
                        throw new RuntimeException(s.getMessage());
                    }
                    // Runs only after the server accepted the new default, and just before the
                    // second request is built.
                    PaySeqUtils.clearDefaultPaySeq();
                    // The activation request is chained here, so it runs only after a successful
                    // update, on the same schedulers applied below.
                    return repositoryManager.obtainRetrofitService(DiscountCardService.class).activeDiscountCard(new ActiveDiscountCardParams().setBatchNo(batchNo).setCardNo(cardNo));
                })
                .compose(RxUtils.applySchedulers(view, true))
                .subscribe(new SimpleObserver<BaseJson<DcActiveResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors from either request, including the thrown update failure, end
                        // here and show their message when a view exists.
                        if (view != null) {
                            view.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<DcActiveResult> resultBaseJson) {
                        // Unlike activeDiscountCard, the other failure flags are not examined; any
                        // result other than a successful activation shows the response message.
                        if (resultBaseJson.isSuccess() && resultBaseJson.hasData() && resultBaseJson.getData().isActiveSuccess()) {
                            view.showMessage(activity.getResources().getString(R.string.tips_setting_and_activate_success));
                            //跳转到卡券列表
                            EventBus.getDefault().post(Message.obtain(), "event_tag_refresh_discount_card_tickets");
                            toViewDiscountCards(activity, true, closePageOnJump);
                        } else {
                            view.showMessage(resultBaseJson.getMessage());
                        }
                    }
                });

    }

    /**
     * Desc: 激活次数限制弹框
     */
    private void showActiveCountLimitDialog(FragmentActivity activity, String failReason) {
        // Shows fixed count-limit text with the server's reason underneath and a single dismiss
        // button.
        CommonDialog.getInstance()
                .setContentText(R.string.tickets_discount_card_active_count_limit_content)
                .setSubContentText(failReason)
                .setPostiveText(activity.getResources().getString(R.string.discount_card_btn_dialog_text), DialogFragment::dismiss)
                .show(activity);
    }

    /**
     * Desc: 跳转到卡券页
     */
    private void toViewDiscountCards(FragmentActivity activity, boolean checked, boolean closeActivity) {
        // The key tells the tickets page which list to show. checked true gives
        // "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST", and false appends "_NOT_ACTIVED".
        String PARAMS_TICKETS_SHOW = "PARAMS_TICKETS_SHOW_DISCOUNT_CARD_LIST"
                + (!checked ? "_NOT_ACTIVED" : "");
        boolean isTickets = false;
        // If reading the top activity fails, the error is printed and isTickets stays false, so a
        // new tickets page is opened.
        try {
            ComponentName top = ActivityManagerUtils.getCurrentActivity(ContextUtils.obtainContext());
            if (top != null && top.getClassName().equals(TicketsActivity.class.getCanonicalName())) {
                isTickets = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isTickets) {
            // When the tickets page is already on top, the key is posted to it over EventBus
            // instead of opening a second tickets page.
            EventBus.getDefault().post(PARAMS_TICKETS_SHOW, "event_tag_tickets_dispatch_page");
        } else {
            ARouter.getInstance().build("/Tft/Tickets")
                    .withString("PARAMS_KEY_TICKETS_SHOW", PARAMS_TICKETS_SHOW)
                    .navigation(activity);
        }
        // Finishing runs after the post or navigation, so the caller's page closes behind the
        // tickets page.
        if (closeActivity) {
            activity.finish();
        }
    }

}
