/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.BeautifulEssayApi
 * that the app's jobs call: the signed-in user's collection of beautiful essays. The essays are the rows of
 * table "beautiful" (beautifulId, title, introduction, ...); a collection is the row (userId, beautifulId) of
 * table beautifulCollect.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class BeautifulEssayApiHandler {

    private BeautifulEssayApiHandler() {
    }

    static void install(Backend b) {
        b.route("beautiful/collectionList", BeautifulEssayApiHandler::collectedEssays);
        b.route("beautiful/collect", BeautifulEssayApiHandler::collectEssay);
        HotReadRoutes.installEssays(b);
    }

    /** pageStart, pageRows: the collected essays, newest first, as BeautifulEssayCollectListEntity. */
    private static Object collectedEssays(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        List<JsonObject> mine = r.store.rows("beautifulCollect", c -> Store.is(c, "userId", me));
        Collections.reverse(mine);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine) {
            JsonObject essay = r.store.row("beautiful", c.get("beautifulId").getAsInt());
            if (essay != null) {
                out.add(essay);
            }
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** beautifulAticleId, collectFlag (1 collect, 0 cancel). */
    private static Object collectEssay(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int id = r.getInt("beautifulAticleId", 0);
        JsonObject essay = r.store.row("beautiful", id);
        if (essay == null) {
            throw new Backend.Fail("美文不存在");
        }
        return MainApiHandler.toggleCollect(r, "beautifulCollect", "beautifulId", id, me, essay, "collectionNumber");
    }
}
