package com.dratania.ofa.activity;

import java.lang.reflect.Field;

/**
 * The id is named like the field; the handlers are on&lt;Name&gt;Click, on&lt;Name&gt;LongClick
 * and on&lt;Name&gt;ItemClick, Name being the id name (the field name when there is none) with a
 * capital first letter. A field "submit" finds R.id.submit and onSubmitClick(View).
 */
public class EqualInjectMapping implements InjectMapping {

    @Override
    public String getIdNameByField(Field field) {
        return field.getName();
    }

    @Override
    public String getClickMethodName(Field field, String idName) {
        return "on" + capitalized(field, idName) + "Click";
    }

    @Override
    public String getLongClickMethodName(Field field, String idName) {
        return "on" + capitalized(field, idName) + "LongClick";
    }

    @Override
    public String getItemClickMethodName(Field field, String idName) {
        return "on" + capitalized(field, idName) + "ItemClick";
    }

    private static String capitalized(Field field, String idName) {
        String name = idName == null || idName.isEmpty() ? field.getName() : idName;
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
