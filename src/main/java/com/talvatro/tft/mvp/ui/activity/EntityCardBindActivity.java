/*
 * Lets the user choose whether a physical card is bound for themselves ("00") or for a family
 * member ("01"), then passes that choice to the OCR page. initData seeds the choice from the
 * intent. statusChange keeps bindType and the four checked views in step. The bind button forwards
 * bindType and closes this page. The presenter is injected in setupActivityComponent and asked in
 * initData to check for unbind messages.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerEntityCardBindComponent;
import com.talvatro.tft.mvp.contract.TftEntityCardContract;
import com.talvatro.tft.mvp.presenter.TftEntityCardPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 实体卡绑定页
 */

@Route(path = "/Tft/entity_card_bind_home")
public class EntityCardBindActivity extends BaseAppActivity<TftEntityCardPresenter> implements TftEntityCardContract.View {


    @BindView(R.id.myself)
    public CheckedTextView mMyself;
    @BindView(R.id.family)
    public CheckedTextView mFamily;
    @BindView(R.id.btn_bind)
    public AppCompatButton mBtnBind;
    @BindView(R.id.myself_text)
    public CheckedTextView mMyselfText;
    @BindView(R.id.family_text)
    public CheckedTextView mFamilyText;
    @BindView(R.id.tv_bind_card_info)
    public TextView mTvBindCardInfo;

    /**
     * The intent extra picks the first choice; after that the chosen side ("00" myself, "01" family)
     * is what goes on to the OCR page.
     */
    public String bindType = "00";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // initData needs to be non-null.
        DaggerEntityCardBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_entity_card_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives null here; statusChange below then overwrites bindType with "00",
        // so bindType is never left null.
        bindType = getIntent().getStringExtra("entity_card_bind_type");
        //"01" 选中家人，否则选中本人
        statusChange(!"01".equals(bindType));
        mPresenter.checkUnbindEntityCardMessage();
    }

    private void statusChange(boolean self) {
        // Sets bindType and both pairs of checked views together, so the value sent on and the
        // highlighted option cannot drift apart; exactly one side of each pair is checked.
        bindType = self ? "00" : "01";
        mMyself.setChecked(self);
        mFamily.setChecked(!self);
        mMyselfText.setChecked(self);
        mFamilyText.setChecked(!self);
    }

    @OnClick({R.id.myself, R.id.family, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myself:
                statusChange(true);
                break;
            case R.id.family:
                statusChange(false);
                break;
            case R.id.btn_bind:
                ARouter.getInstance().build("/Tft/entity_card_bind_ocr")
                        .withString("entity_card_bind_type", bindType)
                        .navigation();
                // Closes this page after starting the OCR page, so this page is removed from the
                // back stack.
                finish();
                break;
            default:
                break;
        }

    }
}
