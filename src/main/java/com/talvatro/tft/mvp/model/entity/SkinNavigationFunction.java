/*
 * Five fixed navigation id strings, a function id accessor and one boolean check per id, all left
 * to implementers.
 */
package com.talvatro.tft.mvp.model.entity;

public interface SkinNavigationFunction {

  String ID_HOME = "home";
  String ID_ME = "me";
  String ID_MESSAGE = "message";
  String ID_TRIP = "trip";
  String ID_WEALTH = "wealth";

  String getFunctionId();

  boolean isHome();

  boolean isMe();

  boolean isMessage();

  boolean isTrip();

  boolean isWealth();

}
