// Stands in for an Open Mobile API logical channel. With no secure element nothing can be sent.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Channel {

    private final Session session;
    private final byte[] selectResponse;
    private boolean closed;

    Channel(Session session, byte[] selectResponse) {
        this.session = session;
        this.selectResponse = selectResponse;
    }

    public Session getSession() {
        return session;
    }

    public byte[] getSelectResponse() {
        return selectResponse == null ? null : selectResponse.clone();
    }

    public byte[] transmit(byte[] command) throws IOException {
        if (closed) {
            throw new IllegalStateException("channel is closed");
        }
        throw new IOException("secure element not present");
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}
