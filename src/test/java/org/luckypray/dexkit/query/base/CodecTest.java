package org.luckypray.dexkit.query.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import kotlin.system.ProcessCodec;

import org.junit.Test;

public class CodecTest {
    interface ShortDecoder {
        String decode(short[] encoded, int start, int length, int key);
    }

    private static final List<ShortDecoder> SHORT_DECODERS = List.of(
            kotlin.jvm.internal.unsafe.StringCodec::decodeChars, ProcessCodec::decodeChars,
            StringCodec::xorShortsToString, HexCodec::xorShortsToString);

    @Test
    public void shortDecodersAgreeAndStopAtTheArrayEnd() {
        // Bit 16 of the key falls away when the result is narrowed to a char.
        int key = 0x10a5c;
        short[] encoded = {7, (short) ('o' ^ key), (short) ('k' ^ key), (short) ('!' ^ key)};
        for (ShortDecoder decoder : SHORT_DECODERS) {
            assertEquals("ok!", decoder.decode(encoded, 1, 3, key));
            assertThrows(ArrayIndexOutOfBoundsException.class, () -> decoder.decode(encoded, 2, 3, key));
        }
    }

    @Test
    public void boxingHelpers() {
        assertSame(Integer.valueOf(-128), ProcessCodec.getInteger(-128));
        assertEquals(4096, HexCodec.unboxInt(4096));
        assertThrows(NullPointerException.class, () -> HexCodec.unboxInt(null));
    }

    @Test
    public void hasNextAsksTheIterator() {
        assertTrue(StringCodec.hasNext(List.of("a").iterator()));
        assertFalse(StringCodec.hasNext(Collections.emptyIterator()));
        assertThrows(ClassCastException.class, () -> StringCodec.hasNext(List.of("a")));
    }

    @Test
    public void hashesAreTheObjectsHashCode() {
        Object value = List.of("key", 3);
        assertEquals(value.hashCode(), kotlin.jvm.internal.unsafe.StringCodec.hash(value));
        assertEquals(value.hashCode(), ProcessCodec.hash(value));
        assertEquals(value.hashCode(), StringCodec.hashOf(value));
        assertEquals(value.hashCode(), HexCodec.hashOf(value));
    }

    @Test
    public void hexDecodersTakeEmptyInputAndRefuseOddLength() {
        List<Function<String, String>> hexDecoders = List.of(
                kotlin.jvm.internal.unsafe.StringCodec::decodeHex, ProcessCodec::decodeHex,
                StringCodec::decryptHex, HexCodec::decryptHex);
        for (Function<String, String> decoder : hexDecoders) {
            assertEquals("", decoder.apply(""));
            assertThrows(IndexOutOfBoundsException.class, () -> decoder.apply("4"));
        }
    }
}
