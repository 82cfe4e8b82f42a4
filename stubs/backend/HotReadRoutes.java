/*
 * Part of the backend stand-in (see Backend): the lists behind the hot-read screen, installed by
 * BeautifulEssayApiHandler (beautiful/getBeautifulArticleList of BeautifulEssayApi) and HotTopicApiHandler
 * (hot/getReadArticleList of HotTopicApi). Essays are the rows of table "beautiful", hot topics those of
 * table "read"; each is sent with its TABLEId as "id", the way the list entities read it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class HotReadRoutes {

    private HotReadRoutes() {
    }

    static void installEssays(Backend b) {
        b.route("beautiful/getBeautifulArticleList", HotReadRoutes::essays);
    }

    static void installTopics(Backend b) {
        b.route("hot/getReadArticleList", HotReadRoutes::topics);
    }

    /**
     * pageStart, pageRows, sort (0 newest first, 1 most read first), keywords (or keyWords): the essays whose
     * title holds the keyword, as BeautifulEssayListEntity.
     */
    private static Object essays(Req r) {
        String key = r.get("keywords") != null ? r.get("keywords") : r.get("keyWords");
        final String k = key == null ? "" : key.trim();
        List<JsonObject> rows = r.store.rows("beautiful", e -> k.isEmpty() || text(e, "title").contains(k));
        Collections.reverse(rows);
        if (r.getInt("sort", 0) == 1) {
            rows.sort(Comparator.comparingInt((JsonObject e) -> e.has("readNumber") ? e.get("readNumber").getAsInt() : 0)
                    .reversed());
        }
        return Store.page(withId(rows, "beautifulId"), r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** pageStart, pageRows: the hot topics, newest first, as HotTopicListEntity. */
    private static Object topics(Req r) {
        List<JsonObject> rows = r.store.rows("read", t -> true);
        Collections.reverse(rows);
        return Store.page(withId(rows, "readId"), r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    private static List<JsonElement> withId(List<JsonObject> rows, String idField) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject o = row.deepCopy();
            o.add("id", row.get(idField));
            out.add(o);
        }
        return out;
    }

    private static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
