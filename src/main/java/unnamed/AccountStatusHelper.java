/*
 * Compares an account's status code with three IAccStatus constants; each check reads
 * getAcctStatus once, and a null status object throws NullPointerException.
 */
package unnamed;

import com.talvatro.tft.mvp.model.entity.IAccStatus;

/**
 * The account status checks: 0 正常, 1 锁定, 2 销户.
 */
public class AccountStatusHelper {

    public static boolean isNormal(IAccStatus status) {
        return status.getAcctStatus() == IAccStatus.NORMAL;
    }

    public static boolean isLocked(IAccStatus status) {
        return status.getAcctStatus() == IAccStatus.LOCKED;
    }

    public static boolean isCancel(IAccStatus status) {
        return status.getAcctStatus() == IAccStatus.CANCEL;
    }
}
