/*
 * Defines three account status codes, 0 normal, 1 locked and 2 cancelled, plus one query for each.
 */
package com.talvatro.tft.mvp.model.entity;

public interface IAccStatus {
    int NORMAL = 0;
    int LOCKED = 1;
    int CANCEL = 2;
    int getAcctStatus();
    boolean isAccountCancel();
    boolean isAccountLocked();
    boolean isAccountNormal();
}
