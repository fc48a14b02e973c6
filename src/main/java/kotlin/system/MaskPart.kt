package kotlin.system

class MaskPart {
    companion object {
        @JvmField
        var value = 0x2f1
    }
}
