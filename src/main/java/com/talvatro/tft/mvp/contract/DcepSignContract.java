/*
 * Declares a Dcep signing contract. The View shows an already-signed message, sign success or
 * failure with the raw BaseJson, or apply-sign data, is asked a boolean through
 * isWalletCancelResign, and resets a counter through initCounter. The Model offers two calls that
 * share the same six string fields.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcepApplySignData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DcepSignContract {

    interface View extends IView {

        void showAlreadySign(String message);

        void showDcepSignSuccess(BaseJson jsonResult);
        void showDcepSignFailure(BaseJson jsonResult);

        void showDcepApplySignData(DcepApplySignData dcepApplySignData);

        //是否继续签约
        boolean isWalletCancelResign();

        void initCounter();
    }

    interface Model extends IModel {

        /**
         * Returns BaseJson<Void>, so only the response status carries information; continue_sign
         * here is a boolean.
         */
        Observable<BaseJson<Void>> dcepSign(String name,
                                            String certType,
                                            String certNo,
                                            String mobile,
                                            String verifyCode,
                                            String password,
                                            boolean continue_sign);

        /**
         * Takes the same six strings as dcepSign, but its continue_sign is an int rather than a
         * boolean, and it returns DcepApplySignData instead of Void.
         */
        Observable<BaseJson<DcepApplySignData>> dcepApplySign(String name,
                                                                 String certType,
                                                                 String certNo,
                                                                 String mobile,
                                                                 String verifyCode,
                                                                 String password,
                                                                 int continue_sign);

    }
}
