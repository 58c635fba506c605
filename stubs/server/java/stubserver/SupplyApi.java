// Stand-in for the app's backend (stubs/server): goods (publish, hall, detail, my goods, history),
// calls and the daily call quota, route subscriptions and their pushes, voice-notice settings,
// dictionaries and regions, feedback.
package stubserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.OPT;
import static stubserver.StubServer.USER;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Registers the goods, call, subscription, notice and feedback routes, which work on the shared Db
 * and Data under StubServer's lock. create() stores a goods record with a new id, status 1 and
 * timestamps. It then records one push per goods and calls srv.push for each other subscriber
 * whose route covers the goods and who has is_notice and order_supply set to 1. Lists sort by
 * refresh_time and then id, newest first, and are paged into item() maps. callsLeft() throws once
 * today's quota plus share rewards is used, except for VIPs. parseLine() reads pasted lines by
 * region names, price, phone and lengths.
 */
final class SupplyApi {
    /** Request keys of supply/supply_list that are not advanced filters. */
    private static final Set<String> LIST_KEYS = Set.of("goods_type", "from_address", "to_address", "current_page", "page", "is_my",
            "create_time", "start_location", "owner_uid", "timestamp", "scene", "sign", "limit", "status", "id");
    private final StubServer srv;
    private final Db db;
    private final Data data;

