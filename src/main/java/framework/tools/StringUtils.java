package framework.tools;

import java.util.List;

/**
 * String checks; the pattern checks of {@link StringUtils2} plus blank and join.
 */
public class StringUtils extends StringUtils2 {

    public static boolean isBlank(String str) {
        return TextDateUtils.isBlank(str);
    }

    /**
     * The items with the separator between them; "" for null or no items.
     */
    public static String join(List<String> items, String separator) {
        if (items == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(items.get(i));
        }
        return sb.toString();
    }
}
