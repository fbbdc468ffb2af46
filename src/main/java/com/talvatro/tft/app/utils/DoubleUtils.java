package com.talvatro.tft.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtils {
    /**
     * 拓展的双精度加、减、乘、除
     */

    /**
     * 两个Double数相加
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 和
     */
    public static Double add(Double value1, Double value2) {
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 rather than
        // its binary expansion. add(0.1, 0.2) returns 0.3, where 0.1 + 0.2 gives
        // 0.30000000000000004. A null argument throws NullPointerException on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 两个Double数相减
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 差
     */
    public static double sub(Double value1, Double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 两个Double数相乘
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 积
     */
    public static Double mul(Double value1, Double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    //默认除法运算精度
    private static final Integer DEF_DIV_SCALE = 2;

    /**
     * 两个Double数相除
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 商
     */
    public static Double divide(Double value1, Double value2) {
        // The default scale is 2 with HALF_UP: divide(1.0, 3.0) returns 0.33 and divide(2.0, 3.0)
        // returns 0.67.
        return divide(value1, value2, DEF_DIV_SCALE);
    }

    /**
     * 两个Double数相除
     *
     * @param value1 被除数
     * @param value2 除数
     * @param scale  表示需要精确到小数点以后几位。
     * @return 商
     */
    public static Double divide(Double value1, Double value2, Integer scale) {
        // A null scale throws NullPointerException on unboxing. A zero divisor makes
        // BigDecimal.divide throw ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的四舍五入。
     *
     * @param v      需要四舍五入的数字
     * @param scale  小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through the decimal string keeps 2.345 as exactly 2.345, so round(2.345, 2)
        // returns 2.35.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by 1 at the given scale rounds the value with HALF_UP.
        return b.divide(one, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
