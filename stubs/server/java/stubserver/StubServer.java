// Stand-in for the app's backend (stubs/server): a small HTTP server on localhost that answers the
// app's endpoints with the envelope {code, msg, data} (code 0 = success), doing the work in memory.
// Start: java -cp <gson.jar>:<classes> stubserver.StubServer [port]   (default port 8090)
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a loopback HTTP server whose one context sends each request by path: uploaded files from
 * memory, generated single-colour PNGs under static/, small HTML article pages, and all else to
 * the routes that AccountApi, SupplyApi, ServiceApi and settings() register. API calls run under a
 * lock on db. Each call resolves the token to a user and answers 401 when a USER route has no user
 * or an OPT route got an unknown token. The result or ApiError is wrapped as {code, msg, success,
 * data}. push() hands goods messages to the listener and, when app.mqtt is set, to MqttPush.
 */
public final class StubServer {
    /** Token handling of an endpoint: ignored, checked when sent, or required. */
    static final int PUB = 0, OPT = 1, USER = 2;
    /** The answer that makes the app log out: its check is the text "code": 401 (with the space). */
    static final int LOGOUT = 401, ERR = 1, DUPLICATE = 9016;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure answered as {code, msg, data}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A success with its own message. */
    static final class Reply {
        final Object data;
        final String msg;

        Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** Receives each goods push the server records for a driver (its MQTT message, MqqtBean form). */
    public interface PushListener {
        void onPush(Map<String, Object> user, Map<String, Object> message);
    }

    private static final class Route {
        final int auth;
        final Handler h;

        Route(int auth, Handler h) {
            this.auth = auth;
            this.h = h;
        }
    }

    final Db db = new Db();
    final Data data = new Data();
    volatile PushListener pushListener;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> pngs = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer() {
        new AccountApi(this);
        new SupplyApi(this);
        new ServiceApi(this);
        settings();
        for (Map<String, Object> s : J.ms(data.root.get("stores"))) {
            db.stores.add(J.copy(s));
            db.atLeast("stores", J.l(s.get("id")));
        }
    }

    /** Starts on localhost; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        log("Stand-in backend listening on " + s.baseUrl());
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app puts before each path, e.g. http://127.0.0.1:8090/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The in-memory state, for tests. */
    public Db db() {
        return db;
    }

    /** The reference data read from data.json (live: tests may change an entry, e.g. "version"). */
    public Map<String, Object> referenceData() {
        return data.root;
    }

    public void setPushListener(PushListener l) {
        pushListener = l;
    }

    /** Hands a goods push to the listener and, when a broker is set (app.mqtt), publishes it on the driver's topic. */
    void push(Map<String, Object> user, Map<String, Object> message) {
        PushListener l = pushListener;
        if (l != null) l.onPush(user, message);
        String broker = System.getProperty("app.mqtt", "");
        String clientId = J.s(user.get("push_token"));
        if (!broker.isEmpty() && !clientId.isEmpty()) MqttPush.publish(broker, "supply:" + clientId, J.json(message));
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println(s);
        System.out.flush();
    }

    // ---------------------------------------------------------------- routing

