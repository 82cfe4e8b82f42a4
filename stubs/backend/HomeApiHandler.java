/*
 * Part of the backend stand-in (see Backend): the endpoints of com.pelvodor.fumin.mvp.api.HomeApi
 * (header app_domain:pelvodor) that the app's jobs call: whether the Found tab shows the research
 * (PelvoDor) entry.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.List;

final class HomeApiHandler {

    private HomeApiHandler() {
    }

    static void install(Backend b) {
        b.route("pelvodor/index/isShowStudies", HomeApiHandler::isShowStudies);
    }

    /** The entry switch last seeded in table studiesEntry (isShow 1 shows it); hidden when none is. */
    private static Object isShowStudies(Req r) {
        List<JsonObject> rows = r.store.rows("studiesEntry", row -> true);
        JsonObject out = new JsonObject();
        out.addProperty("isShow", rows.isEmpty() ? 0 : rows.get(rows.size() - 1).get("isShow").getAsInt());
        return out;
    }
}
