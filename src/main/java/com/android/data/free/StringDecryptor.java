/*
 * Static helpers that turn numeric or hex-like input back into text. decodeChars XORs a slice of a
 * short array with a mask, so src {65, 66, 67}, b = 1, len = 2, mask = 0 gives "BC". decrypt reads
 * pairs of characters as two 4-bit indices into a digit table and XORs the resulting bytes with a
 * key text built at random.
 */
package com.android.data.free;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int key = -442;

    // XORs a slice of the source array with the mask and returns it as text
    public static String decodeChars(short[] src, int b, int len, int mask) {
        char[] dest = new char[len];
        for (int i = 0; i < len; i++) {
            dest[i] = (char) (src[b + i] ^ mask);
        }
        return new String(dest);
    }

    static int constantValue() {
        return 0xfffffcfc ^ key;
    }

    static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static String decrypt(String s) {
        String charset_tab = "";
        String charset_tab2 = "";
        int i;
        // charset_tab ends up as the 15 hex digits "0" to "e". Each pass adds to charset_tab2 the
        // decimal form of a random 0 to 9 value XOR i, so its length varies from run to run.
        for (i = 0; i < 15; i++) {
            charset_tab += Integer.toHexString(i);
            charset_tab2 += ((int) (Math.random() * 10) ^ i);
        }
        // Never terminates: charset_tab is never emptied
        while (charset_tab.length() > 0) {
        }
        ByteArrayOutputStream flux = new ByteArrayOutputStream(s.length() / 2);
        for (i = 0; i < s.length(); i += 2) {
            // The first character gives the high nibble and the second the low nibble, so "1a"
            // gives 1 << 4 | 10 = 26. The input must have an even length.
            flux.write(charset_tab.indexOf(s.charAt(i)) << 4 | charset_tab.indexOf(s.charAt(i + 1)));
        }
        byte[] arr = flux.toByteArray();
        int longeurCle = charset_tab2.length();
        for (i = 0; i < arr.length; i++) {
            // Byte i is XORed with key character i modulo the key length, so the key repeats over
            // the array.
            arr[i] ^= charset_tab2.charAt(i % longeurCle);
        }
        return new String(arr);
    }
}
