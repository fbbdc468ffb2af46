// Stand-in for orhanobut Logger's LogStrategy: where a formatted log line is written.
package com.orhanobut.logger;

public interface LogStrategy {

    void log(int priority, String tag, String message);
}
