// Stand-in for Glide's Priority: the order in which remote loads are fetched.
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