    void route(String path, int auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    static Reply ok(Object data, String msg) {
        return new Reply(data, msg);
    }

    static ApiError fail(String msg) {
        return new ApiError(ERR, msg, null);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            if (r.path.startsWith("uploads/")) {
                byte[] b = db.uploads.get(r.path.substring(8));
                send(ex, b == null ? 404 : 200, mime(r.path), b == null ? new byte[0] : b);
            } else if (r.path.startsWith("static/")) {
                send(ex, 200, "image/png", png(r.path.substring(7)));
            } else if (r.path.endsWith("article/all") || r.path.endsWith("article/detail") || r.path.equals("detail")) {
                send(ex, 200, "text/html; charset=utf-8", article(r).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", api(r).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String api(Req r) {
        Route rt = routes.get(r.path);
        if (rt == null) {
            // Tolerates an address with a path prefix, e.g. /api/driver/send_sms.
            for (Map.Entry<String, Route> e : routes.entrySet()) if (r.path.endsWith("/" + e.getKey())) rt = e.getValue();
        }
        int code = 0;
        String msg = "操作成功";
        Object out = null;
        if (rt == null) {
            code = 404;
            msg = "接口不存在：" + r.path;
        } else {
            try {
                synchronized (db) {
                    String token = r.token();
                    Long uid = token.isEmpty() ? null : db.tokens.get(token);
                    if (uid != null) r.user = db.userById(uid);
                    if (rt.auth != PUB && r.user == null && (rt.auth == USER || !token.isEmpty()))
                        throw new ApiError(LOGOUT, "登录已失效，请重新登录", null);
                    out = rt.h.handle(r);
                }
                if (out instanceof Reply) {
                    msg = ((Reply) out).msg;
                    out = ((Reply) out).data;
                }
            } catch (ApiError e) {
                code = e.code;
                msg = e.getMessage();
                out = e.data;
            } catch (Exception e) {
                e.printStackTrace();
                code = ERR;
                msg = "服务器错误：" + e;
            }
        }
        log(r.method + " /" + r.path + " -> " + code + (code == 0 ? "" : " " + msg));
        return "{\"code\": " + code + ", \"msg\": " + J.json(msg) + ", \"success\": " + (code == 0) + ", \"data\": " + J.json(out) + "}";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String mime(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".webp") ? "image/webp" : n.endsWith(".gif") ? "image/gif"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /** A plain coloured picture for the image names the reference data uses. */
    private synchronized byte[] png(String name) throws IOException {
        byte[] b = pngs.get(name);
        if (b != null) return b;
        boolean wide = name.startsWith("banner") || name.startsWith("splash") || name.startsWith("store") || name.startsWith("qun");
        BufferedImage img = new BufferedImage(wide ? 750 : 96, wide ? 300 : 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        pngs.put(name, out.toByteArray());
        return out.toByteArray();
    }

    private String article(Req r) {
        Map<String, Object> arts = J.m(data.root.get("articles"));
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        if (r.path.endsWith("article/all")) {
            sb.append("协议列表</title></head><body><h3>协议列表</h3><ul>");
            for (String id : arts.keySet())
                sb.append("<li><a href=\"").append(r.base).append("article/detail?id=").append(id).append("\">")
                        .append(J.m(arts.get(id)).get("title")).append("</a></li>");
            return sb.append("</ul></body></html>").toString();
        }
        Map<String, Object> a = J.m(arts.get(r.str("id")));
        String title = a.isEmpty() ? "页面不存在" : J.s(a.get("title"));
        return sb.append(title).append("</title></head><body><h3>").append(title).append("</h3><p>")
                .append(J.s(a.get("body"))).append("</p></body></html>").toString();
    }

    // ---------------------------------------------------------------- shared pieces

    /** Stores an uploaded file and gives its URL on this server. */
    String saveUpload(Req r) {
        Req.Upload f = null;
        for (Req.Upload u : r.files) if (u.field.equals("image") || f == null) f = u;
        if (f == null || f.bytes.length == 0) throw fail("请选择要上传的图片");
        String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = db.next("uploads") + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".jpg");
        db.uploads.put(name, f.bytes);
        return r.base + "uploads/" + name;
    }

    List<Object> carousel(String base, String position) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : J.ms(data.ref("carousels", base))) if (J.s(c.get("position")).equals(position)) out.add(c);
        return out;
    }

    private void settings() {
        route("setting/carousel", OPT, r -> carousel(r.base, r.str("position")));
        route("setting/get_server_ip", OPT, r -> List.of(r.base.replaceAll("^http://|/$", "")));
        route("setting/settion", OPT, r -> data.ref("version", r.base));
        route("setting/menu", OPT, r -> data.ref("menus", r.base));
        route("setting/kefu_info", OPT, r -> data.ref("kefu", r.base));
        route("setting/get_sys_info", OPT, r -> J.m(data.ref("sys_info", r.base)).get(r.str("key")));
        route("setting/upload_image", OPT, r -> ok(saveUpload(r), "上传成功"));
    }
}
