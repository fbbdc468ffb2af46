/*
 * Holds a slogan's text, its hall value and an integer id, each with a plain getter and setter and
 * no checks.
 */
package com.talvatro.tft.mvp.model.entity;

public class DcSlogan {
    private String content;
    private String hall;
    private int id;

    public String getContent() {
        return content;
    }

    public String getHall() {
        return hall;
    }

    public int getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public void setId(int id) {
        this.id = id;
    }
}
