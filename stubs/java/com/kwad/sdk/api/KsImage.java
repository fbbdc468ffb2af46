// Stand-in for the Kuaishou ad SDK: ads are not served in this build; an image of an ad.
package com.kwad.sdk.api;

public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();

    boolean isValid();
}
