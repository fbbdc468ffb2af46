/*
 * Marks an entry as a month entry (0) or a data entry (1).
 */
package com.talvatro.tft.mvp.model.entity;

public interface IMerchantTransactionType {
    int TYPE_MONTH = 0;
    int TYPE_DATA = 1;
    int getType();
    boolean isListData();
    boolean isMonth();
}
