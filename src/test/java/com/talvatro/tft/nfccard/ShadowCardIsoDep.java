package com.talvatro.tft.nfccard;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * Test-only: the ISO-DEP link to the card on the phone, which is the SimulatedCard a test holds
 * there (CARD); without one, the card has left the field.
 */
@Implements(IsoDep.class)
public class ShadowCardIsoDep extends ShadowIsoDep {

    static volatile SimulatedCard CARD;

    private boolean connected;

    /** A tag of an ISO-DEP card, as the system hands one to the app. */
    static Tag isoDepTag() {
        try {
            return (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                    .invoke(null, new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @Implementation
    protected void connect() throws IOException {
        if (CARD == null) {
            throw new IOException("Tag was lost.");
        }
        connected = true;
        CARD.reset();
    }

    @Override
    @Implementation
    protected boolean isConnected() {
        return connected;
    }

    @Override
    @Implementation
    protected void close() {
        connected = false;
    }

    @Override
    @Implementation
    protected void setTimeout(int timeout) {
    }

    @Implementation
    protected byte[] getHistoricalBytes() {
        return CARD == null ? null : CARD.historicalBytes();
    }

    @Override
    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        if (!connected || CARD == null) {
            throw new IOException("Transceive failed");
        }
        return CARD.answer(data);
    }
}
