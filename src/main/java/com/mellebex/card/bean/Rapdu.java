/*
 * Pairs a response payload with its status word and an index, set by the three-argument
 * constructor or by the setters.
 */
package com.mellebex.card.bean;

public class Rapdu {
    public Rapdu() {
    }

    /**
     * The rapdu argument and the getRapdu/setRapdu pair all go to the field named apdu.
     */
    public Rapdu(int index, String rapdu, String sw) {
        this.index = index;
        this.apdu = rapdu;
        this.sw = sw;
    }

    private int index;
    private String apdu;
    private String sw;

    public int getIndex() {
        return index;
    }

    public String getRapdu() {
        return apdu;
    }

    public String getSw() {
        return sw;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRapdu(String rapdu) {
        this.apdu = rapdu;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    @Override
    public String toString() {
        return "Rapdu [index=" + index + ", rapdu=" + apdu + ", sw=" + sw + "]";
    }

}
