// Stand-in for the JPush SDK: push is not rebuilt. The device never registers or connects; this is the
// result of an alias or tag setting.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
