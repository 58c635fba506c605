// Stand-in for the app's backend (stubs/server): small JSON and value helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values are plain Java: Map (LinkedHashMap), List, String, Long, Double, Boolean, null. */
final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private J() {
    }

    /** map("a", 1, "b", 2) */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Object parse(String json) {
        if (json == null || json.trim().isEmpty()) return null;
        return toJava(JsonParser.parseString(json));
    }

    /** Integral numbers become Long, others Double, so they serialize back as sent. */
    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) m.put(en.getKey(), toJava(en.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(toJava(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal d = p.getAsBigDecimal();
        try {
            return d.longValueExact();
        } catch (ArithmeticException ex) {
            return d.doubleValue();
        }
    }

    /** Deep copy of a map/list tree. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T v) {
        return (T) parse(GSON.toJson(v));
    }

    static String json(Object v) {
        return GSON.toJson(v);
    }

    static String s(Object v) {
        if (v == null) return "";
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !Double.isInfinite((Double) v))
            return String.valueOf(((Double) v).longValue());
        return String.valueOf(v).trim();
    }

    static long l(Object v, long def) {
        try {
            String s = s(v);
            return s.isEmpty() ? def : new BigDecimal(s).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long l(Object v) {
        return l(v, 0);
    }

    static double d(Object v, double def) {
        try {
            String s = s(v);
            return s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean truthy(Object v) {
        String s = s(v);
        return !(s.isEmpty() || s.equals("0") || s.equalsIgnoreCase("false"));
    }

    /** A list value, a single value, or a comma-separated string, as a list of strings. */
    static List<String> strs(Object v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        Collection<?> c = v instanceof Collection ? (Collection<?>) v : Arrays.asList(s(v).split(","));
        for (Object x : c) {
            String s = s(x);
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object v) {
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> ms(Object v) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (v instanceof List) for (Object x : (List<Object>) v) if (x instanceof Map) out.add((Map<String, Object>) x);
        return out;
    }

    static <T> List<T> page(List<T> all, long page, long size) {
        if (page < 1) page = 1;
        int from = (int) Math.min(all.size(), (page - 1) * size);
        int to = (int) Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String day() {
        return java.time.LocalDate.now().toString();
    }
}
