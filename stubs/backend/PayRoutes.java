/*
 * Stand-in for the app's backend server: wallets (diamonds, points) and their logs, goods lists,
 * points exchange and payment orders (PayApi). Orders are kept but never paid: there is no
 * payment service behind this stand-in, so every order stays NOTPAY and balances change only
 * through points exchange and check-in rewards. A points withdrawal takes the points and is kept
 * for a payout to the Alipay account that the Alipay authorisation binds; that sign-in service
 * refuses here, so no account is bound, no withdrawal is made and nothing is paid out.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.ApiError;

final class PayRoutes {
    private PayRoutes() {
    }

    /** Diamond goods: id, diamonds, price in yuan. */
    private static final int[][] DIAMOND_GOODS = {{1, 60, 6}, {2, 300, 30}, {3, 680, 68}, {4, 1280, 128}, {5, 3280, 328}};
    /** VIP packages: id (apart from the diamond goods' ids, as unifiedOrder takes both), days, price in yuan. */
    private static final int[][] VIP_PACKAGES = {{101, 30, 30}, {102, 90, 78}, {103, 365, 268}};
    /** Points -> diamond exchanges: id, diamonds, points, diamonds given with them. */
    private static final int[][] EXCHANGES = {{1, 10, 100, 0}, {2, 50, 500, 5}, {3, 100, 1000, 15}};
    /** Points -> cash withdrawals: goods id, points, cash in fen (100 points a yuan). */
    private static final int[][] WITHDRAWALS = {{1, 1000, 1000}, {2, 3000, 3000}, {3, 10000, 10000}};

    static void register(BackendServer s) {
        Store st = s.store;

        s.route("/api/pay/getUserCash", r -> {
            long uid = r.lng("uid", r.me());
            if (uid != r.me()) {
                throw new ApiError(403, "只能查看自己的钱包");
            }
            JsonObject o = new JsonObject();
            o.addProperty("diamonds", st.balance(st.diamonds, uid));
            o.addProperty("points", st.balance(st.points, uid));
            o.addProperty("change_cash", String.format("%.2f", st.balance(st.points, uid) / 100.0));
            o.addProperty("to_be_credited_points", 0);
            return o;
        });
        s.route("/api/user/check", r -> {
            long me = r.me();
            long to = r.target("to_user_id");
            st.user(to);
            String type = r.str("type", "");
            int need = type.contains("video") ? SocialRoutes.price(st, to) : type.contains("audio") ? SocialRoutes.price(st, to) / 2 : 0;
            JsonObject o = new JsonObject();
            o.addProperty("check", st.balance(st.diamonds, me) >= need ? 1 : 0);
            return o;
        });
        s.route("/api/message/coinLog", r -> log(st, r, "diamond"));
        s.route("/api/message/dotLog", r -> log(st, r, "points"));
        s.route("/api/message/getLogTypes", r -> {
            JsonArray out = new JsonArray();
            // The log's own types (the entries' "type"), type 0 the diamond log's and 1 the points
            // log's; the screen adds "all" itself.
            String[] names = r.integer("type", 0) == 1 ? new String[]{"收入", "支出", "提现"} : new String[]{"获得", "消费"};
            for (int i = 0; i < names.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("name", names[i]);
                o.addProperty("type", i + 1);
                out.add(o);
            }
            return out;
        });
        s.route("/api/pay/getUserPointsIncome", r -> {
            long me = r.me();
            // type 0: today's income, else all of it.
            long since = r.integer("type", 0) == 0 ? java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() : 0;
            long income = 0;
            for (JsonObject l : st.walletLog.getOrDefault(me, List.of())) {
                if (l.get("kind").getAsString().equals("points") && l.get("num").getAsLong() > 0 && l.get("time").getAsLong() >= since) {
                    income += l.get("num").getAsLong();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("points", st.balance(st.points, me));
            o.addProperty("total_income", income);
            return o;
        });

        // ---- goods ----
        s.route("/api/pay/getDiamondsList", r -> diamondGoods());
        s.route("/api/pay/getCallPageDiamonds", r -> diamondGoods());
        s.route("/api/pay/rechargeActivity", r -> {
            long me = r.me();
            boolean first = true;
            for (JsonObject order : st.orders.values()) {
                first &= !(order.get("uid").getAsLong() == me && order.get("tradeState").getAsString().equals("SUCCESS"));
            }
            JsonObject o = new JsonObject();
            o.add("list", first ? diamondGoods() : new JsonArray());
            o.addProperty("is_first_recharge", first ? 1 : 0);
            return o;
        });
        s.route("/api/pay/diamondChangeList", r -> exchanges());
        s.route("/api/pay/v2/getPointsList", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("points", st.balance(st.points, r.me()));
            JsonArray list = new JsonArray();
            for (int[] w : WITHDRAWALS) {
                JsonObject g = new JsonObject();
                g.addProperty("goods_id", String.valueOf(w[0]));
                g.addProperty("points", w[1]);
                g.addProperty("fee", w[2]);
                g.addProperty("tag", w[0] == 2 ? "热门" : "");
                JsonArray channels = new JsonArray();
                JsonObject alipay = new JsonObject();
                alipay.addProperty("channel", "alipay");
                alipay.addProperty("tag", "");
                channels.add(alipay);
                g.add("channels", channels);
                list.add(g);
            }
            o.add("list", list);
            return o;
        });
        // The auth a kind of use needs: type 1 (chatting) a bound phone, 10005 until the user has
        // one; any other type (2, a withdrawal) the real-name auth, 10009 until passed.
        s.route("/api/user/checkUserAuth", r -> {
            JsonObject u = st.user(r.me());
            boolean chat = r.integer("type", 0) == 1;
            boolean done = chat
                    ? u.has("phone") && !u.get("phone").isJsonNull() && !u.get("phone").getAsString().isEmpty()
                    : u.has("idAuth") && u.get("idAuth").getAsInt() == 1;
            JsonObject o = new JsonObject();
            o.addProperty("is_auth", done ? 1 : 0);
            o.addProperty("code", done ? 0 : chat ? 10005 : 10009);
            o.addProperty("title", done ? "" : chat ? "未绑定手机号" : "未完成实名认证");
            o.addProperty("message", done ? "" : chat ? "聊天前请先绑定手机号" : "提现前请先完成实名认证");
            return o;
        });
        // Agreements by type: 2 is the withdraw agreement shown above the withdraw button.
        s.route("/api/user/userProtocol", r -> {
            if (r.integer("type", 0) != 2) {
                throw new ApiError(400, "协议不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", "《提现服务协议》");
            o.addProperty("content", "我已阅读并同意《提现服务协议》");
            o.addProperty("jumpUrl", s.getBaseUrl() + "h5/agreement/withdraw");
            return o;
        });
        s.route("/api/user/vipPackages", r -> {
            r.me();
            JsonArray list = new JsonArray();
            // The texts the list shows are worked out from the id, days and price.
            for (int[] v : VIP_PACKAGES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(v[0]));
                o.addProperty("days", v[1]);
                o.addProperty("price", v[2]);
                o.addProperty("name", v[1] + "天");
                o.addProperty("daily_average", String.format("%.1f", v[2] / (double) v[1]));
                o.addProperty("unit", "天");
                o.addProperty("bottom_tips", "¥" + v[2]);
                list.add(o);
            }
            JsonArray privileges = new JsonArray();
            for (String[] p : new String[][]{{"专属标识", "昵称旁显示会员标识"}, {"免费招呼", "每天多发招呼"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("title", p[0]);
                o.addProperty("subtitle", p[1]);
                privileges.add(o);
            }
            // Orders are never paid here, so nobody becomes a member.
            JsonObject info = new JsonObject();
            info.addProperty("is_vip", 0);
            info.addProperty("expire_date", "未开通");
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("privilege", privileges);
            o.add("info", info);
            o.addProperty("is_vip", 0);
            o.addProperty("button_label", "立即开通");
            o.addProperty("vip_protocol", "");
            return o;
        });
        s.route("/api/user/getLimitRechargeSkuPackage", r -> JsonNull.INSTANCE);
        s.route("/api/pay/rechargeAgreementCheckStatus", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", st.settings.getOrDefault(r.me(), Map.of()).containsKey("recharge_agreement") ? 1 : 0);
            return o;
        });
        s.route("/api/pay/v3/getPayChannels", r -> {
            JsonArray list = new JsonArray();
            String[] names = {"微信支付", "支付宝"};
            for (int i = 0; i < names.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("channel_id", i + 1);
                o.addProperty("channel_type", i + 1);
                o.addProperty("name", names[i]);
                list.add(o);
            }
            JsonObject auth = new JsonObject();
            auth.addProperty("code", 0);
            JsonObject o = new JsonObject();
            o.add("auth", auth);
            o.add("pay_channel_list", list);
            return o;
        });

        // ---- orders: created, queried, never paid ----
        // An order is for diamond goods (id, diamonds, price) or a VIP package (id, days, price).
        s.route("/api/pay/v2/unifiedOrder", r -> {
            long me = r.me();
            String goodsId = r.str("goodsId", "");
            int[] goods = find(DIAMOND_GOODS, goodsId);
            int[] vip = find(VIP_PACKAGES, goodsId);
            if (goods == null && vip == null) {
                throw new ApiError(400, "商品不存在");
            }
            int diamonds = goods == null ? 0 : goods[1];
            String orderNo = "T" + System.currentTimeMillis() + st.nextId();
            JsonObject order = new JsonObject();
            order.addProperty("order_no", orderNo);
            order.addProperty("uid", me);
            order.addProperty("goods_id", goodsId);
            order.addProperty("channel_id", r.integer("channelId", 0));
            order.addProperty("amount", goods == null ? vip[2] : goods[2]);
            order.addProperty("total_diamond", diamonds);
            order.addProperty("tradeState", "NOTPAY");
            order.addProperty("tradeStateDesc", "未支付");
            st.orders.put(orderNo, order);
            JsonObject data = new JsonObject();
            data.addProperty("tradeNo", orderNo);
            data.addProperty("body", "");
            JsonObject ext = new JsonObject();
            ext.addProperty("totalDiamond", diamonds);
            ext.addProperty("giveDiamond", 0);
            ext.addProperty("canContinueCall", 0);
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("ext", ext);
            return o;
        });
        s.route("/api/pay/v2/queryOrder", r -> {
            JsonObject order = st.orders.get(r.str("order_no", ""));
            if (order == null || order.get("uid").getAsLong() != r.me()) {
                throw new ApiError(400, "订单不存在");
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"amount", "tradeState", "tradeStateDesc", "total_diamond"}) {
                o.add(k, order.get(k));
            }
            return o;
        });
        s.route("/api/pay/reportThirdPartyPayResult", r -> {
            JsonObject order = st.orders.get(r.str("trade_no", ""));
            if (order == null) {
                throw new ApiError(400, "订单不存在");
            }
            order.addProperty("client_report", r.str("content", ""));
            return JsonNull.INSTANCE;
        });

        // ---- points ----
        s.route("/api/pay/points2Diamond", r -> {
            long me = r.me();
            long id = r.lng("diamond_id", 0);
            for (int[] e : EXCHANGES) {
                if (e[0] == id) {
                    st.change("points", me, -e[2], "兑换" + e[1] + "钻石");
                    st.change("diamond", me, e[1] + e[3], "积分兑换");
                    return JsonNull.INSTANCE;
                }
            }
            throw new ApiError(400, "兑换项不存在");
        });
        s.route("/api/pay/bindAliUseridWithUid", r -> {
            String userId = r.str("userid", "");
            if (userId.isEmpty()) {
                throw new ApiError(400, "缺少支付宝账号");
            }
            st.settings.computeIfAbsent(r.me(), k -> new LinkedHashMap<>()).put("ali_user_id", userId);
            return JsonNull.INSTANCE;
        });
        s.route("/api/pay/getAliUserIdByUid", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("userid", st.settings.getOrDefault(r.me(), Map.of()).getOrDefault("ali_user_id", ""));
            return o;
        });
        // The authorisation request the Alipay SDK takes, for this user; the server's signature is
        // left out (the stand-in has no Alipay key), and the SDK's stand-in refuses it anyway.
        s.route("/api/pay/getAliAuthInfo", r -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + r.me());
        // A withdrawal to the bound Alipay account: the goods' points are taken at once and the
        // withdrawal is kept, waiting for Alipay's payout, which there is none of here.
        s.route("/api/pay/pointsWithdraw", r -> {
            long me = r.me();
            int[] goods = find(WITHDRAWALS, r.str("goodsId", ""));
            if (goods == null) {
                throw new ApiError(400, "提现项不存在");
            }
            String account = st.settings.getOrDefault(me, Map.of()).getOrDefault("ali_user_id", "");
            if (account.isEmpty() || !account.equals(r.str("userid", ""))) {
                throw new ApiError(400, "请先绑定支付宝账号");
            }
            st.change("points", me, -goods[1], "提现");
            // Its own type in the points log.
            st.walletLog.get(me).get(0).addProperty("type", 3);
            JsonObject w = new JsonObject();
            w.addProperty("id", st.nextId());
            w.addProperty("uid", me);
            w.addProperty("goods_id", goods[0]);
            w.addProperty("points", goods[1]);
            w.addProperty("fee", goods[2]);
            w.addProperty("ali_user_id", account);
            w.addProperty("status", "PROCESSING");
            st.withdrawals.add(w);
            JsonObject o = new JsonObject();
            o.addProperty("title", "提现申请已提交");
            o.addProperty("message", String.format("%.2f元将转入您的支付宝账户", goods[2] / 100.0));
            return o;
        });
    }

    /** The row of table whose id is id, or null. */
    private static int[] find(int[][] table, String id) {
        for (int[] row : table) {
            if (String.valueOf(row[0]).equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static JsonArray diamondGoods() {
        JsonArray out = new JsonArray();
        for (int[] g : DIAMOND_GOODS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(g[0]));
            o.addProperty("goods_id", String.valueOf(g[0]));
            o.addProperty("diamonds", g[1]);
            o.addProperty("price", g[2]);
            o.addProperty("units", g[1]);
            o.addProperty("fee", g[2] * 100);
            o.addProperty("title", g[1] + "钻石");
            out.add(o);
        }
        return out;
    }

    private static JsonArray exchanges() {
        JsonArray out = new JsonArray();
        for (int[] e : EXCHANGES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e[0]);
            o.addProperty("diamonds", e[1]);
            o.addProperty("points", e[2]);
            o.addProperty("give", e[3]);
            out.add(o);
        }
        return out;
    }

    /** A page of uid's balance changes of one kind; type 1 income, 2 spending, 3 withdrawal, else all. */
    private static JsonObject log(Store st, BackendServer.Req r, String kind) throws ApiError {
        long uid = r.me();
        int type = r.integer("type", 0);
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject l : st.walletLog.getOrDefault(uid, List.of())) {
            if (l.get("kind").getAsString().equals(kind) && (type <= 0 || l.get("type").getAsInt() == type)) {
                JsonObject entry = l.deepCopy();
                entry.addProperty("title", l.get("desc").getAsString());
                // The diamond log's names for the change and the bonus part of the balance (one
                // balance here, no bonus diamonds apart).
                entry.add("amount", l.get("num"));
                entry.addProperty("bonusBalance", 0);
                list.add(entry);
            }
        }
        return r.paged(list, r.size(20), "list");
    }
}
