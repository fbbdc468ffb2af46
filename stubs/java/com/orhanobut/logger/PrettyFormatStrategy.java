// Stand-in for orhanobut Logger's PrettyFormatStrategy: prefixes the global tag (and the thread
// when asked) and hands the line to its LogStrategy (logcat by default).
package com.orhanobut.logger;

public class PrettyFormatStrategy implements FormatStrategy {

    private final boolean showThreadInfo;
    private final LogStrategy logStrategy;
    private final String tag;

    private PrettyFormatStrategy(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        logStrategy = builder.logStrategy != null ? builder.logStrategy : new LogcatLogStrategy();
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        String finalTag = onceOnlyTag == null || onceOnlyTag.isEmpty() || onceOnlyTag.equals(tag)
                ? tag : tag + "-" + onceOnlyTag;
        String line = showThreadInfo ? "Thread: " + Thread.currentThread().getName() + " " + message : message;
        logStrategy.log(priority, finalTag, line);
    }

    public static class Builder {
        boolean showThreadInfo = true;
        LogStrategy logStrategy;
        String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        public Builder showThreadInfo(boolean val) {
            showThreadInfo = val;
            return this;
        }

        /** Accepted for the caller's chain; this formatter prints no method stack. */
        public Builder methodOffset(int val) {
            return this;
        }

        public Builder logStrategy(LogStrategy val) {
            logStrategy = val;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
