/*
 * Checks the ID number the user types against the one on the card passed in as the entity_card
 * extra, before that card can be bound by SMS code. The next button runs the checks in order. An
 * empty entry or a malformed number only shows a toast. A well-formed number that differs from the
 * card's opens a tip dialog whose cancel clears the entry. A match forwards the same card to the
 * SMS-code route and closes this screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/entity_card_id_card_check")
public class EntityCardIdCardCheckActivity extends BaseAppActivity {

    @BindView(R.id.tv_id_card)
    public AppCompatEditText mTvIdCard;

    @BindView(R.id.tv_tip)
    public TextView mTvTip;

    public TftEntityCard mCard;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tft_activity_card_ic_card_check;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Read once here; onClick compares the entry against it and forwards it unchanged.
        mCard = getIntent().getParcelableExtra("entity_card");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R.id.btn_next)
    public void onClick() {

        String id_card = mTvIdCard.getText().toString();

        if (TextUtils.isEmpty(id_card)) {
            TUtils.showShort(R.string.ic_card_null);
        } else if (!RegexUtils.checkIdCardNumber(id_card)) {
            TUtils.showShort(R.string.id_card_error);
        } else {

            // An exact string comparison, so the entry must match the stored number in every
            // character, including letter case.
            if (!id_card.equals(mCard.getIdCard())) {
                showMessage(getString(R.string.entity_card_check_id_card_error));
            } else {
                //身份证验证通过， 跳转到短信验证页面
                ARouter.getInstance().build("/Tft/entity_card_bind_sms_code")
                        .withParcelable("entity_card", mCard)
                        .navigation();

                // Finished after navigating, so going back from the SMS page skips this check.
                finish();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // Only one dialog is shown at a time; while one is up, a new message is dropped.
        if (!CommonDialog.exists(getSupportFragmentManager())) {
            CommonDialog.newInstance()
                    .setIcon(CommonDialog.ICON_TIP)
                    .setMessage(message)
                    .setConfirm(getString(R.string.entity_card_sms_code_error_ok))
                    .setOutsideCancel(false)
                    .setCancelClickListener(this::clearInputAndDismiss)
                    .show(getSupportFragmentManager());
        }
    }

    private static void dismissDialog(@NonNull CommonDialog dialog) {
        dialog.dismiss();
    }

    private void clearInputAndDismiss(@NonNull CommonDialog dialog) {
        // Clearing the entry lets the user type the number again from scratch.
        mTvIdCard.setText(null);
        dismissDialog(dialog);

    }
}
