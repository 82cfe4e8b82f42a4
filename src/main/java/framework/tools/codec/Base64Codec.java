/*
 * Converts strings to and from standard Base64 (A–Z, a–z, 0–9, + and /, with = padding) over their
 * UTF-8 bytes. encode packs each group of 3 bytes into 4 six-bit table indexes and pads the last
 * partial group. decode first drops every byte outside the alphabet through stripInvalid. It then
 * sizes the output from the trailing '=' marks, decodes the full groups in a loop and handles the
 * final group separately. DECODE_TABLE, filled once in the static block, maps each alphabet
 * character back to its 6-bit value and holds -1 for every other ASCII code.
 */
package framework.tools.codec;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/***Base64 加密解密**/
@SuppressWarnings("ALL")
public class Base64Codec {

    /**
     * 编码字符表
     */
    private static final byte ENCODE_TABLE[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    /**
     * 字符与byte的映射关系
     */
    private static final byte DECODE_TABLE[] = new byte[128];

    static {
        // -1 marks codes outside the alphabet; isValidChar relies on this, and because '=' also
        // stays -1 it is tested separately.
        Arrays.fill(DECODE_TABLE, (byte) -1);
        for (int i = 0; i < ENCODE_TABLE.length; i++) {
            // Every alphabet character is ASCII, so each one is a valid index below 128.
            DECODE_TABLE[ENCODE_TABLE[i]] = (byte) i;
        }
    }

    public static String encode(String source) {
        try {
            byte[] bytes = source.getBytes("UTF-8");
            // left is the number of bytes after the last full group of 3.
            int left = bytes.length % 3;
            // Four output characters per started group: 6 bytes give 6 * 4 / 3 = 8, and 5 bytes
            // give left 2 and (1 + 1) * 4 = 8.
            byte[] data = (left == 0) ? new byte[(bytes.length) * 4 / 3] : new byte[(bytes.length / 3 + 1) * 4];
            // read covers whole groups only; the switch below writes the tail straight into the
            // last four slots.
            int read = bytes.length - left;
            int write = 0;
            int i = 0;
            while (i < read) {
                // 用无符号来计算
                int first = bytes[i] & 0xff;
                int second = bytes[i + 1] & 0xff;
                int third = bytes[i + 2] & 0xff;
                // Example: "Man" is 77, 97, 110, which gives indexes 19, 22, 5 and 46, producing
                // "TWFu".
                data[write++] = ENCODE_TABLE[(first >>> 2) & 0x3f];
                data[write++] = ENCODE_TABLE[((first << 4) | (second >>> 4)) & 0x3f];
                data[write++] = ENCODE_TABLE[((second << 2) | (third >>> 6)) & 0x3f];
                data[write++] = ENCODE_TABLE[third & 0x3f];
                i = i + 3;
            }
            switch (left) {
                case 1:
                    // 如果最后是剩下1个byte。用00将其补齐到12bit
                    int last = bytes[bytes.length - 1] & 0xff;
                    data[data.length - 4] = ENCODE_TABLE[(last >>> 2) & 0x3f];
                    // A single trailing byte 77 ('M') gives indexes 19 and 16, so the group
                    // becomes "TQ==".
                    data[data.length - 3] = ENCODE_TABLE[(last << 4) & 0x3f];
                    data[data.length - 2] = '=';
                    data[data.length - 1] = '=';
                    break;
                case 2:
                    // 如果最后剩下两个byte，用0将其补齐到18bit
                    int first = bytes[bytes.length - 2] & 0xff;
                    int second = bytes[bytes.length - 1] & 0xff;
                    data[data.length - 4] = ENCODE_TABLE[(first >>> 2) & 0x3f];
                    data[data.length - 3] = ENCODE_TABLE[((first << 4) | (second >>> 4)) & 0x3f];
                    // The last 6-bit value holds the low 4 bits of second followed by two zero
                    // bits.
                    data[data.length - 2] = ENCODE_TABLE[(second << 2) & 0x3f];
                    data[data.length - 1] = '=';
                    break;
                default:
                    break;
            }
            // The output is pure ASCII, so reading it as UTF-8 loses nothing.
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解码字符段
     *
     * @param sourceStr 字符段
     * @return 解码后的数据
     */
    public static String decode(String sourceStr) {
        // A null sourceStr throws NullPointerException when getBytes is called.
        try {
            // 首先，去除source中的非法字符
            byte[] source = stripInvalid(sourceStr.getBytes("UTF-8"));
            // 不足一组4个byte时没有可解码的数据
            if (source.length < 4) {
                return "";
            }
            byte[] data;
            // 因为是4个byte来表示，所以应该是4的倍数
            if (source[source.length - 2] == '=') {
                // 如果倒数第二个byte是=，说明是8位
                data = new byte[(source.length / 4 - 1) * 3 + 1];
            } else if (source[source.length - 1] == '=') {
                // 如果最后一个byte是=，说明是16位
                data = new byte[(source.length / 4 - 1) * 3 + 2];
            } else {
                // With no padding each group yields 3 bytes, so "TWFu" gives 3; for "TQ==" the
                // first branch gives (1 - 1) * 3 + 1 = 1 byte.
                data = new byte[(source.length / 4) * 3];
            }
            // 解码
            int write = 0;
            int i = 0;
            // The strict < stops before the last group, which may carry padding and is decoded
            // below; with a single group the loop does not run.
            while (i < source.length - 4) {
                // stripInvalid leaves only alphabet bytes and '=', so every index here is below
                // 128.
                byte first = DECODE_TABLE[source[i]];
                byte second = DECODE_TABLE[source[i + 1]];
                byte third = DECODE_TABLE[source[i + 2]];
                byte fourth = DECODE_TABLE[source[i + 3]];
                // second holds 0..63, so >> 4 keeps its top 2 bits; bits shifted past 8 by first
                // << 2 are dropped by the byte cast.
                data[write++] = (byte) ((first << 2) | (second >> 4));
                data[write++] = (byte) ((second << 4) | (third >> 2));
                data[write++] = (byte) ((third << 6) | fourth);
                i += 4;
            }
            // 处理后面的位数
            if (source[source.length - 2] == '=') {
                // With "==" only the first two characters carry data, giving one byte.
                byte first = DECODE_TABLE[source[source.length - 4]];
                byte second = DECODE_TABLE[source[source.length - 3]];
                data[data.length - 1] = (byte) ((first << 2) | (second >> 4));
            } else if (source[source.length - 1] == '=') {
                // With a single '=' the first three characters carry 18 bits, giving two bytes.
                byte first = DECODE_TABLE[source[source.length - 4]];
                byte second = DECODE_TABLE[source[source.length - 3]];
                byte third = DECODE_TABLE[source[source.length - 2]];
                data[data.length - 2] = (byte) ((first << 2) | (second >> 4));
                data[data.length - 1] = (byte) ((second << 4) | (third >> 2));
            } else {
                byte first = DECODE_TABLE[source[source.length - 4]];
                byte second = DECODE_TABLE[source[source.length - 3]];
                byte third = DECODE_TABLE[source[source.length - 2]];
                byte fourth = DECODE_TABLE[source[source.length - 1]];
                data[data.length - 3] = (byte) ((first << 2) | (second >> 4));
                data[data.length - 2] = (byte) ((second << 4) | (third >> 2));
                data[data.length - 1] = (byte) ((third << 6) | fourth);
            }
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Removes all invalid BASE64 characters from the source byte array.
     * Should not be used if bandwidth is an issue, as it doubles the memory requirements.
     *
     * @param source The encoded string.
     * @return Array source stripped of all invalid BASE64 characters.
     */
    private static byte[] stripInvalid(byte[] source) {
        // Valid bytes are copied in order into a scratch array of the same length, then trimmed to
        // writePtr; this drops line breaks and spaces.
        byte[] temp = new byte[source.length];
        int writePtr = 0;
        for (int i = 0; i < source.length; i++) {
            if (isValidChar(source[i])) {
                temp[writePtr++] = source[i];
            }
        }
        byte[] wba = new byte[writePtr];
        System.arraycopy(temp, 0, wba, 0, writePtr);
        return wba;
    }

    /**
     * Strips all invalid BASE64 characters from the source string.
     * The string form is not actually used. This method is provided as a convenience.
     *
     * @param str The encoded string.
     * @return Array source stripped of all invalid BASE64 characters.
     */
    private static String stripInvalidChars(String str) {
        StringBuffer buf = new StringBuffer();
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (isValidChar((byte) str.charAt(i))) {
                buf.append(str.charAt(i));
            }
        }
        return buf.toString();
    }

    /**
     * Check if character is a valid BASE64 encoded digit
     */
    private static boolean isValidChar(byte b) {
        // '=' is kept so decode can see the padding, even though its table entry is -1.
        if (b == '=') {
            return true;
        } else if (b >= 0 && b < 128) {
            return (DECODE_TABLE[b] != -1);
        }
        return false;
    }

    /**
     * Simple test cases
     * NOTE - This method misuses the String(byte[]) constructor.
     *
     * @param args
     * @throws UnsupportedEncodingException
     */
    public static void runSelfTest(String[] args) throws UnsupportedEncodingException {
        String s = encode("");
        String decoded = decode(s);
        System.out.println("encode:" + s);
        System.out.println("decode:" + decoded);
        System.out.println(new String(ENCODE_TABLE));
    }

}
