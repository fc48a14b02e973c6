package org.luckypray.dexkit.query.base;

public class XorKeyPart {
    public static int value = 0x5c;
}
