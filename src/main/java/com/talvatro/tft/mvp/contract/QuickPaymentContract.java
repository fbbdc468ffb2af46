/*
 * Supports quick-pay signing for the ride screen. The model fetches sequence info, signs or
 * unsigns by contract id, updates a sequence, checks and queries a user's sign state, checks and
 * registers the JTB QR code account, and fetches a marketing popup by position. The view shows
 * each result alongside the PaySeq it concerns, handles sign requests, opens deep links, and after
 * a fast sign shows either a default dialog or a marketing popup.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.MarketingPopupInfo;
import com.talvatro.tft.mvp.model.entity.JtbRegisterData;
import com.talvatro.tft.mvp.model.entity.JtbUserCountData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QpSignData;
import com.talvatro.tft.mvp.model.entity.QpSignDetailData;
import com.talvatro.tft.mvp.model.entity.QpUnsignData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 微信支付宝快捷乘车页面的页面契约
 * </pre>
 */

public interface QuickPaymentContract {
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {

        void handleSign(PaySeq paySeq);

        void showSeqInfo(QpSeqInfoData seqInfo);

        /**
         * Sign and unsign results pass the PaySeq alongside the data.
         */
        void showSignData(PaySeq paySeq, QpSignData signData);

        /**
         * The result type arrives as a plain string next to the QpSignDetailData.
         */
        void showSignResult(String type, QpSignDetailData data);

        void showUnsignData(PaySeq paySeq, QpUnsignData data);

        /**
         * Carries no data, although updatePaySeq returns QpSeqInfoData.
         */
        void onUpdatePaySeqSuccess();

        void showJTBQrcodeStatus(PaySeq paySeq, JtbUserCountData data);

        void showJTBQrcodeRegisterResult(PaySeq paySeq);

        void openDeepLink(String url);

        void showAliFastSignSuccessDefaultDialog();

        /**
         * Takes the same MarketingPopupInfo type that marketingPopup returns.
         */
        void showAliFastSignSuccessPopup(MarketingPopupInfo mMarketingPopupInfo);
    }

    /**
     * Wrappers differ by call: signQuickPay, dcepSubAuth and marketingPopup return BaseResult, the
     * rest BaseJson, so each result is unwrapped by its own wrapper.
     */
    interface Model extends IModel {
        /**
         * 获取签约序列号
         */
        Observable<BaseJson<QpSeqInfoData>> fetchingPaySeqInfo();

        /**
         * 计算签约签约序列号
         */
        Observable<BaseResult<QpSignData>> signQuickPay(String contractId);

        /**
         * 取消签约序列号
         */
        Observable<BaseJson<QpUnsignData>> unsignQuickPay(String contractId, String contractBrand);

        /**
         * 更新签约序列号状态
         */
        Observable<BaseJson<QpSeqInfoData>> updatePaySeq(String contractId);

        /**
         * 获取交通宝户头信息
         */
        Observable<BaseJson<JtbUserCountData>> jtbQrcodeCheckStatus();

        /**
         * 注册交通宝户头
         */
        Observable<BaseJson<JtbRegisterData>> jtbQrcodeRegister();

        /**
         * 发送请求检测当前用户的签约状态
         */
        Observable<BaseJson<Void>> checkUserSign(String userId);

        /**
         * 执行查询 签约状态
         */
        Observable<BaseJson<QpSignDetailData>> query(String userId);

        /**
         * Takes an outSignNo and returns a bare String payload.
         */
        Observable<BaseResult<String>> dcepSubAuth(String outSignNo);

        Observable<BaseResult<MarketingPopupInfo>> marketingPopup(String position);
    }
}
