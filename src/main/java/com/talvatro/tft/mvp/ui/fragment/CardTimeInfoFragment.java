/*
 * Shows a time-based card's details: masked holder name, region, card number and the month its
 * review period starts from, above two child tabs that list monthly balances and trade records.
 * onViewCreated reads the card and holder data from the arguments, applies student or old-card
 * styling, fills the header, builds or restores both child fragments and selects the wallet tab.
 * Switching tabs hides the shown child and adds or shows the other through the child fragment
 * manager, tracked in currentFragment. The host activity pushes new data through updateInfo and
 * updateCardBasicInfo, and the recharge button passes the computed review and recharge months back
 * to that activity.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.ui.activity.StudentOrOldCardInfoActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CardTimeInfoFragment extends RxFragment implements IView {

    private TextView tvCardArea;
    private TextView mtvTradeInfo;
    private TextView tvCardNumber;
    private TextView mtvWalletInfo;
    private LinearLayout llReviewLabel;
    private TextView tvCopyCardNo;
    private LinearLayout llCardTimeInfo;
    private ImageView btnCardRecharge;
    private TextView tvCardAreaLabel;
    private TextView tvCardHolderName;
    private TextView tvCardReviewStartTime;

    /**
     * Set from the arguments or by updateInfo; while null, the header fields and the child tabs
     * are skipped.
     */
    private CardInfo cardInfo;
    /**
     * "card_type_student" when the applet type is "03", "card_type_old" for any other non-empty
     * type, and null when the card or its applet type is missing; it picks the styling and which
     * analytics events fire.
     */
    private String cardType;
    private CardTimeTradeRecordFragment cardTimeTradeRecordFragment;
    private CardTimeMonthWalletFragment cardTimeMonthWalletFragment;

    private WaitDialog mWaitDialog;
    /**
     * The child shown in the container; switchFragment hides it before showing another.
     */
    private Fragment currentFragment;
    /**
     * Non-null only when the host is a StudentOrOldCardInfoActivity; the recharge button does
     * nothing otherwise.
     */
    private StudentOrOldCardInfoActivity mActivity;

    /**
     * Written by showCardInfo and read by timeRecharge; they stay 0 until a card with time info
     * arrives.
     */
    private int reviewStartYear;
    private int reviewStartMonth;
    private int rechargeStartYear;
    private int rechargeStartMonth;

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_time_info, container, false);
        // Views must be bound before onViewCreated, because getIntentData may already write holder
        // info into them.
        findView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first because the later steps read cardInfo and cardType.
        getIntentData();

        initBg();

        showCardInfo();

        initTab();

        initClick();
    }

    private void findView(@NonNull View view) {
        tvCardArea = view.findViewById(R.id.tv_card_area);
        mtvTradeInfo = view.findViewById(R.id.tv_trade_info);
        tvCardNumber = view.findViewById(R.id.tv_card_number);
        mtvWalletInfo = view.findViewById(R.id.tv_wallet_info);
        llReviewLabel = view.findViewById(R.id.ll_review_label);
        tvCopyCardNo = view.findViewById(R.id.btn_copy_card_no);
        llCardTimeInfo = view.findViewById(R.id.ll_card_time_info);
        btnCardRecharge = view.findViewById(R.id.btn_card_recharge);
        tvCardAreaLabel = view.findViewById(R.id.tv_card_area_label);
        tvCardHolderName = view.findViewById(R.id.tv_card_holder_name);
        tvCardReviewStartTime = view.findViewById(R.id.tv_card_review_start_time);
    }

    private void getIntentData() {
        if (getActivity() != null && getActivity() instanceof StudentOrOldCardInfoActivity) {
            mActivity = (StudentOrOldCardInfoActivity) getActivity();
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            cardInfo = (CardInfo) bundle.getSerializable("intent_card_info");
            if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getAppletType())) {
                // Any non-empty applet type other than "03" is treated as an old card.
                this.cardType = cardInfo.getAppletType().equals("03") ? "card_type_student" : "card_type_old";
            }

            if (this.cardType != null) {
                if (this.cardType.equals("card_type_student")) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_VISIT_TIME_INFO);
                } else {
                    StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_VISIT_TIME_INFO);
                }
            }

            CardBasicInfo cardBasicInfo = (CardBasicInfo) bundle.getSerializable("intent_card_holder_info");
            if (cardBasicInfo != null) {
                // Applied here, after findView, so the text views exist; with no holder info the
                // layout's own text stays.
                updateCardBasicInfo(cardBasicInfo);
            }
        }
    }

    private void initBg() {
        // Nothing is restyled when the type is unknown or the fragment has no context.
        if (cardType != null && getContext() != null) {
            if (cardType.equals("card_type_student")) {
                llCardTimeInfo.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_student_card_card_info));
                btnCardRecharge.setImageResource(R.drawable.icon_student_card_time_recharge);
                // INVISIBLE keeps the space of the hidden review label and area row, so the rest
                // of the card does not shift.
                llReviewLabel.setVisibility(View.INVISIBLE);
                tvCardAreaLabel.setVisibility(View.INVISIBLE);
                tvCardArea.setVisibility(View.INVISIBLE);
            } else {
                llCardTimeInfo.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_old_card_card_info));
                btnCardRecharge.setImageResource(R.drawable.icon_old_card_review_recharge);
            }
        }
    }

    private void initTab(){
        // Without a card no child fragments are created, and switchFragment then ignores the tab
        // clicks because its target is null.
        if (cardInfo == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_card_info", cardInfo);
        // The tags match the class-name tag that switchFragment uses when adding, so after
        // recreation the existing children are reused rather than added again.
        Fragment restoredTrade = getChildFragmentManager().findFragmentByTag(CardTimeTradeRecordFragment.class.getName());
        Fragment restoredWallet = getChildFragmentManager().findFragmentByTag(CardTimeMonthWalletFragment.class.getName());
        if (restoredTrade instanceof CardTimeTradeRecordFragment) {
            cardTimeTradeRecordFragment = (CardTimeTradeRecordFragment) restoredTrade;
            // Only the visible restored child becomes currentFragment, so the selectWallet below
            // hides it.
            if (!restoredTrade.isHidden()) {
                currentFragment = restoredTrade;
            }
        } else {
            // New children get the same bundle holding the current card.
            cardTimeTradeRecordFragment = new CardTimeTradeRecordFragment();
            cardTimeTradeRecordFragment.setArguments(bundle);
        }
        if (restoredWallet instanceof CardTimeMonthWalletFragment) {
            cardTimeMonthWalletFragment = (CardTimeMonthWalletFragment) restoredWallet;
            if (!restoredWallet.isHidden()) {
                currentFragment = restoredWallet;
            }
        } else {
            cardTimeMonthWalletFragment = new CardTimeMonthWalletFragment();
            cardTimeMonthWalletFragment.setArguments(bundle);
        }
        // The wallet tab is selected on every view creation, which also logs the remaining-times
        // event.
        selectWallet();
    }

    private void showCardInfo() {
        if (cardInfo == null) {
            return;
        }

        // Shows "***" when the card number is empty.
        tvCardNumber.setText(TextUtils.isEmpty(cardInfo.getCardNum()) ? "***" : cardInfo.getCardNum());

        if (cardInfo.getTimeInfo() != null) {
            if (cardInfo.getTimeInfo().getTimeBalanceList() != null) {
                if (cardInfo.getTimeInfo().getTimeBalanceList().size() > 0) {
                    List<CardInfo.TimeInfo.TimeBalance> timeBalanceList = cardInfo.getTimeInfo().getTimeBalanceList();
                    Calendar calendar = Calendar.getInstance();
                    int currentYear = calendar.get(Calendar.YEAR);
                    int currentMonth = calendar.get(Calendar.MONTH) + 1;

                    // Filtering a copy leaves the card's own list untouched.
                    List<CardInfo.TimeInfo.TimeBalance> balanceClone = new ArrayList<>(timeBalanceList);

                    // Walks backwards so index removal skips no element; with today 2024/05, an
                    // entry for 2024/03 is dropped and 2024/05 stays.
                    for (int i = balanceClone.size() - 1; i >= 0; i--) {
                        if (balanceClone.get(i).getYear() < currentYear || (balanceClone.get(i).getYear() == currentYear && balanceClone.get(i).getMonth() < currentMonth)) {
                            balanceClone.remove(i);
                        }
                    }

                    if (balanceClone.size() > 0) {
                        // Each side becomes a year plus a two-digit month, e.g. 2024/7 gives
                        // "202407", so string order matches date order for four-digit years.
                        Collections.sort(balanceClone, (o1, o2) -> {
                            String o1Str = o1.getMonth() > 9 ? o1.getMonth().toString() : "0" + o1.getMonth();
                            o1Str = o1.getYear() + o1Str;
                            String o2Str = o2.getMonth() > 9 ? o2.getMonth().toString() : "0" + o2.getMonth();
                            o2Str = o2.getYear() + o2Str;
                            return o1Str.compareTo(o2Str);
                        });

                        // After the ascending sort the last entry is the latest remaining month,
                        // e.g. 2024/06 and 2024/07 give a review start of 2024/07.
                        reviewStartYear = balanceClone.get(balanceClone.size() - 1).getYear();
                        reviewStartMonth = balanceClone.get(balanceClone.size() - 1).getMonth();

                        // The recharge start is the month after the review start: 2024/07 gives
                        // 2024/08, and 2024/12 rolls over to 2025/01.
                        if (reviewStartMonth < 12) {
                            rechargeStartYear = reviewStartYear;
                            rechargeStartMonth = reviewStartMonth + 1;
                        } else {
                            rechargeStartYear = reviewStartYear + 1;
                            rechargeStartMonth = 1;
                        }
                    } else {
                        // Every month was in the past, so review and recharge both start this
                        // month.
                        calendar = Calendar.getInstance();
                        reviewStartYear = calendar.get(Calendar.YEAR);
                        reviewStartMonth = calendar.get(Calendar.MONTH) + 1;

                        rechargeStartYear = reviewStartYear;
                        rechargeStartMonth = reviewStartMonth;
                    }
                } else {
                    Calendar calendar = Calendar.getInstance();
                    reviewStartYear = calendar.get(Calendar.YEAR);
                    reviewStartMonth = calendar.get(Calendar.MONTH) + 1;

                    rechargeStartYear = reviewStartYear;
                    rechargeStartMonth = reviewStartMonth;
                }

                // Label such as "2024/07/01起" for 2024/7; when the balance list is null this line
                // is skipped and the fields keep their earlier values.
                String reviewMonth = reviewStartYear + "/" + (reviewStartMonth > 9 ? reviewStartMonth + "" : "0" + reviewStartMonth) + "/01起";
                tvCardReviewStartTime.setText(reviewMonth);
            }
        }
    }

    private void initClick(){
        mtvWalletInfo.setOnClickListener(view -> selectWallet());
        mtvTradeInfo.setOnClickListener(view -> selectTrade());
        btnCardRecharge.setOnClickListener(view -> timeRecharge());
        tvCopyCardNo.setOnClickListener(this::copyCardNo);

    }

    private void copyCardNo(View view) {
        try {
            ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Any exception while copying is caught and shown as the copy-failure toast.
            ClipData clipData = ClipData.newPlainText(null, cardInfo.getCardNum());
            cmb.setPrimaryClip(clipData);
            Toast.makeText(view.getContext(), getString(R.string.card_no_copy_success), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(view.getContext(), getString(R.string.copy_fail), Toast.LENGTH_SHORT).show();
        }
    }

    private void selectTrade() {
        // If the underline drawable cannot be loaded, the method returns before switching tabs or
        // logging.
        Drawable drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_tab_bottom_line);

        if (drawable == null) {
            return;
        }

        // setCompoundDrawables draws with the drawable's own bounds, so these must be set first;
        // otherwise the underline has no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        mtvTradeInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue));
        mtvTradeInfo.setCompoundDrawables(null, null, null, drawable);

        mtvWalletInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black_2));
        mtvWalletInfo.setCompoundDrawables(null, null, null, null);
        // The switch happens before the analytics event, which is only logged when the card type
        // is known.
        switchFragment(cardTimeTradeRecordFragment);

        if (this.cardType != null) {
            if (this.cardType.equals("card_type_student")) {
                StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_BILLING_RECORDS);
            } else {
                StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_BILLING_RECORDS);
            }
        }
    }

    private void selectWallet() {
        // Mirror of selectTrade, with the underline and blue text moved to the wallet tab.
        Drawable drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_tab_bottom_line);

        if (drawable == null) {
            return;
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        mtvTradeInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black_2));
        mtvTradeInfo.setCompoundDrawables(null, null, null, null);

        mtvWalletInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue));
        mtvWalletInfo.setCompoundDrawables(null, null, null, drawable);
        switchFragment(cardTimeMonthWalletFragment);

        if (this.cardType != null) {
            if (this.cardType.equals("card_type_student")) {
                StatisticsUtils.onClickEvent(StatisticsEvent.STUDENT_CARD_CLICK_REMAINING_TIMES);
            } else {
                StatisticsUtils.onClickEvent(StatisticsEvent.OLD_CARD_CLICK_REMAINING_TIMES);
            }
        }
    }

    /**
     * 更新卡的基本信息
     *
     * @param cardHolderInfo 卡片基本信息
     */
    public void updateCardBasicInfo(CardBasicInfo cardHolderInfo) {
        // An empty real name masks both name and region and skips the region text.
        if (cardHolderInfo == null || TextUtils.isEmpty(cardHolderInfo.getRealName())) {
            tvCardHolderName.setText("***");
            tvCardArea.setText("***");
            return;
        }

        tvCardArea.setText(TextUtils.isEmpty(cardHolderInfo.getRegionDesc()) ? "***" : cardHolderInfo.getRegionDesc());

        try {
            String name = cardHolderInfo.getRealName();
            if (!TextUtils.isEmpty(name)) {
                // Names of three or more characters lose only the second character ("ABCD" becomes
                // "A*CD"); shorter ones lose the first ("AB" becomes "*B", "A" becomes "*").
                if (name.length() >= 3) {
                    name = name.substring(0, 1) + "*" + name.substring(2);
                } else {
                    name = "*" + name.substring(1);
                }
                tvCardHolderName.setText(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新钱包信息
     *
     * @param cardInfo 卡信息
     */
    public void updateInfo(CardInfo cardInfo) {
        // A null card is ignored, so the shown data stays as it was.
        if (cardInfo == null) {
            return;
        }

        this.cardInfo = cardInfo;
        // Recomputes the header and the review and recharge months from the new card.
        showCardInfo();

        if (cardTimeTradeRecordFragment != null) {
            // An added trade child refreshes its list at once; one not yet added gets new
            // arguments, which its initRecord reads once its view is created.
            if (cardTimeTradeRecordFragment.isAdded()) {
                cardTimeTradeRecordFragment.refreshRecord(cardInfo);
            } else {
                cardTimeTradeRecordFragment.setArguments(null);
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent_card_info", cardInfo);
                cardTimeTradeRecordFragment.setArguments(bundle);
            }
        }

        if (cardTimeMonthWalletFragment != null) {
            // The wallet child's refreshRecord only acts once that child has built its adapter.
            cardTimeMonthWalletFragment.refreshRecord(cardInfo);
        }
    }

    private void switchFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Trade slides in from the right and wallet from the left.
        if (fragment instanceof CardTimeTradeRecordFragment) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The class name is the tag initTab looks up after recreation.
            transaction.add(R.id.fl_container, fragment, fragment.getClass().getName());
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }

        // Unlike commit, this does not throw after the state has been saved, but such a switch may
        // not survive a restore.
        transaction.commitAllowingStateLoss();
        // Updated even for a repeat select, so the next switch hides this child.
        currentFragment = fragment;
    }

    /**
     * 次数充值
     */
    private void timeRecharge() {
        if (mActivity != null) {
            // Passes the shown review label along with the months computed in showCardInfo.
            String cardReviewInfo = tvCardReviewStartTime.getText().toString();
            mActivity.queryCardReviewStatus(1,cardReviewInfo,reviewStartYear,reviewStartMonth,rechargeStartYear,rechargeStartMonth);
        }
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is closed first, so only the latest one is tracked and hidden by
        // hideLoading.
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }

        mWaitDialog = WaitDialog.newInstance(false);
        mWaitDialog.show(getChildFragmentManager(), "mWaitDialog");
    }

    @Override
    public void hideLoading() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // Shows the message in a dialog with a default positive button, attached to the child
        // fragment manager.
        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(getChildFragmentManager());
    }


    @Override
    public void launchActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