    SupplyApi(StubServer srv) {
        this.srv = srv;
        this.db = srv.db;
        this.data = srv.data;
        // dictionaries and regions
        srv.route("smart_recognition/all_region", OPT, r -> data.regionTree());
        srv.route("smart_recognition/all_type", OPT, r -> data.goodsNeeds());
        srv.route("smart_recognition/all_type_sub", OPT, r -> data.ref("goods_types", r.base));
        srv.route("smart_recognition/small_type", OPT, r -> data.smallTypes());
        srv.route("smart_recognition/region_search", OPT, r -> {
            List<Object> out = new ArrayList<>();
            for (String id : data.regions.keySet())
                if (!r.str("name").isEmpty() && data.label(id).contains(r.str("name"))) out.add(J.map("id", id, "full_path_name", data.fullName(id)));
            return out;
        });
        srv.route("supply/filter_setting", OPT, r -> data.filters());
        srv.route("supply/user_city", OPT, r -> {
            double[] p = lonLat(r.strs("location"));
            if (p == null) throw fail("定位信息无效");
            return data.label(data.nearest(p[0], p[1], 2));
        });
        srv.route("supply/supply_distance", OPT, r -> {
            List<String> f = r.strs("from"), t = r.strs("to");
            double km = f.isEmpty() || t.isEmpty() ? -1 : data.km(f.get(0), t.get(0));
            if (km < 0) throw fail("获取里程失败");
            return km;
        });
        // goods
        srv.route("supply/supply_add", USER, this::add);
        srv.route("supply/supply_list", OPT, this::hall);
        srv.route("supply/supply_detail", OPT, this::detail);
        srv.route("supply/supply_offline", USER, r -> {
            own(r).put("status", 2);
            return ok(null, "下架成功");
        });
        srv.route("supply/supply_refresh", USER, r -> {
            Map<String, Object> g = own(r);
            g.put("status", 1);
            g.put("refresh_time", J.now());
            return ok(null, "刷新成功");
        });
        srv.route("supply/supply_copy", USER, r -> {
            Map<String, Object> g = J.copy(own(r));
            create(g, r.uid());
            return ok(J.map("supply_id", g.get("id")), "重新发布成功");
        });
        srv.route("supply/my_supply_count", USER, r -> {
            List<Map<String, Object>> mine = Db.where(db.goods, g -> J.l(g.get("uid")) == r.uid());
            long online = Db.where(mine, g -> J.l(g.get("status")) == 1).size();
            return J.map("all", mine.size(), "online_count", online, "offline_count", mine.size() - online);
        });
        srv.route("supply/my_supply_list", USER, r -> {
            long st = r.num("status", 0);
            return page(sorted(Db.where(db.goods, g -> J.l(g.get("uid")) == r.uid() && (st == 0 || J.l(g.get("status")) == st))), r);
        });
        srv.route("supply/supply_history", USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = db.views.size() - 1; i >= 0; i--) {
                Map<String, Object> v = db.views.get(i), g = Db.byId(db.goods, v.get("supply_id"));
                if (J.l(v.get("uid")) == r.uid() && g != null) out.add(g);
            }
            return page(out, r);
        });
        srv.route("supply/supply_prease", USER, r -> {
            List<Object> out = new ArrayList<>();
            for (String line : r.str("content").split("\\r?\\n")) if (!line.trim().isEmpty()) out.add(parseLine(line.trim()));
            if (out.isEmpty()) throw fail("请粘贴货源信息");
            return out;
        });
        srv.route("supply/supply_owner", OPT, r -> {
            Map<String, Object> g = Db.byId(db.goods, r.str("supply_id"));
            Map<String, Object> u = g == null ? null : db.userById(J.l(g.get("uid")));
            if (u == null) throw fail("货主不存在");
            List<String> p = data.path(J.s(g.get("from_address")));
            return J.map("id", u.get("id"), "avatar", u.get("avatar"), "nickname", u.get("nickname"), "phone", u.get("phone"),
                    "city", p.size() > 1 ? data.label(p.get(1)) : data.name(J.s(g.get("from_address"))));
        });
        srv.route("supply/qun_view", OPT, r -> data.ref("qun", r.base));
        // calls
        srv.route("driver/prepare_phone", USER, r -> ok(null, "今日还可拨打" + callsLeft(r.user) + "次"));
        srv.route("driver/phone_log", USER, r -> {
            callsLeft(r.user);
            db.phoneLogs.add(J.map("id", db.next("phoneLogs"), "uid", r.uid(), "phone", r.str("phone"), "supply_id", r.str("supply_id"),
                    "day", J.day(), "time", J.now()));
            Map<String, Object> g = Db.byId(db.goods, r.str("supply_id"));
            if (g != null) g.put("phone_num", J.l(g.get("phone_num")) + 1);
            return ok(null, "记录成功");
        });
        srv.route("driver/check_phone", USER, r -> {
            List<String> doubt = new ArrayList<>();
            for (String p : r.strs("phones")) {
                Map<String, Object> owner = db.users.get(p);
                boolean valid = p.matches("1[3-9]\\d{9}") || p.matches("0\\d{2,3}-?\\d{7,8}");
                if (!p.equals(r.user.get("phone")) && (!valid || owner != null)) doubt.add(p);
            }
            return J.map("doubt_phone", doubt, "supply_id", 0);
        });
        // subscriptions
        srv.route("driver/subscription_list", USER, r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : Db.where(db.subscriptions, s -> J.l(s.get("uid")) == r.uid())) {
                long count = Db.where(db.goods, g -> J.l(g.get("status")) == 1 && onRoute(g, s)).size();
                list.add(J.map("id", s.get("id"), "send", s.get("send"), "receive", s.get("receive"), "start", data.name(J.s(s.get("send"))),
                        "end", data.name(J.s(s.get("receive"))), "count", count, "status", 1));
            }
            return J.map("num", routeLimit(r.user), "list", list);
        });
        srv.route("driver/subscription_supply_list", USER, r -> {
            Map<String, Object> s = mySub(r);
            return page(sorted(Db.where(db.goods, g -> J.l(g.get("status")) == 1 && onRoute(g, s))), r);
        });
        srv.route("driver/subscription_delete", USER, r -> {
            db.subscriptions.remove(mySub(r));
            return ok(null, "删除成功");
        });
        srv.route("driver/check_subscription", USER, r -> {
            checkRouteLimit(r);
            return ok(null, "可以添加");
        });
        srv.route("driver/add_subscription", USER, this::addSubscription);
        srv.route("driver/push_log", USER, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = db.pushes.size() - 1; i >= 0; i--) {
                Map<String, Object> p = db.pushes.get(i), g = Db.byId(db.goods, p.get("supply_id"));
                if (J.l(p.get("uid")) == r.uid() && g != null) out.add(g);
            }
            return page(out, r);
        });
        // voice notice settings
        srv.route("supply/get_notice", USER, r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"is_notice", "is_voice", "near_supply", "order_supply", "social_media", "start_hour", "end_hour", "notice_goods"})
                out.put(k, r.user.get(k));
            return out;
        });
        srv.route("supply/set_notice_attr", USER, r -> {
            for (String k : new String[]{"is_notice", "near_supply", "order_supply", "social_media", "start_hour", "end_hour"})
                if (r.has(k)) r.user.put(k, r.num(k, 0));
            if (r.has("is_not_voice")) r.user.put("is_voice", r.num("is_not_voice", 0));
            if (r.get("notice_goods") instanceof List) r.user.put("notice_goods", r.get("notice_goods"));
            return ok(null, "设置成功");
        });
        srv.route("supply/broadcast_setting", USER, r -> {
            r.user.put("notify_status", r.str("status"));
            return ok(null, "设置成功");
        });
        // feedback
        srv.route("supply/feedback_type", OPT, r -> J.m(data.root.get("feedback_types")).getOrDefault(r.str("source"), new ArrayList<>()));
        srv.route("supply/add_feedback", USER, r -> {
            if (!r.has("supply_id") && r.str("content").isEmpty()) throw fail("请输入反馈内容");
            Map<String, Object> f = J.map("id", db.next("feedback"), "uid", r.uid(), "time", J.now());
            f.putAll(r.params);
            db.feedback.add(f);
            return ok(null, "反馈成功，感谢您的支持");
        });
    }

    // ---------------------------------------------------------------- goods

    private Object add(Req r) {
        Map<String, Object> g = new LinkedHashMap<>(r.params);
        if (!r.has("from_address")) throw fail("请选择装货地");
        if (r.strs("to_address").isEmpty()) throw fail("请选择卸货地");
        if (J.l(g.get("goods_type")) == 0) throw fail("请选择货物类型");
        if (r.strs("phone").isEmpty()) throw fail("请填写联系电话");
        g.put("from_address", J.strs(g.get("from_address")).get(0));
        g.put("to_address", r.strs("to_address"));
        for (Map<String, Object> o : db.goods) {
            if (J.l(o.get("uid")) == r.uid() && J.l(o.get("status")) == 1 && o.get("from_address").equals(g.get("from_address"))
                    && o.get("to_address").equals(g.get("to_address")) && J.s(o.get("goods_type")).equals(J.s(g.get("goods_type")))
                    && J.s(o.get("goods_name")).equals(J.s(g.get("goods_name"))) && J.s(o.get("goods_name_name")).equals(J.s(g.get("goods_name_name"))))
                throw new StubServer.ApiError(StubServer.DUPLICATE, "您已发布过相同的货源，是否刷新该货源？", J.map("supply_id", o.get("id")));
        }
        create(g, r.uid());
        return ok(J.map("supply_id", g.get("id")), "发布成功");
    }

    /** Stores a new goods record and records the pushes for drivers subscribed to its route. */
    private void create(Map<String, Object> g, long uid) {
        for (String k : new String[]{"timestamp", "scene", "sign"}) g.remove(k);
        g.put("id", db.next("goods"));
        g.put("uid", uid);
        g.put("status", 1);
        g.put("create_time", J.now());
        g.put("refresh_time", J.now());
        g.put("look_num", 0);
        g.put("phone_num", 0);
        db.goods.add(g);
        for (Map<String, Object> s : new ArrayList<>(db.subscriptions)) {
            Map<String, Object> u = db.userById(J.l(s.get("uid")));
            if (u == null || J.l(s.get("uid")) == uid || !onRoute(g, s) || J.l(u.get("is_notice")) != 1 || J.l(u.get("order_supply")) != 1)
                continue;
            if (!Db.where(db.pushes, p -> p.get("uid").equals(s.get("uid")) && p.get("supply_id").equals(g.get("id"))).isEmpty()) continue;
            Map<String, Object> item = item(g, "");
            String money = J.l(g.get("money_type")) == 0 ? "电议" : J.s(g.get("money")) + moneyUnit(g.get("money_type"));
            Map<String, Object> msg = J.map("id", g.get("id"), "from", item.get("from"), "to", item.get("to"), "label", labels(g),
                    "money", J.s(g.get("money")), "money_type", String.valueOf(J.l(g.get("money_type"))), "description", J.s(g.get("description")),
                    "voice", "新货源，" + item.get("from") + "到" + item.get("to") + "，" + item.get("goods_type_name") + "，" + money);
            db.pushes.add(J.map("id", db.next("pushes"), "uid", s.get("uid"), "supply_id", g.get("id"), "time", J.now(), "message", msg));
            srv.push(u, msg);
        }
    }

    private Map<String, Object> own(Req r) {
        Map<String, Object> g = Db.byId(db.goods, r.str("supply_id"));
        if (g == null) throw fail("货源不存在");
        if (J.l(g.get("uid")) != r.uid()) throw fail("只能操作自己发布的货源");
        return g;
    }

    private Object hall(Req r) {
        long me = r.uid(), owner = r.num("owner_uid", 0), type = r.num("goods_type", 0);
        boolean mine = J.truthy(r.get("is_my"));
        List<String> from = r.strs("from_address"), to = r.strs("to_address");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : db.goods) {
            if (mine ? J.l(g.get("uid")) != me : J.l(g.get("status")) != 1) continue;
            if (owner != 0 && J.l(g.get("uid")) != owner) continue;
            if (type != 0 && J.l(g.get("goods_type")) != type) continue;
            if (!data.withinAny(J.s(g.get("from_address")), from)) continue;
            if (!to.isEmpty() && J.strs(g.get("to_address")).stream().noneMatch(t -> data.withinAny(t, to))) continue;
            if (advanced(g, r)) out.add(g);
        }
        out = sorted(out);
        double[] at = lonLat(r.strs("start_location"));
        if (at != null) out.sort(Comparator.comparingDouble(g -> kmFrom(g, at)));
        return page(out, r);
    }

    /** Advanced filters keyed by real_id: a list must share a value with the goods field, a text must appear in the goods. */
    private boolean advanced(Map<String, Object> g, Req r) {
        for (Map.Entry<String, Object> e : r.params.entrySet()) {
            if (LIST_KEYS.contains(e.getKey())) continue;
            if (e.getValue() instanceof List) {
                List<String> want = J.strs(e.getValue()), have = J.strs(g.get(e.getKey()));
                if (!want.isEmpty() && have.stream().noneMatch(want::contains)) return false;
            } else if (!J.s(e.getValue()).isEmpty()) {
                String text = goodsText(g) + " " + J.s(g.get("description")) + " " + J.s(g.get(e.getKey()));
                if (!text.contains(J.s(e.getValue()))) return false;
            }
        }
        return true;
    }

    private Object detail(Req r) {
        Map<String, Object> g = Db.byId(db.goods, r.str("supply_id"));
        if (g == null) throw fail("货源不存在");
        boolean owner = J.l(g.get("uid")) == r.uid() && r.user != null;
        // A delisted goods is still answered (status 2): the app shows its own "已下架" dialog.
        if (!owner) g.put("look_num", J.l(g.get("look_num")) + 1);
        if (r.user != null) {
            db.views.removeIf(v -> J.l(v.get("uid")) == r.uid() && v.get("supply_id").equals(g.get("id")));
            db.views.add(J.map("uid", r.uid(), "supply_id", g.get("id"), "time", J.now()));
        }
        Map<String, Object> d = item(g, r.base);
        List<String> to = J.strs(g.get("to_address"));
        double[] at = lonLat(r.strs("location"));
        List<String> need = new ArrayList<>(data.needNames("car_length", g.get("car_length")));
        need.addAll(data.needNames("car_type", g.get("car_type")));
        need.addAll(data.needNames("payment_methods", g.get("payment_methods")));
        d.put("status", g.get("status"));
        d.put("create_time", g.get("create_time"));
        d.put("distance", to.isEmpty() ? 0 : Math.max(0, data.km(J.s(g.get("from_address")), to.get(0))));
        d.put("user_distance", at == null ? 0 : J.round1(kmFrom(g, at)));
        d.put("goods_name_name", goodsText(g));
        d.put("requirement", String.join(" ", need));
        d.put("ask_name", data.needNames("ask", g.get("ask")));
        d.put("car_num", J.l(g.get("car_num")));
        d.put("do_date", (J.s(g.get("do_date")) + " " + J.s(g.get("do_time"))).trim());
        d.put("img", "");
        d.put("url", "");
        return d;
    }

    /** A goods as a list item (SupplyListBean.DataDTO). */
    private Map<String, Object> item(Map<String, Object> g, String base) {
        List<String> to = new ArrayList<>();
        for (String t : J.strs(g.get("to_address"))) to.add(data.name(t));
        Map<String, Object> u = db.userById(J.l(g.get("uid")));
        Map<String, Object> user = u == null ? J.map("avatar", "", "nickname", "", "authentication", "0", "phone", "")
                : J.map("avatar", u.get("avatar"), "nickname", u.get("nickname"), "authentication", J.s(u.get("authentication")), "phone", u.get("phone"));
        return J.map("id", g.get("id"), "uid", g.get("uid"), "from", data.name(J.s(g.get("from_address"))), "to", String.join("、", to),
                "from_address", g.get("from_address"), "to_address", g.get("to_address"), "description", J.s(g.get("description")),
                "goods_type", J.s(g.get("goods_type")), "goods_type_name", goodsText(g), "label", labels(g),
                "money", J.s(g.get("money")).isEmpty() ? "0" : J.s(g.get("money")), "money_type", J.l(g.get("money_type")),
                "phone", J.strs(g.get("phone")), "publish_time", ago(J.l(g.get("refresh_time"))), "create_time", J.s(g.get("refresh_time")),
                "status", J.s(g.get("status")), "look_num", g.get("look_num"), "phone_num", g.get("phone_num"), "user", user);
    }

    private List<Map<String, Object>> sorted(List<Map<String, Object>> l) {
        List<Map<String, Object>> out = new ArrayList<>(l);
        out.sort(Comparator.comparingLong((Map<String, Object> g) -> J.l(g.get("refresh_time"))).thenComparingLong(g -> J.l(g.get("id"))).reversed());
        return out;
    }

    /** One page of goods as list items (page size from data.json). */
    private List<Object> page(List<Map<String, Object>> goods, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : J.page(goods, r.page(), data.limit("supply_page_size"))) out.add(item(g, r.base));
        return out;
    }

    private String goodsText(Map<String, Object> g) {
        String s = J.s(g.get("goods_name_name"));
        if (s.isEmpty()) s = data.goodsName(g.get("goods_name"));
        return s.isEmpty() ? data.goodsTypeName(g.get("goods_type")) : s;
    }

    private List<String> labels(Map<String, Object> g) {
        List<String> l = new ArrayList<>(data.needNames("car_length", g.get("car_length")));
        l.addAll(data.needNames("car_type", g.get("car_type")));
        return l;
    }

    private static String moneyUnit(Object type) {
        String[] u = {"", "元/吨", "元/方", "元/车", "元/公里"};
        int t = (int) J.l(type);
        return t >= 0 && t < u.length ? u[t] : "";
    }

    private static String ago(long t) {
        long s = J.now() - t;
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        return DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(t));
    }

    /** "lon,lat" or [lon, lat] as numbers, or null. */
    static double[] lonLat(List<String> v) {
        if (v.size() < 2) return null;
        double lon = J.d(v.get(0), Double.NaN), lat = J.d(v.get(1), Double.NaN);
        return Double.isNaN(lon) || Double.isNaN(lat) ? null : new double[]{lon, lat};
    }

    private double kmFrom(Map<String, Object> g, double[] at) {
        double[] c = data.coord(J.s(g.get("from_address")));
        return c == null ? Double.MAX_VALUE : Data.km(at[0], at[1], c[0], c[1]);
    }

    // ---------------------------------------------------------------- batch text

    /** One offer per line: the first two places named in the line (regions of data.json, with or
     *  without 省/市/区) are loading and unloading place, a number before 元 (per 吨/方/车/趟/公里)
     *  the price (none: 电议), an 11-digit mobile number the phone, a goods name of the dictionary
     *  the goods, "N米" a vehicle length. Status "1" when places and phone were found, else "0". */
    private Map<String, Object> parseLine(String line) {
        List<int[]> hits = new ArrayList<>(); // {pos, len, index}
        List<String> ids = new ArrayList<>(data.regions.keySet());
        for (int i = 0; i < ids.size(); i++) {
            String label = data.label(ids.get(i)), alias = label.replaceAll("(新区|省|市|区)$", "");
            for (String n : alias.length() >= 2 && !alias.equals(label) ? new String[]{label, alias} : new String[]{label})
                for (int p = line.indexOf(n); p >= 0; p = line.indexOf(n, p + 1)) hits.add(new int[]{p, n.length(), i});
        }
        hits.sort(Comparator.comparingInt((int[] h) -> h[0]).thenComparingInt(h -> -h[1]));
        List<String> places = new ArrayList<>();
        int end = -1;
        for (int[] h : hits) {
            if (h[0] < end) continue;
            end = h[0] + h[1];
            String id = ids.get(h[2]);
            String last = places.isEmpty() ? null : places.get(places.size() - 1);
            if (last != null && !id.equals(last) && data.within(id, last)) places.set(places.size() - 1, id); // "北京市朝阳区": the deeper one
            else if (last == null || id.equals(last) || !data.within(last, id)) places.add(id);
        }
        Map<String, Object> o = J.map("from", "", "to", "", "from_address", "", "to_address", "", "goods_type", 1, "goods_name", 0,
                "goods_name_name", "", "money", "0", "money_type", 0, "size", 0, "size_type", 0, "payment_methods", 0, "car_num", 1,
                "car_type", 0, "car_length", new ArrayList<>(), "car_layer", null, "ask", new ArrayList<>(), "do_date", "", "do_time", "",
                "loading_time", new ArrayList<>(), "description", line, "label", new ArrayList<>(), "phone", "", "status", "0");
        if (places.size() > 0) o.put("from_address", places.get(0));
        if (places.size() > 1) o.put("to_address", places.get(1));
        o.put("from", data.name(J.s(o.get("from_address"))));
        o.put("to", data.name(J.s(o.get("to_address"))));
        Matcher m = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*元\\s*(?:/|每)?\\s*(吨|方|车|趟|公里)?").matcher(line);
        if (m.find()) {
            o.put("money", m.group(1));
            String u = m.group(2) == null ? "车" : m.group(2);
            o.put("money_type", u.equals("吨") ? 1 : u.equals("方") ? 2 : u.equals("公里") ? 4 : 3);
        }
        m = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)").matcher(line);
        if (m.find()) o.put("phone", m.group());
        for (Object t : data.smallTypes())
            for (Map<String, Object> c : J.ms(J.m(t).get("childs")))
                if (line.contains(J.s(c.get("name")))) {
                    o.put("goods_type", J.m(t).get("value"));
                    o.put("goods_name", c.get("value"));
                }
        m = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*米").matcher(line);
        List<Object> lengths = new ArrayList<>();
        while (m.find())
            for (Map<String, Object> need : J.ms(data.root.get("goods_needs")))
                if ("car_length".equals(need.get("code")))
                    for (Map<String, Object> c : J.ms(need.get("childs"))) if (c.get("name").equals(m.group(1) + "米")) lengths.add(c.get("value"));
        o.put("car_length", lengths);
        o.put("label", data.needNames("car_length", lengths));
        boolean complete = !J.s(o.get("from_address")).isEmpty() && !J.s(o.get("to_address")).isEmpty() && !J.s(o.get("phone")).isEmpty();
        o.put("status", complete ? "1" : "0");
        return o;
    }

    // ---------------------------------------------------------------- calls and routes

    /** Calls left today (VIP: unlimited); throws when none are left. Quota: data.json daily_call_quota
     *  plus the calls earned by today's shares. */
    private long callsLeft(Map<String, Object> u) {
        if (AccountApi.isVip(u)) return Long.MAX_VALUE;
        long uid = J.l(u.get("id")), quota = data.limit("daily_call_quota");
        for (Map<String, Object> s : db.shares) if (J.l(s.get("uid")) == uid && J.day().equals(s.get("day"))) quota += J.l(s.get("reward_calls"));
        long used = Db.where(db.phoneLogs, p -> J.l(p.get("uid")) == uid && J.day().equals(p.get("day"))).size();
        if (used >= quota) throw fail("今日" + quota + "次免费拨打已用完，开通会员可不限次数拨打");
        return quota - used;
    }

    private boolean onRoute(Map<String, Object> g, Map<String, Object> s) {
        return data.within(J.s(g.get("from_address")), J.s(s.get("send")))
                && J.strs(g.get("to_address")).stream().anyMatch(t -> data.within(t, J.s(s.get("receive"))));
    }

    private long routeLimit(Map<String, Object> u) {
        return data.limit(AccountApi.isVip(u) ? "vip_subscription_route_limit" : "subscription_route_limit");
    }

    private void checkRouteLimit(Req r) {
        long limit = routeLimit(r.user);
        if (Db.where(db.subscriptions, s -> J.l(s.get("uid")) == r.uid()).size() >= limit)
            throw fail("您最多可订阅" + limit + "条路线，开通会员可订阅更多路线");
    }

    private Map<String, Object> mySub(Req r) {
        Map<String, Object> s = Db.byId(db.subscriptions, r.str("id"));
        if (s == null || J.l(s.get("uid")) != r.uid()) throw fail("订阅路线不存在");
        return s;
    }

    private Object addSubscription(Req r) {
        String send = r.str("send"), receive = r.str("receive");
        if (send.isEmpty() || send.equals("0")) throw fail("请选择装货地！");
        if (receive.isEmpty() || receive.equals("0")) throw fail("请选择卸货地！");
        if (!data.regions.containsKey(send) && !send.equals("100000") || !data.regions.containsKey(receive) && !receive.equals("100000"))
            throw fail("地区不存在");
        for (Map<String, Object> s : db.subscriptions)
            if (J.l(s.get("uid")) == r.uid() && send.equals(s.get("send")) && receive.equals(s.get("receive")) && !J.s(s.get("id")).equals(r.str("id")))
                throw fail("该路线已订阅");
        if (r.has("id")) {
            Map<String, Object> s = mySub(r);
            s.put("send", send);
            s.put("receive", receive);
            return ok(null, "修改成功");
        }
        checkRouteLimit(r);
        db.subscriptions.add(J.map("id", db.next("subscriptions"), "uid", r.uid(), "send", send, "receive", receive, "create_time", J.now()));
        return ok(null, "添加成功");
    }
}
