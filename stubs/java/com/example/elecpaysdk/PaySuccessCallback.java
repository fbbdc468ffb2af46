// Stands in for the ElecPay SDK result callback: the result status of one payment.
package com.example.elecpaysdk;

public interface PaySuccessCallback {
    void onComplete(String resultStatus);
}
