/*
 * Part of the backend stand-in (see Backend): areas, schools and classes of MainApi, installed by
 * MainApiHandler, as the area, school and class pickers ask for them.
 * Tables: "city" (cityName, provinceId, provinceName), "school" (schoolName, cityId),
 * "class" (className, gradeName, schoolId).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class SchoolRoutes {

    private SchoolRoutes() {
    }

    static void install(Backend b) {
        b.route("sys/provinceAndCity", SchoolRoutes::provinces);
        b.route("sys/getSchoolByCity", SchoolRoutes::schools);
        b.route("class/getClassBySchoold", SchoolRoutes::grades);
    }

    /** The user id of the class's teacher, or 0 when it has none. */
    static int teacherOf(Store s, int classId) {
        java.util.List<JsonObject> t = s.rows("classMember", m -> Store.is(m, "classId", classId) && Store.is(m, "roleType", 2));
        return t.isEmpty() ? 0 : t.get(0).get("userId").getAsInt();
    }

    /** The provinces with their cities: [{provinceId, provinceName, cityList [{cityId, cityName}]}]. */
    private static Object provinces(Req r) {
        Map<Integer, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject c : r.store.rows("city", c -> true)) {
            JsonObject p = out.computeIfAbsent(c.get("provinceId").getAsInt(), id -> {
                JsonObject o = new JsonObject();
                o.add("provinceId", c.get("provinceId"));
                o.add("provinceName", c.get("provinceName"));
                o.add("cityList", new JsonArray());
                return o;
            });
            JsonObject city = new JsonObject();
            city.add("cityId", c.get("cityId"));
            city.add("cityName", c.get("cityName"));
            p.getAsJsonArray("cityList").add(city);
        }
        JsonArray a = new JsonArray();
        out.values().forEach(a::add);
        return a;
    }

    /** cityId, keyWords (optional): the city's schools [{id, schoolName}]. */
    private static Object schools(Req r) {
        int cityId = r.getInt("cityId", 0);
        String key = r.get("keyWords");
        JsonArray a = new JsonArray();
        for (JsonObject s : r.store.rows("school", s -> Store.is(s, "cityId", cityId)
                && (key == null || s.get("schoolName").getAsString().contains(key)))) {
            JsonObject o = new JsonObject();
            o.add("id", s.get("schoolId"));
            o.add("schoolName", s.get("schoolName"));
            a.add(o);
        }
        return a;
    }

    /** schoolId: the school's classes grouped by grade [{gradeName, classList [{classId, className, gradeName, teacherId}]}]. */
    private static Object grades(Req r) {
        int schoolId = r.getInt("schoolId", 0);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject c : r.store.rows("class", c -> Store.is(c, "schoolId", schoolId))) {
            String grade = c.has("gradeName") ? c.get("gradeName").getAsString() : "";
            JsonObject g = out.computeIfAbsent(grade, n -> {
                JsonObject o = new JsonObject();
                o.addProperty("gradeName", n);
                o.add("classList", new JsonArray());
                return o;
            });
            JsonObject cls = new JsonObject();
            cls.add("classId", c.get("classId"));
            cls.add("className", c.get("className"));
            cls.addProperty("gradeName", grade);
            cls.addProperty("teacherId", teacherOf(r.store, c.get("classId").getAsInt()));
            g.getAsJsonArray("classList").add(cls);
        }
        JsonArray a = new JsonArray();
        out.values().forEach(a::add);
        return a;
    }
}
