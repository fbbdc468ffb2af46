/*
 * Runs a real-name check in three steps. getRealNameAuthSign stores the name and card number,
 * fetches auth parameters for channel "alipay" and passes them to the view via toZfbRn. When the
 * view calls isSetPwd or isModificationPwd, the stored values are submitted with the cached user's
 * id through getZfbResult. Status 0 updates the cached User, posts two EventBus messages, reports
 * success to the view and sends birth year and gender to MobclickAgent. Any other status reports
 * failure.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.ConfirmRealNameContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.AuthResultInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ConfirmRealNamePresenter extends BasePresenter<ConfirmRealNameContract.Model, ConfirmRealNameContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ConfirmRealNamePresenter(ConfirmRealNameContract.Model model, ConfirmRealNameContract.View rootView) {
        super(model, rootView);
    }

    public void getZfbResult(String user_id, String isCerification, String alipay_user_id, String app_id, String name, String card_id, String appVersion) {
        mModel.getAppResult(user_id, isCerification, alipay_user_id, app_id, name, card_id, appVersion)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AuthResultInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AuthResultInfo> authResultInfoBaseJson) {
                        // Success here means getStatus() == 0, unlike the isSuccess() check in
                        // getsdkparams. The cache update and both posts run before
                        // toZfbResult(true), and analytics runs last.
                        if (authResultInfoBaseJson.getStatus() == 0){
                            sendRealNameCompletedMessage(name, card_id);
                            mRootView.toZfbResult(true);

                            umengYearAndGender(card_id);
                        } else {
                            mRootView.toZfbResult(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError shows the throwable's message on the view instead of
                        // leaving the failure to mErrorHandler alone.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * 认证人的姓名和身份证号：支付宝授权回来后随认证结果提交
     */
    private String authName;
    private String authCard;

    /**
     * 取支付宝实名授权的参数（authChannel "alipay"），授权回来后提交姓名和身份证号
     */
    public void getRealNameAuthSign(String name, String card) {
        // These fields are the only hand-off to submitAuthResult. This method must run before
        // isSetPwd or isModificationPwd, or null name and card are submitted.
        authName = name;
        authCard = card;
        getsdkparams("alipay");
    }

    /**
     * 支付宝授权返回，用户未设置支付密码：提交认证结果
     */
    public void isSetPwd() {
        submitAuthResult();
    }

    /**
     * 支付宝授权返回，用户已设置支付密码：提交认证结果
     */
    public void isModificationPwd() {
        submitAuthResult();
    }

    private void submitAuthResult() {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // The cached user's id is sent, or null when no user is cached. The alipay_user_id and
        // app_id arguments are always null from this path.
        getZfbResult(user == null ? null : user.getUserId(), "1", null, null, authName, authCard, "60300");
    }

    public void getsdkparams(String idStr){
        mModel.getappstr(idStr)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String, String>> stringBaseJson) {
                        if (stringBaseJson.isSuccess()){
                            // The auth string is read from the "authParams" key; when that key is
                            // absent, Map.get returns null and null reaches toZfbRn.
                            String result =stringBaseJson.getData().get("authParams");
                            mRootView.toZfbRn(result);
                        } else {
                            mRootView.showMessage(stringBaseJson.getMessage());
                        }
                    }
                });
    }

    private void sendRealNameCompletedMessage(String name, String card) {
        //保存用户信息状态本地
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        // The cached User is changed and saved before either event is posted, and both messages
        // carry that same object.
        user.setRealNameStatus("0");
        user.setRealName(name);
        user.setIdCardNO(card);
        UserCacheImpl.getInstance().saveUser(mApplication, user);

        sendRealNameCompletedToMyBankCard(user);

        sendRealNameCompletedToMy(user);
    }

    private void sendRealNameCompletedToMyBankCard(User user) {
        // Each Message goes to its own tag with its own what code; the two sends differ only in
        // those two values.
        Message msg = new Message();
        msg.obj = user;
        msg.what = EventBusTags.SETTING_EVENT_MY_BANK_CARD_UPDATE_REAL_NAME_STATUS;
        EventBus.getDefault().post(msg, "event_tag_my_bank_card");
    }

    private void sendRealNameCompletedToMy(User user) {
        Message msg = new Message();
        msg.obj = user;
        msg.what = EventBusTags.SETTING_EVENT_FINAL_FINAL_MY_UPDATE_REAL_NAME_STATUS;
        EventBus.getDefault().post(msg, "event_tag_final_final_my");
    }

    // 从身份证号统计出生年份和性别（15位号码补全为18位格式）
    private void umengYearAndGender(String cardno) {
        if(!TextUtils.isEmpty(cardno)) {
            String IdCardNo = "";
            // Both accepted lengths are reduced to 17 digits. For 18, the final character is
            // dropped. For 15, "19" is inserted after the first six digits, so 110105491231002
            // becomes 11010519491231002.
            if (cardno.length() == 18) {
                IdCardNo = cardno.substring(0, 17);
            } else if (cardno.length() == 15) {
                IdCardNo = cardno.substring(0, 6) + "19" + cardno.substring(6, 15);
            }
            Map<String, String> mapYear = new HashMap<String, String>();
            // Characters 6 to 9 give the year, 1949 in that example. It is sent both as the
            // idCardYear attribute and as the numeric event value.
            mapYear.put("idCardYear", IdCardNo.substring(6, 10));
            MobclickAgent.onEventValue(mApplication, "get_idcard_year", mapYear, Integer.valueOf(IdCardNo.substring(6, 10)));
            // The 17th digit decides gender. The example ends in 2, which is even, so it sends "女"
            // with value 0; an odd digit sends "男" with value 1.
            if ((Integer.valueOf(IdCardNo.substring(IdCardNo.length() - 1, IdCardNo.length())) % 2) == 0) {
                Map<String, String> mapGender = new HashMap<String, String>();
                mapGender.put("idCardGender", "女");
                MobclickAgent.onEventValue(mApplication, "get_idcard_gender", mapGender, 0);
            } else {
                Map<String, String> mapGender = new HashMap<String, String>();
                mapGender.put("idCardGender", "男");
                MobclickAgent.onEventValue(mApplication, "get_idcard_gender", mapGender, 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
