package com.mellebex.tsm.bean.se;

/**
 * 上送的RAPDU: the card's answer to one CAPDU, by the CAPDU's index, with its status word apart.
 **/
public class Rapdu {
    private int index;
    private String rapdu;
    private String sw;

    public int getIndex() {
        return index;
    }

    public String getRapdu() {
        return rapdu;
    }

    public String getSw() {
        return sw;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRapdu(String rapdu) {
        this.rapdu = rapdu;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    @Override
    public String toString() {
        return "Rapdu{index=" + index + ", rapdu='" + rapdu + '\'' + ", sw='" + sw + '\'' + '}';
    }
}
