/*
 * Holds a welfare account's balance and totals, its name, link and a visibility flag. The money
 * fields are boxed Double so a missing value stays null, and getFormatCash turns cash into display
 * text.
 */
package com.talvatro.tft.mvp.model.entity;

import java.text.DecimalFormat;

public class WelfareAccountData {

  private Double cash   ;
  private String name   ;
  private Double totalDeductionCash ;
  private Double totalIncreaseCash  ;
  private String url;
  /**
   * welfareAmt is a primitive long, unlike the Double amounts, so it reads 0 when never set.
   */
  private long welfareAmt ;
  private boolean isShow ;

    public Double getCash() {
        return cash;
    }

    public String getFormatCash(){
        // Gives "-.--" when cash is null; otherwise it uses two decimals with at least one integer
        // digit. For example, 5.0 gives "5.00" and 0.125 gives "0.12", because DecimalFormat
        // rounds half-even by default, and the decimal separator follows the default locale.
        if(cash== null){
            return  "-.--";
        }
      return new DecimalFormat("#0.00").format(cash);
    }
    public String getName() {
        return name;
    }

    public Double getTotalDeductionCash() {
        return totalDeductionCash;
    }

    public Double getTotalIncreaseCash() {
        return totalIncreaseCash;
    }

    public String getUrl() {
        return url;
    }

    public long getWelfareAmt() {
        return welfareAmt;
    }

    public boolean isShow() {
        return isShow;
    }


    public void setCash(Double cash) {
        this.cash = cash;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setTotalDeductionCash(Double totalDeductionCash) {
        this.totalDeductionCash = totalDeductionCash;
    }

    public void setTotalIncreaseCash(Double totalIncreaseCash) {
        this.totalIncreaseCash = totalIncreaseCash;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWelfareAmt(long welfareAmt) {
        this.welfareAmt = welfareAmt;
    }

}
