package com.talvatro.tft.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.DiscountCardCommodityActivity;
import com.talvatro.tft.mvp.ui.activity.DiscountCardDetailActivity;
import com.talvatro.tft.mvp.ui.activity.DiscountCardHallActivity;
import com.talvatro.tft.mvp.ui.activity.DiscountCardReceiveSuccessActivity;
import com.talvatro.tft.mvp.ui.activity.ExchangeCouponsActivity;
import com.talvatro.tft.mvp.ui.activity.FinalFinalMainActivity;
import com.talvatro.tft.mvp.ui.activity.RidingCouponHistoryActivity;
import com.talvatro.tft.mvp.ui.activity.TicketsActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.SimplePictureDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.TicketState;

/**
 * The tickets: the "my tickets" screen of the Mine list, riding and partner coupons, redeeming an
 * exchange code, the discount-card mall, claiming an activity card and the cards held.
 */
public class TicketsTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        logInToPay();
    }

    /** Mine's 我的卡券 row (my/myTickets). */
    private static TicketsActivity myTickets(FinalFinalMainActivity main) throws Exception {
        tap(main.findViewById(R.id.rv_services), "我的卡券");
        return nextOf(TicketsActivity.class);
    }

    /** The home tile 乘车优惠: the discount-card mall. */
    private static DiscountCardHallActivity mall() throws Exception {
        tapHomeTile("乘车优惠");
        DiscountCardHallActivity hall = nextOf(DiscountCardHallActivity.class);
        await(() -> shows(hall, "公交7天优惠卡"));
        return hall;
    }

    /** The Mine list's "my tickets" shows the coupon tabs with their counts and the partner coupons. */
    @Test
    public void myTicketsShowsTheCouponTabsAndThePartnerCoupons() throws Exception {
        TicketsActivity tickets = myTickets(mine());
        await(() -> shows(tickets, app().getString(R.string.tickets_coupons_tab_cooperation)));
        // The partner coupons of the demo user (one usable) are listed on their tab.
        tap(tickets, app().getString(R.string.tickets_coupons_tab_cooperation));
        await(() -> shows(tickets, "咖啡兑换券"));
    }

    /** A usable partner coupon that has no expiry date is listed with the others. */
    @Test
    public void aPartnerCouponWithoutAnExpiryDateIsListed() throws Exception {
        List<JsonObject> coupons = server().tickets.holder(demo()).partnerCoupons;
        JsonObject coupon = coupons.get(0).deepCopy();
        coupon.remove("expiryDate");
        coupon.addProperty("couponName", "长期兑换券");
        coupons.add(coupon);
        TicketsActivity tickets = myTickets(mine());
        await(() -> shows(tickets, app().getString(R.string.tickets_coupons_tab_cooperation)));
        tap(tickets, app().getString(R.string.tickets_coupons_tab_cooperation));
        await(() -> shows(tickets, "长期兑换券") && shows(tickets, "咖啡兑换券"));
    }

    /** A wrong exchange code is refused; the right one gives the riding coupons listed on their tab. */
    @Test
    public void anExchangeCodeGivesTheRidingCoupons() throws Exception {
        FinalFinalMainActivity main = mine();
        TicketsActivity tickets = myTickets(main);
        tap(tickets.findViewById(R.id.btn_exchange));
        ExchangeCouponsActivity exchange = nextOf(ExchangeCouponsActivity.class);

        ((EditText) exchange.findViewById(R.id.et_coupon_code)).setText("NOSUCHCODE");
        tap(exchange.findViewById(R.id.btn_coupon_submit));
        awaitDialog("兑换码无效，请核对后重新输入").dismiss();

        ((EditText) exchange.findViewById(R.id.et_coupon_code)).setText("RIDE2024");
        tap(exchange.findViewById(R.id.btn_coupon_submit));
        List<JsonObject> packages = server().tickets.holder(demo()).packages;
        await(() -> !packages.isEmpty());
        assertEquals(3, packages.get(0).getAsJsonArray("list").size());

        // The riding coupons tab of "my tickets" lists the package and its coupons.
        TicketsActivity again = myTickets(main);
        await(() -> shows(again, "乘车优惠券礼包"));
        // Its bottom row stands under the list: 查看历史 opens the used and expired coupons.
        tap(again, "查看历史");
        nextOf(RidingCouponHistoryActivity.class);
    }

    /** The exchange's result picture, turned with the phone, still closes the exchange when tapped. */
    @Test
    public void theExchangeResultPictureWorksAfterTurningThePhone() throws Exception {
        TicketsActivity tickets = myTickets(mine());
        tap(tickets.findViewById(R.id.btn_exchange));
        ExchangeCouponsActivity exchange = nextOf(ExchangeCouponsActivity.class);
        ((EditText) exchange.findViewById(R.id.et_coupon_code)).setText("RIDE2024");
        tap(exchange.findViewById(R.id.btn_coupon_submit));
        ActivityController<SimplePictureDialog> picture =
                Robolectric.buildActivity(SimplePictureDialog.class, awaitStarted(SimplePictureDialog.class)).setup();
        try {
            picture.recreate();
            tap(picture.get().findViewById(R.id.iv_discount_card));
            assertTrue(exchange.isFinishing());
        } finally {
            picture.pause().stop().destroy();
        }
    }

    /** A package of five riding coupons shows three; opened it shows all five, folded its 查看更多 row is back under the third. */
    @Test
    public void aFoldedPackageShowsItsViewMoreRowAgain() throws Exception {
        JsonObject pack = new JsonObject();
        pack.addProperty("couponPackageId", "CPK5");
        pack.addProperty("couponPackageName", "五张券礼包");
        JsonArray coupons = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("couponTempName", "立减券" + i);
            ticket.addProperty("couponStatus", TicketState.COUPON_UNUSED);
            ticket.addProperty("discountAmount", 100);
            ticket.addProperty("expiryDate", "2099-12-31");
            coupons.add(ticket);
        }
        pack.add("list", coupons);
        server().tickets.holder(demo()).packages.add(pack);
        String viewMore = app().getString(R.string.tickets_btn_view_more);
        String fold = app().getString(R.string.tickets_btn_fold);

        TicketsActivity tickets = myTickets(mine());
        await(() -> shows(tickets, "立减券3"));
        RecyclerView rows = tickets.findViewById(R.id.rv_content);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        await(() -> shows(tickets, viewMore));
        tap(tickets, "切换");
        await(() -> shows(tickets, "立减券4"));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        await(() -> shows(tickets, "立减券5") && shows(tickets, fold));
        tap(tickets, "切换");
        await(() -> !shows(tickets, "立减券4") && shows(tickets, viewMore));
        settle(400);
        shoot(tickets, "tickets-package-folded");
    }

    /** The mall's redeem code claims an activity card, which then waits to be activated and is activated from its prompt. */
    @Test
    public void aCdKeyFromTheMallClaimsAnActivityCard() throws Exception {
        DiscountCardHallActivity hall = mall();

        ((EditText) hall.findViewById(R.id.cet_redeem_code)).setText("DCOLD0001");
        tap(hall.findViewById(R.id.btn_redeem));
        awaitDialog("该兑换码已过期").dismiss();

        ((EditText) hall.findViewById(R.id.cet_redeem_code)).setText("DCGIFT8888");
        tap(hall.findViewById(R.id.btn_redeem));
        DiscountCardCommodityActivity commodity = nextOf(DiscountCardCommodityActivity.class);
        assertTrue(shows(commodity, "新用户公交体验卡"));
        tap(commodity.findViewById(R.id.btn_buy));

        DiscountCardReceiveSuccessActivity success = nextOf(DiscountCardReceiveSuccessActivity.class);
        assertTrue(shows(success, "新用户公交体验卡"));
        List<JsonObject> waiting = server().tickets.holder(demo()).cards;
        assertEquals(1, waiting.size());
        assertEquals(TicketState.CARD_WAIT_ACTIVE, waiting.get(0).get("status").getAsString());
        assertNotNull(server().tickets.cdKeys.get("DCGIFT8888").usedBy);

        // The success page leads to the cards waiting to be activated; activating starts the card.
        tap(success.findViewById(R.id.btn_card_detail));
        TicketsActivity tickets = nextOf(TicketsActivity.class);
        await(() -> shows(tickets, "新用户公交体验卡") && tickets.findViewById(R.id.btn_active) != null);
        // the prompt names the card's activation deadline
        String deadline = waiting.get(0).get("activationExpireTime").getAsString();
        awaitDialog("请在" + deadline.substring(0, 16).replace('-', '/') + "前激活");
        shoot(tickets, "wait-active-prompt");
        clickInDialog("立即激活");
        await(() -> TicketState.CARD_USING.equals(waiting.get(0).get("status").getAsString()));
    }

    /**
     * A card of the mall bought with the account balance; a wrong payment password is
     * refused first and may be entered again.
     */
    @Test
    public void aDiscountCardIsBoughtWithTheBalance() throws Exception {
        long balance = demo().balanceFen;
        DiscountCardHallActivity hall = mall();
        tap(hall, "公交7天优惠卡");

        DiscountCardDetailActivity detail = nextOf(DiscountCardDetailActivity.class);
        await(() -> detail.mBtnBuy.isEnabled());
        tap(detail.mBtnBuy);
        tap(awaitDialog(app().getString(R.string.discount_card_btn_dialog_text)),
                app().getString(R.string.discount_card_btn_to_buy));
        clickInDialog(R.id.btn_pay_immediately);

        type("111111");
        tap(awaitDialog("支付密码错误"), "重新输入");
        type(PAY_PASSWORD);
        List<JsonObject> cards = server().tickets.holder(demo()).cards;
        await(() -> cards.stream().anyMatch(card -> "DC202402".equals(card.get("batchNo").getAsString())));
        assertEquals(balance - 800, demo().balanceFen);
    }

    /** A pull on the mall once its cards are off sale shows it has none, not the cards of the load before. */
    @Test
    public void aRefreshWithNoCardsOnSaleEmptiesTheMall() throws Exception {
        DiscountCardHallActivity hall = mall();
        View list = find(hall.getWindow().getDecorView(), "公交7天优惠卡");
        while (!(list instanceof IRecyclerView)) {
            list = (View) list.getParent();
        }
        server().tickets.batches.clear();
        ((IRecyclerView) list).setRefreshing(true);
        await(() -> shows(hall, app().getString(R.string.tips_discount_card_no_data)));
        assertFalse(shows(hall, "公交7天优惠卡"));
    }

    /** Buy on the card's detail, confirmed: the pay sheet once it shows. */
    private static Dialog paySheet(DiscountCardDetailActivity detail) throws InterruptedException {
        await(() -> detail.mBtnBuy.isEnabled());
        tap(detail.mBtnBuy);
        tap(awaitDialog(app().getString(R.string.discount_card_btn_dialog_text)),
                app().getString(R.string.discount_card_btn_to_buy));
        await(() -> dialogWith(R.id.btn_pay_immediately) != null);
        return dialogWith(R.id.btn_pay_immediately);
    }

    /** Once the account is frozen, the next buy on the same card offers no card payment. */
    @Test
    public void aFrozenAccountIsNotOfferedOnTheNextBuy() throws Exception {
        tap(mall(), "公交7天优惠卡");
        DiscountCardDetailActivity detail = nextOf(DiscountCardDetailActivity.class);
        Dialog sheet = paySheet(detail);
        assertTrue(showsExactly(detail, "电子天府通卡"));
        tap(sheet.findViewById(R.id.ibtn_close));
        demo().refundInProgress = new JsonObject();

        paySheet(detail);
        assertFalse(showsExactly(detail, "电子天府通卡"));
    }
}
