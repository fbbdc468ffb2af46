// Stands in for the BHDC reader SDK's application-layer packer: a frame is its 2-byte big-endian
// length, the data, and an XOR check byte of the data.
package com.dranomex.bhdc.devices;

public class FramePacker {

    public byte[] pack(byte[] data) {
        byte[] frame = new byte[data.length + 3];
        frame[0] = (byte) (data.length >> 8);
        frame[1] = (byte) data.length;
        byte check = 0;
        for (int i = 0; i < data.length; i++) {
            frame[i + 2] = data[i];
            check ^= data[i];
        }
        frame[frame.length - 1] = check;
        return frame;
    }
}
