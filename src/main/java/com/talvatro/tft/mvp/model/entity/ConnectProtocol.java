/*
 * Holds one connection protocol entry as a serializable bean, an id and a name with plain
 * accessors, kept in lists by ConnectUserAuth.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class ConnectProtocol implements Serializable {
    private String id;
    private String protocolName;

    public String getId() {
        return id;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }
}
