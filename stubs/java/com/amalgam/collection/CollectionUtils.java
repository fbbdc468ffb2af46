// Stand-in for the amalgam helper library's CollectionUtils: emptiness check.
package com.amalgam.collection;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
