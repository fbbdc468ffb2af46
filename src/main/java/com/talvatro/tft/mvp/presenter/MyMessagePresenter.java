/*
 * Drives the user's message screen and two saved-card lookups. refresh and loadMore choose between
 * an overview of message groups for type -1 and paged message lists for any other type. The
 * current page is kept in mPage and a fixed page size in mCount. Each request reports its outcome
 * to the view as success, no data, failure, or a network or server error. readMessage marks one
 * message as read, and the two card queries show the fetched card or the server's message.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.talvatro.tft.app.utils.NetUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.BaseResult;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyMessagePresenter extends BasePresenter<PersonalContract.Model, PersonalContract.MyMessageView> {
    /**
     * Page size sent with every message-list request and returned by getPageCount; nothing in this
     * class changes it.
     */
    private int mCount = 10;
    private RxErrorHandler mRxErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;

    @Inject
    public MyMessagePresenter(PersonalContract.Model model,
                              PersonalContract.MyMessageView rootView,
                              RxErrorHandler rxErrorHandler,
                              AppManager appManager,
                              Application application
    ) {
        super(model, rootView);
        this.mRxErrorHandler = rxErrorHandler;
        this.mAppManager = appManager;
        this.mApplication = application;
    }

    public int getPageCount() {
        return mCount;
    }

    /**
     * The last page asked for in the message list of one type (pages start at 1).
     */
    private int mPage = 1;

    /**
     * Type -1 is the overview of message groups; any other type pages through its messages.
     */
    public void refresh(int msgType) {
        // Resetting first makes any later loadMore count from page 1 again. It also stops an
        // in-flight load-more error from rolling the counter back, because that error's page no
        // longer matches mPage.
        mPage = 1;
        // The overview is not paged, so refresh requests it without a page number.
        if (msgType == -1) {
            hasMessage(true);
        } else {
            getMessages(mPage, msgType, true);
        }
    }

    public void loadMore(int msgType) {
        // The overview has no further pages, so loading more ends at once with a failure on the
        // view and no request.
        if (msgType == -1) {
            mRootView.loadMoreFail();
        } else {
            // Pre-increment: with mPage at 1 this requests page 2 and leaves mPage at 2. onError
            // in getMessages steps it back if the load fails.
            getMessages(++mPage, msgType, false);
        }
    }

    /**
     * The phone number is read from the user cache at call time. A non-empty list goes to
     * refreshSuccess or loadMoreSuccess depending on isRefresh. An empty or missing list and an
     * unsuccessful result both go to the matching fail callback.
     */
    public void hasMessage(boolean isRefresh) {
        mModel.hasMessage(UserCacheImpl.getInstance().getPhone())
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<TftMessage>>>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResult<List<TftMessage>> result) {
                        if (result.isSuccess()) {
                            if (result.hasData() && result.getData().size() > 0) {
                                if (isRefresh) {
                                    mRootView.refreshSuccess(result.getData());
                                } else {
                                    mRootView.loadMoreSuccess(result.getData());
                                }
                            } else {
                                if (isRefresh) {
                                    mRootView.refreshFail();
                                } else {
                                    mRootView.loadMoreFail();
                                }
                            }

                        } else {
                            if (isRefresh) {
                                mRootView.refreshFail();
                            } else {
                                mRootView.loadMoreFail();
                            }
                        }
                    }
                });
    }

    /**
     * Requests one page of mCount messages of the given type. The page argument is captured by the
     * subscriber, so its callbacks can compare it with mPage when the response arrives.
     */
    public void getMessages(int page, int messageType, boolean isRefresh) {
        mModel.getMessages(page, mCount, messageType)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<TftMessage>>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Rolls back only a failed load-more whose page is still current. With
                        // mPage 2 and page 2, mPage drops to 1, so the next loadMore asks for page
                        // 2 again. If a refresh has reset mPage to 1 meanwhile, page 2 no longer
                        // matches and mPage stays at 1.
                        if (!isRefresh && mPage == page) {
                            mPage--;
                        }
                        // This override takes the place of the subscriber's own error handling.
                        // The view gets onNoInternet for client-side network failures and
                        // onServerError for any other throwable.
                        if (NetUtils.isClientNetException(t)) {
                            mRootView.onNoInternet();
                        } else {
                            mRootView.onServerError();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseJson<List<TftMessage>> json) {
                        if (json.isSuccess()) {
                            // Each view callback below first checks that mRootView is not null.
                            if (json.hasData() && json.getData().size() > 0 && mRootView != null) {
                                if (isRefresh) {
                                    mRootView.refreshSuccess(json.getData());
                                } else {
                                    mRootView.loadMoreSuccess(json.getData());
                                }
                            } else {
                                if (mRootView != null) {
                                    // An empty first page is reported as a distinct no-data state,
                                    // while an empty later page only ends loading more.
                                    if (isRefresh) {
                                        mRootView.onNoData();
                                    } else {
                                        mRootView.loadMoreFail();
                                    }

                                }

                            }

                        } else {
                            if (mRootView != null) {
                                if (isRefresh) {
                                    mRootView.refreshFail();
                                } else {
                                    mRootView.loadMoreFail();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Subscribes on an io thread and delivers on the main thread. A rejected read is reported
     * through refreshFail, the same callback a failed refresh uses.
     */
    public void readMessage(int msgId, int msgType, String phone) {
        mModel.readMessage(msgId, msgType, phone)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson json) {
                        if (json.isSuccess() && mRootView != null) {
                            mRootView.readMessageSuccess();
                        } else {
                            if (mRootView != null) {
                                mRootView.refreshFail();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the saved elderly card by its number, passing true to applySchedulers where the
     * message requests pass false. On success the data goes to the view as returned; otherwise the
     * server's message is shown.
     */
    public void querySavedOldCardInfo(String cardNo) {
        mModel.elderlyCardInfo(cardNo).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ElderlyCard>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ElderlyCard> json) {
                        if (json.isSuccess()) {
                            mRootView.onQueryOlderCardResult(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as querySavedOldCardInfo, for a student card, ending in onQueryStudentCardResult.
     */
    public void querySavedStudentCardInfo(String cardNo) {
        mModel.studentCardInfo(cardNo).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StudentCard>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<StudentCard> json) {
                        if (json.isSuccess()) {
                            mRootView.onQueryStudentCardResult(json.getData());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

}
