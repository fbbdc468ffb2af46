package unnamed;

import com.talvatro.tft.websocket.message.body.AccountType;

/**
 * The account type checks: a 绑定卡 ("2"), b 电子账户 ("1").
 */
public class oy0 {

    public static boolean a(AccountType account) {
        return AccountType.BIND_CARD.equals(account.getAccountType());
    }

    public static boolean b(AccountType account) {
        return AccountType.E_ACCOUNT.equals(account.getAccountType());
    }
}
