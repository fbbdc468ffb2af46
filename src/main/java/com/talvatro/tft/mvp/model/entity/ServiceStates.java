/*
 * Serializable record of a name, a time and a type, all kept as strings, plus a latitude and
 * longitude as doubles. Values come in through the five-argument constructor, or through the
 * setters after the no-argument constructor. The time and type strings are never parsed, and when
 * only the empty constructor is used the coordinates stay at 0.0 until set.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class ServiceStates implements Serializable {
  private String grideName;
  private String serviceTime;
  private String serviceType;
  private double lat;
  private double lon;

  public ServiceStates(String grideName, String serviceTime, String serviceType, double lat,
      double lon) {
    this.grideName = grideName;
    this.serviceTime = serviceTime;
    this.serviceType = serviceType;
    this.lat = lat;
    this.lon = lon;
  }

  public String getGrideName() {
    return grideName;
  }

  public double getLat() {
    return lat;
  }

  public double getLon() {
    return lon;
  }

  public String getServiceTime() {
    return serviceTime;
  }

  public String getServiceType() {
    return serviceType;
  }

  public void setGrideName(String grideName) {
    this.grideName = grideName;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public void setLon(double lon) {
    this.lon = lon;
  }

  public void setServiceTime(String serviceTime) {
    this.serviceTime = serviceTime;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public ServiceStates() {
  }
}
