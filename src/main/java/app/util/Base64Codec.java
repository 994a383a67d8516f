/*
 * Builds a 64-character Base64 alphabet and a reverse lookup table once, when the class loads. It
 * then encodes bytes three at a time into four characters, padding the last group with '='.
 */
package app.util;

public class Base64Codec {
    private static char[] alphabet = new char[64];
    /**
     * Indexed by character code below 128, it holds each alphabet character's 6-bit value and -1
     * for every other code.
     */
    private static byte[] decodeTable;

    static {
        char value;
        short j = 0;

        for (value = 'A'; value <= 'Z'; j++) {
            alphabet[j] = value++;
        }

        for (value = 'a'; value <= 'z'; j++) {
            alphabet[j] = value++;
        }

        for (value = '0'; value <= '9'; j++) {
            alphabet[j] = value++;
        }

        // Fills slots 62 and 63, the last two of the alphabet, after the 62 letters and digits.
        alphabet[j++] = 43;
        alphabet[j] = 47;
        decodeTable = new byte[128];

        for (value = 0; value < decodeTable.length; value++) {
            decodeTable[value] = -1;
        }

        for (value = 0; value < 64; value++) {
            decodeTable[alphabet[value]] = (byte) value;
        }

    }

    public static char[] encode(byte[] buf) {
        return encode(buf, buf.length);
    }

    public static char[] encode(byte[] buf, int length) {
        // number of output characters that carry data; the rest are '=' padding
        int size = (length * 4 + 2) / 3;
        // Output rounds up to whole 4-character groups: length 1 gives size 2 in 4 characters (two
        // '='), length 2 gives size 3 (one '='), and length 3 gives size 4 (no padding).
        char[] ar = new char[((length + 2) / 3) * 4];
        int d = 0;
        int e = 0;

        while (d < length) {
            int b0 = buf[d++] & 0xFF;
            // Missing trailing bytes count as 0, so the same shift math works for a short final
            // group; the size test below hides the characters they would produce.
            int b1 = d < length ? buf[d++] & 0xFF : 0;
            int b2 = d < length ? buf[d++] & 0xFF : 0;
            int o0 = b0 >>> 2;
            int o1 = ((b0 & 3) << 4) | (b1 >>> 4);
            int o2 = ((b1 & 0xF) << 2) | (b2 >>> 6);
            int o3 = b2 & 0x3F;
            ar[e++] = alphabet[o0];
            ar[e++] = alphabet[o1];
            ar[e] = (e < size) ? alphabet[o2] : '=';
            e++;
            ar[e] = (e < size) ? alphabet[o3] : '=';
            e++;
        }
        return ar;
    }
}
