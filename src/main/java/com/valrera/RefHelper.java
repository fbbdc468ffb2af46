package com.valrera;

import java.lang.reflect.Field;

/**
 * Reads fields that are not public, by reflection.
 */
public class RefHelper {

    /**
     * The value of the named field of className (static or of obj), or null when the class or the
     * field is not there or can't be read.
     */
    public static Object getFieldOjbect(String className, Object obj, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception e) {
            if (com.bralevex.Defines.SHOWSTACK) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
