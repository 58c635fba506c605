// Stand-in for the app's backend (stubs/server): accounts, SMS codes, login tokens, profile and
// documents, certification, member centre (orders stay unpaid: billing is not rebuilt), share tasks.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.OPT;
import static stubserver.StubServer.PUB;
import static stubserver.StubServer.USER;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class AccountApi {
    private final StubServer srv;
    private final Db db;
    private final Data data;
    private final SecureRandom rnd = new SecureRandom();

    AccountApi(StubServer srv) {
        this.srv = srv;
        this.db = srv.db;
        this.data = srv.data;
        // login and account
        srv.route("driver/send_sms", PUB, r -> ok(sendSms(phone(r.str("phone"))), "验证码发送成功"));
        srv.route("driver/sms_login", PUB, this::smsLogin);
        srv.route("driver/passwd_login", PUB, this::passwdLogin);
        srv.route("driver/change_passwd", USER, this::changePasswd);
        srv.route("driver/current_user", USER, r -> userView(r.user));
        srv.route("driver/login_out", USER, r -> {
            db.tokens.remove(r.token());
            return ok(null, "已退出登录");
        });
        srv.route("driver/user_login_off", USER, this::loginOff);
        srv.route("driver/update_user_info", USER, this::updateUserInfo);
        // profile and documents
        srv.route("driver/user_detail", USER, r -> userDetail(r.user));
        srv.route("driver/user_images", USER, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : Db.where(db.userImages, i -> J.l(i.get("uid")) == r.uid())) out.add(J.map("id", i.get("id"), "img", i.get("img")));
            return out;
        });
        srv.route("driver/add_user_images", USER, r -> {
            if (!r.has("img")) throw fail("请上传图片");
            long id = db.next("userImages");
            db.userImages.add(J.map("id", id, "uid", r.uid(), "img", r.str("img")));
            return ok(J.map("id", id), "添加成功");
        });
        srv.route("driver/del_user_images", USER, r -> {
            Map<String, Object> i = Db.byId(db.userImages, r.str("id"));
            if (i == null || J.l(i.get("uid")) != r.uid()) throw fail("图片不存在");
            db.userImages.remove(i);
            return ok(null, "删除成功");
        });
        srv.route("driver/set_authentication", USER, r -> {
            // Personal data sends one side at a time (the other empty); the ID card screen sends both.
            card(r);
            if (r.has("card_front")) r.user.put("id_front", r.str("card_front"));
            if (r.has("card_verso")) r.user.put("id_verso", r.str("card_verso"));
            // No text is read from the pictures here; with both sides the ID photos wait for the face check.
            boolean both = !J.s(r.user.get("id_front")).isEmpty() && !J.s(r.user.get("id_verso")).isEmpty();
            if (both && J.l(r.user.get("authentication")) == 0) r.user.put("authentication", 1);
            return ok(userView(r.user), "身份证上传成功");
        });
        srv.route("driver/set_driving_license", USER, r -> ok(setDoc(r, "driving_license"), "驾驶证上传成功"));
        srv.route("driver/set_vehicle_license", USER, r -> ok(setDoc(r, "vehicle_license"), "行驶证上传成功"));
        srv.route("driver/set_filings", USER, r -> {
            if (!r.has("img")) throw fail("请上传备案照片");
            r.user.put("filings", J.map("img", r.str("img")));
            return ok(userView(r.user), "上传成功");
        });
        srv.route("driver/init_real_authentication", USER, this::initFace);
        srv.route("driver/set_real_authentication", USER, this::setFace);
        // member centre
        srv.route("vip/goods", OPT, r -> data.ref("vip_goods", r.base));
        srv.route("vip/vip_phone", OPT, r -> vipBuyers());
        srv.route("vip/coupon", OPT, r -> coupons(r));
        srv.route("vip/buy_vip", USER, this::buyVip);
        srv.route("indent/status", USER, r -> {
            Map<String, Object> o = Db.byId(db.orders, r.str("id"));
            if (o == null || J.l(o.get("uid")) != r.uid()) throw fail("订单不存在");
            return ok(orderView(o), "2".equals(o.get("status")) ? "支付成功" : "订单未支付");
        });
        srv.route("vip/order", USER, r -> {
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> mine = Db.where(db.orders, o -> J.l(o.get("uid")) == r.uid());
            for (int i = mine.size() - 1; i >= 0; i--) out.add(orderView(mine.get(i)));
            return out;
        });
        // share tasks
        srv.route("driver/share_prepare", USER, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : J.ms(data.ref("share_tasks", r.base))) {
                long n = sharesToday(r.uid(), J.s(t.get("model")));
                t.put("finish_num", n);
                t.put("status", n >= J.l(t.get("max_num")) ? 1 : 0);
                out.add(t);
            }
            return out;
        });
        srv.route("driver/share_moment", USER, r -> {
            Map<String, Object> task = null;
            for (Map<String, Object> t : J.ms(data.root.get("share_tasks"))) if (t.get("model").equals(r.str("share_type"))) task = t;
            if (task == null) throw fail("分享类型不存在");
            if (sharesToday(r.uid(), r.str("share_type")) >= J.l(task.get("max_num"))) throw fail("今日该任务已完成");
            db.shares.add(J.map("id", db.next("shares"), "uid", r.uid(), "share_type", r.str("share_type"), "day", J.day(),
                    "reward_calls", task.get("reward_calls")));
            return ok(null, "分享成功");
        });
    }

    // ---------------------------------------------------------------- login

    static boolean phoneOk(String p) {
        return p.matches("1[3-9]\\d{9}");
    }

    static String phone(String p) {
        if (!phoneOk(p)) throw fail("请输入正确的手机号");
        return p;
    }

    String sendSms(String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        db.smsCodes.put(phone, new String[]{code, String.valueOf(J.now() + data.limit("sms_code_ttl_seconds"))});
        // The code is only written to the server log and no text message goes to the phone.
        StubServer.log("SMS code for " + phone + ": " + code);
        return null;
    }

    /** Checks and uses up the code last sent to the phone. */
    void checkCode(String phone, String code) {
        String[] c = db.smsCodes.get(phone);
        if (code.isEmpty()) throw fail("请输入验证码");
        if (c == null || J.l(c[1]) < J.now()) {
            db.smsCodes.remove(phone);
            throw fail("验证码已过期，请重新获取");
        }
        if (!c[0].equals(code)) throw fail("验证码错误");
        db.smsCodes.remove(phone);
    }

    private Object smsLogin(Req r) {
        String phone = phone(r.str("phone"));
        checkCode(phone, r.str("sms_code"));
        Map<String, Object> u = db.users.get(phone);
        if (u == null) u = newUser(phone);
        return ok(login(u), "登录成功");
    }

    private Object passwdLogin(Req r) {
        String phone = phone(r.str("phone"));
        Map<String, Object> u = db.users.get(phone);
        if (u == null || u.get("passwd") == null) throw fail("该账号未设置密码，请使用验证码登录");
        if (!hash(r.str("passwd")).equals(u.get("passwd"))) throw fail("手机号或密码错误");
        return ok(login(u), "登录成功");
    }

    private Object changePasswd(Req r) {
        String p = r.str("passwd");
        if (!p.matches("[A-Za-z0-9]{6,16}")) throw fail("请输入6-16位字母、数字的密码");
        r.user.put("passwd", hash(p));
        return ok(null, "密码设置成功");
    }

    private Map<String, Object> newUser(String phone) {
        // No nickname is set at sign-up: the app shows the phone where the nickname is empty.
        Map<String, Object> u = J.map("id", db.next("users"), "phone", phone, "nickname", "", "avatar", "",
                "realname", "", "card", "", "authentication", 0, "audit", 0, "vip_end", 0L, "passwd", null, "create_time", J.now(),
                "id_front", "", "id_verso", "", "driving_license", J.map("card_front", "", "card_verso", ""),
                "vehicle_license", J.map("card_front", "", "card_verso", ""), "filings", J.map("img", ""),
                "is_notice", 0, "is_voice", 0, "near_supply", 1, "order_supply", 1, "social_media", 0,
                "start_hour", 0, "end_hour", 24, "notice_goods", new ArrayList<>(), "notify_status", "");
        db.users.put(phone, u);
        return u;
    }

    private Map<String, Object> login(Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, J.l(u.get("id")));
        return J.map("token", token, "phone", u.get("phone"), "id", u.get("id"));
    }

    private Object loginOff(Req r) {
        long uid = r.uid();
        db.users.remove(J.s(r.user.get("phone")));
        db.tokens.values().removeIf(id -> id == uid);
        for (Map<String, Object> g : db.goods) if (J.l(g.get("uid")) == uid) g.put("status", 2);
        db.subscriptions.removeIf(s -> J.l(s.get("uid")) == uid);
        return ok(null, "账号已注销");
    }

    private Object updateUserInfo(Req r) {
        Map<String, Object> u = r.user;
        if (r.has("phone")) {
            String p = phone(r.str("phone"));
            if (!p.equals(u.get("phone"))) {
                checkCode(p, r.str("code"));
                if (db.users.containsKey(p)) throw fail("该手机号已被其他账号使用");
                db.users.remove(J.s(u.get("phone")));
                u.put("phone", p);
                db.users.put(p, u);
            }
        }
        for (String k : new String[]{"avatar", "nickname", "phone_model", "phone_brand", "phone_message", "push_token"})
            if (r.has(k)) u.put(k, r.str(k));
        return ok(null, "修改成功");
    }

    private static String hash(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- profile

    static boolean isVip(Map<String, Object> u) {
        return J.l(u.get("vip_end")) > J.now();
    }

    /** driver/current_user: DriverUserBean.data */
    static Map<String, Object> userView(Map<String, Object> u) {
        boolean vip = isVip(u);
        return J.map("id", u.get("id"), "phone", u.get("phone"), "real_phone", u.get("phone"), "nickname", u.get("nickname"),
                "avatar", u.get("avatar"), "realname", u.get("realname"), "card", u.get("card"),
                "authentication", u.get("authentication"), "audit", u.get("audit"), "is_vip", vip,
                "vip_end_time", vip ? java.time.LocalDate.ofEpochDay(J.l(u.get("vip_end")) / 86400).toString() : "",
                "vip_level_icon", "");
    }

    private Object userDetail(Map<String, Object> u) {
        Map<String, Object> user = userView(u);
        return J.map("user", user, "authentication", J.map("card_front", u.get("id_front"), "card_verso", u.get("id_verso")),
                "driving_license", u.get("driving_license"), "vehicle_license", u.get("vehicle_license"), "filings", u.get("filings"));
    }

    private static void card(Req r) {
        if (!r.has("card_front") && !r.has("card_verso")) throw fail("请上传证件照片");
    }

    /** A licence: the sides sent are stored (personal data sends the front alone). */
    private Object setDoc(Req r, String key) {
        card(r);
        Map<String, Object> doc = J.m(r.user.get(key));
        for (String side : new String[]{"card_front", "card_verso"}) if (r.has(side)) doc.put(side, r.str(side));
        return userView(r.user);
    }

    private Object initFace(Req r) {
        if (J.l(r.user.get("authentication")) < 1) throw fail("请先上传身份证照片");
        List<Map<String, Object>> today = Db.where(db.faceAttempts, a -> J.l(a.get("uid")) == r.uid() && J.day().equals(a.get("day")));
        if (today.size() >= data.limit("face_daily_limit")) return "-1";
        // The certify id is made up locally from a counter, and no face verification service is
        // asked to start a check.
        String certifyId = "cert" + db.next("faceAttempts");
        db.faceAttempts.add(J.map("id", certifyId, "uid", r.uid(), "day", J.day(), "meta", r.params, "result", ""));
        return certifyId;
    }

    private Object setFace(Req r) {
        Map<String, Object> a = Db.byId(db.faceAttempts, r.str("face"));
        if (a == null || J.l(a.get("uid")) != r.uid()) throw fail("认证记录不存在");
        a.put("result", r.str("code"));
        // 1000 is the face SDK's "verified"; anything else is a failed check.
        if (!"1000".equals(r.str("code"))) throw fail("人脸核验未通过（" + r.str("code") + "）");
        r.user.put("authentication", 2);
        r.user.put("audit", 0);
        return ok(null, "实人认证已通过");
    }

    // ---------------------------------------------------------------- member centre

    private List<Object> vipBuyers() {
        List<Object> out = new ArrayList<>();
        for (int i = db.orders.size() - 1; i >= 0; i--) {
            Map<String, Object> o = db.orders.get(i);
            Map<String, Object> u = db.userById(J.l(o.get("uid")));
            if (!"2".equals(o.get("status")) || u == null) continue;
            String p = J.s(u.get("phone"));
            out.add(J.map("phone", p.substring(0, 3) + "****" + p.substring(7), "vip", o.get("good_name")));
        }
        out.addAll(J.ms(data.root.get("vip_buyers")));
        return out;
    }

    private List<Object> coupons(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : J.ms(data.root.get("coupons"))) {
            boolean fits = !r.has("goods_id") || J.strs(c.get("goods_ids")).contains(r.str("goods_id"));
            boolean used = r.user != null && !Db.where(db.orders, o -> J.l(o.get("uid")) == r.uid() && "2".equals(o.get("status"))
                    && J.s(o.get("coupon_id")).equals(J.s(c.get("id")))).isEmpty();
            if (fits && !used && J.l(c.get("time_limit")) > J.now())
                out.add(J.map("id", c.get("id"), "money", c.get("money"), "time_limit", c.get("time_limit")));
        }
        return out;
    }

    private Object buyVip(Req r) {
        Map<String, Object> g = null;
        for (Map<String, Object> x : J.ms(data.root.get("vip_goods"))) if (J.s(x.get("id")).equals(r.str("goods_id"))) g = x;
        if (g == null) throw fail("请选择会员套餐");
        String source = r.str("pay_source");
        if (!source.equals("wechat") && !source.equals("alipay")) throw fail("请选择支付方式");
        double price = J.d(g.get("real_price"), 0);
        Map<String, Object> coupon = null;
        for (Object c : coupons(r)) if (J.s(J.m(c).get("id")).equals(r.str("coupon_id"))) coupon = J.m(c);
        if (coupon != null) price = Math.max(0.01, price - J.d(coupon.get("money"), 0));
        String id = "VIP" + J.now() + db.next("orders");
        double paid = Math.round(price * 100) / 100.0;
        db.orders.add(J.map("id", id, "uid", r.uid(), "goods_id", g.get("id"), "good_name", g.get("name"), "real_price", paid == Math.rint(paid) ? (Object) (long) paid : paid,
                "coupon_id", coupon == null ? "" : coupon.get("id"), "pay_source", source, "status", "1", "create_time", J.now()));
        // Billing is not rebuilt: no payment service is asked, the order stays unpaid (status "1").
        if (source.equals("alipay"))
            return ok(J.map("id", id, "prepayid", "out_trade_no=" + id + "&total_amount=" + price + "&subject=" + g.get("name")), "下单成功");
        return ok(J.map("id", id, "appid", "", "partnerid", "", "prepayid", "prepay_" + id, "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                "timeStamp", String.valueOf(J.now()), "paySign", ""), "下单成功");
    }

    private static Map<String, Object> orderView(Map<String, Object> o) {
        boolean paid = "2".equals(o.get("status"));
        return J.map("id", o.get("id"), "status", o.get("status"), "status_name", paid ? "已支付" : "未支付", "good_name", o.get("good_name"),
                "real_price", o.get("real_price"), "pay_source", o.get("pay_source"), "create_time", o.get("create_time"));
    }

    private long sharesToday(long uid, String model) {
        return Db.where(db.shares, s -> J.l(s.get("uid")) == uid && J.day().equals(s.get("day")) && model.equals(s.get("share_type"))).size();
    }
}
