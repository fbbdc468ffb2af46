/*
 * Mutable bean for one APDU entry, holding an index, the command text and a status-word string.
 * The no-argument constructor leaves index at 0 and both strings null, and the one-argument form
 * sets only the command. toString prints all three fields.
 */
package com.mellebex.tftsdk.core;

public class Apdu {

    private int index;

    private String apdu;

    private String sw;

    public Apdu(){

    }

    public Apdu(String apdu){
        this.apdu = apdu;
    }

    public Apdu(int index, String apdu, String sw) {
        this.index = index;
        this.apdu = apdu;
        this.sw = sw;
    }

    public String getApdu() {
        return apdu;
    }

    public int getIndex() {
        return index;
    }

    public String getSw() {
        return sw;
    }

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    @Override
    public String toString() {
        return "Apdu{" +
                "index=" + index +
                ", apdu='" + apdu + '\'' +
                ", sw='" + sw + '\'' +
                '}';
    }
}
