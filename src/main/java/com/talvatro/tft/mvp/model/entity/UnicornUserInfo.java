/*
 * Key-value entry with an optional index, label and href. The three constructors cover a plain
 * pair, an indexed labelled entry, and the same with href. The class has no setters, so values are
 * fixed at construction, and any field a constructor does not take stays null.
 */
package com.talvatro.tft.mvp.model.entity;

public class UnicornUserInfo {
    private String key;
    private String value;
    private String label;
    private Integer index;
    private String href;

    public UnicornUserInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public UnicornUserInfo(Integer index, String key, String label, String value) {
        this.index = index;
        this.key = key;
        this.label = label;
        this.value = value;
    }

    public UnicornUserInfo(Integer index, String key, String label, String value, String href) {
        this.index = index;
        this.key = key;
        this.label = label;
        this.value = value;
        this.href = href;
    }
}
