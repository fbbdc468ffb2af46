// Stand-in for orhanobut Logger's FormatStrategy: how a log line is formatted before it is written.
package com.orhanobut.logger;

public interface FormatStrategy {

    void log(int priority, String tag, String message);
}
