/*
 * Groups a result code, an info message and a list of Apdu entries into one mutable bean; the list
 * is stored and returned by reference and stays null until setApduList is called.
 */
package com.mellebex.tftsdk.core;

import java.util.List;

public class TransmitAllEntity {

    private String code;

    private String info;

    private List<Apdu> apduList;

    public List<Apdu> getApduList() {
        return apduList;
    }

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public void setApduList(List<Apdu> apduList) {
        this.apduList = apduList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
