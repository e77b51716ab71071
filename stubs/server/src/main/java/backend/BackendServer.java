// Backend replacement (stand-in for the app's server, which can't be had): HTTP plumbing, uploads and pages.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class BackendServer {
    interface Handler { Object handle(Req r); }

    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg, null, false, false); this.status = status; }
    }

    static final class Res {
        final int status; final String msg; final Object data;
        Res(int status, String msg, Object data) { this.status = status; this.msg = msg; this.data = data; }
    }

    private static final Gson ENVELOPE = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + s.port());
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port) throws IOException {
        Users.register(this);
        Diaries.register(this);
        Social.register(this);
        Wallet.register(this);
        Chat.register(this);
        Home.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() { return store; }

    void on(String path, Handler h) { routes.put(path, h); }

    static void check(boolean ok, int status, String msg) { if (!ok) throw new Fail(status, msg); }

    static Res msg(String msg, Object data) { return new Res(200, msg, data); }

    static Map<String, Object> m(Object... kv) { return Store.put(new LinkedHashMap<>(), kv); }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/xiaominew/") || path.startsWith("/im/")) {
                String key = path.startsWith("/im/") ? path : path.substring(11).replaceAll("^/+", "");
                api(ex, key, () -> new Req(store, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body));
            } else if ("POST".equals(method) && (path.equals("/") || path.equals("/upload"))) {
                upload(ex, body);
            } else if (path.startsWith("/files/")) {
                Store.Blob b;
                synchronized (store) { b = store.files.get(decode(path.substring(7))); }
                if (b == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, b.type, b.data);
            } else if ("GET".equals(method)) {
                String name = path.replaceAll(".*/", "");
                String title = name.contains("privacy") ? "隐私政策" : name.contains("user") ? "用户协议" : name.toLowerCase().contains("vip") ? "会员说明" : name;
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>本页面由替代服务器提供（" + path + "）。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, String key, Supplier<Req> req) throws IOException {
        Handler h = routes.get(key);
        Res res;
        if (h == null) res = new Res(404, "没有这个接口: " + key, null);
        else try {
            Req r;
            try {
                r = req.get();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求格式错误");
            }
            Object out;
            synchronized (store) { out = h.handle(r); }
            res = out instanceof Res ? (Res) out : new Res(200, "成功", out);
        } catch (Fail f) {
            res = new Res(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = new Res(500, "服务器错误: " + e, null);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath() + " -> " + res.status);
        JsonObject o = new JsonObject();
        o.addProperty("status", res.status);
        o.addProperty("msg", res.msg);
        o.add("data", Store.GSON.toJsonTree(res.data));
        send(ex, 200, "application/json; charset=utf-8", ENVELOPE.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int bi = ct.indexOf("boundary=");
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileType = null;
        if (bi >= 0) {
            byte[] delim = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, headEnd + 4);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = head.replaceAll("(?is).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    file = content;
                    fileType = head.toLowerCase().contains("content-type:") ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim() : null;
                } else fields.put(name, new String(content, StandardCharsets.UTF_8));
                pos = next;
            }
        }
        if (file == null) {
            send(ex, 400, "application/json", "{\"error\":\"no file\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String hash = sha1(file), key = fields.getOrDefault("key", hash);
        Store.Blob b = new Store.Blob();
        b.data = file;
        b.type = fileType == null || fileType.equals("application/octet-stream") ? guessType(key) : fileType;
        synchronized (store) { store.files.put(key, b); }
        System.out.println("upload " + key + " (" + file.length + " bytes)");
        ex.getResponseHeaders().add("X-Reqid", "stub" + hash.substring(0, 12));
        send(ex, 200, "application/json", Store.GSON.toJson(m("hash", hash, "key", key)).getBytes(StandardCharsets.UTF_8));
    }

    private static String guessType(String key) {
        String k = key.toLowerCase();
        return k.endsWith(".png") ? "image/png" : k.matches(".*\\.(jpe?g)$") ? "image/jpeg" : k.endsWith(".gif") ? "image/gif"
                : k.endsWith(".mp4") ? "video/mp4" : k.matches(".*\\.(mp3|aac|m4a|amr)$") ? "audio/mpeg" : "application/octet-stream";
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static String encode(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
    }

    static final class Req {
        final Store st;
        final Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(Store st, String query, String contentType, byte[] body) {
            this.st = st;
            form(query);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            String ct = contentType == null ? "" : contentType.toLowerCase();
            if (ct.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet())
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            } else form(text);
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }

        String s(String k) { return p.get(k); }

        String s(String k, String def) { String v = p.get(k); return v == null || v.isEmpty() ? def : v; }

        String any(String... keys) {
            for (String k : keys) if (p.get(k) != null && !p.get(k).isEmpty()) return p.get(k);
            return null;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(p.get(k).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }

        Store.User me() { return me("userId"); }

        Store.User me(String idKey) {
            Store.User u = st.users.get(s(idKey));
            check(u != null && u.appUser.token != null && u.appUser.token.equals(s("token")), 402, "登录已失效，请重新登录");
            u.onlineTime = st.now();
            return u;
        }

        Store.User user(String... keys) {
            Store.User u = st.users.get(any(keys));
            check(u != null, 404, "用户不存在");
            return u;
        }

        <T> List<T> page(List<T> all) {
            int page = Math.max(1, i("page", 1)), rows = i("pageSize", i("rows", 10));
            if (rows <= 0) rows = 10;
            int from = Math.min(all.size(), (page - 1) * rows);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
        }
    }
}
