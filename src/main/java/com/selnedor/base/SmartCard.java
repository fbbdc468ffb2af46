/*
 * Contract for a secure element that takes hex APDU command strings and returns responses, with
 * historical bytes and close.
 */
package com.selnedor.base;

import java.util.List;

public interface SmartCard {

    /**
     * 获取SE历史数据
     * @return
     */
    String getHistoricalBytes();

    /**
     * 发送APDU指令
     * @param apdu
     * @return
     */
    String transmitAPDU(String apdu);

    List<String> transmitAPDUList(List<String> apduList);

    void closeSmartCard();
}
