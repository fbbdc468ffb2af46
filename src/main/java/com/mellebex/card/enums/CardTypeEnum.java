/*
 * Declares two card type constants as a plain enum with no fields or behavior.
 */
package com.mellebex.card.enums;

public enum CardTypeEnum {
    ENITY_TFT,
    ENTITY_HLHT
}
