// Stand-in for the picture-book app's server (not the real service): the read-only content.
// Loads stubserver/data.json from the class path: books, stories, reader pages (words with
// pinyin and millisecond timings derived from each line), questions, story text for the chat.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

final class Catalog {
    static final int LEAD_MS = 300, CHAR_MS = 330, COMMA_MS = 250, STOP_MS = 450, TAIL_MS = 500;

    record RawPage(List<String> lines, List<String> pinyin) {}
    record RawQuestion(String q, List<JsonElement> options, int right) {}
    record RawStory(String id, String title, String intro, int startAge, int endAge, List<String> tags,
                    String readMode, List<String> keywords, List<RawPage> pages, String more,
                    List<RawQuestion> questions, List<String> ask) {}

    record Word(String text, String pinyin, int startTime, int endTime, int beginIndex, int endIndex, String keyword) {}
    record Page(String id, String content, List<Word> words, int durationMs) {}
    record Option(String id, String content, String color) {}
    record Question(String id, String content, String rightOptionId, List<Option> options, int voiceMs) {}
    record Book(String id, String title, String intro, List<Story> stories) {}
    record Story(String id, Book book, String title, String intro, int startAge, int endAge, List<String> tags,
                 String readMode, List<String> keywords, List<Page> pages, List<Question> questions,
                 List<String> sentences, List<String> asks, AtomicInteger views) {
        int wordCount() { int n = 0; for (Page p : pages) for (Word w : p.words) if (!w.pinyin.isEmpty()) n++; return n; }
        /** Whole story in seconds (rounded up): the detail page formats it with DateUtils.getGapMixTime(seconds). */
        int durationSeconds() { int n = 0; for (Page p : pages) n += p.durationMs; return (n + 999) / 1000; }
        Question question(String qid) {
            for (Question q : questions) if (q.id.equals(qid)) return q;
            return null;
        }
    }

    final List<Book> books = new ArrayList<>();
    final Map<String, Book> bookById = new HashMap<>();
    final Map<String, Story> storyById = new HashMap<>();
    /** Media the server hands out: image key -> fixed colour (or null: derived from the key), voice key -> ms. */
    final Map<String, String> images = new HashMap<>();
    final Map<String, Integer> voices = new HashMap<>();

    static Catalog load() {
        var in = Catalog.class.getResourceAsStream("/stubserver/data.json");
        if (in == null) throw new IllegalStateException("stubserver/data.json is not on the class path");
        JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        Gson gson = new Gson();
        Catalog c = new Catalog();
        for (JsonElement be : root.getAsJsonArray("books")) {
            JsonObject bo = be.getAsJsonObject();
            Book book = new Book(bo.get("id").getAsString(), bo.get("title").getAsString(),
                    bo.get("intro").getAsString(), new ArrayList<>());
            c.books.add(book);
            c.bookById.put(book.id, book);
            c.images.put("book-" + book.id, null);
            for (JsonElement se : bo.getAsJsonArray("stories")) c.add(book, gson.fromJson(se, RawStory.class));
            JsonObject gen = bo.getAsJsonObject("generated");
            if (gen != null) {
                int from = gen.get("from").getAsInt(), count = gen.get("count").getAsInt();
                for (int n = from; n < from + count; n++) {
                    JsonObject t = substitute(gen.get("story"), n, false).getAsJsonObject();
                    t.addProperty("id", t.get("id").getAsString() + String.format("%02d", n));
                    c.add(book, gson.fromJson(t, RawStory.class));
                }
            }
        }
        return c;
    }

