/*
 * Declares the discount card mall contract with ad support. The model checks user state and
 * redeems a code, and the view supplies the code and shows tips, a locked account or the redeem
 * result.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.DcConvertDiscountCard;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TftDiscountCardMallContract {
    interface View extends IView, AdContract.View {
        void showAccountLocked();

        void showTips(String tips);

        void showRedeemDiscountCardResult(DcConvertDiscountCard discountCard, String tips);

        String getRedeemCode();
    }

    interface Model extends IModel, AdContract.Model {
        Observable<BaseJson<UserState>> checkUserState();

        Observable<BaseJson<DcConvertDiscountCard>> redeemDiscountCard(String redeemCode);
    }
}
