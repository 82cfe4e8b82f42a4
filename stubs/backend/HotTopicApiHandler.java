/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.HotTopicApi
 * that the app's jobs call: the signed-in user's collection of hot topics. Hot topics are the rows of
 * table "read" (readId, title, sendDate, ...); a collection is the row (userId, readId) of table readCollect.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class HotTopicApiHandler {

    private HotTopicApiHandler() {
    }

    static void install(Backend b) {
        b.route("hot/collectionList", HotTopicApiHandler::collectedTopics);
        b.route("hot/collect", HotTopicApiHandler::collectTopic);
        HotReadRoutes.installTopics(b);
        HotTopicDetailRoutes.install(b);
    }

    /** pageStart, pageRows: the collected hot topics, newest first, as HotTopicCollectListEntity. */
    private static Object collectedTopics(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        List<JsonObject> mine = r.store.rows("readCollect", c -> Store.is(c, "userId", me));
        Collections.reverse(mine);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine) {
            JsonObject topic = r.store.row("read", c.get("readId").getAsInt());
            if (topic != null) {
                out.add(topic);
            }
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** readArticleId, collectFlag (1 collect, 0 cancel). */
    private static Object collectTopic(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int id = r.getInt("readArticleId", 0);
        JsonObject topic = r.store.row("read", id);
        if (topic == null) {
            throw new Backend.Fail("话题不存在");
        }
        return MainApiHandler.toggleCollect(r, "readCollect", "readId", id, me, topic, "collectionNumber");
    }
}
