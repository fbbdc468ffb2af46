/*
 * Holds one line entry with public site and line fields and an isCheck flag; the constructor sets
 * only name and type, leaving the rest null and false.
 */
package com.talvatro.tft.mvp.model.entity;

public class OpenLines {


    public String siteNo;
    public String lineNo;
    public String lineName;
    public String lineType;
    public String publicLineNo;
    public String siteName;
    public boolean isCheck;

    public OpenLines(String lineName, String lineType) {
        this.lineName = lineName;
        this.lineType = lineType;
    }
}
