// Stands in for the China Mobile wallet SDK's router: holds the one card operation that requests go
// through and that ClientEntryActivity hands the wallet's answers to.
package com.cmcc.wallet.nfc.api.core.router;

import com.cmcc.wallet.nfc.api.core.operate.CardOperationImpl;

public final class OperatorRouter {

    private static final OperatorRouter INSTANCE = new OperatorRouter();

    private final CardOperationImpl cardOperation = new CardOperationImpl();

    private OperatorRouter() {
    }

    public static OperatorRouter getInstance() {
        return INSTANCE;
    }

    public CardOperationImpl getCardOperation() {
        return cardOperation;
    }
}
