/*
 * Account type codes used as accType in PaymentCodeApply: "1" is an e-account and "2" a bound
 * card.
 */
package com.talvatro.tft.websocket.message.body;

public interface AccountType {
    String E_ACCOUNT = "1";
    String BIND_CARD = "2";

    String getAccountType();

    boolean isEAccount();

    boolean isBindCard();
}
