package com.talvatro.tft.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.talvatro.tft.AppTest;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.activity.BindCarActivity;
import com.talvatro.tft.mvp.ui.activity.CarVerifyActivity;
import com.talvatro.tft.mvp.ui.activity.MyCarActivity;
import com.talvatro.tft.mvp.ui.activity.MyDealingParkDetailActivity;
import com.talvatro.tft.mvp.ui.activity.ParkinglotActivity;
import com.talvatro.tft.mvp.ui.activity.ParkinglotDetailsActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.ParkingOrderInputPayPasswordBottomDialogFragment;
import com.google.gson.JsonObject;

import stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Parking and cars: parking yards, binding a plate, the cars and their pay channel, unpaid parking orders. */
public class ParkingTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        logIn();
    }

    /** A car of the demo user's, bound before the test. */
    private static void carBound(String plate) {
        JsonObject car = new JsonObject();
        car.addProperty("id", demo().cars.size() + 1);
        car.addProperty("carNumber", plate);
        car.addProperty("carType", "1");
        car.addProperty("carOwner", demo().realName);
        car.addProperty("isBind", 1);
        demo().cars.add(car);
    }

    /** Mine's 我的车辆 row (my/myCar). */
    private static MyCarActivity myCars() throws Exception {
        tapMineRow("我的车辆");
        return follow();
    }

    /** My cars bind a plate, and refuse a malformed one; the bound car is verified and listed on return. */
    @Test
    public void aPlateIsBoundFromMyCars() throws Exception {
        MyCarActivity cars = myCars();
        tap(cars.findViewById(R.id.bt_add));
        BindCarActivity bind = follow();
        bind.tvProvice.setText("川");
        bind.etNum.setText("A1234");
        bind.cbAgree.setChecked(true);
        tap(bind.tvSave);
        await(() -> shows(bind, "车牌号码格式不正确"));
        assertTrue(demo().cars.isEmpty());

        bind.etNum.setText("A88888");
        tap(bind.tvSave);
        await(bind::isFinishing);
        assertEquals("川A88888", demo().cars.get(0).get("carNumber").getAsString());
        CarVerifyActivity verify = follow();
        shoot(verify, "car-verify");
        tap(verify.btNext);
        await(() -> verify.isFinishing() && shows(cars, "车牌号：川A88888"));
        shoot(cars, "my-cars-bound");
    }

    /** A green (new-energy) plate takes all seven characters after its province. */
    @Test
    public void aGreenPlateIsBoundWithItsSevenCharacters() throws Exception {
        MyCarActivity cars = myCars();
        tap(cars.findViewById(R.id.bt_add));
        BindCarActivity bind = follow();
        bind.tvProvice.setText("川");
        tap(bind.rbGreen);
        bind.etNum.setText("AD12345");
        tap(bind.cbAgree);
        shoot(bind, "bind-green-plate");
        tap(bind.tvSave);
        await(bind::isFinishing);
        assertEquals("川AD12345", demo().cars.get(0).get("carNumber").getAsString());
    }

    /** When the car list fails (the server out of reach), my cars offer 点击重试 instead of a blank page. */
    @Test
    public void myCarsOfferARetryWhenTheListFails() throws Exception {
        tapMineRow("我的车辆");
        StubServer.stop();
        MyCarActivity cars = follow();
        await(() -> showsExactly(cars, "点击重试"));
    }

    /** With a car the home tile 无感停车 lists the yards; they are searched by name and one yard's details shown. */
    @Test
    public void yardsAreListedSearchedAndShown() throws Exception {
        carBound("川A66666");
        tapHomeTile("无感停车");
        ParkinglotActivity yards = follow();
        await(() -> shows(yards, "人民广场地下停车场"));
        assertEquals(5, yards.irec.getIAdapter().getItemCount());
        yards.et_search.setText("火车站");
        tap(yards.tv_search);
        await(() -> !shows(yards, "人民广场地下停车场") && shows(yards, "通云火车站停车场"));
        tap(yards, "去停车");
        ParkinglotDetailsActivity details = follow();
        assertTrue(showsExactly(details, "停车场详情"));
        assertTrue(shows(details, "站前路1号"));
        assertTrue(shows(details, "空闲车位：135"));
    }

    /** A yard's 导航 finds no map app at first; once one is there, it gets the yard's name whole, a '#' in it too. */
    @Test
    public void theYardsNameReachesTheMapAppWhole() throws Exception {
        carBound("川A66666");
        server().yards.get(0).addProperty("name", "人民广场3#停车场");
        tapHomeTile("无感停车");
        ParkinglotActivity yards = follow();
        await(() -> shows(yards, "人民广场3#停车场"));
        tap(yards, "去停车");
        ParkinglotDetailsActivity details = follow();
        tap(details.findViewById(R.id.btn_park_details_navigate));
        clickInDialog("没有可用导航软件！", R.id.tv_positive);
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app().getPackageManager()).installPackage(amap);
        tap(details.findViewById(R.id.btn_park_details_navigate));
        tap(awaitDialog("高德地图"), "高德地图");
        assertEquals("人民广场3#停车场", nextStarted().getData().getQueryParameter("dname"));
    }

    /** My cars show the auto-pay channel, which is changed; a car is unbound. */
    @Test
    public void thePayChannelIsChangedAndACarUnbound() throws Exception {
        carBound("川A77777");
        MyCarActivity cars = myCars();
        await(() -> shows(cars, "车牌号：川A77777") && shows(cars, "电子账户"));
        tap(cars, "电子账户");
        await(() -> shows(cars, "银联无感支付"));
        tap(cars, "银联无感支付");
        await(() -> "UNION_PAY".equals(demo().parkingPayChl));

        tap(cars.findViewById(R.id.tv_car_status));
        tap(cars, "确认");
        await(() -> demo().cars.isEmpty());
    }

    /** Once the only car is unbound, my cars say none is bound and offer to add one. */
    @Test
    public void theLastCarUnboundLeavesTheEmptyPage() throws Exception {
        carBound("川A66666");
        MyCarActivity cars = myCars();
        await(() -> shows(cars, "车牌号：川A66666"));
        tap(cars.findViewById(R.id.tv_car_status));
        tap(cars, "确认");
        await(() -> showsExactly(cars, "您还没有绑定车辆") && showsExactly(cars, "立即添加"));
        settle(400);
        shoot(cars, "my-cars-empty");
        assertTrue(demo().cars.isEmpty());
    }

    /** A bound car's unpaid parking order is paid with the payment password; a wrong one is refused. */
    @Test
    public void anUnpaidParkingOrderIsPaid() throws Exception {
        logInToPay();
        carBound("川A12345");
        long balance = demo().balanceFen;
        MyCarActivity cars = myCars();
        await(() -> shows(cars, "您有1笔停车订单未支付，共15.00元"));
        tap(cars, cars.getString(R.string.go_to_pay));
        ParkingOrderInputPayPasswordBottomDialogFragment pay = (ParkingOrderInputPayPasswordBottomDialogFragment)
                cars.getSupportFragmentManager().findFragmentByTag("ParkingOrderInputPayPasswordBottomDialogFragment");
        type("111111");
        // a refused payment asks for the password again
        ParkingOrderInputPayPasswordBottomDialogFragment[] again = new ParkingOrderInputPayPasswordBottomDialogFragment[1];
        await(() -> (again[0] = (ParkingOrderInputPayPasswordBottomDialogFragment) cars.getSupportFragmentManager()
                .findFragmentByTag("ParkingOrderInputPayPasswordBottomDialogFragment")) != pay && again[0] != null);
        assertFalse(server().parkingOrders.get(0).get("paid").getAsBoolean());

        type(PAY_PASSWORD);
        await(cars::isFinishing);
        assertTrue(server().parkingOrders.get(0).get("paid").getAsBoolean());
        assertEquals(balance - 1_500, demo().balanceFen);
    }

    /** A payment the account's balance can't cover tells why. */
    @Test
    public void aParkingOrderTheBalanceCannotCoverSaysWhy() throws Exception {
        logInToPay();
        carBound("川A12345");
        demo().balanceFen = 1_000;
        MyCarActivity cars = myCars();
        await(() -> shows(cars, "您有1笔停车订单未支付，共15.00元"));
        tap(cars, cars.getString(R.string.go_to_pay));
        type(PAY_PASSWORD);
        await(() -> "电子账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server().parkingOrders.get(0).get("paid").getAsBoolean());
    }

    /** The push of an unpaid parking order (msgType 12), opened, shows its amount and plate; 去支付 pays it. */
    @Test
    public void anOpenedParkingPushShowsTheOrderAndPaysIt() throws Exception {
        logInToPay();
        carBound("川A12345");
        mainScreen();
        openPush(12, "{\"onLineTN\":\"PK202401150001\"}");
        MyDealingParkDetailActivity detail = nextOf(MyDealingParkDetailActivity.class);
        await(() -> showsExactly(detail, "15.00") && showsExactly(detail, "川A12345"));
        shoot(detail, "park-detail-unpaid");

        tap(detail, detail.getString(R.string.go_to_pay));
        type("111111");
        clickInDialog("支付密码错误", R.id.tv_positive);
        assertFalse(server().parkingOrders.get(0).get("paid").getAsBoolean());

        tap(detail, detail.getString(R.string.go_to_pay));
        type(PAY_PASSWORD);
        await(() -> showsExactly(detail, "支付成功") && !showsExactly(detail, detail.getString(R.string.go_to_pay)));
        assertTrue(server().parkingOrders.get(0).get("paid").getAsBoolean());
        shoot(detail, "park-detail-paid");
    }
}
