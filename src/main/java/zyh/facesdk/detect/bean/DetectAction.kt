/*
 * Defines four detection actions as singletons, each carrying an integer code from 0 to 3.
 */
package zyh.facesdk.detect.bean

sealed class DetectAction(@JvmField val action : Int) {
    object BLINK : DetectAction(0)
    object MOUTH : DetectAction(1)
    object HEADYAW : DetectAction(2)
    object HEADNOD : DetectAction(3)
}
