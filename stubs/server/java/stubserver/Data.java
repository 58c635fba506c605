// Stand-in for the app's backend (stubs/server): the reference data read from
// stubserver/data.json on the class path (regions, dictionaries, filters, menus, limits ...).
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {
    final Map<String, Object> root;
    /** Regions by code: value, label, parent, lng, lat. */
    final Map<String, Map<String, Object>> regions = new LinkedHashMap<>();

    Data() {
        try (InputStream in = Data.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) throw new IllegalStateException("stubserver/data.json not on the class path");
            root = J.m(J.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map<String, Object> r : J.ms(root.get("regions"))) regions.put(J.s(r.get("value")), r);
    }

    /** A deep copy of a top-level entry, with "{base}" replaced by the server's address. */
    Object ref(String key, String base) {
        return J.parse(J.json(root.get(key)).replace("{base}", base));
    }

    long limit(String key) {
        return J.l(J.m(root.get("limits")).get(key));
    }

    // ---------------------------------------------------------------- regions

    /** The region tree in the app's form {value, label, family, flag, children}: "全国" first,
     *  then each province with a whole-province entry (flag "1") before its cities, and each city
     *  with a whole-city entry before its districts. */
    List<Map<String, Object>> regionTree() {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(node("100000", "全国", "100000", "1"));
        for (String p : children("")) {
            Map<String, Object> pn = node(p, label(p), p, "0");
            List<Object> cities = list(pn);
            cities.add(node(p, "全" + label(p), p, "1"));
            for (String c : children(p)) {
                Map<String, Object> cn = node(c, label(c), p + "," + c, "0");
                List<Object> ds = list(cn);
                ds.add(node(c, "全" + label(c), p + "," + c, "1"));
                for (String d : children(c)) ds.add(node(d, label(d), p + "," + c + "," + d, "0"));
                cities.add(cn);
            }
            out.add(pn);
        }
        return out;
    }

    private static Map<String, Object> node(String v, String label, String family, String flag) {
        return J.map("value", v, "label", label, "family", family, "flag", flag, "children", new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> n) {
        return (List<Object>) n.get("children");
    }

    List<String> children(String parent) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> r : regions.values()) if (J.s(r.get("parent")).equals(parent)) out.add(J.s(r.get("value")));
        return out;
    }

    String label(String id) {
        Map<String, Object> r = regions.get(id);
        return r == null ? "" : J.s(r.get("label"));
    }

    /** The path from the province down to the region. */
    List<String> path(String id) {
        List<String> p = new ArrayList<>();
        for (String c = id; regions.containsKey(c); c = J.s(regions.get(c).get("parent"))) p.add(0, c);
        return p;
    }

    /** True when sel is "100000" (all), the region itself or one of its ancestors. */
    boolean within(String id, String sel) {
        return "100000".equals(sel) || path(id).contains(sel);
    }

    boolean withinAny(String id, List<String> sels) {
        if (sels.isEmpty()) return true;
        for (String s : sels) if (within(id, s)) return true;
        return false;
    }

    /** Display name: city and district ("北京市东城区"), or the province alone. */
    String name(String id) {
        if ("100000".equals(id)) return "全国";
        List<String> p = path(id);
        if (p.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = p.size() > 1 ? 1 : 0; i < p.size(); i++) sb.append(label(p.get(i)));
        return sb.toString();
    }

    /** The labels of the path, one left out when the next starts with it (["北京市", "朝阳区"]). */
    List<String> names(String id) {
        List<String> p = path(id), out = new ArrayList<>();
        for (int i = 0; i < p.size(); i++)
            if (i + 1 == p.size() || !label(p.get(i + 1)).startsWith(label(p.get(i)))) out.add(label(p.get(i)));
        return out;
    }

    String fullName(String id) {
        return String.join("", names(id));
    }

    /** {lng, lat} of the region, or null. */
    double[] coord(String id) {
        Map<String, Object> r = regions.get(id);
        return r == null ? null : new double[]{J.d(r.get("lng"), 0), J.d(r.get("lat"), 0)};
    }

    /** The nearest region of the given depth (2 city, 3 district) to a point. */
    String nearest(double lng, double lat, int depth) {
        String best = "";
        double bd = Double.MAX_VALUE;
        for (String id : regions.keySet()) {
            if (path(id).size() != depth) continue;
            double[] c = coord(id);
            double dd = km(lng, lat, c[0], c[1]);
            if (dd < bd) {
                bd = dd;
                best = id;
            }
        }
        return best;
    }

    /** Great-circle distance in km. */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Distance between two regions in km, or -1 when one is unknown. */
    double km(String from, String to) {
        double[] a = coord(from), b = coord(to);
        return a == null || b == null ? -1 : J.round1(km(a[0], a[1], b[0], b[1]));
    }

    // ---------------------------------------------------------------- goods dictionaries

    /** smart_recognition/all_type: the need groups for each goods type. */
    List<Object> goodsNeeds() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : J.ms(root.get("goods_types")))
            out.add(J.map("name", t.get("name"), "value", t.get("value"), "multiple", false, "select", false,
                    "childs", J.copy(root.get("goods_needs"))));
        return out;
    }

    /** smart_recognition/small_type: goods types with their goods names as children. */
    List<Object> smallTypes() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : J.ms(root.get("goods_types"))) {
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> g : J.ms(t.get("childs"))) names.addAll(J.ms(J.copy(g.get("childs"))));
            out.add(J.map("name", t.get("name"), "value", t.get("value"), "select", false, "childs", names));
        }
        return out;
    }

    String goodsTypeName(Object type) {
        for (Map<String, Object> t : J.ms(root.get("goods_types"))) if (J.s(t.get("value")).equals(J.s(type))) return J.s(t.get("name"));
        return "";
    }

    String goodsName(Object value) {
        for (Object o : smallTypes())
            for (Map<String, Object> c : J.ms(J.m(o).get("childs"))) if (J.s(c.get("value")).equals(J.s(value))) return J.s(c.get("name"));
        return "";
    }

    /** Names of the chosen values of one need group (car_length, car_type, ask ...). */
    List<String> needNames(String code, Object values) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : J.ms(root.get("goods_needs"))) {
            if (!code.equals(g.get("code"))) continue;
            for (String v : J.strs(values))
                for (Map<String, Object> c : J.ms(g.get("childs"))) if (J.s(c.get("value")).equals(v)) out.add(J.s(c.get("name")));
        }
        return out;
    }

    /** supply/filter_setting: the filter groups, options of select groups taken from goods_needs. */
    List<Object> filters() {
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> f : J.ms(root.get("filters"))) {
            Map<String, Object> g = J.copy(f);
            g.put("valueId", "");
            g.put("valueName", "");
            List<Object> opts = new ArrayList<>();
            for (Map<String, Object> need : J.ms(root.get("goods_needs")))
                if (need.get("code").equals(f.get("real_id"))) opts.addAll(J.ms(J.copy(need.get("childs"))));
            g.put("data", opts);
            groups.add(g);
        }
        return new ArrayList<>(List.of(J.map("goods_type", 0, "data", groups)));
    }

    /** Name of an item of a reference list by id (car_types, car_brands, car_emissions ...). */
    String nameOf(String list, Object id, String field) {
        for (Map<String, Object> x : J.ms(root.get(list))) if (J.s(x.get("id")).equals(J.s(id))) return J.s(x.get(field));
        return "";
    }
}
