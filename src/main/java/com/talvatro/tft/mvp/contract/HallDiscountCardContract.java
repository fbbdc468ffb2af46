/*
 * Declares the MVP contract for the discount card hall. The Model pages through the hall list by
 * trade type and checks user state, taking its inputs from View getters. The View shows the list
 * data, opens a card's detail, shows a locked account, and listens for RecyclerViewUtil status.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.app.utils.RecyclerViewUtil;
import com.talvatro.tft.mvp.model.entity.DcTicketHallCard;
import com.talvatro.tft.mvp.model.entity.DcTicketHallListData;
import com.talvatro.tft.mvp.model.entity.UserState;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HallDiscountCardContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView, RecyclerViewUtil.OnRecyclerViewStatusListener {
        void showData(DcTicketHallListData dcTicketHallListData);

        /**
         * The trade type and page size come from the View, but the page number does not, so the
         * caller must track the current page.
         */
        String getCardTrade();

        int getPageSize();

        /**
         * Receives a single DcTicketHallCard, such as an item taken from the list data shown
         * through showData.
         */
        void goDiscountCardDetail(DcTicketHallCard dcTicketHallCard);

        /**
         * Reached from the checkUserState result; the State is not passed, so the View gets no
         * detail on why the account is locked.
         */
        void showAccountLocked();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<DcTicketHallListData>> ticketHallList(String cardTrade, int pageNum, int pageSize);

        Observable<BaseJson<UserState>> checkUserState();
    }
}
