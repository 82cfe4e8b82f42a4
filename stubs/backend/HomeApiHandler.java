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
        // the research home: its banners (table pelvodorBanner) and, in one reply, the newest
        // products, teachers, reviews, articles and honours
        b.route("pelvodor/index/bannerList", r -> r.store.rows("pelvodorBanner", row -> true).stream()
                .map(row -> MainApiHandler.banner(row, "pelvodorBanner")).collect(java.util.stream.Collectors.toList()));
        b.route("pelvodor/index/bannerDetail", r -> MainApiHandler.bannerById(r, "pelvodorBanner"));
        b.route("pelvodor/index/studiesIndexInfo", HomeApiHandler::studiesIndexInfo);
        // honours: all, or one member's (memberId); albums: the signed-in user's
        b.route("pelvodor/honor/list", r -> ProductApiHandler.page(r, r.store.rows("honor",
                row -> r.get("memberId") == null || Store.is(row, "memberId", r.get("memberId")))));
        b.route("pelvodor/album/list", r -> ProductApiHandler.page(r, r.store.rows("album",
                row -> Store.is(row, "memberId", r.needUser().get("userId").getAsInt()))));
    }

    /** The entry switch last seeded in table studiesEntry (isShow 1 shows it); hidden when none is. */
    private static Object isShowStudies(Req r) {
        List<JsonObject> rows = r.store.rows("studiesEntry", row -> true);
        JsonObject out = new JsonObject();
        out.addProperty("isShow", rows.isEmpty() ? 0 : rows.get(rows.size() - 1).get("isShow").getAsInt());
        return out;
    }

    private static Object studiesIndexInfo(Req r) {
        JsonObject out = new JsonObject();
        String[][] parts = {{"productList", "product"}, {"teacherList", "teacher"}, {"reviewList", "review"},
                {"honorList", "honor"}};
        for (String[] part : parts) {
            List<JsonObject> rows = r.store.rows(part[1], row -> true);
            com.google.gson.JsonArray newest = new com.google.gson.JsonArray();
            for (int i = rows.size() - 1; i >= 0 && newest.size() < 4; i--) {
                newest.add(rows.get(i));
            }
            out.add(part[0], newest);
        }
        // the research essays users wrote in the article columns (see ArticleApiHandler)
        List<JsonObject> articles = ArticleApiHandler.articles(r, null, null);
        out.add("articleList", Backend.GSON.toJsonTree(articles.subList(0, Math.min(4, articles.size()))));
        return out;
    }
}
