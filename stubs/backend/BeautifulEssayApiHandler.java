/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.BeautifulEssayApi
 * that the app's jobs call: the signed-in user's collection of beautiful essays. The essays are the rows of
 * table "beautiful" (beautifulId, title, introduction, ...); a collection is the row (userId, beautifulId) of
 * table beautifulCollect; a reader's note on a passage is a row of table beautifulAnnotation (beautifulId, userId,
 * sourceTxt, content, startTxt, endTxt, status).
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
        b.route("beautiful/saveAnnotation", BeautifulEssayApiHandler::saveNote);
        b.route("beautiful/annotationList", BeautifulEssayApiHandler::notes);
        b.route("beautiful/removeAnnotation", BeautifulEssayApiHandler::removeNote);
        b.route("beautiful/modifyAnnotation", r -> ConclusionAnnotationApiHandler.modify(r, myNote(r)));
        BeautifulReviewRoutes.install(b);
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

    /** beautifulAticleId, sourceTxt, content, startTxt, endTxt, status: the signed-in user's note; answers its id. */
    private static Object saveNote(Req r) {
        JsonObject u = r.needUser();
        int id = r.getInt("beautifulAticleId", 0);
        if (r.store.row("beautiful", id) == null) {
            throw new Backend.Fail("美文不存在");
        }
        r.need("content", "请输入批注内容");
        JsonObject row = new JsonObject();
        row.addProperty("beautifulId", id);
        row.add("userId", u.get("userId"));
        for (String n : new String[]{"sourceTxt", "content", "startTxt", "endTxt", "status"}) {
            if (r.get(n) != null) {
                row.add(n, Store.value(r.get(n)));
            }
        }
        r.store.add("beautifulAnnotation", row);
        JsonObject out = new JsonObject();
        out.add("annotationId", row.get("beautifulAnnotationId"));
        return out;
    }

    /** beautifulAticleId, type (1: the signed-in user's notes, 2: those of studentId), pageStart, pageRows. */
    private static Object notes(Req r) {
        int id = r.getInt("beautifulAticleId", 0);
        int user = "1".equals(r.get("type")) ? r.needUser().get("userId").getAsInt() : r.getInt("studentId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : r.store.rows("beautifulAnnotation", n -> Store.is(n, "beautifulId", id) && Store.is(n, "userId", user))) {
            JsonObject shown = n.deepCopy();
            shown.add("annotationId", n.get("beautifulAnnotationId"));
            shown.add("memberId", n.get("userId"));
            out.add(shown);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** annotationId: the signed-in user's own note. */
    private static JsonObject myNote(Req r) {
        JsonObject n = r.store.row("beautifulAnnotation", r.getInt("annotationId", 0));
        if (n == null || !Store.is(n, "userId", r.needUser().get("userId").getAsInt())) {
            throw new Backend.Fail("内容不存在");
        }
        return n;
    }

    /** annotationId: removes the signed-in user's note. */
    private static Object removeNote(Req r) {
        r.store.remove("beautifulAnnotation", myNote(r));
        return null;
    }
}
