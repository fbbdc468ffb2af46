// Stand-in for the com.hjq.permissions helper's EasyPermissions: hands an activity's permission
// result to the request that asked for it. The tree asks for no permission through this helper, so
// no request is ever waiting and a result is dropped.
package com.hjq.permissions.request;

public final class EasyPermissions {

    private EasyPermissions() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // no pending request of this helper to answer
    }
}
