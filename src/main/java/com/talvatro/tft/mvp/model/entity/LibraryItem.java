package com.talvatro.tft.mvp.model.entity;

/**
 * 资料库条目: a name and a link, either a web page or an app route
 */
public class LibraryItem {

    private static final String TYPE_WEB = "web";

    private String name;
    private String url;
    private String type;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isWeb() {
        return TYPE_WEB.equals(type);
    }
}
