/*
 * JSONObject subclass that stores entries in its own LinkedHashMap and prints them in insertion
 * order, so the output follows the order of the put calls. Each primitive put overload boxes its
 * value and passes it to put(String, Object). That method rejects null keys and non-finite
 * floating values, and treats a null value as removal. Only put, remove and toString use the
 * private map; inherited methods such as get, has or length read the superclass storage, which
 * these overrides do not write to.
 */
package framework.tools.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * 有序map的json数据
 */

public class SortedJsonObject extends JSONObject {

    /**
     * Putting a key that is already present replaces its value but keeps its original position,
     * because LinkedHashMap keeps insertion order.
     */
    private LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>();

    /**
     * Boxes the primitive so that it passes through the same checks as put(String, Object).
     */
    public JSONObject put(String str, boolean boo) throws JSONException {
        return put(str, (Object) boo);
    }

    public JSONObject put(String str, double boo) throws JSONException {
        return put(str, (Object) boo);
    }

    public JSONObject put(String str, int boo) throws JSONException {
        return put(str, (Object) boo);
    }

    public JSONObject put(String str, long boo) throws JSONException {
        return put(str, (Object) boo);

    }

    public JSONObject put(String str, Object value) throws JSONException {
        if (str == null)
            throw new JSONException("Null key.");
        if (value != null) {
            // Throws for NaN or infinite Double and Float values before anything is stored.
            SortedJsonObject.checkFinite(value);
            entries.put(str, value);
        } else {
            // A null value deletes any existing entry instead of storing JSON null.
            this.remove(str);
        }
        return this;
    }

    public Object remove(String str) {
        return entries.remove(str);
    }

    /**
     * Only Double and Float are checked; integers and all other objects pass unchanged.
     */
    static void checkFinite(Object value) throws JSONException {
        if (value != null) {
            if (value instanceof Double) {
                if (((Double) value).isInfinite() || ((Double) value).isNaN()) {
                    throw new JSONException(
                            "JSON does not allow non-finite numbers.");
                }
            } else if (value instanceof Float) {
                if (((Float) value).isInfinite() || ((Float) value).isNaN()) {
                    throw new JSONException(
                            "JSON does not allow non-finite numbers.");
                }
            }
        }
    }

    public String toString() {
        String str = null;
        try {
            Iterator<Object> it = entries.keySet().iterator();
            StringBuffer sb = new StringBuffer("{");

            while (it.hasNext()) {
                // sb holds only "{" before the first entry, so commas appear only between entries.
                if (sb.length() > 1) {
                    sb.append(',');
                }
                Object o = it.next();
                sb.append(JSONObject.quote(o.toString()));
                sb.append(':');
                sb.append(SortedJsonObject.valueToString(entries.get(o)));
            }
            sb.append('}');
            str = sb.toString();
        } catch (Exception e) {
            // do nothing
        }
        // Any exception while building leaves str null, so this method can return null instead of
        // text.
        return str;
    }

    static String valueToString(Object value) throws JSONException {
        // value.equals(null) is true for JSONObject.NULL, which therefore prints as null.
        if (value == null || value.equals(null)) {
            return "null";
        }
        if (value instanceof JSONStringer) {
            Object o;
            try {
                o = value.toString();
            } catch (Exception e) {
                throw new JSONException(e.getMessage());
            }
            // A null result fails this instanceof test and ends in the exception below.
            if (o instanceof String) {
                return (String) o;
            }
            throw new JSONException("Bad value from toJSONString: " + o);
        }
        if (value instanceof Number) {
            // JSONObject.numberToString also throws for non-finite numbers.
            return SortedJsonObject.numberToString((Number) value);
        }
        if (value instanceof Boolean || value instanceof JSONObject
                || value instanceof JSONArray ) {
            return value.toString();
        }
        if (value instanceof Map) {
            // Nested maps and collections are printed by the plain JSONObject and JSONArray
            // classes, so their keys are not kept in insertion order here.
            return new JSONObject((Map) value).toString();
        }
        if (value instanceof Collection) {
            return new JSONArray((Collection) value).toString();
        }
        // Any other object is printed as a quoted JSON string made from its toString.
        return JSONObject.quote(value.toString());
    }

}
