// Stand-in for the portal REST back end, for local runs and tests; not the real server. In-memory state and the fixed data file.
package com.lansatec.stub.portal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Everything the stand-in remembers. Callers synchronise on the instance. */
public final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long TOKEN_SECONDS = 7200;

    /** A registered user; fields are public so tests can read what was stored. */
    public static final class User {
        public String accountId, phone, password, nickName, userName, avatarUrl = "", nickUpdateTime = "";
        public int realStatus;
        public String idName = "", idNumber = "";
        public String openId = "", wxNickname = "";
        public int logins;
        public long phoneChangedAt;
        /** Authorised apps, messages (with "read"), suggestions and clock-ins, as the JSON maps the app gets. */
        public final List<Map<String, Object>> apps = new ArrayList<>(), messages = new ArrayList<>(),
                suggestions = new ArrayList<>(), clockIns = new ArrayList<>();
    }

    static final class Token {
        String access, refresh, accountId;
        long expiresAt;
        int dead; // 0 live, else the code it answers: 611 logged out, 613 expired, 419 replaced
    }

    final Map<String, Object> data;
    final String base;
    final Map<String, String> captchas = new HashMap<>();
    String lastCaptchaAnswer;
    final Map<String, String> smsCodes = new HashMap<>(), lastSms = new HashMap<>(); // unused codes; last code sent
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Map<String, Object>> wxIssued = new HashMap<>(); // openid -> WxInfo given out
    final Map<String, Object[]> files = new HashMap<>(); // path -> {contentType, bytes}
    final List<List<Object>> statistics = new ArrayList<>();
    final List<String> shareReports = new ArrayList<>();
    boolean refuseStatistics;
    int nextId = 1000;

    @SuppressWarnings("unchecked")
    Store(Path dataFile, String base) throws IOException {
        this.base = base;
        this.data = (Map<String, Object>) resolve(Json.parse(Files.readString(dataFile, StandardCharsets.UTF_8)));
        for (Object o : list(data, "users")) {
            Map<String, Object> seed = (Map<String, Object>) o;
            User u = newUser((String) seed.get("phone"), (String) seed.get("password"));
            u.nickName = (String) seed.getOrDefault("nickName", u.nickName);
            u.realStatus = ((Number) seed.getOrDefault("realStatus", 0L)).intValue();
            u.idName = (String) seed.getOrDefault("idName", "");
            u.idNumber = (String) seed.getOrDefault("idNumber", "");
            for (Object s : list(seed, "suggestions")) {
                Map<String, Object> copy = suggestion(u);
                copy.putAll((Map<String, Object>) s);
                u.suggestions.add(copy);
            }
        }
    }

    /**
     * Makes the data file's relative paths ("/static/a.png") absolute and fills date tokens:
     * {d}, {d+3}, {d-10} become yyyy-MM-dd of today +/- days; {t-90} becomes epoch ms of 90 minutes ago.
     */
    private Object resolve(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) v).forEach((k, x) -> m.put((String) k, resolve(x)));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) l.add(resolve(x));
            return l;
        }
        if (!(v instanceof String)) return v;
        String s = (String) v;
        Matcher m = Pattern.compile("\\{([dt])([+-]\\d+)?\\}").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            String r = m.group(1).equals("d") ? LocalDate.now().plusDays(n).toString()
                    : String.valueOf(System.currentTimeMillis() + n * 60_000);
            m.appendReplacement(b, r);
        }
        m.appendTail(b);
        s = b.toString();
        return s.startsWith("/") ? base + s : s;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    /** Deep copy of a JSON value, so per-user copies of the data file's lists can change freely. */
    static Object copy(Object v) {
        return Json.parse(Json.write(v));
    }

    String id() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    @SuppressWarnings("unchecked")
    User newUser(String phone, String password) {
        User u = new User();
        u.accountId = id();
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.userName = phone;
        Map<String, Object> defaults = map(data, "userDefaults");
        for (Object o : (List<Object>) copy(list(defaults, "apps"))) u.apps.add((Map<String, Object>) o);
        for (Object o : (List<Object>) copy(list(defaults, "messages"))) u.messages.add((Map<String, Object>) o);
        users.put(u.accountId, u);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    User byOpenId(String openId) {
        for (User u : users.values()) if (!openId.isEmpty() && u.openId.equals(openId)) return u;
        return null;
    }

    /** New access/refresh pair; the user's earlier tokens now answer 419. */
    Token issue(User u) {
        return issue(u, true);
    }

    /** A new token pair; a new login (replacing) ends the user's other tokens with 419. */
    Token issue(User u, boolean replacing) {
        if (replacing) for (Token t : tokens.values()) if (t.accountId.equals(u.accountId) && t.dead == 0) t.dead = 419;
        Token t = new Token();
        t.access = UUID.randomUUID().toString();
        t.refresh = UUID.randomUUID().toString();
        t.accountId = u.accountId;
        t.expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        tokens.put(t.access, t);
        refreshTokens.put(t.refresh, t);
        u.logins++;
        return t;
    }

    void dropTokens(User u) {
        for (Token t : tokens.values()) if (t.accountId.equals(u.accountId) && t.dead == 0) t.dead = 611;
    }

    /** A new, unanswered suggestion of the user with every field the history and details screens read. */
    Map<String, Object> suggestion(User u) {
        String t = now();
        return Json.obj("id", id(), "feedbackInfo", "", "imgUrlArr", new ArrayList<>(), "imgUrlIds", "",
                "type", 0L, "source", "0", "phoneModel", "", "phone", u.phone, "userId", u.accountId,
                "createBy", u.accountId, "createTime", t, "updateBy", "", "updateTime", "", "delFlag", false,
                "status", 1L, "comment", "", "commentUserId", "", "csCode", "",
                "recognitionStatus", 0L, "recognitionContent", "");
    }
}
