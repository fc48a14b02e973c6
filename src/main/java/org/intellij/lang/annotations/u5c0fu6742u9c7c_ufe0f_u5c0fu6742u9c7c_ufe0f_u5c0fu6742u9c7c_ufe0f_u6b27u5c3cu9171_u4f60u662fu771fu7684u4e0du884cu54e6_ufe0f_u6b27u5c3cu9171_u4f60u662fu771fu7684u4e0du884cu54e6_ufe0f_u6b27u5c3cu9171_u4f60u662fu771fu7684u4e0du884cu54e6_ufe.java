package org.intellij.lang.annotations;

import org.luckypray.dexkit.query.base.StringCodec;

public class u5c0fu6742u9c7c_ufe0f_u5c0fu6742u9c7c_ufe0f_u5c0fu6742u9c7c_ufe0f_u6b27u5c3cu9171_u4f60u662fu771fu7684u4e0du884cu54e6_ufe0f_u6b27u5c3cu9171_u4f60u662fu771fu7684u4e0du884cu54e6_ufe0f_u6b27u5c3cu9171_u4f60u662fu771fu7684u4e0du884cu54e6_ufe {
    public static int 小杂鱼_️_欧尼酱_你是真的不行哦_️_小杂鱼_️_欧尼酱_你是真的不行哦_️_欧尼酱_你是真的不行哦_️_小杂鱼_️_小杂鱼_️_() {
        return 0xfffffe21 ^ StringCodec.SEED;
    }
}
