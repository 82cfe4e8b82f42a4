/*
 * Builds a request signature. sign serializes the parameter map to a JSON object with keys in
 * ascending order and removes every backslash from that text. It then appends a fixed string and
 * the secret key and returns the upper-case hexadecimal MD5 of the result. Sorting the keys makes
 * a given map always produce the same text whatever its own iteration order, which is why
 * toJsonString writes through SortedJsonObject rather than a plain JSONObject.
 */
package framework.tools.codec;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 签名工具类
 */

public class SignUtils {

    //声明一个签名方法
    public static String sign(final Map<String, String> postParamsMap, String apiSecretKey) {
        String requestArray = toJsonString(postParamsMap);
        if (requestArray.contains("\\")) {
            // This removes the backslash of escape sequences such as \" as well, so the digest is
            // computed over the unescaped text.
            requestArray = requestArray.replace("\\", "");//json字符串里面有\，转化
        }
        // Logs the exact text that is about to be hashed.
        timber.log.Timber.tag("sign---jsonString").e(requestArray);
        // The 32-character lower-case hex string from md5 is upper-cased before it is returned.
        return SignUtils.md5(requestArray + "YOUR_SIGN_SALT" + apiSecretKey).toUpperCase();//转大写
    }

    /**
     * 把需要签名的所有参数按key从小到大排列
     *
     * @param data
     * @return
     */
    public static String toJsonString(Map<String, String> data) {
        if (data == null) {
            return "";
        }
        //取出所有的key
        List<String> keyArrayList = new ArrayList<String>();
        for (Map.Entry<String, String> set : data.entrySet()) {
            keyArrayList.add(set.getKey().toString());
        }
        //按key从小到大排列
        Collections.sort(keyArrayList);
        // Collections.sort uses String.compareTo, which orders by character code, so "Zip" sorts
        // before "app"; SortedJsonObject keeps this insertion order when it prints.
        SortedJsonObject jsonObject = new SortedJsonObject();
        for (String key : keyArrayList) {
            try {
                // A null value removes the key instead of writing JSON null, so such parameters
                // are absent from the signed text.
                jsonObject.put(key, data.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * 字符串摘要，转为十六进制字符串
     *
     * @param rawStr 需要加密的字符串
     * @return 加密后字符串
     */
    public static String md5(String rawStr) {
        try {
            //指定算法名称
            MessageDigest digest = MessageDigest.getInstance("MD5");
            //获取要加密的数据的字节数组
            byte[] bytes = digest.digest(rawStr.getBytes("UTF-8"));
            StringBuffer hexValue = new StringBuffer();
            // Each digest byte becomes two hex digits, and the leading "0" pads values below 16
            // (10 becomes "0a"), so 16 bytes always give 32 characters.
            for (int i = 0; i < bytes.length; i++) {
                int val = ((int) bytes[i]) & 0xff;
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }

            return hexValue.toString();
        } catch (Exception e) {
            // Any failure, including a null input, makes md5 return null.
            return null;
        }
    }

    private static final String md5Raw(String s) {
        String digestStr = null;

        try {
            s.getBytes();
            MessageDigest algudm = MessageDigest.getInstance("");
            byte[] digestBytes = algudm.digest(s.getBytes());
            digestStr = new String(digestBytes);
        } catch (Exception e) {
        }

        return digestStr;
    }
}
