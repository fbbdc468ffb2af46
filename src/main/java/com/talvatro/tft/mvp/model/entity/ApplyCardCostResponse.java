/*
 * Fee quote for applying for a card, before and after discount, read directly as public fields.
 */
package com.talvatro.tft.mvp.model.entity;

public class ApplyCardCostResponse {
  //原始费用，该参数单位为分
  public int originalAmt;
  //折后费用，该参数单位为分
  public int discountAmt;
}
