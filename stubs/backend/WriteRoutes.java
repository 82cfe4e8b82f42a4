/*
 * Part of the backend stand-in (see Backend): the writing screens' calls of MainApi, installed by
 * MainApiHandler. Free-writing categories (table "articleType": name, bgImage; seeded through
 * _debug/seed/articleType) and the search over categories and named topics (table "proposition",
 * see CompositionApiHandler).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class WriteRoutes {

    private WriteRoutes() {
    }

    static void install(Backend b) {
        b.route("articleType/list", WriteRoutes::categories);
        b.route("proposition/queryMenu", WriteRoutes::searchTopics);
    }

    private static boolean matches(JsonObject row, String field, String keyWords) {
        return keyWords == null || keyWords.trim().isEmpty()
                || (row.has(field) && row.get(field).getAsString().contains(keyWords.trim()));
    }

    /** keyWords (optional): the free-writing categories whose name holds it, as FreeWriteCategory. */
    private static Object categories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store.rows("articleType", t -> matches(t, "name", r.get("keyWords")))) {
            JsonObject c = new JsonObject();
            c.add("typeId", t.get("articleTypeId"));
            c.add("name", t.get("name"));
            c.add("bgImage", t.has("bgImage") ? t.get("bgImage") : null);
            out.add(c);
        }
        return out;
    }

    /**
     * keyWords: the categories (bigTypeId 1, free writing) and the named topics (bigTypeId 2) whose
     * name or title holds it, as SearchTopicEntity.
     */
    private static Object searchTopics(Req r) {
        String keyWords = r.need("keyWords", "请输入关键字");
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store.rows("articleType", t -> matches(t, "name", keyWords))) {
            out.add(found(t.get("articleTypeId").getAsInt(), 1, t.get("name").getAsString()));
        }
        for (JsonObject p : r.store.rows("proposition", p -> matches(p, "title", keyWords))) {
            out.add(found(p.get("propositionId").getAsInt(), 2, p.get("title").getAsString()));
        }
        return out;
    }

    private static JsonObject found(int typeId, int bigTypeId, String name) {
        JsonObject e = new JsonObject();
        e.addProperty("typeId", typeId);
        e.addProperty("bigTypeId", bigTypeId);
        e.addProperty("typeName", name);
        return e;
    }
}
