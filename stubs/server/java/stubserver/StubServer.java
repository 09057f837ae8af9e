// Stand-in for the picture-book app's server (not the real service): the HTTP side.
// JDK com.sun.net.httpserver on 127.0.0.1 only; JSON through Gson. Serves the business API under
// /mogu-web/..., the streamed chat answer at /mind-vortex/chat/stream, the update check, and the
// media it hands out (placeholder images, generated voice, uploads, the update package) under /media/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.Store.Fail;
import stubserver.Store.User;

public final class StubServer {
    static final int MAX_BODY = 20 << 20, CHUNK_PAUSE_MS = 100;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Object STREAMED = new Object();

    /** A response body sent as it is, without the envelope. */
    private record Raw(Object body) {}
    private interface Handler { Object handle(Req r) throws Exception; }
    private record Route(String method, boolean login, Handler handler) {}
    private record Part(String filename, String type, byte[] data) {}

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> mediaCache = new ConcurrentHashMap<>();
    private volatile String latestVersion;
    private volatile boolean forcedUpdate;

    private StubServer(int port) throws IOException {
        store = new Store(Catalog.load());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store.base = base;
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return base; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The newest app version; an older version in the update check gets 426. null = no update offered. */
    public void setLatestVersion(String version) { setLatestVersion(version, false); }
    public void setLatestVersion(String version, boolean forced) {
        if (version != null && !version.matches("[0-9A-Za-z._]+")) throw new IllegalArgumentException("version: " + version);
        latestVersion = version;
        forcedUpdate = forced;
    }
    /** The SMS code last sent to this phone (there is no SMS gateway), or null. */
    public String lastSmsCode(String phone) { return store.lastSms(phone); }
    /** The code drawn in the captcha image handed out last, or null. */
    public String lastCaptchaCode() { return store.lastCaptcha(); }
    /** Feedback stored so far: userId, content, contactNumber, img, time. */
    public List<Map<String, Object>> feedback() { return store.feedbackList(); }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) s.setLatestVersion(args[1]);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in server for the picture-book app listening on " + s.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- routes
    private void route(String method, String path, boolean login, Handler h) { routes.put(path, new Route(method, login, h)); }

