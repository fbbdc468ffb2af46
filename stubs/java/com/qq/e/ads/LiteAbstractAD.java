// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build; the base of its ad
// objects.
package com.qq.e.ads;

public abstract class LiteAbstractAD {
}
