/*
 * Orders strings in String.compareTo order, so a null argument throws NullPointerException.
 */
package com.talvatro.tft.app.utils;

import java.util.Comparator;

public class MyComparator implements Comparator<String> {

  @Override
  public int compare(String o1, String o2) {
    return (o1.compareTo(o2));
  }
}
