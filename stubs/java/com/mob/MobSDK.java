// Stand-in for MobSDK: the user's privacy-policy decision is kept (and reported back to the
// callback); nothing else of the SDK runs in this build.
package com.mob;

public final class MobSDK {

    private static volatile Boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
