/*
 * Drives the electronic invoice issuing screen: it looks up taxpayer entries by name, submits the
 * invoice order built from the view's form, and stores the form values in preferences after a
 * successful submission so getLastInput can show them again. Requests come from the model, pass
 * through RxUtils.applySchedulers with the view, and report back through view callbacks. The
 * submit result is mapped by a SubmitResultFunction built around this presenter before the
 * subscriber sees it. processSubmitResult is the public step that saves input on success and hands
 * the same result back. Saving and reading share a single preferences key.
 */
package com.talvatro.tft.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.StringUtils;
import com.talvatro.tft.app.constants.SPName;
import com.talvatro.tft.app.utils.PreferencesManager;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.mvp.contract.IssueInvoiceContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceTaxpayerInfo;
import com.talvatro.tft.mvp.model.entity.IssueInvoiceLastInput;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderAddParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.SubmitResultFunction;

@ActivityScope
public class IssueInvoicePresenter extends BasePresenter<IssueInvoiceContract.Model, IssueInvoiceContract.View> {

    /**
     * Built at field initialisation against SPName.Default rather than injected, so it exists
     * before the injected fields are filled.
     */
    private PreferencesManager mPreferencesManager = new PreferencesManager(SPName.Default);

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public IssueInvoicePresenter(IssueInvoiceContract.Model model, IssueInvoiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 如果提交结果成功，保存用户输入历史
     *
     * @param baseJson 提交结果
     * @return 提交结果
     */
    private BaseJson saveInputIfSuccess(BaseJson baseJson) {
        // A null or unsuccessful result is returned untouched with nothing saved, so only a result
        // marked successful overwrites the stored input.
        if (baseJson != null && baseJson.isSuccess()) {
            saveLastUserInputInfo();
        }
        return baseJson;
    }

    public void getLastInput() {
        // The key must match the one used in saveLastUserInputInfo; whatever getObject yields for
        // it goes to the view as is, with no check here.
        IssueInvoiceLastInput lastInput = this.mPreferencesManager.getObject("issue_invoice_last_input",
                IssueInvoiceLastInput.class);
        this.mRootView.showLastInput(lastInput);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; nothing running later may rely
        // on them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 查询纳税人信息
     *
     * @param name 纳税人名称
     */
    public void queryTaxpayerInfo(String name) {
        // An empty name returns before any request, so no progress bar appears and the list
        // already shown stays.
        if (StringUtils.isEmpty(name)) {
            return;
        }
        // Passes false to applySchedulers, while submission passes true.
        mModel.queryTaxpayerInfo(name).compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new Observer<BaseJson<List<EInvoiceTaxpayerInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mRootView.showQueryProgressBar();
                    }
                    @Override
                    public void onNext(BaseJson<List<EInvoiceTaxpayerInfo>> listBaseJson) {
                        // The bar is hidden in onNext, onError and onComplete, so a normal run
                        // hides it twice; a list reaches the view only when the answer is
                        // successful and carries data, otherwise the view is left as it was.
                        mRootView.hideQueryProgressBar();
                        if (listBaseJson.isSuccess() && listBaseJson.hasData()) {
                            mRootView.showTaxpayerInfoList(listBaseJson.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideQueryProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideQueryProgressBar();
                    }
                });
    }

    /**
     * 保存用户上一次输入
     */
    public void saveLastUserInputInfo() {
        // Reads the form again instead of receiving the submitted params, so what is stored is
        // whatever the view holds when this runs.
        EInvoiceOrderAddParams params = mRootView.getSubmitInfo();
        // Header and tax number are wrapped as a taxpayer entry, the same type the name query
        // returns to the view.
        EInvoiceTaxpayerInfo taxpayerInfo = new EInvoiceTaxpayerInfo(params.geteInvoiceHeader(), params.geteInvoiceTaxNumber());
        IssueInvoiceLastInput lastInput = new IssueInvoiceLastInput(params.geteInvoiceType(), taxpayerInfo,
                params.geteMailNumber(), mRootView.isShowTransactionDate(), params.getAddressAndPhoneNo(), params.getBankNo());
        // Overwrites the earlier record under the same key, so only one last input is kept.
        mPreferencesManager.put("issue_invoice_last_input", lastInput);
    }


    /**
     * 提交开票订单
     */
    public void submitEInvoiceOrder() {
        EInvoiceOrderAddParams params = mRootView.getSubmitInfo();
        // The result goes through SubmitResultFunction before the subscriber; onNext then splits
        // on isSuccess, and errors in the stream go to mErrorHandler.
        mModel.eInvoiceOrderAdd(params).map(new SubmitResultFunction(this))
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showIssueInvoiceSuccess();
                        } else {
                            mRootView.invoiceError(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 处理提交开票申请返回结果，如果成功，记录用户输入信息；失败，直接交给订阅者处理
     *
     * @param baseJson 开票申请提交结果
     * @return 提交结果
     */
    public BaseJson processSubmitResult(BaseJson baseJson) {
        // Returns the very object it received, so it can sit inside a map step without changing
        // what downstream sees.
        return saveInputIfSuccess(baseJson);
    }

}
