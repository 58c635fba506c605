// Stand-in for the app's backend (stubs/server): everything the app saves, kept in memory.
// Each record is a plain map; tests may read and change it through StubServer.db().
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Db {
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();     // by phone
    public final Map<String, Long> tokens = new LinkedHashMap<>();                     // token -> user id
    public final Map<String, String[]> smsCodes = new LinkedHashMap<>();               // phone -> {code, expiry s}
    public final List<Map<String, Object>> goods = new ArrayList<>();
    public final List<Map<String, Object>> subscriptions = new ArrayList<>();
    public final List<Map<String, Object>> views = new ArrayList<>();                  // browsing history
    public final List<Map<String, Object>> phoneLogs = new ArrayList<>();
    public final List<Map<String, Object>> pushes = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> stores = new ArrayList<>();
    public final List<Map<String, Object>> storeFeedback = new ArrayList<>();
    public final List<Map<String, Object>> carSells = new ArrayList<>();
    public final List<Map<String, Object>> carBuys = new ArrayList<>();
    public final List<Map<String, Object>> collects = new ArrayList<>();
    public final List<Map<String, Object>> trucks = new ArrayList<>();
    public final List<Map<String, Object>> userImages = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> faceAttempts = new ArrayList<>();
    public final List<Map<String, Object>> shares = new ArrayList<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, Long> seq = new LinkedHashMap<>();

    /** The next id of a table. */
    public synchronized long next(String table) {
        long n = seq.getOrDefault(table, 0L) + 1;
        seq.put(table, n);
        return n;
    }

    /** Makes later ids of a table start after a seeded one. */
    synchronized void atLeast(String table, long id) {
        seq.put(table, Math.max(seq.getOrDefault(table, 0L), id));
    }

    public Map<String, Object> userById(long id) {
        for (Map<String, Object> u : users.values()) if (J.l(u.get("id")) == id) return u;
        return null;
    }

    public static Map<String, Object> byId(List<Map<String, Object>> table, Object id) {
        for (Map<String, Object> r : table) if (J.s(r.get("id")).equals(J.s(id))) return r;
        return null;
    }

    public static List<Map<String, Object>> where(List<Map<String, Object>> table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table) if (p.test(r)) out.add(r);
        return out;
    }

    /** The last SMS code sent to a phone (the server also writes it to its log). */
    public synchronized String lastSmsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }
}
