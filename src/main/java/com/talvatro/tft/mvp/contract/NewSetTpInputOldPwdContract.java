package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.BindDigitCardResp;
import com.talvatro.tft.mvp.model.entity.UnbindDigitCardResp;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewSetTpInputOldPwdContract {

    interface Model extends IModel {
        /**
         * Only checks the old pay password; BaseJson<Void> means a status and no payload.
         */
        Observable<BaseJson<Void>> checkOldPayPwd(String payPwd);

        /**
         * 银联卡绑定
         *
         * @param serialCode
         * @param physicsCode
         * @param verifyCode
         * @return
         */
        Observable<BaseJson<BindDigitCardResp>> bindDigitCard(String serialCode, String physicsCode, String verifyCode);

        /**
         * 银联卡解绑
         *
         * @param serialCode
         * @param physicsCode
         * @param verifyCode
         * @return
         */
        Observable<BaseJson<UnbindDigitCardResp>> unbindDigitCard(String serialCode, String physicsCode, String verifyCode);

        /**
         * 卡片挂失
         *
         * @param serialCode
         * @param reason
         * @return
         */
        Observable<BaseJson> reportLoseCard(String serialCode, String reason);
    }

    interface View extends IView {
        /**
         * Two separate callbacks for a wrong old password; which one fires is the presenter's
         * choice.
         */
        void oldPwdError1(String msg);

        void oldPwdError2(String msg);

        void oldPwdCorrect();

        void getBindDigitCardResult(BindDigitCardResp bindDigitCardResp);

        void getUnbindDigitCardResult(UnbindDigitCardResp unbindDigitCardResp);

        void reportLoseCardSuccess();
    }
}
