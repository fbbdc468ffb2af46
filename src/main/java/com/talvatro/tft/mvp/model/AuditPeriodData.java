/*
 * Holds one audit period record as public, serializable fields, and toString prints each field on
 * its own line for logging.
 */
package com.talvatro.tft.mvp.model;

import java.io.Serializable;

public class AuditPeriodData implements Serializable {

    public String id;//周期ID
    public boolean periodResult;//是否属于异常扣款周期
    public String auditOrderNo;//审核单号
    public String nextAuditTime;//下次审核时间
    public String endTime;//审核截止时间

    @Override
    public String toString() {
        // String fields are printed in single quotes and show as null when unset; periodResult
        // prints as true or false.
        return "AuditPeriodData{" +
                "\nid='" + id + '\'' +
                "\n, periodResult=" + periodResult +
                "\n, auditOrderNo='" + auditOrderNo + '\'' +
                "\n, nextAuditTime='" + nextAuditTime + '\'' +
                "\n, endTime='" + endTime + '\'' +
                "\n}";
    }
}
