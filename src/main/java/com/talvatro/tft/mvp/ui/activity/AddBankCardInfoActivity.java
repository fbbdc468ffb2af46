package com.talvatro.tft.mvp.ui.activity;

/**
 * The keys under which BankCardInfoDetailActivity hands a bank card to the bill statement
 * settings route: the card, and whether the card is being unbound. The screen itself is not in
 * the tree.
 */
public class AddBankCardInfoActivity {
    public static final String BANK_CARD_INFO = "bank_card_info";
    public static final String IS_UNBIND_BANK_CARD = "is_unbind_bank_card";
}
