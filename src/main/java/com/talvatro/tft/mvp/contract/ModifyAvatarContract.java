/*
 * Declares a profile update in which Model sends a nickname, the avatar as a list of PicInfo, an
 * action string and two int fields. View receives the resulting ModifyUserInfo.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.ModifyUserInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.PicInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ModifyAvatarContract {

    /**
     * The avatar is passed as a list of PicInfo rather than a single value.
     */
    interface Model extends IModel {

        /**
         * 修改个人信息
         *
         * @return
         */
        Observable<BaseJson<ModifyUserInfo>> modifyUserInfo(String nickname, List<PicInfo> avatarUrl, String action, int ship, int status);
    }

    /**
     * Only a success callback is declared; failures have no dedicated method here.
     */
    interface View extends IView {

        /**
         * 修改成功
         */

        void showModifySuccess(ModifyUserInfo modifyUserInfo);
    }

}
