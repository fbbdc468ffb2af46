// Stands in for an Open Mobile API session. With no secure element no channel can be opened.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Session {

    private final Reader reader;
    private boolean closed;

    Session(Reader reader) {
        this.reader = reader;
    }

    public Reader getReader() {
        return reader;
    }

    public Channel openLogicalChannel(byte[] aid) throws IOException {
        throw new IOException("secure element not present");
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}
