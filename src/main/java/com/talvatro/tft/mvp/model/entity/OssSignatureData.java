/*
 * Groups ten public string fields: access id, policy, signature, filename, expire, cdnHost, dir,
 * bucket, endpoint and fileCdnPath. They have no accessors, so callers assign and read them
 * directly.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class OssSignatureData implements Serializable {

    public String accessid;
    public String policy;
    public String signature;
    public String filename;
    public String expire;
    public String cdnHost;
    public String dir;
    public String bucket;
    public String endpoint;
    public String fileCdnPath;

    @Override
    public String toString() {
        // The label reads OssSignatureInfo. Each value is followed by a newline where the other
        // classes put a closing quote, so the text shows one field per line with its opening quote
        // left unclosed.
        return "OssSignatureInfo{" +
            "accessid='" + accessid + '\n' +
            ", policy='" + policy + '\n' +
            ", signature='" + signature + '\n' +
            ", filename='" + filename + '\n' +
            ", expire='" + expire + '\n' +
            ", cdnHost='" + cdnHost + '\n' +
            ", dir='" + dir + '\n' +
            ", bucket='" + bucket + '\n' +
            ", endpoint='" + endpoint + '\n' +
            ", fileCdnPath='" + fileCdnPath + '\n' +
            '}';
    }
}
