// Stands in for the CMB (China Merchants Bank) pay SDK's event handler: receives a payment result.
package unnamed;

public interface CmbPayCallback {
    void onResp(CmbPayResponse response);
}
