package framework.tools;

/**
 * The app's version; the methods are those of {@link AppUtils}.
 */
public class AppInfoUtils extends AppUtils {
}
