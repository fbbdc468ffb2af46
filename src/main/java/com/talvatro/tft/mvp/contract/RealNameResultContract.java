/*
 * Extends the ad contract for the real-name result screen, pairing the presenter's getPageIcons
 * with the model's getPageIconList. The model emits a map from string keys to icon lists, while
 * the view takes a single list.
 */
package com.talvatro.tft.mvp.contract;

import com.talvatro.tft.mvp.model.entity.QpIconSettingData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RealNameResultContract {

    interface Presenter extends AdContract.Presenter {
        void getPageIcons();
    }

    interface Model extends IModel, AdContract.Model {
        Observable<BaseJson<Map<String, List<QpIconSettingData>>>> getPageIconList();
    }

    interface View extends IView, AdContract.View {
        void showIconSetting(List<QpIconSettingData> datas);
    }

}
