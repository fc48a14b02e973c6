package org.luckypray.dexkit.exceptions;

public class SecondXorKeyPart {
    public static int value = 0x13e;
}
