package com.talvatro.tft.accountpay;

import com.talvatro.tft.AppTest;

import org.junit.Before;

/** What the account and payment tests share: the demo user has a payment password. */
public abstract class AccountPayTest extends AppTest {

    /** The payment password the tests give the demo user. */
    static final String PAY_PASSWORD = "135790";

    @Before
    public void payPassword() {
        server().setPayPassword(demo(), PAY_PASSWORD);
    }
}
