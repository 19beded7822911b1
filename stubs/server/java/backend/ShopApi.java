// Part of the backend stand-in (stubs/server): a small working replacement for the app's server.
package backend;

import backend.BackendServer.Endpoint;
import backend.BackendServer.Refusal;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.Store.Address;
import backend.Store.Goods;
import backend.Store.GroupBuy;
import backend.Store.Order;
import backend.Store.Product;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.map;
import static backend.Store.money;

/** Group buying, addresses, orders (course and group) and the payment order data. */
class ShopApi {

    private static final int PAGE_SIZE = 10;
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private final Store store;

    ShopApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("group/getList", this::goodsList);
        routes.put("group/getDetail", this::goodsDetail);
        routes.put("address/getDefault", this::defaultAddress);
        routes.put("address/save", req -> saveAddress(req, false));
        routes.put("address/change", req -> saveAddress(req, true));
        routes.put("order/purPage", this::purPage);
        routes.put("order/purGroupPage", this::purGroupPage);
        routes.put("order/storage", this::storeOrder);
        routes.put("order/storageGroup", this::storeGroupOrder);
        routes.put("order/orderListMasterOrChunkPage", req -> orders(req, true));
        routes.put("order/orderListMasterOrChunk", req -> orders(req, false));
        routes.put("order/orderList", req -> orders(req, false));
        routes.put("order/detail", this::detail);
        routes.put("order/cancel", this::cancel);
        routes.put("order/confirm", this::confirm);
        routes.put("pay/aliApp", this::aliPay);
        routes.put("pay/wechatApp", this::wechatPay);
    }

    // ---- group goods ----

    private int buyCount(Goods goods) {
        int count = goods.buy_count;
        for (Order order : store.orders) {
            if (order.goodsType == goods.goods_type && order.productIds.contains(goods.goods_id) && Store.paid(order)) {
                count++;
            }
        }
        return count;
    }

    private Object goodsList(Req req) {
        req.user();
        List<Object> goods = new ArrayList<>();
        for (Goods g : Store.page(store.seed.goods, req.page(), PAGE_SIZE)) {
            goods.add(map("goods_id", g.goods_id, "group_price", g.group_price, "name", g.name,
                    "display_image", store.url(g.display_image), "group_goods_id", g.group_goods_id,
                    "buy_count", buyCount(g)));
        }
        return map("goods", goods, "page_count", Store.pageCount(store.seed.goods.size(), PAGE_SIZE));
    }

    private Map<String, Object> group(GroupBuy group) {
        int left = group.goods.group_population - group.joined;
        long minutes = Math.max(0, (group.closeAt - System.currentTimeMillis()) / 60_000L);
        return map("group_member_id", group.id, "user", store.person(group.leaderId),
                "group_population", left, "last_population", left,
                "close_time", minutes / 60 + "小时" + minutes % 60 + "分");
    }

    private Object goodsDetail(Req req) {
        req.user();
        Goods goods = store.goodsByGroupGoodsId(req.integer("groupGoodsId", 0));
        if (goods == null) {
            throw new Refusal(1001, "商品不存在或活动已结束");
        }
        List<Object> images = new ArrayList<>();
        for (String image : goods.images) {
            images.add(store.url(image));
        }
        List<Object> groups = new ArrayList<>();
        for (GroupBuy g : store.groups.values()) {
            if (g.goods == goods && store.open(g)) {
                groups.add(group(g));
            }
        }
        return map("group_goods_id", goods.group_goods_id, "goods_id", goods.goods_id, "goods_type", goods.goods_type,
                "name", goods.name, "images", images, "group_price", goods.group_price, "price", goods.price,
                "group_population", goods.group_population, "group_time", goods.group_hours + "小时",
                "detail", goods.detail, "groups", groups);
    }

    // ---- addresses ----

    private Map<String, Object> address(Address a) {
        return map("address_id", a.id, "name", a.name, "phone", a.phone, "province", a.province, "city", a.city,
                "area", a.area, "address", a.address);
    }

    /** DefaultBean; with no address yet, status_code 404 so that the form stays empty. */
    private Object defaultAddress(Req req) {
        Address a = store.defaultAddress(req.user());
        if (a == null) {
            throw new Refusal(1001, 404, "暂无收货地址");
        }
        return address(a);
    }

    private Object saveAddress(Req req, boolean change) {
        User user = req.user();
        Address a;
        if (change) {
            int id = req.integer("id", 0);
            a = user.addresses.stream().filter(x -> x.id == id).findFirst().orElse(null);
            if (a == null) {
                throw new Refusal(1001, "地址不存在");
            }
        } else {
            a = new Address();
        }
        String name = req.str("name", "").trim();
        String phone = req.str("phone", "").trim();
        String province = req.str("province", "").trim();
        String city = req.str("city", "").trim();
        String area = req.str("area", "").trim();
        String detail = req.str("address", "").trim();
        if (name.isEmpty() || province.isEmpty() || city.isEmpty() || detail.isEmpty()) {
            throw new Refusal(1001, "请填写完整的收货信息");
        }
        if (!MOBILE.matcher(phone).matches()) {
            throw new Refusal(1001, "手机号格式不正确");
        }
        a.name = name;
        a.phone = phone;
        a.province = province;
        a.city = city;
        a.area = area;
        a.address = detail;
        if (!change) {
            a.id = store.newId();
            user.addresses.add(a);
        }
        if ("1".equals(req.str("is_default")) || user.addresses.size() == 1) {
            for (Address other : user.addresses) {
                other.isDefault = other == a;
            }
        }
        return new Reply(null, change ? "修改成功" : "保存成功");
    }

    // ---- checkout ----

    private Map<String, Object> purPageBean(User user, Product product, String groupMemberId, String groupGoodsId) {
        Map<String, Object> info = map("productIdArr", product.productIds, "pro_id", product.proId,
                "title", product.title, "price", money(product.price), "picture", store.url(product.image));
        if (groupGoodsId != null) {
            info.put("groupMemberId", groupMemberId);
            info.put("groupGoodsId", groupGoodsId);
        }
        Map<String, Object> page = map("productInf", info, "freight_amount", 0.0, "total_amount", product.price,
                "pay_amount", product.price, "coupon", "暂无可用优惠券");
        Address a = store.defaultAddress(user);
        if (a != null) {
            page.put("address", address(a));
        }
        return page;
    }

    /** The non-free, not yet owned month boxes among the ids. */
    private List<Integer> boxes(User user, List<Integer> ids) {
        for (int id : ids) {
            Store.Month month = store.monthOfBox(id);
            if (month == null || month.free) {
                throw new Refusal(1001, "所选课程不存在");
            }
            if (store.owns(user, month)) {
                throw new Refusal(1002, "所选课程中有已购买的月份");
            }
        }
        return ids;
    }

    private static List<Integer> numbers(String text) {
        List<Integer> ids = new ArrayList<>();
        if (text != null) {
            Matcher m = Pattern.compile("\\d+").matcher(text);
            while (m.find()) {
                ids.add(Integer.parseInt(m.group()));
            }
        }
        return ids;
    }

    /**
     * type 1: a course package (proId = option_id, 0 = the default one; selectCourses = box ids,
     * e.g. "13,14"; none = the next months not owned); type 2: the trial class (proId = exp_id).
     */
    private Product courseProduct(User user, int type, int proId, String selectCourses) {
        Product product = type == 1 || type == 2 ? store.product(type, proId, false) : null;
        if (product == null) {
            throw new Refusal(1001, "商品不存在");
        }
        if (type == 1) {
            List<Integer> ids = numbers(selectCourses);
            if (ids.isEmpty()) {
                int months = store.seed.course_home.options.stream()
                        .filter(o -> o.option_id == product.proId).findFirst().get().month;
                for (Store.Month month : store.seed.months) {
                    if (!month.free && !store.owns(user, month) && ids.size() < months) {
                        ids.add(month.box.id);
                    }
                }
                if (ids.isEmpty()) {
                    throw new Refusal(1002, "您已购买全部课程");
                }
            }
            product.productIds = boxes(user, ids);
        }
        return product;
    }

    private Object purPage(Req req) {
        User user = req.user();
        Product product = courseProduct(user, req.integer("type", 0), req.integer("proId", 0), req.str("selectCourses"));
        return purPageBean(user, product, null, null);
    }

    /** A group-goods purchase: groupStatus "1" starts a group, "2" joins groupMemberId's, else buys alone. */
    private static class GroupPurchase {
        Goods goods;
        Product product;
        String status;
        GroupBuy join;
    }

    private GroupPurchase groupPurchase(User user, int groupGoodsId, int proId, String status, int groupMemberId) {
        GroupPurchase p = new GroupPurchase();
        p.goods = store.goodsByGroupGoodsId(groupGoodsId);
        if (p.goods == null) {
            for (Goods g : store.seed.goods) {
                if (g.goods_id == proId) {
                    p.goods = g;
                }
            }
        }
        if (p.goods == null) {
            throw new Refusal(1001, "商品不存在或活动已结束");
        }
        p.status = "1".equals(status) || "2".equals(status) ? status : "0";
        p.product = store.product(p.goods.goods_type, p.goods.goods_id, !"0".equals(p.status));
        if ("2".equals(p.status)) {
            p.join = store.groups.get(groupMemberId);
            if (p.join == null || p.join.goods != p.goods || !store.open(p.join)) {
                throw new Refusal(1002, "该团已满员或已结束");
            }
            if (p.join.leaderId == user.id || p.join.members.contains(user.id)) {
                throw new Refusal(1002, "您已在该团中");
            }
        }
        return p;
    }

    private Object purGroupPage(Req req) {
        User user = req.user();
        GroupPurchase p = groupPurchase(user, req.integer("groupGoodsId", 0), req.integer("proId", 0),
                req.str("groupStatus", ""), req.integer("groupMemberId", 0));
        Map<String, Object> page = purPageBean(user, p.product, p.join == null ? "0" : String.valueOf(p.join.id),
                String.valueOf(p.goods.group_goods_id));
        // The group checkout reads an address object in any case: one without text means "none yet".
        page.putIfAbsent("address", map("address_id", 0, "name", "", "phone", "", "address", ""));
        return page;
    }

    private Address orderAddress(User user, Req req) {
        int id = req.integer("address_id", 0);
        for (Address a : user.addresses) {
            if (a.id == id) {
                return a;
            }
        }
        throw new Refusal(1001, "请选择收货地址");
    }

    /** The product ids of a chunk string: [{"detail":[{"product_id":7,...}]}, ...]. */
    private static List<Integer> chunkProducts(String chunk) {
        List<Integer> ids = new ArrayList<>();
        try {
            for (JsonElement piece : JsonParser.parseString(chunk).getAsJsonArray()) {
                for (JsonElement detail : piece.getAsJsonObject().getAsJsonArray("detail")) {
                    ids.add(detail.getAsJsonObject().get("product_id").getAsInt());
                }
            }
        } catch (RuntimeException e) {
            throw new Refusal(1001, "订单商品信息有误");
        }
        if (ids.isEmpty()) {
            throw new Refusal(1001, "订单商品信息有误");
        }
        return ids;
    }

    private static void checkAmount(Req req, double pay) {
        if (Math.abs(req.number("pay_amount") - pay) > 0.005) {
            throw new Refusal(1001, "订单金额有误，请刷新后重试");
        }
    }

    private Object storeOrder(Req req) {
        User user = req.user();
        int type = req.integer("order_goods_type", 0);
        String chunk = req.need("chunk");
        List<Integer> ids = chunkProducts(chunk);
        Product product = courseProduct(user, type, req.integer("optionId", 0), type == 1 ? ids.toString() : null);
        Address address = orderAddress(user, req);
        checkAmount(req, product.price);
        Order order = store.newOrder(user, 0, product, store.receiverOf(address));
        order.note = req.str("note", "");
        order.chunk = chunk;
        return new Reply(map("order_sn", order.sn), "下单成功");
    }

    private Object storeGroupOrder(Req req) {
        User user = req.user();
        GroupPurchase p = groupPurchase(user, req.integer("group_goods_id", 0), 0, req.str("group_status", ""),
                req.integer("group_member_id", 0));
        String chunk = req.need("chunk");
        if (!chunkProducts(chunk).contains(p.goods.goods_id)) {
            throw new Refusal(1001, "订单商品信息有误");
        }
        Address address = orderAddress(user, req);
        checkAmount(req, p.product.price);
        Order order = store.newOrder(user, 1, p.product, store.receiverOf(address));
        order.note = req.str("note", "");
        order.chunk = chunk;
        GroupBuy group = p.join;
        if ("1".equals(p.status)) {
            group = new GroupBuy();
            group.id = store.newId();
            group.goods = p.goods;
            group.leaderId = user.id;
            group.closeAt = System.currentTimeMillis() + p.goods.group_hours * 3600_000L;
            store.groups.put(group.id, group);
        }
        if (group != null) {
            group.joined++;
            group.members.add(user.id);
            order.groupId = group.id;
        }
        return new Reply(map("order_sn", order.sn), "下单成功");
    }

    // ---- orders ----

    private List<Object> show(Order order) {
        List<Object> show = new ArrayList<>();
        show.add(map("title", order.title, "price", order.price, "display_image", store.url(order.image)));
        return show;
    }

    /** OrderMasterBean rows of the user's orders, newest first, filtered by status when given. */
    private Object orders(Req req, boolean paged) {
        User user = req.user();
        String status = req.str("status", "").trim();
        List<Order> mine = new ArrayList<>();
        for (Order order : store.orders) {
            if (order.userId == user.id) {
                store.expire(order);
                if (status.isEmpty() || status.equals(String.valueOf(order.status))) {
                    mine.add(order);
                }
            }
        }
        mine.sort(Comparator.comparingLong((Order o) -> o.created).thenComparing(o -> o.sn).reversed());
        int pageCount = Store.pageCount(mine.size(), PAGE_SIZE);
        List<Object> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Order order : paged ? Store.page(mine, req.page(), PAGE_SIZE) : mine) {
            long left = order.status == 0 ? Math.max(0, (order.closeAt - now) / 1000) : 0;
            List<String> hour = List.of(String.format("%02d", left / 3600), String.format("%02d", left / 60 % 60),
                    String.format("%02d", left % 60));
            rows.add(map("order_status", order.status, "order_sn", order.sn, "show", show(order),
                    "close_time", Store.time(order.closeAt), "hour", hour, "page_count", pageCount));
        }
        return rows;
    }

    private Order order(Req req, String field) {
        Order order = store.order(req.user(), req.need(field));
        if (order == null) {
            throw new Refusal(1001, "订单不存在");
        }
        return order;
    }

    private Object detail(Req req) {
        Order order = order(req, "orderSn");
        return map("show", show(order), "receiver_name", order.receiverName, "receiver_phone", order.receiverPhone,
                "receiver_address", order.receiverAddress, "pay_amount", money(order.pay),
                "created_time", Store.time(order.created), "customer", store.seed.customer_phone,
                "pay_type", order.payType, "order_sn", order.sn,
                "payment_time", order.paidAt > 0 ? Store.time(order.paidAt) : "",
                "delivery_time", order.shippedAt > 0 ? Store.time(order.shippedAt) : "",
                "delivery_sn", order.deliverySn, "delivery_company", order.deliveryCompany,
                "close_time", Store.time(order.closeAt));
    }

    private Object cancel(Req req) {
        Order order = order(req, "orderSn");
        if (order.status != 0) {
            throw new Refusal(1002, "该订单无法取消");
        }
        order.status = 5;
        store.leaveGroup(order);
        return new Reply(null, "订单已取消");
    }

    private Object confirm(Req req) {
        Order order = order(req, "orderSn");
        if (order.status != 2 && order.status != 6) {
            throw new Refusal(1002, "订单还未发货，无法确认收货");
        }
        order.status = 3;
        return new Reply(null, "订单已完成");
    }

    // ---- payment order data (the payment itself completes in the payment apps, not here) ----

    private Order payable(Req req) {
        Order order = order(req, "order");
        if (order.status != 0) {
            throw new Refusal(1002, "订单已支付或已关闭");
        }
        if (Math.abs(req.number("amount") - order.pay) > 0.005) {
            throw new Refusal(1001, "支付金额有误");
        }
        return order;
    }

    private static String sign(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object aliPay(Req req) {
        Order order = payable(req);
        String subject = req.str("subject", order.title);
        String biz = BackendServer.GSON.toJson(map("out_trade_no", order.sn, "total_amount", money(order.pay),
                "subject", subject == null || subject.isEmpty() ? order.title : subject,
                "product_code", "QUICK_MSECURITY_PAY"));
        String params = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(Store.time(System.currentTimeMillis()), StandardCharsets.UTF_8) + "&version=1.0";
        // Alipay's RSA2 sign type means an RSA signature over the sorted parameters, made with the
        // merchant's private key and Base64-encoded. This stub instead puts an uppercase hex
        // SHA-256 digest of the same parameter string in sign, and no key is involved.
        return new Reply(params + "&sign=" + sign(params), "操作成功");
    }

    private Object wechatPay(Req req) {
        Order order = payable(req);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = store.randomHex(16);
        // With WeChat Pay, the prepay id comes from its order API. Here it is built locally from
        // "wx", the Unix seconds and twelve random hex characters, and no WeChat service is
        // called.
        String prepay = "wx" + timestamp + store.randomHex(6);
        String appid = "wx0000000000000000";
        String partner = "1900000000";
        String signed = "appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + prepay + "&timestamp=" + timestamp + "&order=" + order.sn;
        return map("appid", appid, "partnerid", partner, "prepayid", prepay, "noncestr", nonce,
                "timestamp", timestamp, "package", "Sign=WXPay", "sign", sign(signed));
    }
}
