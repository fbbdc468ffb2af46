/*
 * Two string constants used for card deletion, named as a private and a public key, shared with
 * any class that implements or imports this interface.
 */
package com.mellebex.tft.vivopay.bean;

public interface VivoConstants {
    String DELETE_CARD_PRIVATE_KEY = "YOUR_DELETE_CARD_PRIVATE_KEY";
    String DELETE_CARD_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoOeI64z/DQS5v/B31Q7s9TZ3IBdLP++kp3B1ZISoFvGwp5hk1SGbgnMJkcznDa6J+KXO4oKxr/E6OaOOWHTJLStPFzo8EqR6C1czx+jbWayZeWUfMAOBQdv3I5xABvX/OPGTT6iJQuyrlAlzsgP9XUOATOcqXWtUVEcF9caWUFixUIuFfCTr6SZEsNbTKK5xEW85joUSKx9A2JdMopGjruYsQRoCxPNroioSN3LJcmyXTHPj2q7Qiy6XAOQC4k+XZi48sVeMI85jNmG8GpmLFrTsF70Qt5XXOKGxF6r5yhvm1sVwQNMWFPJC2pC5H0xT9XZg3qUoa/9SL8xb0sTIXwIDAQAB";
}
