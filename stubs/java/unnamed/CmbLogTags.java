// Stands in for the CMB pay SDK's log tag.
package unnamed;

public final class CmbLogTags {
    public static final String TAG = "CmbPay";

    private CmbLogTags() {
    }
}
