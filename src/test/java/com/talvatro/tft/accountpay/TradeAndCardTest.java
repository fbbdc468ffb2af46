package com.talvatro.tft.accountpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.AccountDealingListActivity;
import com.talvatro.tft.mvp.ui.activity.BankCardInfoDetailActivity;
import com.talvatro.tft.mvp.ui.activity.BindBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.DealingDetailActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.MyAccountFinalActivity;
import com.talvatro.tft.mvp.ui.activity.MyBankCardActivity;
import com.talvatro.tft.mvp.ui.activity.MyDealingActivity;
import com.talvatro.tft.mvp.ui.activity.SetTpGetCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Ledger;
import stubserver.ServerState;

/**
 * The trade list and its filter, a trade's detail, the account's movements, the
 * bank cards, binding one by SMS code, a card's detail and unbinding it.
 */
public class TradeAndCardTest extends AppTest {

    /** A card number the app and the server take (its check digit is right). */
    static final String CARD_NUMBER = "6222020200112233446";

    /** The recharge the balance came from is listed; its detail shows it and shares it. */
    @Test
    public void theTradeListShowsTheRechargeAndItsDetail() throws Exception {
        logInToPay();
        MyDealingActivity trades = trades(mainScreen());
        await(() -> shows(trades, "+123.45"));
        assertTrue(shows(trades, "账户充值"));

        tap(trades, "账户充值");
        DealingDetailActivity detail = follow();
        await(() -> shows(detail, "+123.45"));
        assertTrue(shows(detail, "交易成功"));
        // a zero discount and fine are hidden with their rows
        assertFalse(shows(detail, "-0.00元") || shows(detail, "+0.00元"));
        // the toolbar's share asks the trade's share info, then opens the share sheet
        tap(shown(detail.getWindow().getDecorView(), R.id.toolbar_more));
        await(() -> dialogWith(R.id.share_wx) != null);
        shoot(detail, "trade-detail-share");
    }

    /** A top-up's detail offers no 完成, which only a trade to retry shows. */
    @Test
    public void aTopUpsDetailShowsNoFinish() throws Exception {
        logInToPay();
        MyDealingActivity trades = trades(mainScreen());
        await(() -> shows(trades, "账户充值"));
        tap(trades, "账户充值");
        DealingDetailActivity detail = follow();
        await(() -> shows(detail, "+123.45"));
        shoot(detail, "trade-detail-top-up");
        assertFalse(showsExactly(detail, "完成"));
    }

    /** Filtering by spending leaves the ride and drops the recharge from the list. */
    @Test
    public void theFilterAsksTheServerForThatKindOnly() throws Exception {
        Ledger.addTrade(demo(), Ledger.TYPE_CONSUME, Ledger.SUB_METRO_RIDE, "扫码乘地铁", Ledger.STATUS_SUCCESS, 300,
                Ledger.CHANNEL_TFT_ACCOUNT, null);
        logInToPay();
        MyDealingActivity trades = trades(mainScreen());
        await(() -> shows(trades, "+123.45") && shows(trades, "-3.00"));
        tap(trades.mToolbarMore);
        Dialog[] sheet = new Dialog[1];
        await(() -> (sheet[0] = dialogWith("消费")) != null);
        tap(sheet[0].getWindow().getDecorView(), "消费");
        shoot(trades, "trade-filter");
        tap(sheet[0].findViewById(R.id.btn_ok));
        await(() -> !shows(trades, "+123.45"));
        assertTrue(shows(trades, "-3.00"));
    }

    /** The home's 账户 tile, the account's toolbar button: its movements list the recharge of this month. */
    @Test
    public void theAccountsMovementsListTheRecharge() throws Exception {
        logInToPay();
        tapHomeTile("账户");
        MyAccountFinalActivity account = follow();
        tap(shown(account.getWindow().getDecorView(), R.id.toolbar_more));
        AccountDealingListActivity movements = follow();
        await(() -> shows(movements, "+123.45"));
    }

    /** Scrolling to the end twice while the next page loads lists that page once. */
    @Test
    public void theMovementsNextPageIsListedOnce() throws Exception {
        for (int i = 0; i < 11; i++) {
            Ledger.addTrade(demo(), Ledger.TYPE_CONSUME, Ledger.SUB_METRO_RIDE, "扫码乘地铁", Ledger.STATUS_SUCCESS, 300,
                    Ledger.CHANNEL_TFT_ACCOUNT, null);
        }
        logInToPay();
        tapHomeTile("账户");
        MyAccountFinalActivity account = follow();
        tap(shown(account.getWindow().getDecorView(), R.id.toolbar_more));
        AccountDealingListActivity movements = follow();
        await(() -> movements.mIRecyclerView.getIAdapter().getItemCount() == 10);
        movements.onLoadMore();
        movements.onLoadMore();
        settle(1000);
        assertEquals(12, movements.mIRecyclerView.getIAdapter().getItemCount());
    }

