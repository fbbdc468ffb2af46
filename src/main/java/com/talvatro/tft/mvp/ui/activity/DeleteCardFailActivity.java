/*
 * Offers two actions after a card deletion attempt. Retry sets result 1001 and finishes, which
 * makes DeleteCardActivity.onActivityResult run the deletion again. The finish action calls
 * TFTUtils.jumpMain.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/deleteCardFail")
public class DeleteCardFailActivity extends BaseActivity {

    /**
     * Compared in DeleteCardActivity.onActivityResult; both sides read this same field, so they
     * stay in step.
     */
    public static int RESULT_CODE_RETRY_DELETE_CARD = 1001;  // 失败之后选择重试删除卡


    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_finish, R.id.tv_del_card_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del_card_retry:
                // Returns the code with no data intent; the caller tells retry apart by the code
                // alone.
                setResult(RESULT_CODE_RETRY_DELETE_CARD);
                finish();
                break;
            case R.id.tv_finish:
                // Unlike the retry branch, this one does not call finish() itself.
                TFTUtils.jumpMain(this);
                break;
        }
    }

}
