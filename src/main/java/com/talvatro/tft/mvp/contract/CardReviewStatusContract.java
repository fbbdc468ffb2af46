/*
 * Declares the review status screen. The model updates a review record, queries orders, saves a
 * re-audit flag and queries the audit period. Each call has a matching view callback; the update
 * and audit period results may be null.
 */
package com.talvatro.tft.mvp.contract;

import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.model.AuditPeriodData;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.model.entity.ReviewRecordData;
import com.talvatro.tft.mvp.model.entity.SaveAgainAuditFlagData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.QueryAuditPeriodParams;
import com.talvatro.tft.mvp.model.pojo.request.ReviewRecordParams;
import com.talvatro.tft.mvp.model.pojo.request.SaveAgainAuditFlagParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardReviewStatusContract {

    interface View extends IView {
        void onUpdateReviewRecordSuccess(@Nullable ReviewRecordData data);
        void queryOrderSuccess(QueryOrderResp response);
        void onSaveAgainAuditFlagData(SaveAgainAuditFlagData data);
        void onQueryAuditPeriodSuccess(@Nullable AuditPeriodData data);
    }

    //Entity用来承载数据
    interface Model extends IModel {
        Observable<BaseJson<ReviewRecordData>> updateReviewRecord(ReviewRecordParams reviewRecordParams);
        /**
         * Takes twelve positional arguments, so call sites must keep this order exactly. The two
         * CardCountInfo lists are separate, and the begin and end dates are Strings rather than
         * date types.
         */
        Observable<BaseJson<QueryOrderResp>> queryOrder(int type, String orderNo, int status, int queryType, String studentName,
                                     String studentNo, List<CardCountInfo> cardCountInfoList, List<CardCountInfo> extraCardCountInfoList,
                                     String beginDate, String endDate, String organization, String productId);
        /**
         * This call and queryAuditPeriod each take one request params object rather than separate
         * arguments.
         */
        Observable<BaseJson<SaveAgainAuditFlagData>> saveAgainAuditFlag(SaveAgainAuditFlagParams saveAgainAuditFlagParams);
        Observable<BaseJson<AuditPeriodData>> queryAuditPeriod(QueryAuditPeriodParams queryAuditPeriodParams);
    }
}
