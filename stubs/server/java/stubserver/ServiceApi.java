// Stand-in for the app's backend (stubs/server): car-wash / fuel / repair stores and merchant
// onboarding, used trucks (sell and buy posts, favourites) and the driver's own vehicles.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.OPT;
import static stubserver.StubServer.USER;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class ServiceApi {
    private final StubServer srv;
    private final Db db;
    private final Data data;

    ServiceApi(StubServer srv) {
        this.srv = srv;
        this.db = srv.db;
        this.data = srv.data;
        // stores
        srv.route("car_wash/get_region", OPT, r -> {
            String id = data.nearest(J.d(r.get("lon"), 0), J.d(r.get("lat"), 0), 3);
            // No street data here: the region path is all the address there is.
            return J.map("id", id, "name", data.names(id), "formatted_address", "");
        });
        srv.route("car_wash/distance_filter", OPT, r -> data.ref("wash_distance_filter", r.base));
        srv.route("car_wash/scope_filter", OPT, r -> {
            List<Object> opts = new ArrayList<>();
            for (Map<String, Object> c : J.ms(data.root.get("wash_scopes")))
                if (r.num("category", 0) == 0 || J.l(c.get("category")) == r.num("category", 0))
                    for (Map<String, Object> s : J.ms(c.get("scopes"))) opts.add(J.map("id", s.get("scope"), "name", s.get("name"), "select", false));
            return List.of(J.map("type", 1, "real_id", "scope", "title", "服务项目", "is_multi", 1, "valueId", "", "valueName", "", "data", opts));
        });
        srv.route("car_wash/get_wash_list", OPT, this::washList);
        srv.route("car_wash/get_wash_detail", OPT, r -> {
            Map<String, Object> s = Db.byId(db.stores, r.str("id"));
            if (s == null || !live(s)) throw fail("门店不存在或已停业");
            s.put("view_count", J.l(s.get("view_count")) + 1);
            List<Object> imgs = new ArrayList<>();
            for (String k : new String[]{"wash_img1", "wash_img2", "wash_img3"}) if (!J.s(s.get(k)).isEmpty()) imgs.add(url(s.get(k), r.base));
            return J.map("id", s.get("id"), "name", s.get("name"), "address", s.get("address"), "business_hours", s.get("business_hours"),
                    "distance", J.round1(km(s, r)), "imgs", imgs, "location", J.s(s.get("lon")) + "," + J.s(s.get("lat")),
                    "phones", J.strs(s.get("phones")), "scopes", scopeNames(s), "share_url", r.base + "article/detail?id=4&store=" + s.get("id"),
                    "view_count", s.get("view_count"));
        });
        srv.route("car_wash/feed_back_type", OPT, r -> data.ref("wash_feedback_types", r.base));
        srv.route("car_wash/wash_feed_back", USER, r -> {
            if (Db.byId(db.stores, r.str("wash_id")) == null) throw fail("门店不存在");
            if (!r.has("feed_back_type") && r.str("content").isEmpty()) throw fail("请选择反馈类型");
            db.storeFeedback.add(J.map("id", db.next("storeFeedback"), "uid", r.uid(), "wash_id", r.str("wash_id"),
                    "feed_back_type", r.get("feed_back_type"), "content", r.str("content"), "time", J.now()));
            return ok(null, "反馈成功，感谢您的支持");
        });
        // merchant onboarding
        srv.route("car_wash/wash_store", USER, r -> {
            Map<String, Object> s = myStore(r.uid());
            return s == null ? J.map("new_status", "0") : J.copy(s);
        });
        srv.route("car_wash/wash_scope", OPT, r -> {
            List<Map<String, Object>> out = J.ms(data.ref("wash_scopes", r.base));
            for (Map<String, Object> c : out) {
                c.put("select", false);
                for (Map<String, Object> s : J.ms(c.get("scopes"))) s.put("select", false);
            }
            return out;
        });
        // No text is read from an ID-card picture here: the picture is stored, name and number stay empty.
        srv.route("car_wash/wash_store_card_face", USER, r -> card(r));
        srv.route("car_wash/wash_store_card_verso", USER, r -> card(r));
        srv.route("car_wash/create_wash_store", USER, this::createStore);
        srv.route("car_wash/phone_code", USER, r -> {
            String p = AccountApi.phone(r.str("phone"));
            r.user.put("store_phone", p);
            db.smsCodes.put(p, new String[]{String.format("%06d", new java.util.Random().nextInt(1_000_000)),
                    String.valueOf(J.now() + data.limit("sms_code_ttl_seconds"))});
            StubServer.log("SMS code for " + p + ": " + db.lastSmsCode(p));
            return ok(null, "验证码发送成功");
        });
        srv.route("car_wash/verify_phone", USER, r -> {
            String p = J.s(r.user.get("store_phone"));
            if (p.isEmpty() || !r.str("code").equals(db.lastSmsCode(p))) throw fail("验证码错误");
            db.smsCodes.remove(p);
            return ok(null, "验证成功");
        });
        // used trucks: reference lists
        srv.route("car/car_type", OPT, r -> data.ref("car_types", r.base));
        srv.route("car/car_length", OPT, r -> data.ref("car_lengths", r.base));
        srv.route("car/logo_list", OPT, r -> data.ref("car_brands", r.base));
        srv.route("car/price_list", OPT, r -> data.ref("car_prices", r.base));
        srv.route("car/car_emission", OPT, r -> data.ref("car_emissions", r.base));
        // used trucks: posts
        srv.route("car/car_goods/list", OPT, r -> items(Db.where(db.carSells, c -> J.l(c.get("status")) != 3 && sellFilter(c, r)), r, true));
        srv.route("car/buy_car/list", OPT, r -> items(Db.where(db.carBuys, c -> J.l(c.get("status")) != 3), r, false));
        srv.route("car/car_goods/my_list", USER, r -> items(Db.where(db.carSells, c -> J.l(c.get("uid")) == r.uid()), r, true));
        srv.route("car/buy_car/my_list", USER, r -> items(Db.where(db.carBuys, c -> J.l(c.get("uid")) == r.uid()), r, false));
        srv.route("car/car_goods/detail", OPT, r -> detail(db.carSells, r, true));
        srv.route("car/buy_car/detail", OPT, r -> detail(db.carBuys, r, false));
        srv.route("car/car_goods/offline", USER, r -> offline(db.carSells, r));
        srv.route("car/buy_car/offline", USER, r -> offline(db.carBuys, r));
        srv.route("car/car_goods/create", USER, this::createSell);
        srv.route("car/buy_car/create", USER, this::createBuy);
        srv.route("car/get_collect", USER, r -> J.map("is_collect", collected(r.uid(), r.str("car_type"), r.str("collect_id")) ? 1 : 0));
        srv.route("car/add_collect", USER, r -> {
            String type = r.str("car_type"), id = r.str("collect_id");
            if (Db.byId("buy".equals(type) ? db.carBuys : db.carSells, id) == null) throw fail("信息不存在");
            db.collects.removeIf(c -> J.l(c.get("uid")) == r.uid() && type.equals(c.get("car_type")) && id.equals(c.get("collect_id")));
            if (r.num("collect_type", 0) == 1)
                db.collects.add(J.map("id", db.next("collects"), "uid", r.uid(), "car_type", type, "collect_id", id, "time", J.now()));
            return ok(null, r.num("collect_type", 0) == 1 ? "收藏成功" : "已取消收藏");
        });
        srv.route("car/collect_list", USER, r -> {
            boolean sell = !"buy".equals(r.str("car_type"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.collects) {
                if (J.l(c.get("uid")) != r.uid() || !J.s(c.get("car_type")).equals(sell ? "sell" : "buy")) continue;
                Map<String, Object> p = Db.byId(sell ? db.carSells : db.carBuys, c.get("collect_id"));
                if (p != null) out.add(p);
            }
            return items(out, r, sell);
        });
        // own vehicles
        srv.route("car/get_driver_car", USER, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : J.page(Db.where(db.trucks, t -> J.l(t.get("uid")) == r.uid()), r.page(), r.num("limit", data.limit("page_size"))))
                out.add(J.map("id", t.get("id"), "car_number", t.get("car_number"), "car_type_id", t.get("car_type_id"),
                        "car_type_name", data.nameOf("car_types", t.get("car_type_id"), "name"), "car_length_id", t.get("car_length_id"),
                        "car_length_name", data.nameOf("car_lengths", t.get("car_length_id"), "length") + "米", "license_plate_type", t.get("license_plate_type"),
                        "supply_type", t.get("supply_type"), "car_layer", t.get("car_layer")));
            return out;
        });
        srv.route("car/add_driver_car", USER, this::addTruck);
    }

    // ---------------------------------------------------------------- stores

    private static boolean live(Map<String, Object> s) {
        return "2".equals(J.s(s.get("new_status"))) || "5".equals(J.s(s.get("new_status")));
    }

    private static String url(Object v, String base) {
        return J.s(v).replace("{base}", base);
    }

    private double km(Map<String, Object> s, Req r) {
        return Data.km(J.d(r.get("lon"), 0), J.d(r.get("lat"), 0), J.d(s.get("lon"), 0), J.d(s.get("lat"), 0));
    }

    private List<String> scopeNames(Map<String, Object> s) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> c : J.ms(data.root.get("wash_scopes")))
            for (Map<String, Object> sc : J.ms(c.get("scopes"))) if (J.strs(s.get("scope")).contains(J.s(sc.get("scope")))) out.add(J.s(sc.get("name")));
        return out;
    }

    /** Live stores of the category, in the region, within the distance, offering one of the scopes; nearest first. */
    private Object washList(Req r) {
        long cat = r.num("category", 0), dist = r.num("distance", 0);
        List<String> scopes = r.strs("scope");
        String region = r.str("region");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : db.stores) {
            if (!live(s) || cat != 0 && J.l(s.get("category")) != cat) continue;
            if (!region.isEmpty() && !data.within(data.nearest(J.d(s.get("lon"), 0), J.d(s.get("lat"), 0), 3), region)) continue;
            if (dist > 0 && km(s, r) > dist) continue;
            if (!scopes.isEmpty() && J.strs(s.get("scope")).stream().noneMatch(scopes::contains)) continue;
            found.add(s);
        }
        found.sort(Comparator.comparingDouble(s -> km(s, r)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : J.page(found, r.page(), r.num("limit", data.limit("page_size")))) {
            String area = data.nearest(J.d(s.get("lon"), 0), J.d(s.get("lat"), 0), 3);
            out.add(J.map("id", s.get("id"), "name", s.get("name"), "img", url(s.get("wash_img1"), r.base), "area_name", data.label(area),
                    "dis", J.round1(km(s, r)), "is_ad", 0, "new_status", J.s(s.get("new_status")), "scopes", scopeNames(s),
                    "visit_count", s.get("view_count")));
        }
        return J.map("current_page", r.page(), "total", found.size(), "data", out);
    }

    private Map<String, Object> myStore(long uid) {
        for (Map<String, Object> s : db.stores) if (J.l(s.get("uid")) == uid) return s;
        return null;
    }

    private Object card(Req r) {
        String url = srv.saveUpload(r);
        return ok(J.map("url", url, "file_path", url.substring(url.indexOf("uploads/")), "idNumber", "", "name", ""), "上传成功");
    }

    private Object createStore(Req r) {
        if (r.str("name").isEmpty()) throw fail("请输入门店名称");
        if (r.str("address").isEmpty() || r.str("lat").isEmpty() || r.str("lon").isEmpty()) throw fail("请选择门店地址");
        if (r.str("business_hours").isEmpty()) throw fail("请选择营业时间");
        if (r.strs("phones").isEmpty()) throw fail("请填写联系电话");
        if (r.num("category", 0) == 0) throw fail("请选择门店类型");
        if (r.strs("scope").isEmpty()) throw fail("请选择服务项目");
        for (String k : new String[]{"wash_img1", "wash_img2", "wash_img3"}) if (r.str(k).isEmpty()) throw fail("请上传门店照片");
        Map<String, Object> auth = J.m(r.get("auth"));
        if (J.s(auth.get("card_front")).isEmpty() || J.s(auth.get("card_verso")).isEmpty()) throw fail("请上传身份证照片");
        Map<String, Object> s = myStore(r.uid());
        if (s == null) {
            s = J.map("id", db.next("stores"), "uid", r.uid(), "view_count", 0);
            db.stores.add(s);
        }
        for (Map.Entry<String, Object> e : r.params.entrySet())
            if (!e.getKey().matches("timestamp|scene|sign|id|uid|view_count")) s.put(e.getKey(), e.getValue());
        s.put("new_status", "1");
        s.put("status_content", "");
        return ok(null, "提交成功，请等待审核");
    }

    // ---------------------------------------------------------------- used trucks

    private boolean sellFilter(Map<String, Object> c, Req r) {
        if (r.has("region_id") && !data.within(J.s(c.get("region_id")), r.str("region_id"))) return false;
        if (r.has("car_type_id") && !r.str("car_type_id").equals(J.s(c.get("car_type_id")))) return false;
        if (r.has("brand_id") && !r.str("brand_id").equals(J.s(c.get("brand_id")))) return false;
        double p = J.d(c.get("sell_price"), 0);
        return !(r.has("min_price") && p < J.d(r.get("min_price"), 0)) && !(r.has("max_price") && p > J.d(r.get("max_price"), Double.MAX_VALUE));
    }

    private Map<String, Object> view(Map<String, Object> c, boolean sell) {
        Map<String, Object> v = J.copy(c);
        v.put("car_type_name", data.nameOf("car_types", c.get("car_type_id"), "name"));
        v.put("brand_name", sell ? data.nameOf("car_brands", c.get("brand_id"), "name") : "");
        if (sell) {
            v.put("car_emission_name", data.nameOf("car_emissions", c.get("car_emission_id"), "name"));
            v.put("region_name", data.name(J.s(c.get("region_id"))));
        }
        return v;
    }

    /** A page of posts, newest first, as {items, total}. */
    private Object items(List<Map<String, Object>> posts, Req r, boolean sell) {
        List<Map<String, Object>> all = new ArrayList<>(posts);
        all.sort(Comparator.comparingLong((Map<String, Object> c) -> J.l(c.get("id"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : J.page(all, r.page(), data.limit("page_size"))) out.add(view(c, sell));
        return J.map("items", out, "total", all.size(), "current_page", r.page());
    }

    private Object detail(List<Map<String, Object>> table, Req r, boolean sell) {
        Map<String, Object> c = Db.byId(table, r.str("id"));
        if (c == null) throw fail("信息不存在");
        if (J.l(c.get("uid")) != r.uid()) c.put("view_count", J.l(c.get("view_count")) + 1);
        Map<String, Object> v = view(c, sell);
        v.put("is_collect", r.user != null && collected(r.uid(), sell ? "sell" : "buy", r.str("id")) ? 1 : 0);
        return v;
    }

    private Object offline(List<Map<String, Object>> table, Req r) {
        Map<String, Object> c = Db.byId(table, r.str("id"));
        if (c == null || J.l(c.get("uid")) != r.uid()) throw fail("只能下架自己发布的信息");
        c.put("status", 3);
        return ok(null, "下架成功");
    }

    private boolean collected(long uid, String type, String id) {
        return !Db.where(db.collects, c -> J.l(c.get("uid")) == uid && type.equals(c.get("car_type")) && id.equals(c.get("collect_id"))).isEmpty();
    }

    /** New posts wait in review (status 1); with no reviewer here they are listed as they are.
     *  Status 3 is delisted. */
    private Map<String, Object> post(Req r, List<Map<String, Object>> table, String name) {
        Map<String, Object> c = J.map("id", db.next(name), "uid", r.uid());
        for (Map.Entry<String, Object> e : r.params.entrySet()) if (!e.getKey().matches("timestamp|scene|sign|id|uid")) c.put(e.getKey(), e.getValue());
        c.put("status", 1);
        c.put("view_count", 0);
        c.put("create_time", J.now());
        table.add(c);
        return c;
    }

    private Object createSell(Req r) {
        if (r.str("car_type_id").isEmpty()) throw fail("请选择车辆类型");
        if (r.str("brand_id").isEmpty()) throw fail("请选择品牌");
        if (r.str("sell_price").isEmpty()) throw fail("请输入价格");
        if (!AccountApi.phoneOk(r.str("phone"))) throw fail("请输入正确的手机号");
        for (String k : new String[]{"img1", "img2", "img3", "img4"}) if (r.str(k).isEmpty()) throw fail("请上传车辆照片");
        post(r, db.carSells, "carSells");
        return ok(null, "提交成功，等待审核");
    }

    private Object createBuy(Req r) {
        if (r.str("car_type_id").isEmpty()) throw fail("请选择车辆类型");
        if (r.str("describe").isEmpty()) throw fail("请输入描述");
        if (!AccountApi.phoneOk(r.str("phone"))) throw fail("请输入正确的手机号");
        post(r, db.carBuys, "carBuys");
        return ok(null, "提交成功，等待审核");
    }

    private Object addTruck(Req r) {
        String plate = r.str("car_number").toUpperCase();
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw fail("请输入正确的车牌号");
        if (r.num("car_type_id", 0) == 0) throw fail("请选择车型");
        if (r.num("car_length_id", 0) == 0) throw fail("请选择车长");
        Map<String, Object> t;
        if (r.has("id")) {
            t = Db.byId(db.trucks, r.str("id"));
            if (t == null || J.l(t.get("uid")) != r.uid()) throw fail("车辆不存在");
        } else {
            for (Map<String, Object> o : db.trucks) if (J.l(o.get("uid")) == r.uid() && plate.equals(o.get("car_number"))) throw fail("该车辆已添加");
            t = J.map("id", db.next("trucks"), "uid", r.uid());
            db.trucks.add(t);
        }
        t.put("car_number", plate);
        t.put("car_type_id", r.num("car_type_id", 0));
        t.put("car_length_id", r.num("car_length_id", 0));
        t.put("license_plate_type", r.num("license_plate_type", 0));
        t.put("supply_type", r.strs("supply_type"));
        t.put("car_layer", r.strs("car_layer"));
        return ok(null, r.has("id") ? "修改成功" : "添加成功");
    }
}
