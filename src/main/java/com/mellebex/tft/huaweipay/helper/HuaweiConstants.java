/*
 * Two string constants named for the key pair used when deleting a card. The code shown only
 * stores them and never parses or uses them.
 */
package com.mellebex.tft.huaweipay.helper;

public interface HuaweiConstants {
    String DELETE_CARD_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoVa5Aex4zVK/+fdJYA4LEWLIq8PUKBw5+UOLwhCccL7Qa9ZN1VLvX5bW/oTKP6uqrgSUFPnjZ55YMVwQdQ3L1r8ub7xWsJBFvFhsx36ITr95eC6JQeawMdiEelB+N4OkNfklZq12GyzWTztMenTJaB8yXSLY/iNyaoPumSx47bYvUoZcLMv04cOXEkZzgvW8q/8OSRSat5NqBl9jm/2pvKz9i1np+B5O8tenwv+TFoniXSPAC4CAcNtn17B6I2Wj1egANujccIqU/El5GtePJvBTs30mTzIAQU2JYH2ewH0i2mG4NMFi4oWgUwqQw98HaglUiKw9uXbrf3Yrbrg9YwIDAQAB";
    String DELETE_CARD_PRIVATE_KEY = "YOUR_DELETE_CARD_PRIVATE_KEY";

}
