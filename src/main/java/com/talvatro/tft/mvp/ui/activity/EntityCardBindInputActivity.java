/*
 * Lets the user type or confirm a physical card's name, number and ID card number after an OCR
 * attempt, then has the presenter check them. initData reads the OCR retry count, any recognised
 * card number and the bind type from the intent, and decides which of the retry, manual-input and
 * cancel buttons show. Pressing sure passes the trimmed fields to checkCardData. The presenter
 * answers through checkSuccess, which moves on to the password page, or through one of the three
 * message methods, which show dialogs. Retrying sends the user back to the OCR page with the count
 * raised by one.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DialogUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerEntityCardBindInputComponent;
import com.talvatro.tft.mvp.contract.EntityCardBindInputContract;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.presenter.EntityCardBindInputPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

/**
 * 手动输入卡片信息页
 */
@Route(path = "/Tft/entity_card_bind_input")
public class EntityCardBindInputActivity extends BaseAppActivity<EntityCardBindInputPresenter> implements EntityCardBindInputContract.View {


    @BindView(R.id.tv_tft_card_name)
    public AppCompatEditText mTvTftCardName;
    @BindView(R.id.tv_tft_card_no)
    public AppCompatEditText mTvTftCardNo;
    @BindView(R.id.tv_id_card)
    public AppCompatEditText mTvIdCard;
    @BindView(R.id.btn_manually_input)
    public AppCompatButton mBtnManuallyInput;
    @BindView(R.id.btn_cancel)
    public AppCompatButton mBtnCancel;
    @BindView(R.id.btn_upload_again)
    public AppCompatButton mBtnUploadAgain;
    @BindView(R.id.tv_tft_card_tip)
    public TextView mTvTftCardTip;


    /**
     * OCR attempts made so far, read from the intent with 0 as the default and increased once per
     * retry.
     */
    public int againOcrCount;
    /**
     * Holds the card number from OCR at first; when sure is pressed it is overwritten with the
     * trimmed field text, and the name and ID card fields below are filled the same way.
     */
    public String cardNo;
    public String bindType;
    public String cardName;
    public String idCard;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEntityCardBindInputComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_entity_card_bind_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        againOcrCount = getIntent().getIntExtra("entity_card_again_ocr_count", 0);
        cardNo = getIntent().getStringExtra("entity_card_no");
        bindType = getIntent().getStringExtra("entity_card_bind_type");
        // TextUtils.isEmpty treats a missing extra (null) the same as an empty string.
        if (!TextUtils.isEmpty(cardNo)) {
            //已有卡号时填入并禁止修改
            mTvTftCardNo.setText(cardNo);
            mTvTftCardNo.setEnabled(false);
        } else {
            //没有卡号时只显示“取消”按钮
            mBtnUploadAgain.setVisibility(View.GONE);
            mBtnManuallyInput.setVisibility(View.GONE);
            mBtnCancel.setVisibility(View.VISIBLE);
        }

        //OCR重试次数不少于2次显示“手动输入”按钮
        if (againOcrCount >= 2) {
            // This runs after the branch above, so it can undo its hiding: with no card number and
            // a count of 2, cancel and manual input both show while retry stays hidden.
            mBtnManuallyInput.setVisibility(View.VISIBLE);
        }
        //bindType 为 "01" 时更换提示文案
        if ("01".equals(bindType)) {
            mTvTftCardTip.setText(R.string.entity_card_bind_input_tip);
        }
    }

    @OnClick({R.id.btn_manually_input, R.id.btn_cancel, R.id.btn_upload_again, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_manually_input:
                // Switches to free editing: the retry and manual buttons are hidden, cancel shows,
                // and the card number field is unlocked and focused.
                mBtnUploadAgain.setVisibility(View.GONE);
                mBtnManuallyInput.setVisibility(View.GONE);
                mBtnCancel.setVisibility(View.VISIBLE);
                mTvTftCardNo.setEnabled(true);
                mTvTftCardNo.requestFocus();

                String text = mTvTftCardNo.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Moves the cursor to the end of any existing text, for example after "1234"
                    // to position 4, so typing appends.
                    mTvTftCardNo.setSelection(text.length());
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_upload_again:
                ARouter.getInstance().build("/Tft/entity_card_bind_ocr")
                        .withString("entity_card_bind_type", bindType)
                        .withInt("entity_card_again_ocr_count", ++againOcrCount)
                        .navigation();
                finish();
                break;
            case R.id.btn_sure:

                // Fields are trimmed before the check, so a value of only spaces reaches the
                // presenter as an empty string.
                cardName = mTvTftCardName.getText().toString().trim();
                idCard = mTvIdCard.getText().toString().trim();
                cardNo = mTvTftCardNo.getText().toString().trim();
                mPresenter.checkCardData(bindType, cardNo, cardName, idCard);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String errorMessage) {
        DialogUtils.showEntityCardBindDialog(this, errorMessage,
                dialog -> dismissMessageDialog(dialog));
    }

    /**
     * 信息正确，转跳实体卡绑定页引导密码输入
     */
    @Override
    public void checkSuccess() {
        // The flag is true whenever the card number field holds any text, including text the user
        // typed in manual mode.
        String text = mTvTftCardNo.getText().toString();
        boolean needVerfyCardNoAndPwd = !TextUtils.isEmpty(text);

        // The card carries the values captured when sure was pressed, not the field contents at
        // this moment.
        TftEntityCard card = new TftEntityCard();
        card.setBindType(bindType);
        card.setCardNo(cardNo);
        card.setCardName(cardName);
        card.setIdCard(idCard);
        ARouter.getInstance()
                .build("/Tft/entity_card_bind_pwd")
                .withBoolean("entity_card_need_verfy_card_no_and_pwd", needVerfyCardNoAndPwd)
                .withParcelable("entity_card", card)
                .navigation();
        finish();
    }


    @Override
    public void showAgainMessage(String errorMessage) {
        // The first callback clears the ID card field and puts focus there for re-entry; the
        // second only closes the dialog.
        CommonDialog commonDialog = DialogUtils.showEntityCardBindMessage(this,
                errorMessage,
                dialog -> clearIdCardAndDismiss(dialog),
                dialog -> dismissAgainDialog(dialog));
        // Not cancelable, so the dialog closes only through one of its callbacks.
        commonDialog.setCancelable(false);
    }

    private static void dismissAgainDialog(CommonDialog dialog) {
        dialog.dismiss();
    }

    private void clearIdCardAndDismiss(CommonDialog dialog) {
        mTvIdCard.requestFocus();
        mTvIdCard.setText(null);
        dialog.dismiss();
    }


    @Override
    public void showBindingMessage(String message) {
        // Its callback closes both the dialog and this page.
        DialogUtils.showEntityCardBindDialog(this, message,
                dialog -> dismissAndFinish(dialog));
    }

    private void dismissAndFinish(CommonDialog dialog) {
        dialog.dismiss();
        finish();
    }

    private static void dismissMessageDialog(CommonDialog dialog) {
        dialog.dismiss();
    }


    @Override
    public void onBackPressed() {
        // Back closes the page only while cancel is visible; otherwise the press is ignored,
        // because super is not called.
        if (mBtnCancel.getVisibility() == View.VISIBLE) {
            finish();
        }
    }
}
