package com.cmcc.wallet.nfc.api.core.operate;

import android.app.Activity;
import android.os.Bundle;

import com.cmcc.wallet.nfc.api.core.router.OperatorRouter;

public class ClientEntryActivity extends Activity implements ResultListener2 {
    @Override
    public void onProgress(String progress) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardOperationImpl operation = OperatorRouter.getInstance().getCardOperation();
        if (operation != null) {
            operation.handleResponse(getIntent(), this);
        }
    }

    @Override
    public void onFinish(String result) {
        finish();
    }
}
