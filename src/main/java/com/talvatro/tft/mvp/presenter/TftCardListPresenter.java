/*
 * Drives the NFC card list screen. getCardList loads the cards from the model, drops those whose
 * type is unknown or whose brand does not match the phone's ROM, and passes the rest to the view.
 * getSeid reads a secure-element identifier (a SEID or a CPLC) from a source chosen by the
 * apply-card type number. existUnfinishOrder asks the model whether that identifier already has a
 * card order that was never finished. Every result reaches the view through mRootView callbacks,
 * and network failures in the requests go to mErrorHandler through ErrorHandleSubscriber.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.app.constants.NfcCardType;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.app.utils.RomUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.SeidUtils;
import com.talvatro.tft.mvp.contract.TftCardListContract;
import com.talvatro.tft.mvp.model.entity.NfcCardItem;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.huaweipay.bean.HuaweiCplc;
import com.mellebex.tft.mipay.MiKit;
import com.mellebex.tft.mipay.bean.XiaomiCplc;
import com.mellebex.tft.oppopay.OppoKit;
import com.mellebex.tft.oppopay.bean.OppoCplc;
import com.mellebex.tft.vivopay.VivoKit;
import com.mellebex.tft.vivopay.bean.VivoCplc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.DebugSwitch;

/**
 * Tft 制卡 Presenter
 */
