// Stands in for the BHDC reader SDK's state dispatch table: for a state (1-based, see
// BaseDeviceManager.State) the case of the response handler, 0 for none.
package com.dranomex.bhdc.devices;

final class StateTable {

    /** IDLE: none; AUTH: 1 (the card's challenge); AUTH_CONFIRM: 2 (the card's confirmation). */
    static final int[] SWITCH_MAP = {0, 1, 2};

    private StateTable() {
    }
}
