package com.mellebex.tft.oppopay.bean;

/**
 * definition constant value in oppopay .
 *
 */


public interface OppoConstants {

    /**
     * delete card private key.
     */
    String DELETE_CARD_PRIVATE_KEY = "YOUR_DELETE_CARD_PRIVATE_KEY";

    /**
     * delete card public key.
     */
    String DELETE_CARD_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnxMcWFnKUKocxyBheJTbDV0tU8mX8EYuFT4XK6l7C1Jj5slrYg75LjcBNdvrvT7XqTg9+saemJ1JaFXfjj3fgwhT3N2a5PbNymKpTt0nz50b6Ew7+IVI+/HLeYBBYygyc8sAL0ljG2FXH7HtNYKaiKANSRV81tNCKhpYBw27XABwaEFP2mGuiUJ0DbQMme43PM+gyQIsmWruTf4wALX/PNDxLEUqPh0U56ZRNsOs6nAAGtjgkBQlNKwZGetxkdOuau68+TP+cayQRoQzYdCuJVJhZAnCb3R9ed3WVCKq3p6kU9KKfLjPdD9vPTW0Oq7UJ8PHczJYn/yoG4f6hCN/2QIDAQAB";

}
