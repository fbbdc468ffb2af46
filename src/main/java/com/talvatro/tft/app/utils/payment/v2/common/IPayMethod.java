/*
 * Payment method that can report its picker icon and name.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import java.io.Serializable;

public interface IPayMethod extends Serializable {
    IconName getIconName();
}
