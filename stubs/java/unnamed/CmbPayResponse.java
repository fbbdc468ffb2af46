// Stands in for the CMB pay SDK's response: a result code (0 paid, -1 failed, ...) and its message.
package unnamed;

public class CmbPayResponse {
    public int code;
    public String msg;

    public CmbPayResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
