package com.galnolio.sea01;

import android.util.Log;

import com.misarel.andJni.JniLib1623398380;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ControllerLog {

  public static void log(int priority, String tag, Object content) {

    String realTag = "Controller ";

    if (tag != null) {
      realTag = String.format("%s.%s", realTag, tag);
    }

    if (realTag.length() > 23) {
      realTag = realTag.substring(0, 23);
    }

    String text = null;

    if (content instanceof String) {
      text = (String) content;
    } else if (content instanceof Throwable) {
      Throwable throwable = (Throwable) content;
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      throwable.printStackTrace(pw);
      text = sw.getBuffer().toString();
    }

    if (text == null) {
      return;
    }

    if (text.length() < 4000) {
      Log.println(priority, realTag, text);
    } else {
      for (int i = 0; i < text.length(); ) {
        int endIdx = i + 4000;

        if (endIdx >= text.length()) {
          endIdx = text.length();
        }

        Log.println(priority, realTag, text.substring(i, endIdx));
        i = endIdx;
      }
    }
  }

  public static void log(String msg) {
    JniLib1623398380.cV(msg, 49);
  }
}
