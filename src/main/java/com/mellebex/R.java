package com.mellebex;

/**
 * 额外资源定义类
 */
public final class R {

    private R() { }

}