@ActivityScope
public class TftCardListPresenter extends BasePresenter<TftCardListContract.Model, TftCardListContract.View> {
    /**
     * Given to each ErrorHandleSubscriber below. It is filled by members injection after the
     * constructor returns, so it is null inside the constructor and again after onDestroy.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    private final String TAG = getClass().getSimpleName();

    @Inject
    public TftCardListPresenter(TftCardListContract.Model model, TftCardListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询是否存在未制卡完成的订单
     *
     * @param applyCardType 申领的卡类型
     */
    public void existUnfinishOrder(int applyCardType, final SeidBean seidBean) {
        // The model call takes a list, so the single bean is wrapped in a one-element list, and
        // the reply is read at index 0 to match.
        List<SeidBean> seidList = new ArrayList<>();
        seidList.add(seidBean);
        // A failed request goes to mErrorHandler, and the view gets no order callback; onNext
        // handles only replies that arrive.
        mModel.checkCardOrderStatus(seidList)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<UnfinishCardOrder>>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseJson<List<UnfinishCardOrder>> baseJson) {
                        // A successful reply with data means an unfinished order exists. Only the
                        // first order is passed on, together with the seid from the bean given by
                        // the caller.
                        if (baseJson.isSuccess() && baseJson.hasData()) {
                            mRootView.isExistUnfinishOrder(applyCardType, seidBean.seid, baseJson.getData().get(0));
                        } else {
                            // 暂无未完成订单
                            if (baseJson.getStatus() == 1) {
                                // Status 1 on a reply that failed the check above means there is
                                // no unfinished order, so the view may go on with this type and
                                // seid. Any other status only shows the server's message.
                                mRootView.notExistUnfinishOrder(applyCardType, seidBean.seid);
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 查询 NFC 卡列表
     */
    public void getCardList() {
        // The loading state is set before the request. Each later path replaces it with the
        // content, empty, error or no-network page.
        mRootView.showContentLoading();
        mModel.queryNfcCardList()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<NfcCardItem>>>(mErrorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // super.onError passes t to mErrorHandler first. The page is then chosen
                        // by connectivity at the moment of failure: with no network the view shows
                        // the no-network page, otherwise the generic error page.
                        super.onError(t);
                        if (!NetworkUtils.isConnected()) {
                            mRootView.showContentNoNetwork();
                        } else {
                            mRootView.showContentError();
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseJson<List<NfcCardItem>> baseJson) {
                        if (baseJson.isSuccess()) {
                            List<NfcCardItem> cardList = baseJson.getData();
                            // A null data list is treated as empty, so the view gets an empty list
                            // and the empty page rather than an error.
                            if (cardList == null) {
                                cardList = new ArrayList<>();
                            }
                            // 根据当前手机系统，移除不匹配的卡
                            Iterator<NfcCardItem> iterator = cardList.iterator();
                            // The loop removes items through the iterator, so cards are dropped in
                            // place while it walks the list without a
                            // ConcurrentModificationException.
                            while (iterator.hasNext()) {
                                NfcCardItem cardItem = iterator.next();
                                // 将其转化为卡类型
                                NfcCardType cardType = NfcCardType.findByShowType(cardItem.type) ;
                                // A null from findByShowType means the type string maps to no
                                // NfcCardType. Such a card is removed before any brand check.
                                if(cardType == null){
                                    iterator.remove();
                                    continue;
                                }

                                // The four brand type strings are kept only when the matching
                                // RomUtils check is true. continue skips the matchedCardType
                                // assignment for removed cards. Any other type that resolved to an
                                // NfcCardType is kept on every phone. For example, if only isMiui
                                // is true, a list holding the tft_huawei_nfc and tft_xiaomi_nfc
                                // types and one other known type keeps the last two.
                                switch (cardItem.type) {
                                    // 根据品牌匹配 NFC 卡是否需要显示
                                    case "tft_huawei_nfc":
                                        if (!RomUtils.isEmui()) {
                                            iterator.remove();
                                            continue;
                                        }
                                        break;
                                    case "tft_xiaomi_nfc":
                                        if (!RomUtils.isMiui()) {
                                            iterator.remove();
                                            continue;
                                        }
                                        break;
                                    case "tft_vivo_nfc":
                                        if (!RomUtils.isVivo()) {
                                            iterator.remove();
                                            continue;
                                        }
                                        break;
                                    case "tft_oppo_nfc":
                                        if (!RomUtils.isOppo()) {
                                            iterator.remove();
                                            continue;
                                        }
                                        break;
                                }
                                // 将卡类型保存一下
                                cardItem.matchedCardType = cardType;
                            }

                            // The view gets the filtered list even when it is empty, and only
                            // after that is it switched to the empty or content page.
                            mRootView.onNfcCardListSuccess(cardList);
                            if (cardList.isEmpty()) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.showContent();
                            }
                        } else {
                            // Only a reply that arrived but is not a success reaches this branch;
                            // transport failures take onError above.
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.showContentError();
                        }
                    }
                });
    }

    /**
     * 读取seid
     *
     * @param applyCardType 申请卡类型
     */
    public void getSeid(final int applyCardType) {
        // On success, each case calls mRootView.getSeid with the same applyCardType it was given,
        // so the view can tell which request answered. Failures call getSeidFail with a message.
        // Any number not listed, such as 4, falls to default and makes no view callback at all.
        switch (applyCardType) {
            case 3:
                // 移动 SEID
                SeidUtils.getMobileSeid(new SeidUtils.OnMobileSeidCallback<String>() {
                    @Override
                    public void onSuccess(String seid) {
                        mRootView.getSeid(applyCardType, seid);
                    }

                    @Override
                    public void onFailed(String message) {
                        mRootView.getSeidFail(message);
                    }

                });
                break;
            case 2:
                // 电信 SEID
                String emsgToken = SeidUtils.getTelecomSeid();
                mRootView.getSeid(applyCardType, emsgToken);
                break;
            case 1:
                // 华为 NFC 卡
                HuaweiKit.getInstance().getCplc(ContextUtils.obtainContext(), new HuaweiKit.OnGetCplcCallback() {
                    @Override
                    public void onGetSuccess(HuaweiCplc huaweiCpc) {
                        mRootView.getSeid(applyCardType, huaweiCpc.cplc);
                    }

                    @Override
                    public void onGetFailed(String message) {
                        mRootView.getSeidFail(message);
                    }

                    @Override
                    public void onBindServiceFail() {
                        mRootView.getSeidFail("绑定华为钱包服务失败，请检查华为钱包运行状态");
                    }
                });
                break;
            case 6:
                // 小米 NFC 卡
                MiKit.getInstance().getCplc(ContextUtils.obtainContext(), new MiKit.OnGetCplcCallback() {
                    @Override
                    public void onGetSuccess(XiaomiCplc xiaomiCplc) {
                        mRootView.getSeid(applyCardType, xiaomiCplc.cplc);
                    }

                    @Override
                    public void onGetFailed(String message) {
                        mRootView.getSeidFail(message);
                    }

                    @Override
                    public void onBindServiceFail() {
                        mRootView.getSeidFail("绑定小米钱包服务失败，请检查小米钱包运行状态");
                    }
                });
                break;
            case 7:
                // OPPO NFC 卡
                OppoKit.getInstance().getCplc(ContextUtils.obtainContext(), new OppoKit.OnGetCplcCallback() {
                    @Override
                    public void onGetSuccess(OppoCplc oppoCplc) {
                        mRootView.getSeid(applyCardType, oppoCplc.cplc);
                    }

                    @Override
                    public void onGetFailed(String message) {
                        mRootView.getSeidFail(message);
                    }

                    @Override
                    public void onBindServiceFail() {
                        mRootView.getSeidFail("绑定OPPO钱包服务失败，请检查OPPO钱包运行状态");
                    }
                });
                break;
            case 10:
                // VIVO NFC 卡
                VivoKit.getInstance().getCplc(ContextUtils.obtainContext(), new VivoKit.OnGetCplcCallback() {
                    @Override
                    public void onGetSuccess(VivoCplc vivoCplc) {
                        mRootView.getSeid(applyCardType, vivoCplc.cplc);
                    }

                    @Override
                    public void onGetFailed(String message) {
                        mRootView.getSeidFail(message);
                    }

                    @Override
                    public void onBindServiceFail() {
                        mRootView.getSeidFail("绑定VIVO钱包服务失败，请检查VIVO钱包运行状态");
                    }
                });
                break;
            case 9:
                // 从 DebugSwitch 中读取 SEID
                DebugSwitch.readSeid(new DebugSwitch.SeidCallback<String>() {
                    @Override
                    public void onSuccess(String seid) {
                        mRootView.getSeid(applyCardType, seid);
                    }

                    @Override
                    public void onFailed(String message) {
                        mRootView.getSeidFail(message);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the injected references are dropped, so after
        // destruction the presenter holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
