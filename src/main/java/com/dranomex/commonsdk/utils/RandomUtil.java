package com.dranomex.commonsdk.utils;

import java.security.SecureRandom;

/**
 * Random choices, e.g. which liveness action to leave out.
 */
public class RandomUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A number from 0 to bound - 1.
     */
    public static int getRandomInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
