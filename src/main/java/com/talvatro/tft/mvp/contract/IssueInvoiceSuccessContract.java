/*
 * Model and View add no methods of their own and only inherit AdContract's members.
 */
package com.talvatro.tft.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description : 开票提交成功页面
 */
public interface IssueInvoiceSuccessContract {


    interface Model extends IModel, AdContract.Model {


    }

    interface View extends IView, AdContract.View {

    }
}
