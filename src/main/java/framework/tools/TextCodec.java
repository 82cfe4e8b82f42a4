package framework.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text that a web page hands over in Base64 (the query of a pay page link), read back as UTF-8.
 */
public class TextCodec {

    public static String decode(String source) {
        return new String(Base64.decode(source, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
