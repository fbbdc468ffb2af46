// Stand-in for orhanobut Logger's LogAdapter: decides whether a line is logged and logs it.
package com.orhanobut.logger;

public interface LogAdapter {

    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
