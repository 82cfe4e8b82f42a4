/*
 * Part of the backend stand-in (see Backend): the endpoints of com.pelvodor.fumin.mvp.api.ArticleApi
 * (header app_domain:pelvodor): the research article columns (table articleStudies, put in through
 * _debug/seed/articleStudies as the shop's back office would: title, summary, picturePath, productId)
 * and their articles, which are the essays the app saves through article/save with bigTypeId 3 and
 * the column as typeId (table article, see MainApiHandler). Writing in a column is open to the users
 * signed up for its product.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ArticleApiHandler {

    private ArticleApiHandler() {
    }

    static void install(Backend b) {
        b.route("pelvodor/articleStudies/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.store.rows("articleStudies", c -> true)) {
                JsonObject shown = c.deepCopy();
                shown.addProperty("studiesId", c.get("articleStudiesId").getAsInt());
                shown.addProperty("articleCount", articles(r, "typeId", c.get("articleStudiesId").getAsInt()).size());
                out.add(shown);
            }
            return ProductApiHandler.page(r, out);
        });
        // typeId: one column's articles; memberId: one user's; neither: all
        b.route("pelvodor/article/list", r -> ProductApiHandler.page(r, r.get("typeId") != null
                ? articles(r, "typeId", r.getInt("typeId", -1)) : r.get("memberId") != null
                ? articles(r, "userId", r.getInt("memberId", -1)) : articles(r, null, null)));
        b.route("pelvodor/articleStudies/isWriteStudies", ArticleApiHandler::canWrite);
    }

    /** The submitted research essays whose field has this value, newest first, as ResearchArticleListEntity. */
    static List<JsonObject> articles(Req r, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store.rows("article", a -> Store.is(a, "bigTypeId", 3) && Store.is(a, "status", 1)
                && (field == null || Store.is(a, field, value)))) {
            JsonObject shown = CompositionApiHandler.withAuthor(r.store, a, "userId");
            shown.addProperty("sendDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(a.get("createTime").getAsLong())));
            out.add(shown);
        }
        Collections.reverse(out);
        return out;
    }

    private static Object canWrite(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject column = ProductApiHandler.found(r.store.row("articleStudies", r.getInt("studiesId", -1)), "专栏不存在");
        boolean signedUp = !r.store.rows("registration", g -> Store.is(g, "userId", me)
                && Store.is(g, "productId", column.get("productId").getAsString())).isEmpty();
        if (!signedUp) {
            throw new Backend.Fail("报名该研学活动后才能写文章");
        }
        JsonObject out = new JsonObject();
        out.addProperty("isWrite", 1);
        return out;
    }
}
