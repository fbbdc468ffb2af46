// Stands in for the CMB pay SDK's request: the order data and the cashier addresses.
package unnamed;

public class CmbPayRequest {
    public String requestData;
    public String h5Url;
    public String jumpAppUrl;
    public boolean enabled;
}
