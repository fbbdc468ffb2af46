/*
 * Groups one month of transaction details with that month's label and its income and expense
 * totals, which are kept as strings. DealRecord's constructors read these values and parse both
 * totals with Long.parseLong, so each total must hold a whole number.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DealRecordData implements Serializable {
    private List<DealRecordDetail> details;
    private String month;
    private String monthlyExpendAmt;
    private String monthlyInComeAmt;

    public List<DealRecordDetail> getDetails() { return details; }

    public String getMonth() { return month; }

    public String getMonthlyExpendAmt() { return monthlyExpendAmt; }

    public String getMonthlyInComeAmt() { return monthlyInComeAmt; }

    public void setDetails(List<DealRecordDetail> details) { this.details = details; }

    public void setMonth(String month) { this.month = month; }

    public void setMonthlyExpendAmt(String monthlyExpendAmt) { this.monthlyExpendAmt = monthlyExpendAmt; }

    public void setMonthlyInComeAmt(String monthlyInComeAmt) { this.monthlyInComeAmt = monthlyInComeAmt; }
}