    /**
     * Mine → 我的银行卡 → add: card, phone, 同意, password and code filled in that order
     * enable 下一步; a wrong code binds nothing, the code the phone got binds the card, listed on
     * return, a debit card in its detail.
     */
    @Test
    public void aCardIsBoundWithItsSmsCodeAndListed() throws Exception {
        AccountTest.bindCard();
        logInToPay();
        MyBankCardActivity cards = myBankCards(mainScreen());
        await(() -> shows(cards, "3445"));
        BindBankCardActivity bind = addCard(cards);
        bind.mEtVerifyCode.setText("000000".equals(smsCode("13900139000")) ? "111111" : "000000");
        tap(bind, "下一步");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, demo().bankCards.size());

        bind.mEtVerifyCode.setText(smsCode("13900139000"));
        settle(500);
        shoot(bind, "bind-card");
        tap(bind, "下一步");
        await(() -> shows(cards, "3446"));
        assertEquals(2, demo().bankCards.size());
        tap(cards, "3446");
        BankCardInfoDetailActivity detail = nextOf(BankCardInfoDetailActivity.class);
        assertTrue(showsExactly(detail, "借记卡"));
    }

    /**
     * Mine → 我的银行卡 → add, 同意 ticked after the fields enables 获取验证码,
     * which asks for the code behind a spinner.
     */
    @Test
    public void agreeTickedLastEnablesTheCodeLink() throws Exception {
        logInToPay();
        tap(shown(myBankCards(mainScreen()).getWindow().getDecorView(), R.id.toolbar_more));
        BindBankCardActivity bind = follow();
        bind.mEtBankCardNum.setText(CARD_NUMBER);
        bind.mEtPhoneNumber.setText("13900139000");
        bind.mEtCardPassword.setText("123456");
        tap(bind.mCbAgree);
        tap(bind, "获取验证码");
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ProgressBar.class).isShown());
        shoot(bind, "bind-card-code-asked");
        await(() -> server().smsCode("13900139000") != null);
    }

    /** Mine → 交易记录. */
    public static MyDealingActivity trades(FinalFinalMainActivity main) throws Exception {
        tap(main.findViewById(R.id.bbi_mine));
        tap(main.findViewById(R.id.btn_trade));
        return nextOf(MyDealingActivity.class);
    }

    /** Mine → 我的银行卡. */
    public static MyBankCardActivity myBankCards(FinalFinalMainActivity main) throws Exception {
        tap(main.findViewById(R.id.bbi_mine));
        await(() -> shows(main, "我的银行卡"));
        drainStarted();
        tap(main, "我的银行卡");
        return follow();
    }

    /** The list's add: card, phone, 同意 and password filled in that order, the code asked for. */
    public static BindBankCardActivity addCard(MyBankCardActivity cards) throws Exception {
        tap(shown(cards.getWindow().getDecorView(), R.id.toolbar_more));
        BindBankCardActivity bind = follow();
        bind.mEtBankCardNum.setText(CARD_NUMBER);
        bind.mEtPhoneNumber.setText("13900139000");
        tap(bind.mCbAgree);
        bind.mEtCardPassword.setText("123456");
        tap(bind, "获取验证码");
        await(() -> server().smsCode("13900139000") != null);
        return bind;
    }

    /**
     * A normal card (status 0) is unbound after the SMS code the account's phone got is
     * checked.
     */
    @Test
    public void aNormalCardIsUnboundAfterTheSmsCode() throws Exception {
        AccountTest.bindCard();
        logInToPay();
        MyBankCardActivity cards = myBankCards(mainScreen());
        await(() -> shows(cards, "3445"));
        tap(cards, "3445");
        BankCardInfoDetailActivity detail = follow();
        tap(shown(detail.getWindow().getDecorView(), R.id.toolbar_more));
        clickInDialog(detail.getString(R.string.unbind_card));
        SetTpGetCodeActivity code = follow();
        await(() -> server().smsCode(ServerState.DEMO_PHONE) != null);
        typeCode(code.mVeryfiedCodeEdittext, smsCode(ServerState.DEMO_PHONE));
        await(() -> demo().bankCards.isEmpty());
    }

    /**
     * A card's detail from the list; a card whose status the bank reports unusual is unbound
     * after the confirmation.
     */
    @Test
    public void aCardIsShownAndUnbound() throws Exception {
        AccountTest.bindCard().addProperty("bankCardSendStatus", "2");
        logInToPay();
        MyBankCardActivity cards = myBankCards(mainScreen());
        await(() -> shows(cards, "3445"));
        // the toolbar names its screen
        assertTrue(showsExactly(cards, "我的银行卡"));
        tap(cards, "3445");
        BankCardInfoDetailActivity detail = follow();
        await(() -> shows(detail, "中国工商银行"));

        tap(shown(detail.getWindow().getDecorView(), R.id.toolbar_more));
        clickInDialog(detail.getString(R.string.unbind_card));
        clickInDialog(detail.getString(R.string.confirm));
        await(() -> demo().bankCards.isEmpty());
        await(() -> !shows(cards, "3445"));
    }
}
