/*
 * Part of the backend stand-in (see Backend): the endpoints of com.brivator.bican.mvp.model.api.MainApi
 * that the app's jobs call: start (splash pictures, device info, update check), the account (SMS code,
 * SMS login, log out, user info), the Found tab (banners, bulletins) and saving an essay.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class MainApiHandler {

    private MainApiHandler() {
    }

    static void install(Backend b) {
        InviteRoutes.install(b);
        SchoolRoutes.install(b);
        ClassRoutes.install(b);
        WalletRoutes.install(b);
        WriteRoutes.install(b);
        b.route("version4/adminsys/guidePicture/list", MainApiHandler::splashPictures);
        b.route("user/devicesInfo", MainApiHandler::devicesInfo);
        b.route("apk/update", MainApiHandler::checkAppUpdate);
        b.route("user/sendAuthCode", MainApiHandler::sendAuthCode);
        b.route("user/login", MainApiHandler::loginByCode);
        b.route("user/logOut", MainApiHandler::logOut);
        b.route("user/get", r -> UserApiHandler.userJson(r.store, r.needUser(), r.get("token")));
        b.route("user/modify", MainApiHandler::modifyUser);
        b.route("user/completeBaseInfo", MainApiHandler::completeBaseInfo);
        b.route("user/checkUserNickName", r -> !(Boolean) nickNameFree(r, r.need("nickname", "请输入笔名")));
        b.route("sys/getBannerList", r -> array(r.store.rows("banner", row -> true)));
        b.route("article/version4/getBulletinMessage", MainApiHandler::bulletinMessages);
        b.route("bulletin/version4/markRead", MainApiHandler::markBulletinsRead);
        b.route("bulletin/list", MainApiHandler::bulletinList);
        b.route("bulletin/get", MainApiHandler::bulletin);
        b.route("bulletin/remove", MainApiHandler::removeBulletin);
        b.route("message/modifyReadStatus", MainApiHandler::markNoticesRead);
        b.route("message/remove", MainApiHandler::removeNotice);
        b.route("file/upload", MainApiHandler::uploadFile);
        b.route("file/*", MainApiHandler::fileBytes);
        b.route("article/save", MainApiHandler::saveArticle);
        b.route("user/feedback", MainApiHandler::feedback);
        b.route("user/version3/feedbackByType", MainApiHandler::feedback);
        b.route("article/myArticleList", MainApiHandler::myArticles);
        b.route("user/attentionUser", MainApiHandler::attentionUsers);
        b.route("article/collectionList", MainApiHandler::collectedArticles);
        b.route("article/collect", MainApiHandler::collectArticle);
        b.route("user/reBindTel", MainApiHandler::reBindTel);
        b.route("class/getClassByTeacher", r -> array(TaskApiHandler.classesOf(r.store, r.needUser().get("userId").getAsInt(), 2)));
        b.route("user/completeClassInfo", MainApiHandler::joinClasses);
        b.route("user/changeClass", MainApiHandler::joinClasses);
        b.route("user/quitClass", MainApiHandler::quitClass);
        b.route("class/removeStudent", MainApiHandler::removeStudent);
        b.route("user/getByClass", MainApiHandler::studentsByClass);
        b.route("sys/getBannerById", r -> bannerById(r, "banner"));
        b.route("proposition/listByActivity", r -> CompositionApiHandler.topics(r));
        b.route("proposition/get", r -> CompositionApiHandler.topic(r.store, CompositionApiHandler.clickTopic(r)));
        b.route("version4/collectionStatements/insert", MainApiHandler::collectSentence);
        b.route("version4/collectionStatements/selectList", MainApiHandler::collectedSentences);
        b.route("version4/collectionStatements/deltetList", MainApiHandler::deleteCollectedSentences);
    }

    static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row);
        }
        return a;
    }

    /** type, status: the seeded guide pictures (table guidePicture) that match the ones given. */
    private static Object splashPictures(Req r) {
        return array(r.store.rows("guidePicture", row -> matches(row, r, "type") && matches(row, r, "status")));
    }

    private static boolean matches(JsonObject row, Req r, String field) {
        return r.get(field) == null || !row.has(field) || Store.is(row, field, r.get(field));
    }

    /** The device the app runs on, kept with the signed-in user (or -1). */
    private static Object devicesInfo(Req r) {
        Map<String, String> f = r.fields();
        f.put("userId", String.valueOf(r.userId()));
        r.store.add("devicesInfo", f);
        return null;
    }

    /** appNumber (the app's version name), appSystem: the newest seeded release (table release) if newer. */
    private static Object checkAppUpdate(Req r) {
        String current = r.need("appNumber", "缺少版本号");
        JsonObject newest = null;
        for (JsonObject rel : r.store.rows("release", row -> matches(row, r, "appSystem"))) {
            String v = rel.get("appNumber").getAsString();
            if (compareVersions(v, current) > 0
                    && (newest == null || compareVersions(v, newest.get("appNumber").getAsString()) > 0)) {
                newest = rel;
            }
        }
        JsonObject out = newest == null ? new JsonObject() : newest.deepCopy();
        out.addProperty("status", newest == null ? 0 : 1);
        if (!out.has("isForceUpdate")) {
            out.addProperty("isForceUpdate", 0);
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * tel, isReBind (1: the phone is to be bound to the signed-in account; when someone has it already
     * no code is sent and the answer is "yes", as the phone-change screen reads it).
     */
    private static Object sendAuthCode(Req r) {
        String tel = UserApiHandler.tel(r);
        if (r.getInt("isReBind", 0) == 1 && r.store.userByTel(tel) != null) {
            return "yes";
        }
        String code = r.store.newAuthCode(tel);
        // No text message is sent here, unlike the real service behind sendAuthCode, which
        // delivers the code by SMS. The code is only printed to standard output, so a tester must
        // read it from there and post it as authCode to user/login or user/reBindTel, where
        // useAuthCode checks it.
        System.out.println("[backend] SMS to " + tel + ": auth code " + code);
        return "验证码已发送";
    }

    /** tel, authCode: signs in, making the account on first use. */
    private static Object loginByCode(Req r) {
        String tel = UserApiHandler.tel(r);
        if (!r.store.useAuthCode(tel, r.get("authCode"))) {
            throw new Backend.Fail("验证码错误");
        }
        JsonObject u = r.store.userByTel(tel);
        if (u == null) {
            u = r.store.addUser(tel, null);
        }
        return UserApiHandler.userJson(r.store, u, r.store.issueToken(u));
    }

    private static Object logOut(Req r) {
        r.needUser();
        r.store.revokeToken(r.get("token"));
        return null;
    }

    /** Request names that the user JSON (UserMessage) carries under another name. */
    private static String userField(String param) {
        switch (param) {
            case "nickName":
                return "nickname";
            case "headPic":
                return "avatar";
            case "tel":
                return "mobile";
            default:
                return param;
        }
    }

    /** Copies the posted fields named (the ones the app's calls post) onto the user. */
    private static void update(Req r, JsonObject u, String... params) {
        for (Map.Entry<String, String> e : r.fields().entrySet()) {
            String field = userField(e.getKey());
            if (e.getValue() == null || !java.util.Arrays.asList(params).contains(e.getKey())) {
                continue;
            }
            if (field.equals("nickname") && !(Boolean) nickNameFree(r, e.getValue())) {
                throw new Backend.Fail("该笔名已被使用");
            }
            synchronized (r.store) {
                u.add(field, Store.value(e.getValue()));
            }
        }
    }

    /** The user's own profile fields: nickName, headPic, sex, firstName, lastName, certificateNumber. */
    private static Object modifyUser(Req r) {
        update(r, r.needUser(), "nickName", "headPic", "sex", "firstName", "lastName", "certificateNumber");
        return null;
    }

    /** roleType, firstName, lastName, nickName, certificateNumber: the profile after sign-up. */
    private static Object completeBaseInfo(Req r) {
        JsonObject u = r.needUser();
        int role = r.getInt("roleType", 0);
        if (role != 1 && role != 2) {
            throw new Backend.Fail("请选择身份");
        }
        r.need("nickName", "请输入笔名");
        update(r, u, "roleType", "firstName", "lastName", "nickName", "certificateNumber");
        return UserApiHandler.userJson(r.store, u, r.get("token"));
    }

    /** True when no other user has this pen name. */
    private static Object nickNameFree(Req r, String name) {
        int me = r.userId();
        for (JsonObject u : r.store.users()) {
            if (u.get("userId").getAsInt() != me && Store.is(u, "nickname", name)) {
                return false;
            }
        }
        return true;
    }

    /** The seeded bulletins (table bulletin) the signed-in user has not marked read, as IndexNoticeEntity. */
    private static Object bulletinMessages(Req r) {
        int me = r.userId();
        return array(r.store.rows("bulletin", b -> r.store.rows("bulletinRead",
                read -> Store.is(read, "userId", me) && Store.is(read, "bulletinId", b.get("bulletinId").getAsInt())).isEmpty()));
    }

    private static Object markBulletinsRead(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        for (JsonObject b : r.store.rows("bulletin", row -> true)) {
            JsonObject read = new JsonObject();
            read.addProperty("userId", me);
            read.add("bulletinId", b.get("bulletinId"));
            r.store.add("bulletinRead", read);
        }
        return null;
    }

    /**
     * articleId (0 for a new one), bigTypeId, typeId, parentId, title, summary, content, wordCount,
     * status (0 draft, 1 submitted): stores the signed-in user's essay, answering SaveArticalResult.
     */
    private static Object saveArticle(Req r) {
        JsonObject u = r.needUser();
        int id = r.getInt("articleId", 0);
        JsonObject article;
        if (id > 0) {
            article = r.store.row("article", id);
            if (article == null || !Store.is(article, "userId", u.get("userId").getAsInt())) {
                throw new Backend.Fail("文章不存在");
            }
        } else {
            if (r.get("title") == null || r.get("title").trim().isEmpty()) {
                throw new Backend.Fail("请输入标题");
            }
            article = new JsonObject();
            article.addProperty("userId", u.get("userId").getAsInt());
            article.addProperty("createTime", System.currentTimeMillis());
            for (String n : new String[]{"praiseNumber", "commentNumber", "collectionNumber", "readNumber"}) {
                article.addProperty(n, 0);
            }
            r.store.add("article", article);
        }
        synchronized (r.store) {
            for (Map.Entry<String, String> e : r.fields().entrySet()) {
                if (!e.getKey().equals("articleId") && e.getValue() != null && !"null".equals(e.getValue())) {
                    article.add(e.getKey(), Store.value(e.getValue()));
                }
            }
            article.addProperty("id", article.get("articleId").getAsInt());
            article.addProperty("updateTime", System.currentTimeMillis());
        }
        JsonObject result = new JsonObject();
        result.add("articleId", article.get("articleId"));
        return result;
    }

    // ---- classes (table class, seeded: className, gradeName, schoolId, schoolName; members in classMember) ----

    /**
     * classIds (comma separated), roleType: the signed-in user joins the classes (a student one class,
     * which replaces their old one; a teacher's classes are added to the ones they have).
     */
    private static Object joinClasses(Req r) {
        JsonObject u = r.needUser();
        int me = u.get("userId").getAsInt();
        int role = u.get("roleType").getAsInt();
        if (role != 1 && role != 2) {
            throw new Backend.Fail("请选择身份");
        }
        String[] ids = r.need("classIds", "请选择班级").split(",");
        if (role == 1 && ids.length > 1) {
            throw new Backend.Fail("学生只能加入一个班级");
        }
        java.util.List<JsonObject> classes = new java.util.ArrayList<>();
        for (String id : ids) {
            JsonObject c = r.store.row("class", Integer.parseInt(id.trim()));
            if (c == null) {
                throw new Backend.Fail("班级不存在");
            }
            classes.add(c);
        }
        for (JsonObject m : r.store.rows("classMember", m -> Store.is(m, "userId", me) && role == 1)) {
            r.store.remove("classMember", m);
        }
        for (JsonObject c : classes) {
            if (r.store.rows("classMember", m -> Store.is(m, "userId", me) && Store.is(m, "classId", c.get("classId").getAsInt())).isEmpty()) {
                JsonObject m = new JsonObject();
                m.add("classId", c.get("classId"));
                m.addProperty("userId", me);
                m.addProperty("roleType", role);
                r.store.add("classMember", m);
            }
        }
        synchronized (r.store) {
            for (String field : new String[]{"classId", "className", "gradeName", "schoolId", "schoolName"}) {
                if (classes.get(0).has(field)) {
                    u.add(field, classes.get(0).get(field));
                }
            }
            if (classes.get(0).has("gradeName")) {
                u.add("currentGrade", classes.get(0).get("gradeName"));
            }
        }
        return UserApiHandler.userJson(r.store, u, r.get("token"));
    }

    private static void leave(Store s, int userId, int classId) {
        for (JsonObject m : s.rows("classMember", m -> Store.is(m, "userId", userId) && Store.is(m, "classId", classId))) {
            s.remove("classMember", m);
        }
        JsonObject u = s.user(userId);
        synchronized (s) {
            if (u != null && Store.is(u, "classId", classId)) {
                u.addProperty("classId", 0);
                for (String field : new String[]{"className", "gradeName", "schoolId", "schoolName", "currentGrade"}) {
                    u.remove(field);
                }
            }
        }
    }

    /** classId, roleType: the signed-in user leaves the class. */
    private static Object quitClass(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int classId = r.getInt("classId", 0);
        if (r.store.rows("classMember", m -> Store.is(m, "userId", me) && Store.is(m, "classId", classId)).isEmpty()) {
            throw new Backend.Fail("您不在该班级");
        }
        leave(r.store, me, classId);
        return null;
    }

    private static void needTeacherOf(Req r, int classId) {
        int me = r.needUser().get("userId").getAsInt();
        if (r.store.rows("classMember", m -> Store.is(m, "userId", me) && Store.is(m, "classId", classId) && Store.is(m, "roleType", 2)).isEmpty()) {
            throw new Backend.Fail("不是您的班级");
        }
    }

    /** classId, studentId: the class's teacher takes a student out of it. */
    private static Object removeStudent(Req r) {
        int classId = r.getInt("classId", 0);
        needTeacherOf(r, classId);
        int student = r.getInt("studentId", 0);
        if (!TaskApiHandler.studentsOf(r.store, classId).contains(student)) {
            throw new Backend.Fail("该学生不在班级中");
        }
        leave(r.store, student, classId);
        return null;
    }

    /** pageStart, pageRows, classId: the class's students (StudentEntity) with counts of their essays. */
    private static Object studentsByClass(Req r) {
        int classId = r.getInt("classId", 0);
        needTeacherOf(r, classId);
        String monday = TaskApiHandler.week(0)[0];
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (int id : TaskApiHandler.studentsOf(r.store, classId)) {
            JsonObject u = r.store.user(id);
            JsonObject e = new JsonObject();
            e.addProperty("userId", id);
            e.add("firstName", u.has("firstName") ? u.get("firstName") : u.get("nickname"));
            e.add("lastName", u.has("lastName") ? u.get("lastName") : new com.google.gson.JsonPrimitive(""));
            java.util.List<JsonObject> essays = r.store.rows("article", a -> Store.is(a, "userId", id) && Store.is(a, "status", 1));
            e.addProperty("allCount", essays.size());
            e.addProperty("weekCount", (int) essays.stream().filter(a -> a.has("createTime") && new java.text.SimpleDateFormat("yyyy-MM-dd",
                    java.util.Locale.US).format(a.get("createTime").getAsLong()).compareTo(monday) >= 0).count());
            e.addProperty("allUnCommentCount", (int) essays.stream().filter(a -> r.store.rows("conclusion",
                    c -> Store.is(c, "articleId", a.get("articleId").getAsInt())).isEmpty()).count());
            rows.add(e);
        }
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** The seeded bulletins (table bulletin) the user has not removed, newest first. */
    static java.util.List<JsonObject> visibleBulletins(Store store, int me) {
        java.util.List<JsonObject> rows = store.rows("bulletin", b -> store.rows("bulletinRemoved",
                x -> Store.is(x, "userId", me) && Store.is(x, "bulletinId", b.get("bulletinId").getAsInt())).isEmpty());
        java.util.Collections.reverse(rows);
        return rows;
    }

    static boolean bulletinRead(Store store, int me, JsonObject b) {
        return !store.rows("bulletinRead", x -> Store.is(x, "userId", me)
                && Store.is(x, "bulletinId", b.get("bulletinId").getAsInt())).isEmpty();
    }

    /** pageStart, pageRows: a page of the user's bulletins, each with hasRead (1 when read). */
    private static Object bulletinList(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject b : visibleBulletins(r.store, me)) {
            JsonObject e;
            synchronized (r.store) {
                e = b.deepCopy();
            }
            e.addProperty("hasRead", bulletinRead(r.store, me, b) ? 1 : 0);
            rows.add(e);
        }
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** bulletinId: the bulletin, which counts as read by the user from then on. */
    private static Object bulletin(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject b = r.store.row("bulletin", r.getInt("bulletinId", -1));
        if (b == null) {
            throw new Backend.Fail("公告不存在");
        }
        if (!bulletinRead(r.store, me, b)) {
            JsonObject read = new JsonObject();
            read.addProperty("userId", me);
            read.add("bulletinId", b.get("bulletinId"));
            r.store.add("bulletinRead", read);
        }
        return b;
    }

    /** bulletinId: takes the bulletin out of the user's list. */
    private static Object removeBulletin(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        JsonObject b = r.store.row("bulletin", r.getInt("bulletinId", -1));
        if (b == null) {
            throw new Backend.Fail("公告不存在");
        }
        JsonObject removed = new JsonObject();
        removed.addProperty("userId", me);
        removed.add("bulletinId", b.get("bulletinId"));
        r.store.add("bulletinRemoved", removed);
        return null;
    }

    /** The user's notice (table message, see MessageApiHandler) with this id, or Fail. */
    private static JsonObject ownNotice(Req r, int me, int id) {
        JsonObject m = r.store.row("message", id);
        if (m == null || !Store.is(m, "receiverId", me)) {
            throw new Backend.Fail("消息不存在");
        }
        return m;
    }

    /** idList: notice ids separated by commas, marked read. */
    private static Object markNoticesRead(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        for (com.google.gson.JsonElement id : MessageApiHandler.ids(r.need("idList", "缺少消息编号"))) {
            JsonObject m = ownNotice(r, me, id.getAsInt());
            synchronized (r.store) {
                m.addProperty("whetherRead", 1);
            }
        }
        return null;
    }

    /** messageId: deletes the user's notice. */
    private static Object removeNotice(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        r.store.remove("message", ownNotice(r, me, r.getInt("messageId", -1)));
        return null;
    }

    /** A multipart body of files (fileList0..n): kept in table file (name, size, userId); answers their urls, comma-separated in the posted order. */
    private static Object uploadFile(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        if (r.files.isEmpty()) {
            throw new Backend.Fail("请选择要上传的文件");
        }
        JsonObject out = new JsonObject();
        for (java.util.Map.Entry<String, java.util.Map.Entry<String, byte[]>> part : r.files.entrySet()) {
            JsonObject f = new JsonObject();
            f.addProperty("name", part.getValue().getKey());
            f.addProperty("size", part.getValue().getValue().length);
            f.addProperty("userId", me);
            f.addProperty("data", java.util.Base64.getEncoder().encodeToString(part.getValue().getValue()));
            r.store.add("file", f);
            String url = r.backend.baseUrl() + "file/" + f.get("fileId").getAsInt() + "/" + f.get("name").getAsString();
            out.addProperty("url", out.has("url") ? out.get("url").getAsString() + "," + url : url);
        }
        return out;
    }

    /** file/{fileId}/{name}: the bytes of an uploaded file (table file, bytes in base64 under data). */
    private static Object fileBytes(Req r) {
        String[] parts = r.path.split("/");
        JsonObject f = parts.length > 1 && parts[1].matches("\\d+") ? r.store.row("file", Integer.parseInt(parts[1])) : null;
        if (f == null || !f.has("data")) {
            throw new Backend.Fail("文件不存在");
        }
        return java.util.Base64.getDecoder().decode(f.get("data").getAsString());
    }

    /** bannerId: one seeded banner of the table (banner, famousBanner, pelvodorBanner) with its title, HTML content and createDate. */
    static Object bannerById(Req r, String table) {
        JsonObject banner = r.store.row(table, r.getInt("bannerId", 0));
        if (banner == null) {
            throw new Backend.Fail("该内容不存在");
        }
        return banner;
    }

    /** A seeded banner of table famousBanner or pelvodorBanner as the lists send it: its id also under bannerId. */
    static JsonObject banner(JsonObject row, String table) {
        JsonObject shown = row.deepCopy();
        shown.add("bannerId", row.get(table + "Id"));
        return shown;
    }

    /** articleId, articleType, collectionType, content: a sentence the signed-in user keeps (table collectionStatements). */
    private static Object collectSentence(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        String content = r.need("content", "请选择要收藏的句子");
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("articleId", r.getInt("articleId", 0));
        row.addProperty("articleType", r.getInt("articleType", 0));
        row.addProperty("collectionType", r.getInt("collectionType", 0));
        row.addProperty("content", content);
        r.store.add("collectionStatements", row);
        synchronized (r.store) {
            row.add("id", row.get("collectionStatementsId"));
        }
        return null;
    }

    /** pageStart, pageRows, collectionType: the signed-in user's kept sentences of that type, newest first. */
    private static Object collectedSentences(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        java.util.List<JsonObject> rows = r.store.rows("collectionStatements", s -> Store.is(s, "userId", me)
                && (r.get("collectionType") == null || Store.is(s, "collectionType", r.get("collectionType"))));
        java.util.Collections.reverse(rows);
        return Store.page(rows, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** collectionStatementsIdStr: ids joined by commas; only the user's own sentences are removed. */
    private static Object deleteCollectedSentences(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        String ids = r.need("collectionStatementsIdStr", "请选择要删除的句子");
        for (String id : ids.split(",")) {
            JsonObject row = r.store.row("collectionStatements", parse(id.trim()));
            if (row == null || !Store.is(row, "userId", me)) {
                throw new Backend.Fail("句子不存在");
            }
            r.store.remove("collectionStatements", row);
        }
        return null;
    }

    /** contact, content (and type, ... from the typed form): the signed-in user's feedback, kept in table feedback. */
    private static Object feedback(Req r) {
        Map<String, String> f = r.fields();
        f.put("content", r.need("content", "请输入反馈内容"));
        f.put("userId", String.valueOf(r.needUser().get("userId").getAsInt()));
        r.store.add("feedback", f);
        return null;
    }

    /** pageStart, pageRows, status (0 drafts, 1 published): the signed-in user's essays, newest first, as ArticleSummaryEntity. */
    private static Object myArticles(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int status = r.getInt("status", 1);
        JsonArray rows = new JsonArray();
        java.util.List<JsonObject> mine = r.store.rows("article", a -> Store.is(a, "userId", me) && Store.is(a, "status", status));
        java.util.Collections.reverse(mine);
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject a : mine) {
            JsonObject e = new JsonObject();
            e.add("id", a.get("articleId"));
            e.add("title", a.get("title"));
            for (String n : new String[]{"bigTypeId", "typeId", "isRecommend", "frequency"}) {
                if (a.has(n)) {
                    e.add(n, a.get(n));
                }
            }
            CompositionApiHandler.typeNames(r.store, e);
            e.add("typeStr", e.get("bigTypeName"));
            int id = a.get("articleId").getAsInt();
            e.addProperty("appraiseNumber", r.store.rows("conclusion", c -> Store.is(c, "articleId", id)).size());
            e.addProperty("sendDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(a.get(a.has("updateTime") ? "updateTime" : "createTime").getAsLong())));
            out.add(e);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** pageStart, pageRows, roleType, keyWords: the users the signed-in user follows (table attention) with that role and words in the pen name, as FocusEntity. */
    private static Object attentionUsers(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int role = r.getInt("roleType", 0);
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject a : r.store.rows("attention", row -> Store.is(row, "userId", me))) {
            JsonObject u = r.store.user(a.get("attentionUserId").getAsInt());
            if (u == null || (role != 0 && !Store.is(u, "roleType", role))
                    || (r.get("keyWords") != null && !u.get("nickname").getAsString().contains(r.get("keyWords")))) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.add("userId", u.get("userId"));
            e.add("roleType", u.get("roleType"));
            e.add("nickName", u.get("nickname"));
            JsonObject listed = UserApiHandler.listedUser(r.store, u);
            for (String n : new String[]{"avatar", "schoolName", "grade", "teacherName"}) {
                e.addProperty(n, listed.has(n) ? listed.get(n).getAsString() : "");
            }
            e.add("reviewNumber", listed.get("reviewNumber"));
            e.add("inviteNumber", listed.get("inviteNumber"));
            out.add(e);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** pageStart, pageRows: the essays the signed-in user collected (table articleCollect), newest first, as CollectionEntity. */
    private static Object collectedArticles(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        java.util.List<JsonObject> mine = r.store.rows("articleCollect", c -> Store.is(c, "userId", me));
        java.util.Collections.reverse(mine);
        for (JsonObject c : mine) {
            JsonObject a = r.store.row("article", c.get("articleId").getAsInt());
            if (a == null) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.add("articleId", a.get("articleId"));
            e.add("title", a.get("title"));
            if (a.has("typeStr")) {
                e.add("typeStr", a.get("typeStr"));
            }
            JsonObject author = r.store.user(a.get("userId").getAsInt());
            if (author != null) {
                e.add("memberNickname", author.get("nickname"));
                if (author.has("schoolName")) {
                    e.add("schoolName", author.get("schoolName"));
                }
            }
            out.add(e);
        }
        return Store.page(out, r.getInt("pageStart", 1), r.getInt("pageRows", 10));
    }

    /** articleId, collectFlag (1 collect, 0 cancel): adds or removes the essay in the signed-in user's collection. */
    private static Object collectArticle(Req r) {
        int me = r.needUser().get("userId").getAsInt();
        int id = r.getInt("articleId", 0);
        JsonObject article = r.store.row("article", id);
        if (article == null) {
            throw new Backend.Fail("文章不存在");
        }
        return toggleCollect(r, "articleCollect", "articleId", id, me, article, "collectionNumber");
    }

    /** Adds (flag 1) or removes (flag 0) the row (userId, idField) of a collection table; counts it on the item. */
    static Object toggleCollect(Req r, String table, String idField, int id, int me, JsonObject item, String counter) {
        java.util.List<JsonObject> had = r.store.rows(table, c -> Store.is(c, "userId", me) && Store.is(c, idField, id));
        int flag = r.getInt("collectFlag", 1);
        if (flag == 1 && had.isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", me);
            c.addProperty(idField, id);
            r.store.add(table, c);
        } else if (flag == 0) {
            if (had.isEmpty()) {
                throw new Backend.Fail("尚未收藏");
            }
            for (JsonObject c : had) {
                r.store.remove(table, c);
            }
        }
        synchronized (r.store) {
            item.addProperty(counter, r.store.rows(table, c -> Store.is(c, idField, id)).size());
        }
        return null;
    }

    /** tel, authCode: binds a new phone to the signed-in user; answers the new token (the old one ends). */
    private static Object reBindTel(Req r) {
        JsonObject u = r.needUser();
        String tel = UserApiHandler.tel(r);
        if (!r.store.useAuthCode(tel, r.get("authCode"))) {
            throw new Backend.Fail("验证码错误");
        }
        if (r.store.userByTel(tel) != null) {
            throw new Backend.Fail("该手机号已被绑定");
        }
        synchronized (r.store) {
            u.addProperty("mobile", tel);
        }
        r.store.revokeToken(r.get("token"));
        return r.store.issueToken(u);
    }
}
