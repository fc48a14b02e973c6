package kotlin.time

import kotlin.system.ProcessCodec

class StringCodecKeys {
    companion object {
        @JvmField
        var computeKeyPart = 0x6c

        @JvmStatic
        fun editorCheck(): Int {
            return 0x58 xor ProcessCodec.magicOffset
        }
    }
}
