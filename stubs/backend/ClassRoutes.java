/*
 * Part of the backend stand-in (see Backend): the class-management endpoints of MainApi that the
 * class screens call besides those in MainApiHandler, installed by MainApiHandler: the signed-in
 * user's area and school, and a teacher's appeal for classes held by another teacher.
 * Tables read: "school" (schoolName, cityId), "city" (cityName, provinceId, provinceName);
 * written: "appeal" (userId, tel, classIds).
 */
package backend;

import com.google.gson.JsonObject;

final class ClassRoutes {

    private ClassRoutes() {
    }

    static void install(Backend b) {
        b.route("user/getUserAreaInfo", ClassRoutes::userArea);
        b.route("class/doAppeal", ClassRoutes::appeal);
    }

    private static int intOf(JsonObject row, String field) {
        return row != null && row.has(field) ? row.get(field).getAsInt() : 0;
    }

    private static String textOf(JsonObject row, String field) {
        return row != null && row.has(field) ? row.get(field).getAsString() : "";
    }

    /** The user's school and its city and province (UserAreaEntity); ids 0 and blank names where none is set. */
    private static Object userArea(Req r) {
        JsonObject u = r.needUser();
        JsonObject school = r.store.row("school", intOf(u, "schoolId"));
        JsonObject city = r.store.row("city", intOf(school, "cityId"));
        JsonObject a = new JsonObject();
        a.addProperty("provinceId", intOf(city, "provinceId"));
        a.addProperty("provinceName", textOf(city, "provinceName"));
        a.addProperty("cityId", intOf(city, "cityId"));
        a.addProperty("cityName", textOf(city, "cityName"));
        a.addProperty("schoolId", intOf(u, "schoolId"));
        a.addProperty("schoolName", textOf(u, "schoolName"));
        return a;
    }

    /** tel, classIds: stores the appeal of the signed-in user for existing classes that have a teacher. */
    private static Object appeal(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        String tel = r.need("tel", "请输入正确的联系方式");
        String ids = r.need("classIds", "请选择申诉班级");
        for (String id : ids.split(",")) {
            int classId = Integer.parseInt(id.trim());
            if (r.store.row("class", classId) == null) {
                throw new Backend.Fail("班级不存在");
            }
            if (SchoolRoutes.teacherOf(r.store, classId) == 0) {
                throw new Backend.Fail("该班级没有老师，可直接加入");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("tel", tel);
        row.addProperty("classIds", ids);
        r.store.add("appeal", row);
        return null;
    }
}
