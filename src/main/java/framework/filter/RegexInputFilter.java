/*
 * InputFilter that either accepts an edit unchanged or cancels it, depending on whether the edit's
 * source text matches the regex given at construction.
 */
package framework.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {
  private String pattern;

  /**
   * @param s 要过滤的字符正则，输入内容中匹配到即拒绝本次输入
   */
  public RegexInputFilter(String s) {
    this.pattern = s;
  }

  @Override
  public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned,
      int dstart, int dend) {
    boolean matches = Pattern.compile(pattern).matcher(charSequence.toString()).find();
    if (matches) {
      // Returning the span being replaced cancels the edit; with "[0-9]", typing "a1" leaves the
      // field as it was, while null accepts the source as typed.
      return spanned.subSequence(dstart, dend);
    } else {
      return null;
    }
  }
}
