package kotlin.system

class u5c0fu6742u9c7c_ufe0f_u5c0fu6742u9c7c_ufe0f_u6b27u5c3cu9171_u4f60u662fu771fu7684u4e0du884cu54e6_ufe0f_u6b27u5c3cu9171_u4f60u662fu771fu7684u4e0du884cu54e6_ufe0f_u5c0fu6742u9c7c_ufe0f_u6b27u5c3cu9171_u4f60u662fu771fu7684u4e0du884cu54e6_ufe {
    companion object {
        @JvmField
        var `小杂鱼_️_欧尼酱_你是真的不行哦_️_小杂鱼_️_小杂鱼_️_小杂鱼_️_欧尼酱_你是真的不行哦_️_小杂鱼_️_小杂鱼_️_小杂鱼_️_欧尼酱_你是真的不行哦_️_` = 0x2f1
    }
}
