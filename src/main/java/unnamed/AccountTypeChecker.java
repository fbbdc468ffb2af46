/*
 * Compares an account's type string with two AccountType constants; the constant is the receiver
 * of equals, so a null type yields false.
 */
package unnamed;

import com.talvatro.tft.websocket.message.body.AccountType;

/**
 * The account type checks: 绑定卡 ("2") and 电子账户 ("1").
 */
public class AccountTypeChecker {

    public static boolean isBindCard(AccountType account) {
        return AccountType.BIND_CARD.equals(account.getAccountType());
    }

    public static boolean isEAccount(AccountType account) {
        return AccountType.E_ACCOUNT.equals(account.getAccountType());
    }
}
