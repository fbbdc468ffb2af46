// Stands in for the SenseTime card-OCR SDK's int-constant annotation CardType.
package com.sensetime.ssidmobile.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CardType {
}
