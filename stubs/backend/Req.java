/*
 * Part of the backend stand-in (see Backend): one request to it, with its path relative to the API
 * base, its parameters from the query string, a form-encoded or a multipart body, its uploaded files,
 * and the signed-in user found by the token that login issued.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {

    /** The parameters ParameterInterceptor adds to every call; they are not data of the call. */
    static final java.util.List<String> COMMON = Arrays.asList("client", "userId", "timestamp", "sign", "token");

    public final Backend backend;
    public final Store store;
    /** The path after the API base, e.g. "user/loginByPwd". */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files by part name: file name and bytes. */
    public final Map<String, Map.Entry<String, byte[]>> files = new LinkedHashMap<>();
    public final String appDomain;

    Req(Backend backend, HttpExchange ex) throws IOException {
        this.backend = backend;
        this.store = backend.store;
        String p = ex.getRequestURI().getPath();
        // a base such as http://host/bican_interface/api/ puts a prefix before the interface paths
        int api = p.indexOf("/api/");
        p = api >= 0 ? p.substring(api + 5) : p.replaceFirst("^/+", "");
        this.path = p;
        this.appDomain = ex.getRequestHeaders().getFirst("app_domain");
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = Backend.readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                into.put(Backend.decode(pair), "");
            } else {
                into.put(Backend.decode(pair.substring(0, eq)), Backend.decode(pair.substring(eq + 1)));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int partStart = start + delim.length + 2; // skip CRLF after the boundary
            int next = indexOf(body, delim, partStart);
            if (next < 0 || partStart >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, partStart, headEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2); // drop the CRLF before the boundary
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new java.util.AbstractMap.SimpleEntry<>(fileName, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public String get(String name) {
        return params.get(name);
    }

    /** The parameter, or Fail with msg when it is missing or blank. */
    public String need(String name, String msg) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Backend.Fail(msg);
        }
        return v.trim();
    }

    public int getInt(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** The call's own fields, without the common ones ParameterInterceptor adds. */
    public Map<String, String> fields() {
        Map<String, String> m = new LinkedHashMap<>(params);
        m.keySet().removeAll(COMMON);
        return m;
    }

    /** The user signed in with this call's token, or null for a guest. */
    public JsonObject user() {
        return store.userByToken(get("token"));
    }

    /** The signed-in user, or Fail with the re-login code. */
    public JsonObject needUser() {
        JsonObject u = user();
        if (u == null) {
            throw new Backend.Fail(Backend.RE_LOGIN, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The signed-in user's id, or -1 for a guest. */
    public int userId() {
        JsonObject u = user();
        return u == null ? -1 : u.get("userId").getAsInt();
    }
}
