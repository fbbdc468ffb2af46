/*
 * Adds a public card organisation code to CardInfo and prints it ahead of the parent's toString
 * text.
 */
package com.mellebex.card.bean;

public class DigitCardInfo extends CardInfo{
    /**
     * 卡组织代码
     */
    public String cardOrganCode;

    @Override
    public String toString() {
        return "DigitCardInfo{" +
                "cardOrganCode='" + cardOrganCode + '\'' +
                "cardinfo='"+ super.toString() + '\'' +
                '}';
    }
}
