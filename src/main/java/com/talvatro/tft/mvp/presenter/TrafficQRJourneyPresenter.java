/*
 * Turns paged QR-code travel records for bus and metro into list data for the journey screen. Each
 * fetch method asks the model for one page and compose()s it with RxUtils.applySchedulers for the
 * view. Client and server network failures go to onNoInternet or onServerError, and successful
 * payloads go to the view's getQRJourneySuccess with a metro flag. A payload given to
 * parsingQrJourneyAdapterData is checked by rountingType and flattened into one list, with title
 * rows inserted before the unfinished and finished groups. Whether a finished title is added
 * depends on state the view reports, so the view must track which headers it already shows across
 * pages.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.TrafficQRJourneyContract;
import com.talvatro.tft.mvp.model.entity.QRJourneyData;
import com.talvatro.tft.mvp.model.entity.QrBusRoutingData;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TrafficQRJourneyPresenter extends BasePresenter<TrafficQRJourneyContract.Model, TrafficQRJourneyContract.View> {


    public static final String ON_ROAD = "01";//在途
    public static final String WAIT_VERIFY = "00";//待验票
    public static final String CANCEL = "03";//已取消
    public static final String NOT_PAID = "04";//未缴费
    public static final String REFUND = "05";//已退款
    public static final String TIME_OUT = "06";//超时
    public static final String RE_PAYING = "07";//补款中
    public static final String RE_PAY = "09";//补款
    /**
     * Error codes passed to onParsingAdapterDataFail: NULL_CODE for a null payload, NO_CASE_CODE
     * for an unknown rountingType.
     */
    public final int NULL_CODE = 0;
    public final int NO_CASE_CODE = 1;

    /**
     * VIEW_TYPE_TITLE marks the header rows built here; ROUTING_STATUS_NO_DONE and
     * ROUTING_STATUS_DONE on a header choose between the unfinished and finished group headers.
     */
    public static final int VIEW_TYPE_TITLE = 1;
    public static final int VIEW_TYPE_CONTENT = 0;
    public static final int ROUTING_STATUS_DONE = 2;
    public static final int ROUTING_STATUS_NO_DONE = 1;

    /**
     * Number of the first page; the unfinished header is added only when the payload's page equals
     * this value.
     */
    public final int START_PAGE = 1;
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    /**
     * The injected RxErrorHandler is what the fallback branch of each subscriber's onError uses.
     */
    @Inject
    public TrafficQRJourneyPresenter(TrafficQRJourneyContract.Model model, TrafficQRJourneyContract.View rootView
            , RxErrorHandler rxErrorHandler, AppManager appManager, Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;

    }

    /**
     * 创建一个公交行程标题项的数据
     *
     * @param routingStatus 行程状态（未完成/已完成）
     * @return 返回创建的数据
     */
    private QrBusRoutingData createBusTitleViewData(int routingStatus) {
        // A header row holds only the view type and status; none of the journey fields are set.
        QrBusRoutingData qrSpecData = new QrBusRoutingData();
        qrSpecData.setViewType(TrafficQRJourneyPresenter.VIEW_TYPE_TITLE);
        qrSpecData.setRoutingStatus(routingStatus);
        return qrSpecData;
    }

    /**
     * 创建一个地铁行程标题项的数据
     *
     * @param routingStatus 行程状态（未完成/已完成）
     * @return 返回创建的数据
     */
    private QrMetroRoutingData createMetroTitleViewData(int routingStatus) {
        QrMetroRoutingData qrSpecData = new QrMetroRoutingData();
        qrSpecData.setViewType(TrafficQRJourneyPresenter.VIEW_TYPE_TITLE);
        qrSpecData.setRoutingStatus(routingStatus);
        return qrSpecData;
    }


    /**
     * 根据进行中、已完成数据封装Adapter数据，并插入标题项
     *
     * @param data 已经获取到的行程数据
     * @return 返回到Adapter中所有的数据
     */
    private List<QrBusRoutingData> parsingBusAdapterData(QRJourneyData<QrBusRoutingData> data) {
        // One variable serves both headers because each is added to the list before the next is
        // made.
        QrBusRoutingData hasWayBill;
        List<QrBusRoutingData> waybillList = new ArrayList<>();
        List<QrBusRoutingData> hasWayData = data.getUnfinishRoutingData();
        List<QrBusRoutingData> finishData = data.getFinishRoutingData();

        // Null and empty lists are both skipped, so a payload with neither group yields an empty
        // list.
        if (hasWayData != null && !hasWayData.isEmpty()) {
            // On later pages the unfinished rows are appended without a second header, since page
            // 1 already placed it.
            if (data.getPage() == START_PAGE) {
                hasWayBill = createBusTitleViewData(ROUTING_STATUS_NO_DONE);
                waybillList.add(hasWayBill);
            }
            waybillList.addAll(hasWayData);
        }
        if (finishData != null && !finishData.isEmpty()) {
            // Unlike the unfinished header, this one is decided by the view's state, not the page
            // number, so it is added on whichever page first brings finished rows while the view
            // reports none. Example: page 1 with 2 unfinished and 3 finished rows, view holding no
            // done title, gives title(1), 2 rows, title(2), 3 rows, 7 items; a later page with 2
            // finished rows, once the view reports the title, gives just those 2.
            if (!mRootView.isBusAddedDoneTitle()) {
                hasWayBill = createBusTitleViewData(ROUTING_STATUS_DONE);
                waybillList.add(hasWayBill);
            }
            waybillList.addAll(finishData);

        }
        return waybillList;
    }

    /**
     * 根据进行中、已完成数据封装Adapter数据，并插入标题项
     *
     * @param data 已经获取到的行程数据
     * @return 返回到Adapter中所有的数据
     */
    private List<QrMetroRoutingData> parsingMetroAdapterData(QRJourneyData<QrMetroRoutingData> data) {
        // Same rules as parsingBusAdapterData, but the finished header depends on
        // isMetroAddedDoneTitle.
        QrMetroRoutingData hasWayBill;
        List<QrMetroRoutingData> waybillList = new ArrayList<>();
        List<QrMetroRoutingData> hasWayData = data.getUnfinishRoutingData();
        List<QrMetroRoutingData> finishData = data.getFinishRoutingData();

        if (hasWayData != null && !hasWayData.isEmpty()) {
            if (data.getPage() == START_PAGE) {
                hasWayBill = createMetroTitleViewData(ROUTING_STATUS_NO_DONE);
                waybillList.add(hasWayBill);
            }
            waybillList.addAll(hasWayData);
        }
        if (finishData != null && !finishData.isEmpty()) {
            if (!mRootView.isMetroAddedDoneTitle()) {
                hasWayBill = createMetroTitleViewData(ROUTING_STATUS_DONE);
                waybillList.add(hasWayBill);
            }
            waybillList.addAll(finishData);

        }
        return waybillList;
    }


    /**
     * Builds size sample bus rows, all marked finished, with line names numbered from 0; size 0 or
     * less gives an empty list.
     */
    public List<QrBusRoutingData> createBusTestData(int size) {
        List<QrBusRoutingData> waybillList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QrBusRoutingData waybill = new QrBusRoutingData();
            waybill.setAmount("2.00");
            waybill.setOrderNo("234798420843290734");
            waybill.setOrderTime("20180302120230");
            waybill.setLineName("测试" + i + "站");
            waybill.setLineTime("20180302120230");
            waybill.setRoutingStatus(ROUTING_STATUS_DONE);
            waybill.setRoutingStatusName("已完成");
            waybillList.add(waybill);
        }
        return waybillList;
    }

    /**
     * Metro variant: each exit station number is the entry number plus 4, and routingStatus itself
     * is not set here, only its name.
     */
    public List<QrMetroRoutingData> createMetroTestData(int size) {
        List<QrMetroRoutingData> waybillList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QrMetroRoutingData waybill = new QrMetroRoutingData();
            waybill.setAmount("2.00");
            waybill.setOrderNo("234798420843290734");
            waybill.setOrderTime("20180302120230");
            waybill.setInStationName("测试" + i + "站");
            waybill.setOutStationName("测试" + (i + 4) + "站");
            waybill.setOutStationTime("20180302120230");
            waybill.setInStationTime("20180302110230");
            waybill.setRoutingStatusName("已完成");
            waybillList.add(waybill);
        }
        return waybillList;
    }


    /**
     * Requests one page of bus journeys; the view receives them through getQRJourneySuccess with
     * the metro flag false.
     */
    public void getQRJourneyBusData(int page, int pageSize) {
        mModel.getQRJourneyBusData(page, pageSize)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QRJourneyData<QrBusRoutingData>>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Client-side network failures and server failures get their own view
                        // callbacks; any other error falls through to the injected RxErrorHandler.
                        if (NetUtils.isClientNetException(t)){
                            mRootView.onNoInternet();
                        }else if(NetUtils.isServerNetException(t)){
                            mRootView.onServerError();
                        }else{
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<QRJourneyData<QrBusRoutingData>> enterDetailsJson) {
                        // A response that arrives but is not marked success is reported the same
                        // way as a server failure.
                        if (enterDetailsJson.isSuccess()) {
                            mRootView.getQRJourneySuccess(false, enterDetailsJson.getData());
                        }else{
                            mRootView.onServerError();
                        }
                    }
                });
    }

    /**
     * Same flow as the bus request, but the success callback gets true as its first argument.
     */
    public void getQRJourneyMetroData(int page, int pageSize) {
        mModel.getQRJourneyMetroData(page, pageSize)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QRJourneyData<QrMetroRoutingData>>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        if (NetUtils.isClientNetException(t)){
                            mRootView.onNoInternet();
                        }else if(NetUtils.isServerNetException(t)){
                            mRootView.onServerError();
                        }else{
                            super.onError(t);
                        }
                    }

                    @Override
                    public void onNext(BaseJson<QRJourneyData<QrMetroRoutingData>> enterDetailsJson) {
                        if (enterDetailsJson.isSuccess()) {
                            mRootView.getQRJourneySuccess(true, enterDetailsJson.getData());
                        }else{
                            mRootView.onServerError();
                        }
                    }
                });
    }

    /**
     * 解析出Adapter所支持的数据
     * rountingType 为1时按地铁解析，为2时按公交解析，其他值回调失败
     *
     * @param data 原始行程记录信息
     */
    public void parsingQrJourneyAdapterData(QRJourneyData data) {
        // Null is reported through the fail callback with NULL_CODE instead of throwing.
        if (data == null) {
            mRootView.onParsingAdapterDataFail(NULL_CODE, "参数为null");
            return;
        }
        // The generic casts below are unchecked, so the lists inside data must hold the element
        // type matching rountingType, or a ClassCastException appears when the rows are later read
        // as that type.
        switch (data.getRountingType()) {
            case 1:
                mRootView.onParsingMetroAdapterData(parsingMetroAdapterData((QRJourneyData<QrMetroRoutingData>) data));
                break;
            case 2:
                mRootView.onParsingBusAdapterData(parsingBusAdapterData((QRJourneyData<QrBusRoutingData>) data));
                break;
            default:
                // Any other type value yields NO_CASE_CODE and no list is built.
                mRootView.onParsingAdapterDataFail(NO_CASE_CODE, "没有相应的交通类型");
        }
    }


}
