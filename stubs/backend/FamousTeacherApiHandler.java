/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.FamousTeacherApi
 * that the app's jobs call: where the signed-in teacher stands in the famous-teacher certification. A
 * certificate is the row of table "certificate" (userId, status 0 rejected / 1 passed / 2 under review).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

final class FamousTeacherApiHandler {

    private FamousTeacherApiHandler() {
    }

    static void install(Backend b) {
        b.route("version3/teacherArticle/getCertifcateStatus", FamousTeacherApiHandler::certificateStatus);
    }

    /** The status of the signed-in user's latest certificate; no status when none was sent. */
    private static Object certificateStatus(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        List<JsonObject> mine = r.store.rows("certificate", c -> Store.is(c, "userId", me));
        JsonObject out = new JsonObject();
        if (!mine.isEmpty()) {
            out.add("status", mine.get(mine.size() - 1).get("status"));
        }
        return out;
    }
}