    private void add(Book book, RawStory r) {
        if (storyById.containsKey(r.id)) throw new IllegalStateException("duplicate story " + r.id);
        List<String> kws = r.keywords == null ? List.of() : r.keywords;
        List<Page> pages = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < r.pages.size(); i++) {
            Page p = page(r.id + "-p" + (i + 1), r.pages.get(i), kws);
            pages.add(p);
            voices.put("page-" + p.id, p.durationMs);
            images.put("page-" + p.id, null);
            all.append(p.content.replace("\n", ""));
        }
        List<Question> qs = new ArrayList<>();
        for (int i = 0; i < r.questions.size(); i++) {
            RawQuestion rq = r.questions.get(i);
            String qid = r.id + "-q" + (i + 1);
            List<Option> opts = new ArrayList<>();
            for (int j = 0; j < rq.options.size(); j++) {
                JsonElement oe = rq.options.get(j);
                String oid = qid + "-" + (char) ('a' + j);
                if (oe.isJsonObject()) {
                    String color = oe.getAsJsonObject().get("color").getAsString();
                    opts.add(new Option(oid, oe.getAsJsonObject().get("text").getAsString(), color));
                    images.put("opt-" + oid, color);
                } else opts.add(new Option(oid, oe.getAsString(), null));
            }
            Question q = new Question(qid, rq.q, opts.get(rq.right).id, opts, LEAD_MS + rq.q.length() * CHAR_MS + TAIL_MS);
            qs.add(q);
            voices.put("q-" + qid, q.voiceMs);
        }
        if (r.more != null) all.append(r.more);
        List<String> sentences = new ArrayList<>();
        for (String s : all.toString().split("(?<=[。！？])")) if (!s.isBlank()) sentences.add(s.trim());
        Story s = new Story(r.id, book, r.title, r.intro, r.startAge, r.endAge, r.tags, r.readMode, kws,
                pages, qs, sentences, r.ask == null ? List.of() : r.ask, new AtomicInteger());
        book.stories.add(s);
        storyById.put(s.id, s);
        images.put("story-" + s.id, null);
    }

    /** One page: every Han character is a word with its pinyin, punctuation a word without, "\n" between lines. */
    private static Page page(String id, RawPage rp, List<String> keywords) {
        String content = String.join("\n", rp.lines);
        String[] kwAt = new String[content.length()];
        for (String k : keywords)
            for (int i = content.indexOf(k); i >= 0; i = content.indexOf(k, i + 1))
                for (int j = i; j < i + k.length(); j++) kwAt[j] = k;
        List<Word> words = new ArrayList<>();
        // Word timings are not measured from any recording. They come from a fixed clock that
        // starts at LEAD_MS and adds CHAR_MS per Han character, STOP_MS per full stop and COMMA_MS
        // per other mark. For example, a line of two characters and "。" gives 300–630, 630–960 and
        // 960–1410 ms, and durationMs is 1910.
        int t = LEAD_MS, idx = 0;
        for (int li = 0; li < rp.lines.size(); li++) {
            String line = rp.lines.get(li);
            String[] py = rp.pinyin.get(li).trim().split("\\s+");
            int k = 0;
            for (int ci = 0; ci < line.length(); ci++, idx++) {
                char ch = line.charAt(ci);
                if (Character.UnicodeScript.of(ch) == Character.UnicodeScript.HAN) {
                    if (k >= py.length) throw new IllegalStateException("pinyin too short in " + id + ": " + line);
                    words.add(new Word(String.valueOf(ch), py[k++], t, t + CHAR_MS, idx, idx + 1, kwAt[idx]));
                    t += CHAR_MS;
                } else {
                    int pause = "。！？".indexOf(ch) >= 0 ? STOP_MS : COMMA_MS;
                    words.add(new Word(String.valueOf(ch), "", t, t + pause, idx, idx + 1, null));
                    t += pause;
                }
            }
            if (k != py.length) throw new IllegalStateException("pinyin too long in " + id + ": " + line);
            if (li < rp.lines.size() - 1) { words.add(new Word("\n", "", t, t, idx, idx + 1, null)); idx++; }
        }
        return new Page(id, content, words, t + TAIL_MS);
    }

    // ---- numbers for the generated stories: {n} and {n1} become Chinese numerals (or their pinyin)
    private static final String DIGITS = "零一二三四五六七八九";
    private static final String[] DIGIT_PY = {"líng", "yī", "èr", "sān", "sì", "wǔ", "liù", "qī", "bā", "jiǔ"};

    static String numeral(int n, boolean pinyin) {
        if (n < 10) return pinyin ? DIGIT_PY[n] : String.valueOf(DIGITS.charAt(n));
        String tens = n / 10 == 1 ? "" : numeral(n / 10, pinyin) + (pinyin ? " " : "");
        String ones = n % 10 == 0 ? "" : (pinyin ? " " : "") + numeral(n % 10, pinyin);
        return tens + (pinyin ? "shí" : "十") + ones;
    }

    private static JsonElement substitute(JsonElement e, int n, boolean pinyin) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (var en : e.getAsJsonObject().entrySet())
                o.add(en.getKey(), substitute(en.getValue(), n, pinyin || en.getKey().equals("pinyin")));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(substitute(x, n, pinyin));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString())
            return new JsonPrimitive(e.getAsString().replace("{n1}", numeral(n + 1, pinyin)).replace("{n}", numeral(n, pinyin)));
        return e;
    }
}
