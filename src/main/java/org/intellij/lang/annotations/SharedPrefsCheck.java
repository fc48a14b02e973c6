package org.intellij.lang.annotations;

import org.luckypray.dexkit.query.base.StringCodec;

public class SharedPrefsCheck {
    public static int check() {
        return 0xfffffe21 ^ StringCodec.SEED;
    }
}
