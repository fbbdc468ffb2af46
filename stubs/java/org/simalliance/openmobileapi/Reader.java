// Stands in for an Open Mobile API reader. SEService offers none here; a reader holds no card.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Reader {

    private final SEService service;
    private final String name;

    Reader(SEService service, String name) {
        this.service = service;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public SEService getSEService() {
        return service;
    }

    public boolean isSecureElementPresent() {
        return false;
    }

    public Session openSession() throws IOException {
        throw new IOException("secure element not present");
    }
}
