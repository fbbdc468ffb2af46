/*
 * Cannot be instantiated: its only constructor is private, and it declares nothing else.
 */
package com.mellebex.tsm;

public class TsmApiFactory {

    private TsmApiFactory() {
    }

}
