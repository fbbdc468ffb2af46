// Stand-in for orhanobut Logger's Printer: the logger a one-time tag (Logger.t) returns.
package com.orhanobut.logger;

public interface Printer {

    void d(Object object);

    void e(String message, Object... args);

    void v(String message, Object... args);
}
