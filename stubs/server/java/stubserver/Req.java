// Stand-in for the app's backend (stubs/server): one parsed request as the app sends it
// (GET query, form POST, JSON POST, multipart with files).
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** An uploaded file part. */
    static final class Upload {
        final String field, filename;
        final byte[] bytes;

        Upload(String field, String filename, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    final String method, path, base;
    final Map<String, String> headers = new LinkedHashMap<>();
    /** Query, form and JSON body values merged; a JSON body wins. */
    final Map<String, Object> params = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();
    /** The logged-in user, set by the dispatcher. */
    Map<String, Object> user;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        path = p.replaceAll("^/|/$", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        for (String k : ex.getRequestHeaders().keySet()) headers.put(k.toLowerCase(), ex.getRequestHeaders().getFirst(k));
        parseQuery(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = headers.getOrDefault("content-type", "").toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            String b = headers.get("content-type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(body, b);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8));
        } else {
            Object json = J.parse(new String(body, StandardCharsets.UTF_8));
            if (json instanceof Map) params.putAll(J.m(json));
        }
    }

    private void parseQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            params.put(k, v);
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = Math.max(headEnd + 4, next - 2);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, dataEnd);
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.matches("(?is).*filename=\".*")) {
                files.add(new Upload(name, head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1"), data));
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    Object get(String k) {
        return params.get(k);
    }

    String str(String k) {
        return J.s(params.get(k));
    }

    long num(String k, long def) {
        return J.l(params.get(k), def);
    }

    boolean has(String k) {
        return !str(k).isEmpty() || params.get(k) instanceof List;
    }

    List<String> strs(String k) {
        return J.strs(params.get(k));
    }

    /** The page number, sent as current_page or page. */
    long page() {
        return Math.max(1, num("current_page", num("page", 1)));
    }

    /** The bearer token from the Authorization header, or "". */
    String token() {
        String a = headers.getOrDefault("authorization", "").trim();
        if (a.toLowerCase().startsWith("bearer")) a = a.substring(6).trim();
        return a;
    }

    long uid() {
        return user == null ? 0 : J.l(user.get("id"));
    }
}
