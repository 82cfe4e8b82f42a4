/*
 * Part of the backend stand-in (see Backend), installed by BeautifulEssayApiHandler: a student appraising a
 * beautiful essay (beautiful/saveConclusion, modifyConclusion, completeAppraise of BeautifulEssayApi). The
 * appraisal: table "beautifulConclusion" (beautifulId, memberId, content, status 0 draft / 1 handed in). fill()
 * adds it and the student's notes (table "beautifulAnnotation", see BeautifulEssayApiHandler) to the essay's
 * page (beautiful/get).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class BeautifulReviewRoutes {

    private BeautifulReviewRoutes() {
    }

    static void install(Backend b) {
        b.route("beautiful/saveConclusion", r -> saveConclusion(r, false));
        b.route("beautiful/modifyConclusion", r -> saveConclusion(r, true));
        b.route("beautiful/completeAppraise", BeautifulReviewRoutes::complete);
    }

    /**
     * The essay's page for type 1 (a student: viewType 1, may appraise; the student's own notes and appraisal)
     * or type 2 (a teacher looking at studentId's work: viewType 2); others see none (viewType 0).
     */
    static void fill(Req r, JsonObject out, int essayId) {
        int type = r.getInt("type", 0);
        int owner = type == 2 ? r.getInt("studentId", 0) : type == 1 ? r.userId() : -1;
        out.addProperty("viewType", owner <= 0 ? 0 : type);
        JsonArray notes = new JsonArray();
        JsonArray conclusions = new JsonArray();
        if (owner > 0) {
            JsonObject u = r.store.user(owner);
            for (JsonObject a : r.store.rows("beautifulAnnotation", a -> Store.is(a, "beautifulId", essayId) && Store.is(a, "userId", owner))) {
                JsonObject o = a.deepCopy();
                o.add("id", a.get("beautifulAnnotationId"));
                o.addProperty("memberId", owner);
                o.add("nickname", u == null ? null : u.get("nickname"));
                o.add("firstname", u == null ? null : u.get("firstName"));
                notes.add(o);
            }
            for (JsonObject c : mine(r.store, essayId, owner)) {
                JsonObject o = c.deepCopy();
                o.add("id", c.get("beautifulConclusionId"));
                conclusions.add(o);
            }
        }
        out.add("annotationList", notes);
        out.add("conclusionList", conclusions);
    }

    private static List<JsonObject> mine(Store store, int essayId, int me) {
        return store.rows("beautifulConclusion", c -> Store.is(c, "beautifulId", essayId) && Store.is(c, "memberId", me));
    }

    private static JsonObject essay(Req r) {
        JsonObject essay = r.store.row("beautiful", r.getInt("beautifulAticleId", 0));
        if (essay == null) {
            throw new Backend.Fail("200005", "美文不存在");
        }
        return essay;
    }

    /** beautifulAticleId, content (modify: conclusionId): the signed-in user's appraisal of the essay, as a draft. */
    private static Object saveConclusion(Req r, boolean modify) {
        int me = r.needUser().get("userId").getAsInt();
        int essayId = essay(r).get("beautifulId").getAsInt();
        String content = r.need("content", "请添加总评");
        List<JsonObject> mine = mine(r.store, essayId, me);
        JsonObject c = modify ? r.store.row("beautifulConclusion", r.getInt("conclusionId", 0)) : mine.isEmpty() ? null : mine.get(0);
        if (modify && (c == null || !mine.contains(c))) {
            throw new Backend.Fail("总评不存在");
        }
        synchronized (r.store) {
            if (c != null && Store.is(c, "status", 1)) {
                throw new Backend.Fail("评阅已完成");
            }
            if (c == null) {
                c = new JsonObject();
                c.addProperty("beautifulId", essayId);
                c.addProperty("memberId", me);
                c.addProperty("status", 0);
                r.store.add("beautifulConclusion", c);
            }
            c.addProperty("content", content);
        }
        return null;
    }

    /** beautifulAticleId: hands in the signed-in user's appraisal. */
    private static Object complete(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        List<JsonObject> mine = mine(r.store, essay(r).get("beautifulId").getAsInt(), me);
        if (mine.isEmpty()) {
            throw new Backend.Fail("请添加总评");
        }
        synchronized (r.store) {
            mine.get(0).addProperty("status", 1);
        }
        return null;
    }
}
