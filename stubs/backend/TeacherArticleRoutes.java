/*
 * Part of the backend stand-in (see Backend): the lists of a famous teacher's articles, installed by
 * FamousTeacherApiHandler (version3/teacherArticle/getArticleList and getArticleListBySelf of
 * FamousTeacherApi). Articles are the rows of table "teacherArticle" (memberId, status 1 published).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TeacherArticleRoutes {

    private TeacherArticleRoutes() {
    }

    static void install(Backend b) {
        // the signed-in teacher's own articles with the given status
        b.route("version3/teacherArticle/getArticleList",
                r -> articles(r, r.needUser().get("userId").getAsInt(), r.getInt("status", 1)));
        // the published articles of teacherId; without one, the signed-in teacher's own with the given status (drafts: 0)
        b.route("version3/teacherArticle/getArticleListBySelf", r -> r.getInt("teacherId", 0) > 0
                ? articles(r, r.getInt("teacherId", 0), 1)
                : articles(r, r.needUser().get("userId").getAsInt(), r.getInt("status", 1)));
    }

    /** pageStart, pageRows: newest first, as FamousArticleListEntity, with the reader's reward flag. */
    private static Object articles(Req r, int memberId, int status) {
        int me = r.userId();
        List<JsonObject> rows = r.store.rows("teacherArticle", a -> Store.is(a, "memberId", memberId) && Store.is(a, "status", status));
        Collections.reverse(rows);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : rows) {
            JsonObject o = a.deepCopy();
            int id = a.get("teacherArticleId").getAsInt();
            o.addProperty("articleId", id);
            o.addProperty("id", id);
            o.addProperty("isReward", r.store.rows("reward", w -> Store.is(w, "userId", me) && Store.is(w, "articleId", id)).isEmpty() ? 0 : 1);
            out.add(o);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }
}
