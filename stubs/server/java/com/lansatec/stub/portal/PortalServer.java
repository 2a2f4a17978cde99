// Stand-in for the portal REST back end, for local runs and tests; not the real server.
package com.lansatec.stub.portal;

import com.lansatec.stub.portal.Store.Token;
import com.lansatec.stub.portal.Store.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the app's REST calls under /api/ from in-memory state plus the fixed content of the data file,
 * and serves the pages, pictures, uploads and update package those answers point at. 127.0.0.1 only.
 */
public final class PortalServer {
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final Random RND = new Random();

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecretKeySpec aesKey;
    private final Store store;
    private final String base;
    private String versionName, versionCode, upgradeType, md5Override;
    private final Map<String, Map<String, String>> lastQueries = new HashMap<>();
    private boolean refuseHome;
    private byte[] packageBytes;

    private PortalServer(int port, String key, Path dataFile) throws IOException {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("no AES key given (argument or -Dportal.aesKey)");
        aesKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        try {
            Cipher.getInstance("AES/ECB/PKCS5Padding").init(Cipher.DECRYPT_MODE, aesKey);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES key must be 16, 24 or 32 bytes of UTF-8: " + e.getMessage());
        }
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(dataFile, base);
        Map<String, Object> v = Store.map(store.data, "version");
        setLatestVersion((String) v.get("versionName"), (String) v.get("versionCode"), (String) v.get("upgradeType"), null);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "portal-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- public API (start, stop, tests)

    public static PortalServer start(int port, String aesKey, Path dataFile) {
        try {
            PortalServer s = new PortalServer(port, aesKey, dataFile);
            s.http.start();
            System.out.println("Portal stand-in listening on " + s.base);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the portal stand-in: " + e, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String key = args.length > 1 ? args[1] : System.getProperty("portal.aesKey");
        Path data = Path.of(args.length > 2 ? args[2] : "stubs/server/portal-data.json");
        start(port, key, data);
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:&lt;port&gt; (the app's base URL; its API lives under /api/). */
    public String baseUrl() { return base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to the phone (used or not), or null. */
    public String lastSmsCode(String phone) { synchronized (store) { return store.lastSms.get(phone); } }

    /** The answer drawn in the last captcha picture handed out. */
    public String lastCaptchaAnswer() { synchronized (store) { return store.lastCaptchaAnswer; } }

    /** While true, statistics uploads (batchPush) are answered with an error. */
    public void setRefuseStatistics(boolean refuse) { synchronized (store) { store.refuseStatistics = refuse; } }

    /** The query parameters of the last request to that path (e.g. "/api/app/v1/home-module/list"), or null. */
    public Map<String, String> lastQuery(String path) { synchronized (store) { return lastQueries.get(path); } }

    /** While true, the home list (home-module/list) is answered with an error. */
    public void setRefuseHome(boolean refuse) { synchronized (store) { refuseHome = refuse; } }

    /** Every access token issued so far now answers 613. */
    public void expireTokens() {
        synchronized (store) {
            for (Token t : store.tokens.values()) if (t.dead == 0) t.dead = 613;
        }
    }

    /**
     * Changes what version/latest and version/compare answer. The package served for it holds bytes made
     * from the version name; md5 null gives their real md5, any other value is sent as is (to test a mismatch).
     */
    public void setLatestVersion(String versionName, String versionCode, String upgradeType, String md5) {
        synchronized (store) {
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.upgradeType = upgradeType;
            this.md5Override = md5;
            this.packageBytes = ("stand-in update package " + versionName + "\n").repeat(64).getBytes(StandardCharsets.UTF_8);
        }
    }

    /** The JSON arrays (lists of event objects) received in statistics uploads, oldest first. */
    public List<List<Object>> uploadedStatistics() { synchronized (store) { return new ArrayList<>(store.statistics); } }

    /** The registered user with that phone (with apps, messages, suggestions, clock-ins), or null. */
    public User user(String phone) { synchronized (store) { return store.byPhone(phone); } }

    /** The url of every share report, oldest first. */
    public List<String> shareReports() { synchronized (store) { return new ArrayList<>(store.shareReports); } }

    // ---------------------------------------------------------------- plumbing

    /** A reply that is not a JSON envelope. */
    private record Raw(int status, String type, byte[] bytes, String location) {}

    /** Answered as {code, message} with HTTP 200, as the app expects. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private static Fail fail(String message) { return new Fail(500, message); }

    private static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq < 0) query.put(dec(kv), "");
                else query.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String q(String key) { return query.getOrDefault(key, ""); }

        int qInt(String key, int dflt) {
            try { return Integer.parseInt(q(key).trim()); } catch (NumberFormatException e) { return dflt; }
        }

        Object jsonValue() {
            try {
                return Json.parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw fail("请求数据格式错误");
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            Object v = jsonValue();
            if (!(v instanceof Map)) throw fail("请求数据格式错误");
            return (Map<String, Object>) v;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
    }

    /** The first of the keys that holds a value, as text ("" if none). */
    private static String str(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            Object v = m.get(k);
            if (v != null) return v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : v.toString();
        }
        return "";
    }

    private static Map<String, Object> ok(Object data) {
        return Json.obj("code", 0, "message", "", "success", true, "data", data);
    }

    private static Map<String, Object> okMessage(String message) {
        return Json.obj("code", 0, "message", message, "success", true, "data", null);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Object out;
            try {
                Req r = new Req(ex);
                synchronized (store) { lastQueries.put(r.path, r.query); out = route(r); }
            } catch (Fail f) {
                out = Json.obj("code", f.code, "message", f.getMessage(), "success", false, "data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = Json.obj("code", 500, "message", "服务器内部错误: " + e, "success", false, "data", null);
            }
            Raw raw = out instanceof Raw ? (Raw) out : out == null
                    ? new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8), null)
                    : new Raw(200, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8), null);
            if (raw.location != null) ex.getResponseHeaders().set("Location", java.util.regex.Pattern.compile("[^\\x00-\\x7F]+")
                    .matcher(raw.location).replaceAll(m -> java.net.URLEncoder.encode(m.group(), StandardCharsets.UTF_8)));
            if (raw.type != null) ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
            if (raw.bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(raw.bytes); }
        }
    }

    private Object route(Req r) {
        String p = r.path;
        if (r.method.equals("GET") && !p.startsWith("/api/")) return file(p);
        // a = the path after /api/app/v1/ ("auth/info"), or after /api keeping its slash ("/code")
        String a = p.startsWith("/api/app/v1/") ? p.substring(12) : p.startsWith("/api/") ? "/" + p.substring(5) : p;
        switch (r.method + " " + a) { // open paths; the rest need a token
            case "GET /code": return captcha();
            case "GET auth/checkPhone": return checkPhone(r.q("phone"));
            case "POST auth/smsSend": return smsSend(r);
            case "POST auth/accountLogin": return accountLogin(r.json());
            case "POST auth/smsLogin": return smsLogin(r.q("phone"), r.q("code"));
            case "POST auth/register": return register(r.json());
            case "POST auth/forgotPassword": return forgotPassword(r.json());
            case "GET auth/weChatLogin": return weChatLogin(r.q("code"));
            case "PUT auth/bind-phone": return weChatBindPhone(r);
            case "POST auth/refreshToken": return refreshToken(r.q("refresh_token"));
            case "POST auth/logout": return logout(r);
            case "GET version/latest": return latestVersion();
            case "GET version/compare": return okMessage(versionName);
            case "POST serviceTel/getServiceTel": return okMessage(str(store.data, "servicePhone"));
            case "GET home-module/list": if (refuseHome) throw fail("首页服务暂不可用"); return ok(store.data.get("home"));
            case "GET mhNews/findCollection": return newsCollections(r.q("code"));
            case "GET mhNews/findBannerAndNews": return news(r);
            case "GET scan/url-check": return ok(Json.obj("targetUrl", Store.map(store.data, "scan").get(r.q("url"))));
            case "GET h5/share": return h5Share(r.q("shareUrl"));
            case "GET share/reportShareSuccess": store.shareReports.add(r.q("url")); return ok(null);
            case "GET mhHotContent/list": return ok(store.data.get("hotWords"));
            case "GET search/home-search": return search(r);
            case "GET mhActivity/findMonthSchedule": return monthSchedule(r.q("queryDate"));
            case "GET mhActivity/findScheduleCondition": return daySchedule(r.q("day"));
            case "GET /app/history-flow": return ok(Json.obj("list", Store.map(store.data, "historyFlow").getOrDefault(r.q("type"), List.of())));
            case "POST developer/apiQa": return apiQa(r.json());
            case "POST developer/text2audio": return text2audio(r.json());
            case "GET h5/goto": return h5Goto(r.q("gotoTarget"));
            case "POST /file/v1/batchPush": return batchPush(r);
            default: break;
        }
        BiFunction<Req, User, Object> h = secured.get(r.method + " " + a);
        return h == null ? null : h.apply(r, auth(r));
    }

    /** Paths that need a valid access token, keyed as "METHOD path" (path after /api/app/v1/, or after /api with a slash). */
    private final Map<String, BiFunction<Req, User, Object>> secured = protectedRoutes();

    private Map<String, BiFunction<Req, User, Object>> protectedRoutes() {
        Map<String, BiFunction<Req, User, Object>> p = new HashMap<>();
        p.put("GET auth/info", (r, u) -> ok(info(u)));
        p.put("PUT auth/bind-wechat", (r, u) -> weChatBind(u, r.q("code")));
        p.put("PUT auth/unbind-wechat", (r, u) -> { u.openId = ""; u.wxNickname = ""; return ok(null); });
        p.put("POST auth/editAvatar", (r, u) -> { u.avatarUrl = r.q("avatarUrl"); return ok(null); });
        p.put("POST auth/edit/nick", (r, u) -> editNick(u, r.q("nickName").trim()));
        p.put("GET auth/bind/phone/check", (r, u) -> { checkMonthlyChange(u); return ok(null); });
        p.put("POST auth/phone/check/code", (r, u) -> checkOldPhone(u, r.q("phone"), r.q("code")));
        p.put("POST auth/bind/phone", (r, u) -> bindNewPhone(u, r.q("phone"), r.q("verificationCode")));
        p.put("POST auth/cancellation", (r, u) -> cancel(u, r.q("smsCode")));
        p.put("POST auth/cancellation2", (r, u) -> {
            if (str(r.json(), "image").isBlank()) throw fail("人脸照片不能为空");
            return cancel(u, str(r.json(), "smsCode"));
        });
        p.put("POST auth/user/realName/auth", (r, u) -> realName(u, r.json()));
        p.put("POST auth/user/realName/imageUrlAuth", (r, u) -> faceCheck(u, r.json()));
        p.put("POST /file/v1/upload", (r, u) -> upload(r));
        p.put("GET user/service/list", (r, u) -> ok(u.apps));
        p.put("POST user/service/cancel", (r, u) -> cancelApps(u, r.jsonValue()));
        p.put("GET mhUserGroupApp/selectUserGroups", (r, u) -> ok(store.data.get("userGroups")));
        p.put("GET message/type", (r, u) -> messageTypes(u));
        p.put("GET message/type/massage", (r, u) -> messages(u, r));
        p.put("GET message/unReadNum", (r, u) -> ok(u.messages.stream().filter(m -> !Boolean.TRUE.equals(m.get("read"))).count()));
        p.put("GET message/read/save/all", (r, u) -> { u.messages.forEach(m -> m.put("read", true)); return ok(null); });
        p.put("POST message/read/save", (r, u) -> readMessage(u, str(r.json(), "id")));
        p.put("POST suggestion/add", (r, u) -> addSuggestion(u, r.json()));
        p.put("GET suggestion/history", (r, u) -> suggestionHistory(u, r));
        p.put("GET suggestion/details", (r, u) -> suggestionDetails(u, r.q("id")));
        p.put("GET greenLane/clockInfo", (r, u) -> clockInfo(u));
        p.put("GET greenLane/clockList", (r, u) -> clockList());
        p.put("POST greenLane/save", (r, u) -> clockIn(u, r.json()));
        return p;
    }

    /** The signed-in user of the request, or the 611 / 613 / 419 answer. */
    private User auth(Req r) {
        String h = r.header("Authorization");
        Token t = h != null && h.startsWith("Bearer ") ? store.tokens.get(h.substring(7).trim()) : null;
        if (t == null) throw new Fail(611, "未登录授权访问");
        if (t.dead == 0 && t.expiresAt < System.currentTimeMillis()) t.dead = 613;
        if (t.dead == 613) throw new Fail(613, "登录已过期，请重新登录");
        if (t.dead == 419) throw new Fail(419, "您的账号已在另一台设备上登录！请重新登录");
        User u = store.users.get(t.accountId);
        if (t.dead != 0 || u == null) throw new Fail(611, "未登录授权访问");
        return u;
    }

    // ---------------------------------------------------------------- files and pages

    private Object file(String p) {
        if (p.startsWith("/files/")) {
            Object[] f = store.files.get(p);
            return f == null ? null : new Raw(200, (String) f[0], (byte[]) f[1], null);
        }
        if (p.equals(packagePath())) return new Raw(200, "application/vnd.android.package-archive", packageBytes, null);
        if (p.startsWith("/static/") && p.endsWith(".png")) return new Raw(200, "image/png", Media.png(p), null);
        if (p.startsWith("/pages/") && p.endsWith(".html")) {
            String name = p.substring(7);
            Map<String, Object> page = Store.map(Store.map(store.data, "pages"), name);
            String title = page.isEmpty() ? name : str(page, "title");
            String body = page.isEmpty() ? "<p>" + name + "</p>" : str(page, "body");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }
        return null;
    }

    private String packagePath() { return "/static/update-" + versionName + ".apk"; }

    private Object h5Goto(String target) {
        if (target.isEmpty()) return new Raw(400, "text/plain; charset=utf-8", "gotoTarget missing".getBytes(StandardCharsets.UTF_8), null);
        return new Raw(302, null, new byte[0], target);
    }

    private Object upload(Req r) {
        Media.Part part = Media.multipart(r.header("Content-Type"), r.body).stream()
                .filter(x -> "file".equals(x.name)).findFirst().orElseThrow(() -> fail("没有收到文件"));
        String name = part.fileName == null || part.fileName.isBlank() ? "file.bin" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String dir = r.q("fileDir").isEmpty() ? "COMMON" : r.q("fileDir").replaceAll("[^A-Za-z0-9_-]", "_");
        String path = "/files/" + dir + "/" + store.id() + "-" + name;
        store.files.put(path, new Object[]{part.contentType == null ? "application/octet-stream" : part.contentType, part.bytes});
        return ok(Json.obj("fileName", name, "fileUri", path, "fileUrl", base + path));
    }

    private Object batchPush(Req r) {
        if (store.refuseStatistics) return Json.obj("code", 500, "message", "统计服务暂不可用", "data", null);
        List<List<Object>> batches = new ArrayList<>();
        try {
            for (Media.Part part : Media.multipart(r.header("Content-Type"), r.body)) {
                if (!"file".equals(part.name)) continue;
                for (String text : Media.unzipTexts(part.bytes)) {
                    Object v = Json.parse(text.trim());
                    if (!(v instanceof List)) throw new IllegalArgumentException("not a JSON array");
                    @SuppressWarnings("unchecked") List<Object> events = (List<Object>) v;
                    batches.add(events);
                }
            }
        } catch (IOException | RuntimeException e) {
            return Json.obj("code", 500, "message", "文件解析失败: " + e.getMessage(), "data", null);
        }
        if (batches.isEmpty()) return Json.obj("code", 500, "message", "文件解析失败: 没有数据", "data", null);
        store.statistics.addAll(batches);
        return Json.obj("code", 0, "message", "");
    }

    // ---------------------------------------------------------------- captcha, SMS, passwords, tokens

    private Object captcha() {
        StringBuilder answer = new StringBuilder();
        for (int k = 0; k < 4; k++) answer.append(CAPTCHA_CHARS.charAt(RND.nextInt(CAPTCHA_CHARS.length())));
        String uuid = UUID.randomUUID().toString().replace("-", "");
        store.captchas.put(uuid, answer.toString());
        store.lastCaptchaAnswer = answer.toString();
        String img = Base64.getEncoder().encodeToString(Media.captchaGif(answer.toString()));
        return Json.obj("code", 0, "message", "", "success", true, "img", img, "uuid", uuid);
    }

    /** Single use: the captcha is gone after one try, right or wrong. */
    private void useCaptcha(String uuid, String vcode) {
        String answer = store.captchas.remove(uuid);
        if (answer == null || !answer.equalsIgnoreCase(vcode.trim())) throw fail("图形验证码错误");
    }

    private static void checkPhoneFormat(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
    }

    private Object checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) return Json.obj("code", 0, "message", "手机号格式不正确", "success", true, "data", "604");
        return ok(store.byPhone(phone) != null ? "603" : "200");
    }

    private Object smsSend(Req r) {
        String phone = r.q("phone");
        Map<String, Object> b = r.json();
        checkPhoneFormat(phone);
        useCaptcha(str(b, "uuid"), str(b, "vcode"));
        String code = String.format("%06d", RND.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        store.lastSms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok(null);
    }

    /** Consumes the SMS code sent to the phone. */
    private void useSms(String phone, String code) {
        String sent = store.smsCodes.get(phone);
        if (sent == null || !sent.equals(code.trim())) throw fail("短信验证码错误");
        store.smsCodes.remove(phone);
    }

    /** Plain text of Base64(AES/ECB/PKCS5Padding(text)), or null when it does not decrypt. */
    private String decrypt(String enc) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, aesKey);
            return new String(c.doFinal(Base64.getDecoder().decode(enc.replaceAll("\\s", ""))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private String password(String enc) {
        String plain = decrypt(enc);
        if (plain == null || plain.isEmpty()) throw fail("密码格式错误");
        return plain;
    }

    private static Map<String, Object> tokenData(Token t) {
        return Json.obj("access_token", t.access, "refresh_token", t.refresh, "expires_in", Store.TOKEN_SECONDS,
                "token_type", "bearer", "scope", "server", "jti", t.access, "tenantId", "000000");
    }

    private Object accountLogin(Map<String, Object> b) {
        useCaptcha(str(b, "uuid"), str(b, "vcode"));
        User u = store.byPhone(str(b, "username"));
        if (u == null) throw new Fail(602, "用户不存在");
        String plain = decrypt(str(b, "password"));
        if (u.password == null || !u.password.equals(plain)) throw fail("账号或密码错误");
        return ok(tokenData(store.issue(u)));
    }

    private Object smsLogin(String phone, String code) {
        User u = store.byPhone(phone);
        if (u == null) throw new Fail(602, "用户不存在");
        useSms(phone, code);
        return ok(tokenData(store.issue(u)));
    }

    private Object register(Map<String, Object> b) {
        String phone = str(b, "phone", "loginName");
        checkPhoneFormat(phone);
        if (store.byPhone(phone) != null) throw new Fail(603, "手机号已注册");
        useSms(phone, str(b, "verificationCode"));
        store.newUser(phone, password(str(b, "password")));
        return ok(null);
    }

    private Object forgotPassword(Map<String, Object> b) {
        String phone = str(b, "phone");
        User u = store.byPhone(phone);
        if (u == null) throw new Fail(602, "用户不存在");
        String pw = password(str(b, "newPassword"));
        if (!pw.equals(decrypt(str(b, "confirmPassword")))) throw fail("两次密码不一致");
        useSms(phone, str(b, "verificationCode"));
        u.password = pw;
        return ok(null);
    }

    private Object refreshToken(String refresh) {
        Token t = store.refreshTokens.get(refresh);
        User u = t == null || t.dead != 0 ? null : store.users.get(t.accountId);
        if (u == null) throw new Fail(611, "refresh_token无效");
        u.logins--; // a refresh is not a new login: the other sessions stay
        return ok(tokenData(store.issue(u, false)));
    }

    /** Always succeeds; the token given, if any, stops working. */
    private Object logout(Req r) {
        String h = r.header("Authorization");
        Token t = h != null && h.startsWith("Bearer ") ? store.tokens.get(h.substring(7).trim()) : null;
        if (t != null && t.dead == 0) t.dead = 611;
        return ok(null);
    }

    private Map<String, Object> info(User u) {
        return Json.obj("accountId", u.accountId, "ssoUserId", u.accountId, "openId", u.openId, "avatarUrl", u.avatarUrl,
                "nickName", u.nickName, "nickUpdateTime", u.nickUpdateTime, "phone", u.phone, "realStatus", u.realStatus,
                "userName", u.userName, "userType", "1", "firstLogin", u.logins <= 1 ? 1 : 0, "wxNickname", u.wxNickname);
    }

    // ---------------------------------------------------------------- WeChat

    /** The WeChat user behind an auth code: from the data file's "wechat" map, else one made from the code. */
    private Map<String, Object> wxInfo(String code) {
        if (code.isBlank()) throw fail("微信授权失败");
        Map<String, Object> known = Store.map(Store.map(store.data, "wechat"), code);
        String openid = known.isEmpty() ? "wx_" + code : str(known, "openid");
        Map<String, Object> wx = Json.obj("openid", openid,
                "nickname", known.isEmpty() ? "微信用户" + code.substring(Math.max(0, code.length() - 4)) : str(known, "nickname"),
                "sex", "0", "province", "", "city", "", "country", "", "headimgurl", str(known, "headimgurl"),
                "unionid", "u" + openid, "access_token", "wxat_" + UUID.randomUUID(), "refresh_token", "wxrt_" + UUID.randomUUID(),
                "expires_in", "7200");
        store.wxIssued.put(openid, wx);
        return wx;
    }

    private Object weChatLogin(String code) {
        Map<String, Object> wx = wxInfo(code);
        User u = store.byOpenId(str(wx, "openid"));
        if (u == null) return ok(Json.obj("code", 568, "data", wx));
        Map<String, Object> d = tokenData(store.issue(u));
        Map<String, Object> out = new LinkedHashMap<>(wx);
        out.put("access_token", d.get("access_token"));
        out.put("refresh_token", d.get("refresh_token"));
        out.put("expires_in", String.valueOf(Store.TOKEN_SECONDS));
        return ok(Json.obj("code", 0, "data", out));
    }

    private Object weChatBindPhone(Req r) {
        String phone = r.q("phone"), openId = r.q("openId");
        checkPhoneFormat(phone);
        if (!store.wxIssued.containsKey(openId)) throw fail("微信授权已失效，请重新授权");
        User other = store.byOpenId(openId);
        User u = store.byPhone(phone);
        if (other != null && other != u) throw fail("该微信已绑定其他账号");
        if (u != null && !u.openId.isEmpty() && !u.openId.equals(openId)) throw fail("该手机号已绑定其他微信");
        useSms(phone, r.q("verifyCode"));
        if (u == null) u = store.newUser(phone, null);
        u.openId = openId;
        u.wxNickname = r.q("wxNickname");
        return ok(tokenData(store.issue(u)));
    }

    private Object weChatBind(User u, String code) {
        Map<String, Object> wx = wxInfo(code);
        User other = store.byOpenId(str(wx, "openid"));
        if (other != null && other != u) throw fail("该微信已绑定其他账号");
        u.openId = str(wx, "openid");
        u.wxNickname = str(wx, "nickname");
        return ok(info(u));
    }

    // ---------------------------------------------------------------- profile, phone change, real name, cancel

    private Object editNick(User u, String nick) {
        if (nick.isEmpty()) throw fail("昵称不能为空");
        u.nickName = nick;
        u.nickUpdateTime = Store.now();
        return ok(null);
    }

    private static void checkMonthlyChange(User u) {
        if (u.phoneChangedAt > System.currentTimeMillis() - 30L * 24 * 3600 * 1000) throw fail("手机号码每月仅限修改1次");
    }

    private Object checkOldPhone(User u, String phone, String code) {
        if (!u.phone.equals(phone)) throw fail("手机号与当前账号不一致");
        useSms(phone, code);
        return ok(null);
    }

    private Object bindNewPhone(User u, String phone, String code) {
        checkPhoneFormat(phone);
        checkMonthlyChange(u);
        if (store.byPhone(phone) != null) throw fail("手机号已存在");
        useSms(phone, code);
        u.phone = phone;
        u.phoneChangedAt = System.currentTimeMillis();
        return ok(null);
    }

    private Object cancel(User u, String smsCode) {
        useSms(u.phone, smsCode);
        store.dropTokens(u);
        store.users.remove(u.accountId);
        return ok(null);
    }

    private Object realName(User u, Map<String, Object> b) {
        String name = str(b, "idName").trim(), number = str(b, "idNumber").trim().toUpperCase();
        if (name.isEmpty()) throw fail("请输入姓名");
        if (!number.matches("\\d{15}|\\d{17}[\\dX]")) throw fail("身份证号码有误，请核对");
        if (str(b, "image").isBlank()) throw fail("人脸照片不能为空");
        u.idName = name;
        u.idNumber = number;
        u.realStatus = 1;
        return ok(null);
    }

    private Object faceCheck(User u, Map<String, Object> b) {
        if (u.realStatus != 1) throw fail("您未完成实名认证，请前往完成认证");
        if (str(b, "image").isBlank()) throw fail("人脸照片不能为空");
        return ok(null);
    }

    private Object cancelApps(User u, Object body) {
        if (!(body instanceof List) || ((List<?>) body).isEmpty()) throw fail("请选中您要解除授权的应用");
        List<String> ids = new ArrayList<>();
        for (Object o : (List<?>) body) ids.add(str(Json.obj("v", o), "v"));
        u.apps.removeIf(app -> ids.contains(str(app, "appId")));
        return ok(null);
    }

    // ---------------------------------------------------------------- messages, suggestions, green lane

    private static Map<String, Object> page(List<Map<String, Object>> all, int current, int size) {
        current = Math.max(1, current);
        size = Math.max(1, size);
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        return Json.obj("current", current, "size", size, "total", all.size(), "pages", (all.size() + size - 1) / size,
                "records", new ArrayList<>(all.subList(from, to)), "searchCount", true, "hitCount", false,
                "optimizeCountSql", true, "orders", List.of());
    }

    private Object messageTypes(User u) {
        List<Object> out = new ArrayList<>();
        for (Object o : Store.list(store.data, "messageTypes")) {
            @SuppressWarnings("unchecked") Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
            String value = str(t, "dictValue");
            t.put("typeCount", u.messages.stream().filter(m -> value.equals(str(m, "messageType")) && !Boolean.TRUE.equals(m.get("read"))).count());
            out.add(t);
        }
        return ok(out);
    }

    private Object messages(User u, Req r) {
        String type = r.q("messageType");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> m : u.messages) if (type.isEmpty() || type.equals(str(m, "messageType"))) mine.add(m);
        mine.sort(Comparator.comparing((Map<String, Object> m) -> str(m, "pushTime")).reversed());
        return ok(page(mine, r.qInt("current", 1), r.qInt("size", 10)));
    }

    private Object readMessage(User u, String id) {
        Map<String, Object> m = u.messages.stream().filter(x -> id.equals(str(x, "id"))).findFirst().orElseThrow(() -> fail("消息不存在"));
        m.put("read", true);
        return ok(null);
    }

    private Object addSuggestion(User u, Map<String, Object> b) {
        String text = str(b, "feedbackInfo").trim();
        if (text.isEmpty()) throw fail("请填写描述~");
        Object imgs = b.get("imgUrlArr");
        Map<String, Object> s = store.suggestion(u);
        s.put("feedbackInfo", text);
        s.put("imgUrlArr", imgs instanceof List ? imgs : List.of());
        s.put("type", "1".equals(str(b, "type")) ? 1L : 0L);
        s.put("source", str(b, "source").isEmpty() ? "0" : str(b, "source"));
        s.put("phoneModel", str(b, "phoneModel"));
        u.suggestions.add(s);
        return ok(s.get("id"));
    }

    private Object suggestionHistory(User u, Req r) {
        String type = r.q("type");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> s : u.suggestions) if (type.isEmpty() || type.equals(str(s, "type"))) mine.add(s);
        mine.sort(Comparator.comparing((Map<String, Object> s) -> str(s, "createTime")).reversed());
        return ok(page(mine, r.qInt("current", 1), r.qInt("size", 10)));
    }

    private Object suggestionDetails(User u, String id) {
        return ok(u.suggestions.stream().filter(s -> id.equals(str(s, "id"))).findFirst().orElseThrow(() -> fail("反馈不存在")));
    }

    private static boolean today(Map<String, Object> clock) {
        long end = Long.parseLong(str(clock, "endTime"));
        return Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
    }

    private Object clockInfo(User u) {
        long count = u.clockIns.stream().filter(PortalServer::today).count();
        String last = u.clockIns.isEmpty() ? null : str(u.clockIns.get(u.clockIns.size() - 1), "endTime");
        return ok(Json.obj("clockCount", count, "finallyClockTime", last));
    }

    private Object clockIn(User u, Map<String, Object> b) {
        long start, end;
        try {
            start = Long.parseLong(str(b, "startTime"));
            end = Long.parseLong(str(b, "endTime"));
        } catch (NumberFormatException e) {
            throw fail("打卡数据有误");
        }
        String type = str(b, "sportsType");
        if (end <= start || !type.matches("[123]")) throw fail("打卡数据有误");
        Map<String, Object> clock = Json.obj("id", store.id(), "startTime", String.valueOf(start), "endTime", String.valueOf(end),
                "sportsType", type, "nickName", u.nickName, "userName", u.userName);
        if (today(clock) && u.clockIns.stream().filter(PortalServer::today).count() >= 2) throw fail("您本日已打卡两次，不可再次打卡");
        long minutes = (end - start) / 60_000;
        clock.put("sumTime", minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分" : minutes + "分钟");
        u.clockIns.add(clock);
        return okMessage(base + "/static/clock-qr-" + clock.get("id") + ".png");
    }

    @SuppressWarnings("unchecked")
    private Object clockList() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object o : Store.list(store.data, "greenLaneFeed")) all.add((Map<String, Object>) o);
        for (User u : store.users.values()) all.addAll(u.clockIns);
        all.sort(Comparator.comparing((Map<String, Object> c) -> Long.parseLong(str(c, "endTime"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : all.subList(0, Math.min(20, all.size())))
            out.add(Json.obj("nickName", str(c, "nickName"), "userName", str(c, "userName"), "sportsType", str(c, "sportsType"),
                    "sumTime", str(c, "sumTime"), "endTime", str(c, "endTime")));
        return ok(out);
    }

    // ---------------------------------------------------------------- fixed content

    private Object latestVersion() {
        String md5 = md5Override != null ? md5Override : Media.md5(packageBytes);
        return ok(Json.obj("id", "1", "platform", "0", "channel", "", "versionName", versionName, "versionCode", versionCode,
                "versionLog", str(Store.map(store.data, "version"), "versionLog"), "upgradeType", upgradeType,
                "installationPackage", base + packagePath(), "md5", md5, "releaseTime", Store.now(), "releaseType", "1",
                "postStatus", "1", "type", false, "view", "", "delFlag", false));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> collections(String code) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Store.list(Store.map(store.data, "news"), code)) out.add((Map<String, Object>) o);
        return out;
    }

    private Object newsCollections(String code) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : collections(code)) {
            Map<String, Object> head = new LinkedHashMap<>(c);
            head.remove("banners");
            head.remove("records");
            head.put("newsCount", Store.list(c, "records").size());
            out.add(head);
        }
        return ok(out);
    }

    @SuppressWarnings("unchecked")
    private Object news(Req r) {
        String id = r.q("collectionId");
        Map<String, Object> c = collections(r.q("code")).stream().filter(x -> id.equals(str(x, "collectionId")))
                .findFirst().orElseThrow(() -> fail("栏目不存在"));
        List<Map<String, Object>> records = new ArrayList<>();
        for (Object o : Store.list(c, "records")) records.add((Map<String, Object>) o);
        return ok(Json.obj("bannerList", Store.list(c, "banners"), "newsPage", page(records, r.qInt("current", 1), r.qInt("size", 10))));
    }

    private Object h5Share(String shareUrl) {
        Map<String, Object> all = Store.map(store.data, "h5Share");
        String key = shareUrl.startsWith(base) ? shareUrl.substring(base.length()) : shareUrl;
        key = key.replaceAll("[?#].*", "");
        Map<String, Object> info = new LinkedHashMap<>(Store.map(all, all.containsKey(key) ? key : "default"));
        if (str(info, "gotoTarget").isEmpty()) info.put("gotoTarget", shareUrl);
        return Json.obj("code", 0, "message", "", "success", true, "traceId", UUID.randomUUID().toString(), "data", info);
    }

    @SuppressWarnings("unchecked")
    private Object search(Req r) {
        String kw = r.q("keyword").trim().toLowerCase();
        String from = r.q("queryBeginningDate"), to = r.q("queryEndDate");
        boolean newsOnly = r.q("homeSearchMsgType").equals("4") || !from.isEmpty();
        int size = r.qInt("size", 10);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String cat : List.of("service", "schedule", "activity", "news")) {
            List<Object> hits = new ArrayList<>();
            if (!newsOnly || cat.equals("news")) for (Object o : Store.list(Store.map(store.data, "search"), cat)) {
                Map<String, Object> item = (Map<String, Object>) o;
                boolean match = kw.isEmpty() || List.of("name", "subTitle", "newsTitle", "newsAuthor").stream()
                        .anyMatch(k -> str(item, k).toLowerCase().contains(kw));
                String day = str(item, "publishDisplayTime");
                if (!from.isEmpty() && (day.length() < 10 || day.substring(0, 10).compareTo(from.substring(0, Math.min(10, from.length()))) < 0)) match = false;
                if (!to.isEmpty() && (day.length() < 10 || day.substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) > 0)) match = false;
                if (!match) continue;
                Map<String, Object> hit = Json.obj("id", str(item, "id"), "score", 1.0, "sortValues", List.of(), "content", item);
                if (cat.equals("news")) hit.put("highlightFields", Map.of());
                hits.add(hit);
            }
            out.put(cat, Json.obj("totalHits", hits.size(), "searchHits", hits.subList(0, Math.min(size, hits.size()))));
        }
        return ok(out);
    }

    /** Every day of the month (queryDate yyyy-MM…) with whether a schedule falls on it. */
    private Object monthSchedule(String month) {
        YearMonth ym;
        try {
            ym = YearMonth.parse(month.substring(0, Math.min(7, month.length())));
        } catch (RuntimeException e) {
            throw fail("日期格式错误");
        }
        List<Object> out = new ArrayList<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            String day = ym.atDay(d).toString();
            out.add(Json.obj("date", day, "hasSchedule", !daySchedules(day).isEmpty()));
        }
        return ok(out);
    }

    @SuppressWarnings("unchecked")
    private List<Object> daySchedules(String day) {
        List<Object> out = new ArrayList<>();
        for (Object o : Store.list(store.data, "schedules")) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (!day.equals(str(s, "day"))) continue;
            Map<String, Object> copy = new LinkedHashMap<>(s);
            copy.remove("day");
            out.add(copy);
        }
        return out;
    }

    private Object daySchedule(String day) { return ok(daySchedules(day)); }

    // ---------------------------------------------------------------- AI

    private List<Object> answers(String question) {
        Map<String, Object> ai = Store.map(store.data, "ai");
        for (Object o : Store.list(ai, "answers")) {
            @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) o;
            if (question.contains(str(a, "keyword"))) return Store.list(a, "answers");
        }
        return Store.list(ai, "default");
    }

    /** putType 0: text in inputMsg; 1: Base64 PCM in audio (recognised as the data file's fixed sentence; silence is not). */
    private Object apiQa(Map<String, Object> b) {
        if ("1".equals(str(b, "putType"))) {
            byte[] pcm;
            try {
                pcm = Base64.getDecoder().decode(str(b, "audio").replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                pcm = new byte[0];
            }
            boolean silent = true;
            for (byte x : pcm) silent &= x == 0;
            if (silent) throw new Fail(500, "语音识别失败");
            String text = str(Store.map(store.data, "ai"), "recognisedText");
            return ok(Json.obj("qaData", answers(text), "audioText", text));
        }
        String q = str(b, "inputMsg").trim();
        if (q.isEmpty()) throw fail("请输入您的问题");
        return ok(Json.obj("qaData", answers(q), "audioText", null));
    }

    private Object text2audio(Map<String, Object> b) {
        String text = str(b, "text").trim();
        if (text.isEmpty()) throw fail("文本不能为空");
        return ok(Base64.getEncoder().encodeToString(Media.toneWav(text)));
    }
}
