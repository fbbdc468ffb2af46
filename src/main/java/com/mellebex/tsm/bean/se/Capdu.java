/*
 * One command APDU item, holding an int index, the command string capdu and an sw string.
 */
package com.mellebex.tsm.bean.se;

/**
 * 支付请求返回的CAPDUList
 **/

public class Capdu {
    /**
     * This constructor sets only capdu, leaving index at 0 and sw null.
     */
    public Capdu(String capdu) {
        this.capdu = capdu;
    }

    /**
     * index : 1
     * capdu : sajdhackashc
     * sw : agsdyasgd
     */
    private int index;
    private String capdu;
    private String sw;

    /**
     * The accessors for capdu are spelled getCpadu and setCpadu.
     */
    public String getCpadu() {
        return capdu;
    }

    public int getIndex() {
        return index;
    }

    public String getSw() {
        return sw;
    }

    public void setCpadu(String capdu) {
        this.capdu = capdu;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    /**
     * Full constructor. There is no no-argument constructor, so every instance must be built
     * through one of the two shown.
     */
    public Capdu(int index, String capdu, String sw) {
        this.index = index;
        this.capdu = capdu;
        this.sw = sw;
    }


}
