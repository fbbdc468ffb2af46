// Stand-in for androidx.multidex's MultiDex: this host loads every class from one class path, so there are
// no secondary dex files to install.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
