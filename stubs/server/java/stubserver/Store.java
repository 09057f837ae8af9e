// Stand-in for the picture-book app's server (not the real service): in-memory state and rules.
// Users, tokens, captcha and SMS codes, study records, answers and coins, chat rooms and the
// chat answer built from the story's own text, feedback and uploads. Every method that touches
// state is synchronized on this object.
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.Catalog.Question;
import stubserver.Catalog.Story;

final class Store {
    static final int READ_COINS = 3, RIGHT_COINS = 2, HISTORY_PAGE = 20;
    static final long CODE_TTL_MS = 5 * 60_000;
    static final Set<String> GRADES = Set.of("preschool", "prekindergarten", "kindergarten", "first_grade",
            "second_grade", "third_grade", "fourth_grade", "fifth_grade", "sixth_grade", "seventh_grade",
            "eighth_grade", "ninth_grade", "unknown");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A business error: sent as HTTP 200 with this code ("failed" or "99999") and message. */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String message) { this("failed", message); }
        Fail(String code, String message) { super(message); this.code = code; }
    }

    static final class User {
        final String id;
        String phone, oneKey, nickName, avatar, birthday, grade;
        int coins;
        long readSeconds;
        final Set<LocalDate> days = new HashSet<>();
        User(String id) { this.id = id; }
    }
    static final class Study {
        final String id; final User user; final Story story;
        boolean read;
        int readPage, readPageTime, useTime, readProgress;
        final Set<String> rewarded = new HashSet<>();   // questions already paid for
        final List<Map<String, Boolean>> sessions = new ArrayList<>(); // answerId order; questionId -> right
        final List<String> sessionIds = new ArrayList<>();
        Study(String id, User user, Story story) { this.id = id; this.user = user; this.story = story; }
    }
    static final class Room {
        final String chatId, roomId; final User user; final Story story; final long created = System.currentTimeMillis();
        final List<Msg> msgs = new ArrayList<>();
        Room(String chatId, String roomId, User user, Story story) { this.chatId = chatId; this.roomId = roomId; this.user = user; this.story = story; }
    }
    static final class Msg {
        final String id, role, content, voiceLink; final long time; final Room room; int praise;
        Msg(String id, Room room, String role, String content, String voiceLink) {
            this.id = id; this.room = room; this.role = role; this.content = content; this.voiceLink = voiceLink;
            this.time = System.currentTimeMillis();
        }
    }
    record Code(String code, long expires) {}
    record Upload(byte[] bytes, String type) {}
    /** A streamed chat answer: pieces in order, their concatenation, and the stored message id. */
    record Reply(List<String> pieces, String full, String id) {}

    final Catalog cat;
    volatile String base = "";
    private final SecureRandom rnd = new SecureRandom();
    private final AtomicLong seq = new AtomicLong(10000);
    private final Map<String, User> byToken = new HashMap<>(), byPhone = new HashMap<>(), byOneKey = new HashMap<>();
    private final Map<String, Study> studies = new HashMap<>(), studyByKey = new HashMap<>();
    private final Map<String, Room> roomByChat = new HashMap<>(), roomByKey = new HashMap<>();
    private final Map<String, Msg> msgById = new HashMap<>();
    private final Map<String, Code> captchas = new HashMap<>(), sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private String lastCaptcha;
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    Store(Catalog cat) { this.cat = cat; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
    private String id(String prefix) { return prefix + seq.incrementAndGet(); }
    String img(String key) { return base + "/media/img/" + key + ".png"; }
    String voice(String key) { return base + "/media/voice/" + key + ".wav"; }
    private static void log(String s) { System.out.println("[stub-server] " + s); }

    private Story story(String id) {
        Story s = id == null ? null : cat.storyById.get(id);
        if (s == null) throw new Fail("故事不存在");
        return s;
    }
    private Study study(User u, String id) {
        Study s = id == null ? null : studies.get(id);
        if (s == null || s.user != u) throw new Fail("学习记录不存在");
        return s;
    }
    private static int page(int index) { return Math.max(index, 0); }
    private static int size(int size, int def) { return size <= 0 ? def : Math.min(size, 100); }
    private static Map<String, Object> pageOf(List<?> all, int index, int size, List<Object> records) {
        return m("current", index, "size", size, "total", all.size(), "pages", (all.size() + size - 1) / size,
                "searchCount", true, "orders", List.of(), "records", records);
    }

    // ---------------------------------------------------------------- content
    List<Object> books() {
        List<Object> out = new ArrayList<>();
        for (var b : cat.books) out.add(m("id", b.id(), "title", b.title(), "intro", b.intro(), "cover", img("book-" + b.id())));
        return out;
    }

    Map<String, Object> storyPage(String bookId, int pageIndex, int pageSize) {
        var book = bookId == null ? null : cat.bookById.get(bookId);
        if (book == null) throw new Fail("书籍不存在");
        int p = page(pageIndex), n = size(pageSize, 21), from = Math.min(p * n, book.stories().size());
        List<Object> rec = new ArrayList<>();
        for (Story s : book.stories().subList(from, Math.min(from + n, book.stories().size())))
            rec.add(m("storyId", s.id(), "storyTitle", s.title(), "storyIntro", s.intro(), "storyCover", img("story-" + s.id()),
                    "storyWordCnt", s.wordCount(), "storyVoiceDuration", s.durationSeconds()));
        var out = pageOf(book.stories(), p, n, rec);
        out.remove("orders");
        return out;
    }

    synchronized Map<String, Object> storyWithStudy(User u, String storyId) {
        Story s = story(storyId);
        Study st = u == null ? null : studyByKey.get(u.id + "/" + s.id());
        boolean read = st != null && st.read, hasQ = !s.questions().isEmpty();
        Map<String, Boolean> last = st == null || st.sessions.isEmpty() ? null : st.sessions.get(st.sessions.size() - 1);
        boolean answered = st != null && st.sessions.stream().anyMatch(x -> x.size() == s.questions().size());
        String progress = !read ? "read" : hasQ && !answered ? "answer" : "finish";
        List<Object> steps = new ArrayList<>();
        steps.add(m("type", "read", "score", read ? 10 : 0, "lock", false));
        if (hasQ) steps.add(m("type", "answer", "score", last == null ? 0 : score(last, s), "lock", !read));
        var info = m("id", st == null ? null : st.id, "progressStatus", progress,
                "status", st == null ? "new" : progress.equals("finish") ? "finished" : "studying",
                "progresses", steps, "openAiChat", read);
        return m("bookId", s.book().id(), "bookTitle", s.book().title(), "id", s.id(), "title", s.title(), "intro", s.intro(),
                "cover", img("story-" + s.id()), "startAge", s.startAge(), "endAge", s.endAge(), "tags", s.tags(),
                "wordCnt", s.wordCount(), "voiceDuration", s.durationSeconds(), "viewCnt", s.views().get(),
                "readMode", s.readMode(), "studyInfo", info);
    }

    private static int score(Map<String, Boolean> session, Story s) {
        int right = (int) session.values().stream().filter(b -> b).count();
        return s.questions().isEmpty() ? 0 : Math.round(10f * right / s.questions().size());
    }

    // ---------------------------------------------------------------- reading and answering
    synchronized Map<String, Object> openReader(User u, String storyId) {
        Story s = story(storyId);
        Study st = studyByKey.computeIfAbsent(u.id + "/" + s.id(), k -> {
            Study n = new Study(id("st"), u, s);
            studies.put(n.id, n);
            return n;
        });
        List<Object> pages = new ArrayList<>();
        for (var p : s.pages())
            pages.add(m("id", p.id(), "image", img("page-" + p.id()), "content", p.content(), "voiceUrl", voice("page-" + p.id()),
                    "wordCnt", p.words().stream().filter(w -> !w.pinyin().isEmpty()).count(), "voiceDuration", p.durationMs(),
                    "words", p.words()));
        List<Object> keywords = new ArrayList<>();
        for (String k : s.keywords()) keywords.add(m("keyword", k));
        return m("pages", pages, "keywords", keywords, "storyRead", m("readPage", st.readPage, "readPageTime", st.readPageTime,
                "useTime", st.useTime, "readProgress", st.readProgress), "studyId", st.id, "showPinyin", true);
    }

    String addView(String storyId) { return String.valueOf(story(storyId).views().incrementAndGet()); }

    synchronized Map<String, Object> readStory(User u, String studyId, int readPage, int readPageTime, int useTime, int readProgress) {
        Study st = study(u, studyId);
        useTime = Math.max(0, Math.min(useTime, 24 * 3600));
        st.readPage = readPage; st.readPageTime = readPageTime; st.useTime = useTime; st.readProgress = readProgress;
        u.readSeconds += useTime;
        u.days.add(LocalDate.now());
        boolean haveRead = st.read, finished = readProgress >= 100 || readPage >= st.story.pages().size() - 1;
        int coins = 0;
        if (finished && !st.read) { st.read = true; coins = READ_COINS; u.coins += coins; }
        boolean answered = st.sessions.stream().anyMatch(x -> x.size() == st.story.questions().size());
        String next = !st.read ? "read" : !st.story.questions().isEmpty() && !answered ? "answer" : "finish";
        return m("giveGoldCoin", coins, "haveRead", haveRead, "nextProgress", next);
    }

    synchronized Map<String, Object> questions(User u, String studyId) {
        Study st = study(u, studyId);
        if (!st.read) throw new Fail("请先读完绘本再来答题吧");
        String answerId = id("an");
        st.sessions.add(new LinkedHashMap<>());
        st.sessionIds.add(answerId);
        List<Object> qs = new ArrayList<>();
        for (Question q : st.story.questions()) {
            List<Object> opts = new ArrayList<>();
            for (var o : q.options())
                opts.add(m("optionId", o.id(), "content", o.content(), "imgUrl", o.color() == null ? null : img("opt-" + o.id())));
            qs.add(m("questionId", q.id(), "content", q.content(), "contentVoiceUrl", voice("q-" + q.id()),
                    "rightOptionId", q.rightOptionId(), "options", opts));
        }
        return m("studyId", st.id, "answerId", answerId, "totalGoldCoin", u.coins, "questions", qs);
    }

    synchronized Map<String, Object> answer(User u, String studyId, String answerId, String questionId, String optionId) {
        Study st = study(u, studyId);
        int i = st.sessionIds.indexOf(answerId);
        if (i < 0) throw new Fail("答题记录不存在");
        Question q = questionId == null ? null : st.story.question(questionId);
        if (q == null) throw new Fail("题目不存在");
        if (q.options().stream().noneMatch(o -> o.id().equals(optionId))) throw new Fail("选项不存在");
        Map<String, Boolean> session = st.sessions.get(i);
        if (session.containsKey(q.id())) return m("giveGoldCoin", 0, "right", session.get(q.id()));
        boolean right = q.rightOptionId().equals(optionId);
        session.put(q.id(), right);
        int coins = right && st.rewarded.add(q.id()) ? RIGHT_COINS : 0;
        u.coins += coins;
        u.days.add(LocalDate.now());
        return m("giveGoldCoin", coins, "right", right);
    }

    synchronized Map<String, Object> answerInfo(User u, String studyId) {
        Study st = study(u, studyId);
        var last = st.sessions.isEmpty() ? Map.<String, Boolean>of() : st.sessions.get(st.sessions.size() - 1);
        return m("questionCnt", st.story.questions().size(), "answerRight", last.values().stream().filter(b -> b).count(),
                "score", score(last, st.story));
    }

    // ---------------------------------------------------------------- chat
    private Map<String, Object> msg(Msg x) {
        return m("chatId", x.room.chatId, "roomId", x.room.roomId, "id", x.id, "role", x.role, "content", x.content,
                "msgTime", x.time, "praiseStatus", x.praise, "voiceLink", x.voiceLink, "voiceDuration", 0);
    }

    synchronized Map<String, Object> chatPage(User u, String storyId, int pageNum, int pageSize) {
        Story s = story(storyId);
        Room r = roomByKey.computeIfAbsent(u.id + "/" + s.id(), k -> {
            long n = seq.incrementAndGet();
            Room nr = new Room("chat" + n, "room" + n, u, s);
            roomByChat.put(nr.chatId, nr);
            return nr;
        });
        int p = page(pageNum), n = size(pageSize, HISTORY_PAGE), end = Math.max(r.msgs.size() - p * n, 0);
        List<Object> rec = new ArrayList<>();
        for (Msg x : r.msgs.subList(Math.max(end - n, 0), end)) rec.add(msg(x));
        Object greeting = p != 0 ? null : m("chatId", r.chatId, "roomId", r.roomId, "id", "greet-" + r.roomId, "role", "bot",
                "content", "你好，" + u.nickName + "！我们一起聊聊《" + s.title() + "》吧。" + s.intro() + "有什么想问的，尽管问我。",
                "msgTime", r.created, "praiseStatus", 0, "voiceLink", null, "voiceDuration", 0);
        var history = pageOf(r.msgs, p, n, rec);
        history.remove("orders");
        return m("bookId", s.book().id(), "bookName", s.book().title(), "chatId", r.chatId, "roomId", r.roomId,
                "storyId", s.id(), "storyName", s.title(), "userPic", u.avatar == null ? "" : u.avatar,
                "historyMsg", history, "newMsg", greeting);
    }

    /** Questions other users asked about this story (newest first), then the story's own suggestions. */
    synchronized Map<String, Object> suggestions(User u, String storyId, int pageNum, int pageSize) {
        Story s = story(storyId);
        List<Msg> asked = new ArrayList<>();
        for (Room r : roomByChat.values())
            if (r.story == s && r.user != u) for (Msg x : r.msgs) if (x.role.equals("user") && !x.content.isBlank()) asked.add(x);
        asked.sort(Comparator.comparingLong((Msg x) -> Long.parseLong(x.id.substring(1))).reversed());
        Set<String> all = new LinkedHashSet<>();
        for (Msg x : asked) all.add(x.content.trim());
        all.addAll(s.asks());
        List<String> list = new ArrayList<>(all);
        int p = page(pageNum), n = size(pageSize, HISTORY_PAGE), from = Math.min(p * n, list.size());
        List<Object> rec = new ArrayList<>();
        for (String q : list.subList(from, Math.min(from + n, list.size()))) rec.add(m("questionInfo", q));
        return pageOf(list, p, n, rec);
    }

    synchronized Reply ask(User u, String chatId, String roomId, String content, String voiceLink) {
        Room r = chatId == null ? null : roomByChat.get(chatId);
        if (r == null || r.user != u || (roomId != null && !roomId.isEmpty() && !roomId.equals(r.roomId)))
            return errorReply("没有找到这个聊天，", "请退出后重新进入再提问吧。");
        String q = content == null ? "" : content.trim();
        Msg mine = new Msg(id("m"), r, "user", q, voiceLink == null ? "" : voiceLink);
        r.msgs.add(mine);
        msgById.put(mine.id, mine);
        List<String> pieces = compose(r.story, q);
        Msg bot = new Msg(id("m"), r, "assistant", String.join("", pieces), null);
        r.msgs.add(bot);
        msgById.put(bot.id, bot);
        return new Reply(pieces, bot.content, bot.id);
    }

    Reply errorReply(String... pieces) { return new Reply(List.of(pieces), String.join("", pieces), id("e")); }

    synchronized String praise(User u, String msgId, int status) {
        Msg x = msgId == null ? null : msgById.get(msgId);
        if (x == null || x.room.user != u || !x.role.equals("assistant")) throw new Fail("消息不存在");
        if (status < 0 || status > 2) throw new Fail("点赞状态不正确");
        x.praise = status;
        return "ok";
    }

    private static final String STOP = "的了吗呢吧啊呀嘛是什么为怎样谁哪里在和与也都就很你我他她它们这那个么有会要？！，。、 ";
    /** Question words and the story words that answer them. */
    private static final Map<String, List<String>> HINTS = Map.of(
            "颜色", List.of("红", "绿", "蓝", "白", "黑", "黄", "紫"),
            "几", List.of("一", "二", "两", "三", "四", "五", "六", "七", "八", "九", "十"),
            "多少", List.of("一", "两", "三", "四", "五", "大", "小", "点"),
            "时候", List.of("春天", "夏天", "秋天", "冬天", "早上", "晚上", "天黑", "天亮", "以后"),
            "为什么", List.of("因为", "所以", "就", "才", "这样"));

    /**
     * The answer: the story sentences that best share the question's characters and character
     * pairs (each weighted by how rare it is in the story), in story order, between a lead-in and
     * one of the story's suggested questions.
     */
    static List<String> compose(Story s, String q) {
        String title = "《" + s.title() + "》";
        String more = s.asks().stream().filter(a -> !a.equals(q))
                .min(Comparator.comparingLong(a -> a.chars().filter(c -> q.indexOf(c) >= 0).count()))
                .map(a -> "你还可以问我：" + a).orElse(null);
        List<String> pieces = new ArrayList<>();
        if (q.isEmpty()) {
            pieces.add("我没有听清楚你的问题，可以再说一遍吗？");
            if (more != null) pieces.add(more);
            return pieces;
        }
        Set<String> terms = new HashSet<>();
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (Character.isLetterOrDigit(c) && STOP.indexOf(c) < 0) terms.add(String.valueOf(c));
            if (i + 1 < q.length() && Character.isLetterOrDigit(c) && Character.isLetterOrDigit(q.charAt(i + 1))
                    && (STOP.indexOf(c) < 0 || STOP.indexOf(q.charAt(i + 1)) < 0)) terms.add(q.substring(i, i + 2));
        }
        List<String> hints = new ArrayList<>();
        HINTS.forEach((k, v) -> { if (q.contains(k)) hints.addAll(v); });
        List<String> sent = s.sentences();
        double[] score = new double[sent.size()];
        double best = 0;
        for (String t : terms) {
            long df = sent.stream().filter(x -> x.contains(t)).count();
            double w = t.length() * Math.log((sent.size() + 1.0) / (df + 0.5));
            for (int i = 0; i < sent.size(); i++) if (sent.get(i).contains(t)) score[i] += Math.max(w, 0);
        }
        for (int i = 0; i < sent.size(); i++) {
            for (String h : hints) if (sent.get(i).contains(h)) { score[i] += 3; break; }
            best = Math.max(best, score[i]);
        }
        if (best < 0.5) {
            pieces.add(title + "里没有讲到这个问题哦。");
            pieces.add("这个故事讲的是：" + s.intro());
        } else {
            double cut = best * 0.6;
            List<Integer> idx = new ArrayList<>();
            for (int i = 0; i < sent.size(); i++) if (score[i] >= cut) idx.add(i);
            idx.sort((a, b) -> score[b] != score[a] ? Double.compare(score[b], score[a]) : a - b);
            idx = new ArrayList<>(idx.subList(0, Math.min(3, idx.size())));
            Collections.sort(idx);
            pieces.add("我们看看" + title + "里是怎么说的：");
            for (int i : idx) pieces.add(sent.get(i));
        }
        if (more != null) pieces.add(more);
        while (String.join("", pieces).length() > 560 && pieces.size() > 2) pieces.remove(pieces.size() - 2);
        return pieces;
    }

    // ---------------------------------------------------------------- login and users
    synchronized User auth(String token, String uid) {
        if (token == null || token.isEmpty()) return null;
        if (token.startsWith("Bearer ")) token = token.substring(7);
        User u = byToken.get(token);
        return u != null && u.id.equals(uid) ? u : null;
    }

    synchronized Map<String, Object> captcha() {
        String alphabet = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        String imgId = UUID.randomUUID().toString().replace("-", "");
        captchas.put(imgId, new Code(code.toString(), System.currentTimeMillis() + CODE_TTL_MS));
        lastCaptcha = code.toString();
        // The captcha answer is printed to standard output and kept in lastCaptcha, so it can be
        // read without looking at the image.
        log("captcha " + imgId + " = " + code);
        return m("base64Image", "data:image/png;base64," + Base64.getEncoder().encodeToString(Media.captchaPng(code.toString(), rnd)),
                "imgId", imgId, "timeOut", (int) (CODE_TTL_MS / 1000));
    }

    synchronized String lastCaptcha() { return lastCaptcha; }
    synchronized String lastSms(String phone) { return lastSms.get(phone); }

    synchronized String sendSms(String phone, String imageId, String imageCode) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        Code c = imageId == null ? null : captchas.get(imageId);
        if (c == null || c.expires < System.currentTimeMillis()) throw new Fail("图形验证码已失效，请点击图片刷新");
        if (imageCode == null || !c.code.equalsIgnoreCase(imageCode.trim())) throw new Fail("图形验证码错误");
        captchas.remove(imageId);
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(phone, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        lastSms.put(phone, code);
        // No text message goes to the phone: the code is only printed to standard output and
        // stored where lastSms(phone) returns it.
        log("SMS code for " + phone + " = " + code);
        return "验证码已发送";
    }

    synchronized Map<String, Object> smsLogin(String phone, String code) {
        Code c = phone == null ? null : sms.get(phone);
        if (c == null || c.expires < System.currentTimeMillis()) throw new Fail("验证码已失效，请重新获取");
        if (code == null || !c.code.equals(code.trim())) throw new Fail("验证码错误");
        sms.remove(phone);
        User u = byPhone.computeIfAbsent(phone, k -> newUser("小读者" + k.substring(7)));
        u.phone = phone;
        return login(u);
    }

    synchronized Map<String, Object> oneKeyLogin(String accessToken) {
        if (accessToken == null || accessToken.isBlank()) throw new Fail("一键登录失败，请使用验证码登录");
        User u = byOneKey.computeIfAbsent(accessToken, k -> newUser(null));
        u.oneKey = accessToken;
        return login(u);
    }

    private User newUser(String nick) {
        User u = new User(id("u"));
        u.nickName = nick != null ? nick : "小读者" + u.id.substring(u.id.length() - 4);
        return u;
    }

    private Map<String, Object> login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, u);
        return m("token", token, "userId", u.id, "nickName", u.nickName, "wxAvatar", u.avatar, "openId", null,
                "birthday", u.birthday, "grade", u.grade);
    }

    synchronized Map<String, Object> appInfo(User u) {
        return m("id", u.id, "nickName", u.nickName, "wxAvatar", u.avatar, "openId", null, "birthday", u.birthday, "grade", u.grade);
    }

    synchronized String changeNickName(User u, String nick) {
        nick = nick == null ? "" : nick.trim();
        if (nick.isEmpty()) throw new Fail("昵称不能为空");
        if (nick.length() > 20) throw new Fail("昵称不能超过20个字");
        u.nickName = nick;
        return "修改成功";
    }

    synchronized String changeGrade(User u, String grade) {
        if (grade == null || !GRADES.contains(grade)) throw new Fail("年级不正确");
        u.grade = grade;
        return "修改成功";
    }

    private static final Pattern BIRTHDAY = Pattern.compile("\\s*(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:\\s+(\\d{1,2}):(\\d{1,2}):(\\d{1,2}))?\\s*");

    synchronized String changeBirthday(User u, String birthday) {
        Matcher mt = BIRTHDAY.matcher(birthday == null ? "" : birthday);
        LocalDateTime t;
        try {
            if (!mt.matches()) throw new IllegalArgumentException();
            int[] v = new int[6];
            for (int i = 0; i < 6; i++) v[i] = mt.group(i + 1) == null ? 0 : Integer.parseInt(mt.group(i + 1));
            t = LocalDateTime.of(v[0], v[1], v[2], v[3], v[4], v[5]);
        } catch (RuntimeException e) {
            throw new Fail("生日格式不正确");
        }
        if (t.toLocalDate().isAfter(LocalDate.now())) throw new Fail("生日不能晚于今天");
        u.birthday = t.format(DATE_TIME);
        return "修改成功";
    }

    synchronized String changeAvatar(User u, String avatar) {
        if (avatar == null || avatar.isBlank()) throw new Fail("头像地址不能为空");
        u.avatar = avatar.trim();
        return u.avatar;
    }

    synchronized Map<String, Object> learnInfo(User u) {
        return m("readSecond", (int) Math.min(u.readSeconds, Integer.MAX_VALUE), "learnDay", u.days.size(), "goldCoinCnt", u.coins);
    }

    synchronized String feedback(User u, String content, String contact, String img) {
        if (content == null || content.isBlank()) throw new Fail("请填写反馈内容");
        feedback.add(m("userId", u.id, "content", content.trim(), "contactNumber", contact, "img", img, "time", System.currentTimeMillis()));
        log("feedback from " + u.id + ": " + content.trim() + (contact == null || contact.isEmpty() ? "" : " (" + contact + ")"));
        return "感谢你的反馈";
    }

    synchronized List<Map<String, Object>> feedbackList() { return new ArrayList<>(feedback); }

    /** Ends the account: its tokens, logins, study records and chat rooms are gone. */
    synchronized String unsubscribe(User u) {
        byToken.values().removeIf(x -> x == u);
        byPhone.values().removeIf(x -> x == u);
        byOneKey.values().removeIf(x -> x == u);
        studies.values().removeIf(x -> x.user == u);
        studyByKey.values().removeIf(x -> x.user == u);
        roomByKey.values().removeIf(x -> x.user == u);
        roomByChat.values().removeIf(x -> x.user == u);
        msgById.values().removeIf(x -> x.room.user == u);
        log("account " + u.id + " closed");
        return "注销成功";
    }
}
