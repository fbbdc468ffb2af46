// Stand-in for the Qumeng ad SDK: ads are not served in this build; QMConfig holds its init
// settings.
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {

    private final String androidId;

    private QMConfig(Builder builder) {
        androidId = builder.androidId;
    }

    public static class Builder {
        String androidId;

        public Builder androidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public QMConfig build(Context context) {
            return new QMConfig(this);
        }
    }
}
