/*
 * Part of the backend stand-in (see Backend): what the app has posted, kept in memory for the life of
 * the server. Users with their passwords and tokens, the SMS codes sent, and named tables of rows
 * (JSON objects) such as articles, comments, banners; each row gets the id TABLEId when it is added.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    private final Map<Integer, JsonObject> users = new HashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verifiedTels = new HashSet<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A posted value as JSON: whole numbers of up to 9 digits become numbers, the rest stays text. */
    static JsonPrimitive value(String v) {
        return v != null && v.matches("-?\\d{1,9}") ? new JsonPrimitive(Integer.parseInt(v)) : new JsonPrimitive(v == null ? "" : v);
    }

    public synchronized int nextId(String table) {
        int id = lastIds.getOrDefault(table, 0) + 1;
        lastIds.put(table, id);
        return id;
    }

    /** Adds a row made of the posted fields and returns it with its new id TABLEId. */
    public synchronized JsonObject add(String table, Map<String, String> fields) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            row.add(e.getKey(), value(e.getValue()));
        }
        return add(table, row);
    }

    public synchronized JsonObject add(String table, JsonObject row) {
        row.addProperty(table + "Id", nextId(table));
        tables.computeIfAbsent(table, k -> new ArrayList<>()).add(row);
        return row;
    }

    /** The rows of a table that match, oldest first. */
    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> match) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : tables.getOrDefault(table, new ArrayList<>())) {
            if (match.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The row whose TABLEId is id, or null. */
    public synchronized JsonObject row(String table, int id) {
        List<JsonObject> found = rows(table, r -> r.has(table + "Id") && r.get(table + "Id").getAsInt() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized boolean remove(String table, JsonObject row) {
        return tables.getOrDefault(table, new ArrayList<>()).remove(row);
    }

    /** True when the row has the field with this value (compared as text). */
    static boolean is(JsonObject row, String field, Object value) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value));
    }

    /** Page pageStart (from 1) of pageRows rows, as BasePage {list, pageCount, rowsCount}. */
    public static JsonObject page(List<? extends JsonElement> rows, int pageStart, int pageRows) {
        int size = Math.max(pageRows, 1);
        int from = Math.max(pageStart - 1, 0) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageCount", (rows.size() + size - 1) / size);
        page.addProperty("rowsCount", rows.size());
        return page;
    }

    // ---- users ----

    public synchronized JsonObject userByTel(String tel) {
        for (JsonObject u : users.values()) {
            if (is(u, "mobile", tel)) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized JsonObject user(int userId) {
        return users.get(userId);
    }

    public synchronized JsonObject addUser(String tel, String password) {
        JsonObject u = new JsonObject();
        int id = nextId("user");
        u.addProperty("userId", id);
        u.addProperty("mobile", tel);
        u.addProperty("roleType", 0);
        u.addProperty("nickname", "");
        u.addProperty("avatar", "");
        users.put(id, u);
        passwords.put(id, password);
        return u;
    }

    public synchronized boolean checkPassword(JsonObject user, String password) {
        return password != null && password.equals(passwords.get(user.get("userId").getAsInt()));
    }

    public synchronized void setPassword(JsonObject user, String password) {
        passwords.put(user.get("userId").getAsInt(), password);
    }

    /** Issues a new token for the user. */
    public synchronized String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsInt());
        return token;
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    public synchronized JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    // ---- SMS codes ----

    /** Makes a new 6-digit code for the phone and remembers it as the one to check. */
    public synchronized String newAuthCode(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel, code);
        verifiedTels.remove(tel);
        return code;
    }

    public synchronized String lastAuthCode(String tel) {
        return codes.get(tel);
    }

    /** True when code is the last one sent to tel; a matching code is used up. */
    public synchronized boolean useAuthCode(String tel, String code) {
        if (code == null || !code.equals(codes.get(tel))) {
            return false;
        }
        codes.remove(tel);
        return true;
    }

    /** Marks the phone as having passed checkAuthCode, or (with false) takes the mark away and tells if it was there. */
    public synchronized boolean verifiedTel(String tel, boolean mark) {
        return mark ? verifiedTels.add(tel) : verifiedTels.remove(tel);
    }
}
