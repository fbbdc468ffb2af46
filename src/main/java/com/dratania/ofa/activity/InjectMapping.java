package com.dratania.ofa.activity;

import java.lang.reflect.Field;

/**
 * How a view field without explicit names finds its view id and its click handlers.
 */
public interface InjectMapping {
    String getIdNameByField(Field field);

    String getClickMethodName(Field field, String idName);

    String getLongClickMethodName(Field field, String idName);

    String getItemClickMethodName(Field field, String idName);
}
