/*
 * Shows how far an account deletion has progressed and lets the user withdraw it. initData asks
 * the presenter for the frozen-day count, and onQueryFrozenDaysSuccess maps it onto a nine-node
 * progress bar. The undo button logs an analytics event and opens a confirm dialog whose negative
 * button triggers the presenter's undo. The activity calls DeleteAccountStateHelper.mark before
 * super.onCreate, reset in finish after a successful undo, and destroy before super.onDestroy. The
 * two flags decide whether finish calls reset.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerDeleteAccountProgressComponent;
import com.talvatro.tft.di.module.DeleteAccountProgressModule;
import com.talvatro.tft.app.utils.hepler.DeleteAccountStateHelper;
import com.talvatro.tft.mvp.contract.DeleteAccountProgressContract;
import com.talvatro.tft.mvp.presenter.DeleteAccountProgressPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.NodeProgressView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/Tft/DeleteAccountProgress")
public class DeleteAccountProgressActivity extends BaseAppActivity<DeleteAccountProgressPresenter> implements DeleteAccountProgressContract.View {

    @BindView(R.id.node_progress_view)
    public NodeProgressView nodeProgressView;

    /**
     * Set by either undo callback; finish resets the deletion state only when this is true and the
     * token-invalid flag is false.
     */
    private boolean isUndoDeleteAccount = false;
    private boolean isUndoDeleteAccountFailedWithTokenInvalid = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DeleteAccountStateHelper.mark();
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delete_account_progress;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.queryFrozenDays();
    }

    @Override
    public void onQueryFrozenDaysSuccess(String frozenDays) {
        initWithDays(frozenDays);
    }

    private void initWithDays(String frozenDays) {
        // Integer.parseInt throws NumberFormatException when frozenDays is null or not a plain
        // integer.
        int days = Integer.parseInt(frozenDays);
        // Checks only the node whose index equals days: with days 4, node 4 is checked and nodes 1
        // to 3 and 5 to 9 are not. A value outside 1 to 9 leaves every node unchecked.
        for (int i = 1; i <= 9; i++) {
            nodeProgressView.setNodeCheckedStatus(i, days == i);
        }
        // Spreads days 1 to 9 over 0 to 1 in eight steps: days 1 gives 0, days 5 gives 0.5, days 9
        // gives 1. The cast to float comes before the division, so the result is not truncated.
        nodeProgressView.setCurrentProgress((float) (days - 1) / 8);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeleteAccountProgressComponent
                .builder()
                .appComponent(appComponent)
                .deleteAccountProgressModule(new DeleteAccountProgressModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_undo})
    public void onClick(View view) {
        MobclickAgent.onEvent(this, "click_account_destory_cancel");
        undoDeleteAccount();
    }

    private void undoDeleteAccount() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle(R.string.activity_delete_account_progress_dialog_title);
        dialog.setContent(Html.fromHtml(getString(R.string.activity_delete_account_progress_dialog_content)));
        // Here the negative button confirms the undo; the positive button only closes the dialog.
        dialog.setNegativeButton(R.string.activity_delete_account_progress_dialog_negative, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(@NonNull CommonDialog dialog) {
                // Without a presenter the dialog just closes and no undo request is sent.
                if (mPresenter != null) {
                    confirmUndoDeleteAccount(dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setPositiveButton(R.string.activity_delete_account_progress_dialog_positive, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClick(@NonNull CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void dismissAndUndoDeleteAccount(CommonDialog dialog) {
        dialog.dismiss();
        mPresenter.undoDeleteAccount();
    }

    public void confirmUndoDeleteAccount(CommonDialog dialog) {
        dismissAndUndoDeleteAccount(dialog);
    }

    @Override
    public void onUndoDeleteAccountSuccess() {
        // Set before finish so that finish sees it and resets the deletion state.
        isUndoDeleteAccount = true;
        TUtils.showShort("已撤销注销申请，账户恢复正常");
        finish();
    }

    @Override
    public void onUndoDeleteAccountFailedWithTokenInvalid() {
        // With both flags set, the activity stays open, and a later finish skips the reset because
        // the token-invalid flag is true.
        isUndoDeleteAccount = true;
        isUndoDeleteAccountFailedWithTokenInvalid = true;
    }

    @Override
    public void finish() {
        super.finish();
        // 账户在进度页面执行了撤回操作，重置注销账户的状态
        if (isUndoDeleteAccount && !isUndoDeleteAccountFailedWithTokenInvalid) {
            DeleteAccountStateHelper.reset();
            // Clearing the flags keeps a repeated finish call from resetting a second time.
            isUndoDeleteAccount = false;
            isUndoDeleteAccountFailedWithTokenInvalid = false;
        }
    }

    @Override
    public void onDestroy() {
        DeleteAccountStateHelper.destroy();
        super.onDestroy();
    }
}
