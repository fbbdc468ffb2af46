/*
 * A bottom sheet showing the current balance and a tip taken from AccountBalanceRemindData passed
 * through newInstance. It offers three actions: close, recharge, and do not remind today. Each
 * action dismisses with state loss allowed and logs a statistics event; where a branch exists, the
 * event name depends on whether the balance is under 180. ButterKnife binds the views in
 * onCreateView and clears them in onDestroy. Without data, onCreate dismisses and onViewCreated
 * skips all setup.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.AccountBalanceRemindUtils;
import com.talvatro.tft.app.utils.RechargeUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.mvp.model.entity.AccountBalanceRemindData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BalanceRemindDialogFragment extends BottomSheetDialogFragment {
    /**
     * Bundle key for the serialized remind data.
     */
    private static final String ARG_ACCOUNT_BALANCE_REMIND_DATA = "ARG_ACCOUNT_BALANCE_REMIND_DATA";

    public static final String TAG = BalanceRemindDialogFragment.class.getSimpleName();

    private AccountBalanceRemindData mAccountBalanceRemindData;

    @BindView(R.id.ibtn_close)
    public ImageButton mIbtnClose;

    @BindView(R.id.tv_balance_amount)
    public TextView mTvBalanceAmount;

    @BindView(R.id.tv_tips)
    public TextView mTvTips;

    @BindView(R.id.btn_go_to_recharge)
    public Button mBtnGoToRecharge;

    @BindView(R.id.btn_do_not_remind_today)
    public Button mBtnDoNotRemindToday;

    /**
     * The data travels in the arguments as a Serializable; null makes onCreate dismiss at once.
     */
    public static BalanceRemindDialogFragment newInstance(AccountBalanceRemindData avcountBalanceRemindData) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ACCOUNT_BALANCE_REMIND_DATA, avcountBalanceRemindData);

        BalanceRemindDialogFragment fragment = new BalanceRemindDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared first so that missing arguments leave it null and trigger the dismissal below.
        mAccountBalanceRemindData = null;

        if (getArguments() != null) {
            mAccountBalanceRemindData = (AccountBalanceRemindData) getArguments().getSerializable(ARG_ACCOUNT_BALANCE_REMIND_DATA);
        }

        if (mAccountBalanceRemindData == null) {
            dismissAllowingStateLoss();
        }
    }

    public Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.layout_dialog_balance_remind, container, false);
        // Fills the @BindView fields from contentView; the returned Unbinder is kept so onDestroy
        // can null them.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mAccountBalanceRemindData == null) {
            return;
        }
        // Read once and captured by the click handlers below; 180 is compared in the same units
        // that getCurrentBalance returns.
        long balance = mAccountBalanceRemindData.getCurrentBalance();
        mIbtnClose.setOnClickListener(v -> {
            // Closing logs an event only when the balance is under 180; otherwise it just
            // dismisses.
            if (balance < 180) {
                StatisticsUtils.clickEvent("ms_no_money_less_trigger_use_before");
            }
            dismissAllowingStateLoss();
        });

        // The amount text is TFTUtils.parseAmount's rendering of the balance.
        mTvBalanceAmount.setText(String.format("余额: %s元", TFTUtils.parseAmount(balance)));
        mBtnGoToRecharge.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // Opens recharge with the data's pay type, then logs one of two events, for a balance
            // under 180 or not.
            RechargeUtils.toRecharge(getContext(), mAccountBalanceRemindData.getPayType());
            if (balance < 180) {
                StatisticsUtils.clickEvent("ms_no_money_less_trigger_recharge");
            } else {
                StatisticsUtils.clickEvent("ms_no_money_reminder_trigger_recharge");
            }
        });

        mBtnDoNotRemindToday.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // Persists the choice through AccountBalanceRemindUtils, then logs the click.
            AccountBalanceRemindUtils.saveDoNotRemindToday();
            StatisticsUtils.clickEvent("ms_no_money_reminder_click_no_pop");
        });

        // The tip text is the message of the data's prompt rule.
        mTvTips.setText(mAccountBalanceRemindData.getPromptRule().getMessage());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
