/*
 * Serializable pair of a display name and a function id. It is filled either by the two-argument
 * constructor or by the no-argument constructor followed by setters, and neither value is checked,
 * so either may be null.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class ServiceCenterColumnInfo implements Serializable {
    private String fname;
    private String functionId;

  public String getFname() {
    return fname;
  }

  public String getFunctionId() {
    return functionId;
  }

  public void setFname(String fname) {
    this.fname = fname;
  }

  public void setFunctionId(String functionId) {
    this.functionId = functionId;
  }

  public ServiceCenterColumnInfo(String fname, String functionId) {
    this.fname = fname;
    this.functionId = functionId;
  }

  public ServiceCenterColumnInfo() {
    super();
  }
}
