package org.luckypray.dexkit.schema;

import org.luckypray.dexkit.query.base.HexCodec;

public class PrefStringCheck {
    public static int check() {
        return 0x2a7 ^ HexCodec.OFFSET;
    }
}
