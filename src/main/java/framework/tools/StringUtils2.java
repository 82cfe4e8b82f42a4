/*
 * Static helpers that test whether a whole string fits a pattern, compute and check the last
 * character of an 18-character ID number, and parse an age. Each pattern test goes through
 * Pattern.matches, which succeeds only when the entire input matches, so a partial match returns
 * false and a null input throws. isValidIdCard depends on computeCheckDigit, which accepts only 17
 * digits and returns 'N' for anything else. No state is kept between calls.
 */
package framework.tools;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils2 {

    /**
     * 是否是身份证
     */
    public static boolean isIdCard(String phoneNumber) {
        // Accepts 15 digits, or 17 digits followed by a digit or X/x; this checks shape only, and
        // the check character itself is verified by isValidIdCard.
        return Pattern.matches("\\d{15}|\\d{17}[\\dXx]", phoneNumber);
    }

    /**
     * 是否是银行卡
     */
    public static boolean isBankCard(String phoneNumber) {
        return Pattern.matches("", phoneNumber);
    }

    /**
     * 是否是电话号码
     */
    public static boolean isPhone(String number) {
        return Pattern.matches("", number);
    }

    /**
     * 是否是手机号
     */
    public static boolean isMobile(String number) {
        // Exactly 11 digits with a leading 1, so 13800000000 matches but "+8613800000000" or a
        // number with spaces does not.
        return Pattern.matches("1\\d{10}", number);
    }

    /**
     * 是否是邮箱
     */
    public static boolean isEmail(String string) {
        return Pattern.matches("", string);
    }

    /**
     * 是否是中文
     */
    public static boolean isChinese(String string) {
        return Pattern.matches("", string);
    }

    /**
     * 是否为URL地址
     */
    public static boolean isUrl(String string) {
        return Pattern.matches("", string);
    }

    /**
     * 中国邮政编码
     */
    public static boolean isPostcode(String string) {
        return Pattern.matches("", string);
    }

    /**
     * IP地址
     */
    public static boolean isIp(String string) {
        return Pattern.matches("", string);
    }

    /**
     * 是否为正整数
     */
    public static boolean isDigits(String string) {
        return Pattern.matches("", string);
    }

    /**
     * 是否是字母和数字
     */
    public static boolean isAlphanumeric(String string) {
        return Pattern.matches("", string);
    }

    /**
     * 是否是字母
     */
    public static boolean isLetters(String string) {
        return Pattern.matches("",
                string);
    }

    /**
     * 是否是QQ
     */
    public static boolean isQq(String string) {
        return Pattern.matches("", string);
    }

    /**
     * 是否是车牌
     */
    public static boolean isLicensePlate(String plate) {
        return Pattern.matches("",
                plate);
    }

    /**
     * 是否是有效的身份证号码
     */
    public static boolean isValidIdCard(String cardnum) {
        // Splits off the last character and recomputes it from the rest; a null input throws, and
        // an empty string makes substring(0, -1) throw.
        char checkCode = computeCheckDigit(cardnum.substring(0, cardnum.length() - 1));
        // 'N' means the prefix was not 17 digits, so 15-digit numbers are always rejected; the
        // comparison is case-sensitive, so a trailing lowercase x never equals the computed 'X'.
        return checkCode != 'N' && (cardnum.charAt(cardnum.length() - 1) == checkCode);
    }

    /**
     * 根据前面各位计算最后一位校验码。如果输入不合法，则返回N
     */
    public static char computeCheckDigit(String id) {
        char checkCode = 'N';
        if (id == null || id.trim().length() == 0) {
            return checkCode;
        }
        // The untrimmed string must be exactly 17 digits, so once this passes the trim below
        // changes nothing.
        if (id.matches("\\d{17}")) {
            char[] chs = id.trim().toCharArray();
            int sum = 0;
            // 加权求和，权重为 2^factor mod 11：从左起 7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2
            for (int i = chs.length - 1, factor = 1; i >= 0; i--, factor++) {
                // Subtracting 48, the code of '0', turns the digit character into its value.
                int n = chs[i] - 48;
                sum += n * ((1 << factor) % 11);
            }
            // The remainder 0..10 indexes this table: remainder 0 gives '1', 2 gives 'X' and 10
            // gives '2'; for example a weighted sum of 189 gives 189 % 11 = 2, so the check
            // character is 'X'.
            checkCode = "10X98765432".charAt(sum % 11);
        }
        return checkCode;
    }

    /**
     * 去除特殊符号
     */
    public static String stripSpecialChars(String source) {
        String temp = source;
        temp = temp.replaceAll("", "");
        temp = temp.replaceAll("", "");
        temp = temp.replaceAll("", "");
        return temp;
    }

    /**
     * 去除多余部分
     */
    public static String firstSegment(String source) {
        String result = source;
        if (!TextUtils.isEmpty(source) && source.indexOf("") > -1) {
            String[] splits = source.split("");
            result = splits[0];
        }
        return result;
    }

    /**
     * 是否是密码
     */
    public static boolean isPassword(String password) {
        return Pattern.matches("", password);
    }

    /**
     * 是否是用户名
     */
    public static boolean isNickname(String nickname) {
        return Pattern.matches("", nickname);
    }

    /**
     * 过滤数字
     */
    public static String stripNonDigits(String input) {
        String result = input;
        if (isMobile(result)) {
            result = result.replaceAll("", "");
        }
        return result;
    }

    /**
     * 是否是外国用户名
     */
    public static boolean isName(String nickname) {
        return Pattern.matches("", nickname);
    }

    /**
     * 校验是否是年龄数字
     */
    public static boolean isValidAge(String age) {
        boolean flag = false;
        if (!TextUtils.isEmpty(age)) {
            try {
                // Text that is not a number, decimals and values outside int range throw
                // NumberFormatException, which is swallowed so the result stays false.
                int ageInt = Integer.parseInt(age);
                // Inclusive range: "0" and "150" pass, while "-1" and "151" fail; a leading plus
                // sign as in "+20" also parses and passes.
                flag = ageInt >= 0 && ageInt <= 150;
            } catch (Exception e) {
            }
        }
        return flag;
    }

}
