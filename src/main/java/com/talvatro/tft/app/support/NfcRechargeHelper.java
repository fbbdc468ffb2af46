/*
 * Routes a user to the right card recharge screen through ARouter. Null card info shows a message
 * and stops, and a user whose real-name check is not complete is sent to the real-name guide
 * instead. Otherwise the recharge entry number is mapped to a recharge type that is passed to one
 * page. Entry 5 is the exception: it goes to a separate page that receives only the card info. An
 * optional handler can add extras to the postcard before navigation.
 */
package com.talvatro.tft.app.support;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.mellebex.card.bean.CardInfoGather;
import com.jess.arms.mvp.IView;

public class NfcRechargeHelper {

    /**
     * Lets callers attach their own extras; a null handler leaves the postcard as it was built.
     */
    private static Postcard process(Postcard postcard, ExtraParamHandler handler) {
        if (handler != null) {
            handler.extra(postcard);
        }
        return postcard;
    }

    public static void toRechargePage(IView view, CardInfoGather cardInfoGather, int rechargePoint) {
        toRechargePage(view, cardInfoGather, rechargePoint, null);
    }

    public static void toRechargePage(IView view, CardInfoGather cardInfoGather, int rechargePoint,
                               ExtraParamHandler handler) {
        if (cardInfoGather == null) {
            view.showMessage("卡信息获取失败，无法充值");
            return;
        }

        // Real-name status is checked before the entry is mapped, so an unverified user with an
        // unknown entry still goes to the guide instead of seeing the unknown-channel message.
        boolean hasRealNameComplected = UserCacheImpl.getInstance().getUser(ContextUtils.obtainContext()).hasRealNameComplected();

        if (hasRealNameComplected) {
            int cardRechargePoint;

            // 将充值入口映射为充值页面的充值类型
            switch (rechargePoint) {
                case 1:
                    cardRechargePoint = 28;
                    break;
                case 2:
                    cardRechargePoint = 1;
                    break;
                case 3:
                    cardRechargePoint = 29;
                    break;
                case 4:
                    cardRechargePoint = 0;
                    break;
                case 5:
                    process(ARouter.getInstance().build("/Tft/entityRecharge")
                            .withSerializable("entity_recharge_cardinfogather", cardInfoGather), handler)
                            .navigation();
                    return;
                case 6:
                    cardRechargePoint = 37;
                    break;
                case 7:
                    cardRechargePoint = 104;
                    break;
                case 8:
                    cardRechargePoint = 106;
                    break;
                case 9:
                    cardRechargePoint = 111;
                    break;
                case 10:
                    cardRechargePoint = 108;
                    break;
                // Entries outside 1 to 10 show an unknown-channel message and navigate nowhere.
                default:
                    view.showMessage("卡片未知渠道");
                    return;
            }

            // For example, entry 7 navigates here with type 104 together with the card info.
            process(ARouter.getInstance().build("/Tft/EntityCardRecharge")
                    .withInt("cardRechargeTypeKey", cardRechargePoint)
                    .withSerializable("cardInfoGather", cardInfoGather), handler)
                    .navigation();
        } else {
            ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
        }
    }

    public interface ExtraParamHandler {
        void extra(Postcard postcard);
    }
}
