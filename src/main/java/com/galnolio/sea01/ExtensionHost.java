package com.galnolio.sea01;

/**
 * What an extension is loaded for; the extension only keeps it.
 */
public interface ExtensionHost {
}
