/*
 * Converts bytes to lowercase hexadecimal text and back. encode writes two hex characters per
 * input byte and returns them as UTF-8 bytes. decode reads the text two characters at a time and
 * packs each pair into one byte.
 */
package com.dalrotia.client.util;

import java.nio.charset.StandardCharsets;

public class Hex {

    private static final char[] HEX_CHARS =
            "0123456789abcdef".toCharArray();

    public byte[] encode(byte[] data) {
        if (data == null) {
            return null;
        }
        final int l = data.length;
        // Each input byte becomes two characters, so the output is twice as long as the input (l
        // << 1).
        final char[] out = new char[l << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            // The high nibble is written first and then the low nibble, so 0xAF becomes 'a', 'f';
            // masking before the shift avoids sign extension of negative bytes.
            out[j++] = HEX_CHARS[(0xF0 & data[i]) >>> 4];
            out[j++] = HEX_CHARS[0x0F & data[i]];
        }
        return new String(out).getBytes(StandardCharsets.UTF_8);
    }



    /**
     * 将要解码的字节数组作为对象解码
     *
     * @param data 要解码的字节数组
     * @return 解码后的字节数组
     */
    public  byte[] decode(byte[] data) {
        // bytes decode to string
        String dataStr = new String(data, StandardCharsets.UTF_8);

        int len = dataStr.length();
        byte[] out = new byte[len >>> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < len; i++) {
            // Character.digit turns each hex character into 0 to 15; the first is shifted into the
            // high nibble and the second is ORed into the low one.
            int f = Character.digit(dataStr.charAt(j), 16) << 4;
            j = j + 1;
            f = f | Character.digit(dataStr.charAt(j), 16);
            j = j + 1;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }
}
