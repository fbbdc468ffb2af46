/*
 * Named category of information articles, holding its list of WealthInformation.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WealthInformationType implements Serializable {
    private String id   ;
    /**
     * Starts as an empty list, but setInformations can replace it with any list, null included.
     * The getter returns the stored reference itself, so edits through it change this object.
     */
    private List<WealthInformation> informations = new ArrayList<>() ;
    private String name;
    public String getId() {
        return id;
    }

    public List<WealthInformation> getInformations() {
        return informations;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformations(List<WealthInformation> informations) {
        this.informations = informations;
    }

    public void setName(String name) {
        this.name = name;
    }

}
