/*
 * Shows a read card's details in two tabs, a wallet fragment and a time-card fragment, switched
 * through the toolbar. Hidden fragments are kept alive rather than removed. initData finds the
 * card in the intent, maps it to a recharge channel code, creates or restores the fragments, and
 * hands the card and the code to both as arguments. switchFragment is where the visible tab and
 * the toolbar state change, and currentFragment records which fragment is shown. The back key and
 * toolbar taps both go through switchFragment, and a charge-success event on the bus refreshes the
 * channel code.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.view.KeyEvent;

import java.io.Serializable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.fragment.CardTimeFragment;
import com.talvatro.tft.mvp.ui.fragment.CardWalletFragment;
import com.talvatro.tft.mvp.ui.widget.CardInfoToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.card.bean.CardInfoGather;
import com.mellebex.card.enums.CardTypeEnum;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/Tft/EntityCardInfo")
public class EntityCardInfoActivity extends BaseActivity {
    private boolean isBackHome = false;
    private int cardInfoSource = 0;
    private boolean isTimeCardWhiteUser = false;//是否为定期卡白名单用户  true  为白名单用户
    /**
     * The fragment now shown. It is null until the first switch and is compared by identity with
     * the two fragment fields.
     */
    private Fragment currentFragment;
    @BindView(R.id.cardinfo_toolbar)
    public CardInfoToolbar mToolbar;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.entity_card_info_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
        // The parcelable extra is tried first; the serializable one is read only when that gives
        // no card.
        CardInfo cardInfo = getCardinfoFromIntent();
        if (cardInfo == null) {
            // The router and the NFC read pass the card serialized, which getParcelableExtra
            // does not return.
            Serializable extra = getIntent().getSerializableExtra("cardInfoGather");
            if (extra instanceof CardInfoGather) {
                cardInfo = ((CardInfoGather) extra).getCardInfo();
            } else if (extra instanceof CardInfo) {
                cardInfo = (CardInfo) extra;
            }
        }
        mCardType = initCardType(cardInfo);
        initFragment(savedInstanceState);
        Bundle args = new Bundle();
        // Both fragments get the same keys: the card, possibly null, and the channel code, which
        // is -1 when unknown.
        args.putSerializable("intent_card_info", cardInfo);
        args.putInt("intent_card_type", mCardType);
        if (savedInstanceState == null) {
            // The fragments are added by the commit above, which runs after this method, so
            // they get the card before they read it.
            mCardWalletFragment.setArguments(args);
            // The time fragment gets a copy, so the two fragments don't share one Bundle.
            mCardTimeFragment.setArguments(new Bundle(args));
        } else if (!mCardTimeFragment.isAdded()) {
            mCardTimeFragment.setArguments(args);
        }
        // A missing card still builds both tabs, then shows an error dialog on top.
        if (cardInfo == null) {
            showMessage("未查询到卡片信息，请重新查询");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


    }


    private void initToolbar() {
        mToolbar.setOnToolbarTabClickListener(this::switchToolbarTab);
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_entity_card_charge_success")
    public void updateInfo(Message message) {
        // The bus event carries a card gather in message.obj; a null one is ignored.
        CardInfoGather cardInfoGather = (CardInfoGather) message.obj;
        if (cardInfoGather != null) {
            showCardInfo(cardInfoGather);
        }
    }


    private void showCardInfo(CardInfoGather cardInfoGather) {
        if (cardInfoGather != null) {
            // Only mCardType changes; a gather whose card is null maps to -1.
            mCardType = initCardType(cardInfoGather.getCardInfo());
        }
    }

    // tab 0 shows the wallet, any other tab the time card
    private void switchToolbarTab(int direction) {
        Fragment fragment;
        if (direction == 0) {
            fragment = mCardWalletFragment;
        } else {
            fragment = mCardTimeFragment;
        }
        switchFragment(fragment);
    }

    private void initFragment(Bundle savedInstanceState) {
        // Fragments are found by their class names, the same tags switchFragment adds them with.
        if (savedInstanceState != null) {
            mCardWalletFragment = (CardWalletFragment) getSupportFragmentManager().findFragmentByTag(CardWalletFragment.class.getName());
            mCardTimeFragment = (CardTimeFragment) getSupportFragmentManager().findFragmentByTag(CardTimeFragment.class.getName());
            if (mCardTimeFragment == null) {
                // A time fragment that was never added before the restore is made anew and added
                // only when its tab is first opened.
                mCardTimeFragment = new CardTimeFragment();
            } else {
                // Hidden by the switch below, in case the time tab was showing.
                currentFragment = mCardTimeFragment;
            }
        } else {
            mCardWalletFragment = new CardWalletFragment();
            mCardTimeFragment = new CardTimeFragment();
        }
        // The wallet tab is shown first, also after a restore that was on the time tab.
        switchFragment(mCardWalletFragment);

    }

    private void switchFragment(Fragment fragment) {
        //不想移除fragment代码只隐藏显示
        if (fragment == currentFragment) {
            // Same fragment: no transaction is made; only the toolbar is set to match the shown
            // tab.
            if (fragment != mCardWalletFragment) {
                if (isTimeCardWhiteUser) {//是定期卡白名单用户
                    mToolbar.setRightText(getString(R.string.time_card_charge_title));
                    mToolbar.showTimeCardInfo();
                } else {
                    mToolbar.setRightText(getString(R.string.time_card_info_title));
                    mToolbar.showRightTab();
                }

            } else {
                mToolbar.showLeftTab();
            }
            return;
        }
        // First display adds the fragment under its class name as tag and hides the previous one;
        // later displays just hide and show. Example: the first tap on tab 1 hides the wallet,
        // adds the time fragment, sets the right-side text and marks the right tab. Switching back
        // then only hides time and shows wallet.
        if (!fragment.isAdded()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_card_content, fragment, fragment.getClass().getName());
            transaction.commit();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment).commit();
        }


        if (fragment != mCardWalletFragment) {
            if (isTimeCardWhiteUser) {//是定期卡白名单用户
                mToolbar.setRightText(getString(R.string.time_card_charge_title));
                mToolbar.showTimeCardInfo();
            } else {
                mToolbar.setRightText(getString(R.string.time_card_info_title));
                mToolbar.showRightTab();
            }

        } else {
            mToolbar.showLeftTab();
        }
        // Set right after commit is called. commit is asynchronous, so the swap itself lands on a
        // later main-thread pass.
        currentFragment = fragment;

    }

    private CardTimeFragment mCardTimeFragment;
    private CardWalletFragment mCardWalletFragment;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back from the time tab returns to the wallet and is consumed. On the wallet tab
                // the key goes to the default handling.
                if (currentFragment == mCardTimeFragment) {
                    mToolbar.showLeftTab();
                    switchFragment(mCardWalletFragment);
                    return true;
                }
        }
        return super.onKeyUp(keyCode, event);
    }

    private int mCardType = 0;

    private CardInfo getCardinfoFromIntent() {
        // Accepts either a whole gather, from which the card is taken, or a bare card. Any other
        // type, or no extra at all, gives null.
        Parcelable cardInfoGather = getIntent().getParcelableExtra("cardInfoGather");
        CardInfo cardTypeInfo = null;
        if (cardInfoGather instanceof CardInfoGather) {
            cardTypeInfo = ((CardInfoGather) cardInfoGather).getCardInfo();
        } else if (cardInfoGather instanceof CardInfo) {
            cardTypeInfo = (CardInfo) cardInfoGather;
        }
        return cardTypeInfo;
    }

    /**
     * The recharge channel of the card (as the wallet fragment maps it): 4 for a TFT card, 8 for
     * an interconnection card, -1 when the card or its type is unknown.
     */
    private int initCardType(CardInfo cardInfo) {
        // Example: a card whose type is ENTITY_HLHT gives 8, and any other known type gives 4.
        if (cardInfo == null || cardInfo.getCardType() == null) {
            return -1;
        }
        return cardInfo.getCardType() == CardTypeEnum.ENTITY_HLHT ? 8 : 4;
    }


    private void showMessage(String message) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