    private void routes() {
        String ai = "/mogu-web/ai/", user = "/mogu-web/user/", chat = "/mogu-web/chatMessage/", login = "/mogu-web/login/";
        route("GET", ai + "book/listAllShowBook", false, r -> store.books());
        route("POST", ai + "book/bookStoryInfo", false, r -> store.storyPage(r.str("bookId"), r.num("pageIndex", 0), r.num("pageSize", 21)));
        route("GET", ai + "story/storyWithStudy", false, r -> store.storyWithStudy(r.user, r.str("story_id")));
        route("GET", ai + "story/userReadStoryPage", true, r -> store.openReader(r.user, r.str("story_id")));
        route("GET", ai + "story/addViewStory", true, r -> store.addView(r.str("story_id")));
        route("POST", ai + "story/readStory", true, r -> store.readStory(r.user, r.str("studyId"), r.num("readPage", 0),
                r.num("readPageTime", 0), r.num("useTime", 0), r.num("readProgress", 0)));
        route("GET", ai + "story/questionWithAnswer", true, r -> store.questions(r.user, r.str("study_id")));
        route("POST", ai + "story/answerQuestion", true, r -> {
            JsonElement a = r.json == null ? null : r.json.get("questionAnswer");
            if (a == null || !a.isJsonObject()) throw new Fail("缺少答案");
            Req item = r.with(a.getAsJsonObject());
            return store.answer(r.user, r.str("studyId"), r.str("answerId"), item.str("questionId"), item.str("answerOptionId"));
        });
        route("GET", ai + "story/answerQuestionInfo", true, r -> store.answerInfo(r.user, r.str("study_id")));
        route("POST", ai + "feedback/add", true, r -> store.feedback(r.user, r.str("content"), r.str("contactNumber"), r.str("img")));
        route("POST", chat + "pageChatMessage", true, r -> store.chatPage(r.user, r.str("storyId"), r.num("pageNum", 0), r.num("pageSize", 20)));
        route("POST", chat + "pageAnswerList", true, r -> store.suggestions(r.user, r.str("storyId"), r.num("pageNum", 0), r.num("pageSize", 20)));
        route("POST", chat + "changePraiseStatus", true, r -> store.praise(r.user, r.str("msgId"), r.num("praiseStatus", -1)));
        route("POST", "/mind-vortex/chat/stream", false, this::chatStream);
        route("POST", "/mogu-web/file/upload", true, this::upload);
        route("GET", "/mogu-web/version/getVersionUpdate", false, this::updateCheck);
        route("GET", login + "getLoginImg", false, r -> store.captcha());
        route("POST", login + "v2/sendLoginSms", false, r -> store.sendSms(r.str("phone"), r.str("imageId"), r.str("imageCode")));
        route("POST", login + "smsLogin", false, r -> store.smsLogin(r.str("phone"), r.str("code")));
        route("POST", login + "oneKeyLogin", false, r -> store.oneKeyLogin(r.str("accessToken")));
        route("GET", login + "unsubscribe", true, r -> store.unsubscribe(r.user));
        route("POST", user + "changeNickName", true, r -> store.changeNickName(r.user, r.str("nickName")));
        route("POST", user + "changeGrade", true, r -> store.changeGrade(r.user, r.str("grade")));
        route("POST", user + "changeBirthday", true, r -> store.changeBirthday(r.user, r.str("birthday")));
        route("POST", user + "changeAvatar", true, r -> store.changeAvatar(r.user, r.str("avatar")));
        route("GET", user + "userLearnInfoApp", true, r -> store.learnInfo(r.user));
        route("GET", user + "appInfo", true, r -> store.appInfo(r.user));
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) { media(ex, path.substring(7)); return; }
            Route rt = routes.get(path);
            if (rt == null) { send(ex, 404, envelope("failed", "接口不存在：" + path, null)); return; }
            if (!rt.method.equals(ex.getRequestMethod())) { send(ex, 405, envelope("failed", "请求方式不支持", null)); return; }
            Object out;
            try {
                Req r = new Req(ex);
                r.user = store.auth(ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("uid"));
                if (rt.login && r.user == null) throw new Fail("99999", "登录已失效，请重新登录");
                out = rt.handler.handle(r);
            } catch (Fail f) {
                send(ex, 200, envelope(f.code, f.getMessage(), null));
                return;
            }
            if (out == STREAMED) return;
            send(ex, 200, out instanceof Raw raw ? raw.body : envelope("success", "成功", out));
        } catch (IOException e) {
            // the client went away
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, envelope("failed", "服务器内部错误", null)); } catch (Exception ignored) { }
        }
    }

    private static Map<String, Object> envelope(String code, String message, Object payload) {
        return Store.m("code", code, "message", message, "data", payload, "value", payload);
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---------------------------------------------------------------- chat stream
    /** One JSON object per HTTP chunk: the pieces, then {"finish":true,"fullContent":...,"id":...}. */
    private Object chatStream(Req r) throws IOException, InterruptedException {
        Store.Reply reply = r.user == null ? store.errorReply("登录已过期，", "请重新登录后再来提问吧。")
                : store.ask(r.user, r.str("chatId"), r.str("roomId"), r.str("content"), r.str("voiceLink"));
        r.ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        r.ex.sendResponseHeaders(200, 0);
        OutputStream out = r.ex.getResponseBody();
        for (String piece : reply.pieces()) {
            chunk(out, Store.m("content", piece, "finish", false));
            Thread.sleep(CHUNK_PAUSE_MS);
        }
        chunk(out, Store.m("finish", true, "fullContent", reply.full(), "id", reply.id()));
        out.close();
        return STREAMED;
    }

    private static void chunk(OutputStream out, Object o) throws IOException {
        out.write(GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        out.flush();   // the JDK server sends what was written so far as one chunk
    }

    // ---------------------------------------------------------------- update check
    private Object updateCheck(Req r) {
        String have = r.str("version");
        if (have == null) have = r.ex.getRequestHeaders().getFirst("version");
        String latest = latestVersion;
        if (latest == null || compareVersions(have == null ? "0" : have, latest) >= 0)
            return new Raw(envelope("success", "已是最新版本", null));
        var data = Store.m("currentVersion", latest, "appPath", base + "/media/apk/app-" + latest + ".apk",
                "updateReason", "新版本 " + latest + " 来啦：更多绘本故事，阅读更流畅。", "updateType", forcedUpdate ? 2 : 1);
        return new Raw(Store.m("code", 426, "message", "发现新版本", "data", data, "value", data));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("-debug$", "").split("\\D+"), y = b.replaceAll("-debug$", "").split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- upload and media
    private Object upload(Req r) {
        Map<String, Part> parts = multipart(r.ex.getRequestHeaders().getFirst("Content-Type"), r.body);
        Part file = parts.get("file");
        if (file == null || file.data.length == 0) throw new Fail("没有收到文件");
        String dir = parts.containsKey("path") ? new String(parts.get("path").data, StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9_-]", "") : "";
        String name = file.filename == null ? "" : file.filename.toLowerCase(Locale.ROOT);
        String ext = name.matches(".*\\.[a-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.') + 1) : null;
        String type = file.type == null || !file.type.matches("(?i)(image|audio|video)/.*") ? null : file.type;
        if (ext == null) ext = type == null ? "bin" : type.contains("wav") ? "wav" : type.contains("png") ? "png" : type.contains("jpeg") ? "jpg" : "bin";
        if (type == null) type = mime(ext);
        String key = (dir.isEmpty() ? "common" : dir) + "/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        store.uploads.put(key, new Store.Upload(file.data, type));
        return base + "/media/upload/" + key;
    }

    private static String mime(String ext) {
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "webp" -> "image/webp";
            case "gif" -> "image/gif";
            case "wav" -> "audio/wav";
            case "mp3" -> "audio/mpeg";
            case "apk" -> "application/vnd.android.package-archive";
            default -> "application/octet-stream";
        };
    }

    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Matcher mb = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))").matcher(contentType == null ? "" : contentType);
        if (!mb.find()) throw new Fail("请用 multipart/form-data 上传文件");
        byte[] delim = ("--" + (mb.group(1) != null ? mb.group(1) : mb.group(2))).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        for (int pos = indexOf(body, delim, 0); pos >= 0; ) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attr(head, "(?:^|[;\\s])name"), file = attr(head, "filename");
            Matcher ct = Pattern.compile("(?im)^content-type:\\s*(.+?)\\s*$").matcher(head);
            if (name != null)
                parts.put(name, new Part(file, ct.find() ? ct.group(1) : null, Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2))));
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** img/KEY.png, voice/KEY.wav, apk/app-VERSION.apk and upload/DIR/FILE; any query (image resizing) is ignored. */
    private void media(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        int dot = path.lastIndexOf('.'), slash = path.indexOf('/');
        String kind = slash < 0 ? "" : path.substring(0, slash), key = dot < slash ? "" : path.substring(slash + 1, dot);
        if (kind.equals("img") && path.endsWith(".png") && store.cat.images.containsKey(key)) {
            bytes = mediaCache.computeIfAbsent(path, k -> Media.solidPng(Media.colour(key, store.cat.images.get(key)), 256, 256));
            type = "image/png";
        } else if (kind.equals("voice") && path.endsWith(".wav") && store.cat.voices.containsKey(key)) {
            bytes = mediaCache.computeIfAbsent(path, k -> Media.wav(store.cat.voices.get(key), key.hashCode()));
            type = "audio/wav";
        } else if (kind.equals("apk") && latestVersion != null && path.equals("apk/app-" + latestVersion + ".apk")) {
            bytes = Media.apk(latestVersion);
            type = mime("apk");
        } else if (kind.equals("upload")) {
            Store.Upload u = store.uploads.get(path.substring(slash + 1));
            if (u != null) { bytes = u.bytes(); type = u.type(); }
        }
        if (bytes == null || !ex.getRequestMethod().equals("GET")) {
            send(ex, bytes == null ? 404 : 405, envelope("failed", bytes == null ? "文件不存在" : "请求方式不支持", null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---------------------------------------------------------------- request
    /** Parameters come from the JSON body, a form body or the query string, in that order. */
    private static final class Req {
        final HttpExchange ex;
        final byte[] body;
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        JsonObject json;
        User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
            if (body.length > MAX_BODY) throw new Fail("请求太大");
            parse(ex.getRequestURI().getRawQuery(), query);
            String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "").toLowerCase(Locale.ROOT);
            String text = ct.contains("multipart") ? "" : new String(body, StandardCharsets.UTF_8).trim();
            if (ct.contains("x-www-form-urlencoded")) parse(text, form);
            else if (text.startsWith("{")) {
                try { json = JsonParser.parseString(text).getAsJsonObject(); }
                catch (RuntimeException e) { throw new Fail("请求格式不正确"); }
            }
        }

        private Req(Req r, JsonObject json) { ex = r.ex; body = r.body; this.json = json; user = r.user; }
        Req with(JsonObject json) { return new Req(this, json); }

        private static void parse(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String str(String name) {
            JsonElement e = json == null ? null : json.get(name);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        int num(String name, int def) {
            String s = str(name);
            if (s == null || s.isBlank()) return def;
            try { return (int) Double.parseDouble(s.trim()); }
            catch (NumberFormatException e) { throw new Fail("参数 " + name + " 不正确"); }
        }
    }
}
