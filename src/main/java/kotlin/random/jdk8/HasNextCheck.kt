package kotlin.random.jdk8

import kotlin.jvm.internal.unsafe.StringCodec

class HasNextCheck {
    companion object {
        @JvmStatic
        fun check(): Int {
            return 0x1e3 xor StringCodec.magicValue
        }
    }
}
