/*
 * register gives each CloudServer one Book, kept in a weak map, holding nine phone plans and two
 * backup plans, and binds the goods, order, payment and coupon routes to handlers that share it.
 * Purchases go through priced, which totals plan prices, renewal prices or pro-rated upgrade
 * differences and then applies at most one coupon; save then dates and numbers the order. Phones
 * change only in check, which acts once per order after billingPaid holds its id. Orders are
 * guarded by locking the Book, the coupon list by locking the Store.
 */
package standin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import standin.CloudServer.Call;
import standin.CloudServer.Fail;
import standin.Store.Coupon;
import standin.Store.Phone;
import standin.Store.User;

/**
 * The server stand-in's goods, prices, orders, payment checks, cloud services and coupons. Totals follow from
 * the plans it holds and the chosen quantity, duration, phones and coupon. Billing (WeChat Pay, Alipay) is not rebuilt:
 * the payment checks find an order paid only when {@link Book#billingPaid} holds it, and nothing but a test writes that.
 */
public final class Orders {
    /** A redeem code the stand-in accepts once: it puts a phone coupon into the wallet. */
    public static final String REDEEM_CODE = "CPH-WELCOME-7";
    private static final long DAY = 24 * 3600 * 1000L;
    private static final Map<CloudServer, Book> BOOKS = Collections.synchronizedMap(new WeakHashMap<>());

    private Orders() {
    }

    /** One plan of the price list: a phone level for a duration (cloudPhone) or a cloud service for a duration (server). */
    static final class Plan {
        int id;
        String type;
        String goodsName;
        int phoneLevel;
        String duration;
        int days;
        double price;
        double basePrice;
        double discount = 10;
        int totalSales;
    }

    static final class Order {
        String orderId;
        User owner;
        User createdBy;
        String serviceType = "cloudPhone";
        /** 1 new phones, 2 renewal, 3 upgrade. */
        int orderType;
        Plan plan;
        String goodsName;
        String duration;
        int amount;
        double totalPrice;
        List<Phone> phones = new ArrayList<>();
        Coupon coupon;
        /** 0 unpaid, 1 paid. */
        int status;
        String payChannel;
        long created = System.currentTimeMillis();
    }

    /** The module's state for one stand-in. */
    public static final class Book {
        final List<Plan> plans = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final Set<String> redeemCodes = new HashSet<>(Collections.singleton(REDEEM_CODE));
        /** Order ids that WeChat Pay or Alipay report paid: empty, as billing answers unpaid here. */
        public final Set<String> billingPaid = Collections.synchronizedSet(new HashSet<>());
        int nextPlanId = 101;

        void plan(String type, String goodsName, int phoneLevel, int days, double price, double basePrice) {
            Plan plan = new Plan();
            plan.id = nextPlanId++;
            plan.type = type;
            plan.goodsName = goodsName;
            plan.phoneLevel = phoneLevel;
            plan.duration = days + "天";
            plan.days = days;
            plan.price = price;
            plan.basePrice = basePrice;
            if (basePrice > price) plan.discount = Math.round(price / basePrice * 100) / 10.0;
            plans.add(plan);
        }
    }

    /** The phone levels, lowest first, with the colour the app tints each with. */
    private static final String[][] LEVELS = {{"VIP", "#C81C15"}, {"GVIP", "#E08A00"}, {"KVIP", "#029FFC"}};
    /** The cloud services of the Backup tab: title, name, description, 1 when it can be bought. */
    private static final String[][] SERVICES = {{"数据服务", "云备份", "定时备份云手机的数据", "1"}, {"数据服务", "云存储", "大容量文件存储", "0"}};

    public static Book of(CloudServer server) {
        return BOOKS.get(server);
    }

    /** The seeded user's wallet: money off, a discount, a time coupon, and one that has expired. */
    static void seedCoupons(Store store, User user) {
        coupon(store, user, "price", "满30减5", 5, 30, 0, 30);
        coupon(store, user, "discount", "新机8折券", 0.8, 0, 0, 30);
        coupon(store, user, "seconds", "3天加时券", 0, 0, 3 * 24 * 3600, 30);
        coupon(store, user, "price", "满10减2", 2, 10, 0, -1);
    }

    static Coupon coupon(Store store, User owner, String type, String name, double price, int threshold, long seconds, int days) {
        Coupon coupon = new Coupon();
        coupon.id = store.nextId();
        coupon.owner = owner;
        coupon.type = type;
        coupon.name = name;
        coupon.price = price;
        coupon.threshold = threshold;
        coupon.seconds = seconds;
        coupon.expireTime = System.currentTimeMillis() + days * DAY;
        synchronized (store) {
            store.coupons.add(coupon);
        }
        return coupon;
    }

    static void register(CloudServer server) {
        Store store = server.store;
        Book book = new Book();
        BOOKS.put(server, book);
        double[][] prices = {{9.9, 39, 99}, {19.9, 69, 189}, {29.9, 99, 269}};
        for (int level = 0; level < LEVELS.length; level++) {
            book.plan("cloudPhone", LEVELS[level][0], level + 1, 7, prices[level][0], prices[level][0]);
            book.plan("cloudPhone", LEVELS[level][0], level + 1, 30, prices[level][1], prices[level][1]);
            book.plan("cloudPhone", LEVELS[level][0], level + 1, 90, prices[level][2], prices[level][1] * 3);
        }
        book.plan("server", "云备份", 0, 30, 5, 5);
        book.plan("server", "云备份", 0, 90, 12, 15);

        server.on("/api/goods/list", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            if ("server".equals(call.field("type"))) {
                Map<String, List<Object>> byTitle = new LinkedHashMap<>();
                for (String[] s : SERVICES) {
                    Map<String, Object> goods = new LinkedHashMap<>();
                    goods.put("goodsName", s[1]);
                    goods.put("goodsDesc", s[2]);
                    goods.put("goodsIcon", "");
                    goods.put("isFree", Integer.parseInt(s[3]));
                    goods.put("type", "server");
                    byTitle.computeIfAbsent(s[0], t -> new ArrayList<>()).add(goods);
                }
                byTitle.forEach((title, goods) -> list.add(map("title", title, "list", goods)));
                return list;
            }
            for (String[] level : LEVELS) {
                Plan month = find(book, level[0], 30);
                Map<String, Object> bean = planJson(month);
                bean.put("onColor", level[1]);
                bean.put("onIcon", "");
                list.add(bean);
            }
            return list;
        });
        server.on("/api/goods/priceList", call -> {
            call.user();
            List<Object> list = new ArrayList<>();
            for (Plan plan : book.plans) {
                if (!plan.goodsName.equals(call.field("goodsName")) || !plan.type.equals(call.field("type"))) continue;
                Map<String, Object> bean = planJson(plan);
                // a cloud service's price row names its duration (ServerPriceBean)
                if ("server".equals(plan.type)) bean.put("goodsName", plan.duration);
                list.add(bean);
            }
            return list;
        });
        server.on("/api/service/getPhoneRenewPrice", call -> {
            List<Phone> phones = phones(store, call.user(), call.need("serviceId"));
            List<Object> list = new ArrayList<>();
            for (Plan plan : book.plans) {
                if (plan.type.equals("cloudPhone") && plan.goodsName.equals(phones.get(0).level)) {
                    Map<String, Object> bean = planJson(plan);
                    bean.put("price", renewTotal(book, phones, plan.duration));
                    list.add(bean);
                }
            }
            return list;
        });
        server.on("/api/service/getPhoneUpgradeNum", call ->
                upgradable(phones(store, call.user(), call.need("serviceId")), rank(call.need("goodsName"))).size());
        server.on("/api/service/getPhoneUpgradePrice", call ->
                upgradeTotal(book, phones(store, call.user(), call.need("serviceId")), call.need("goodsName")));

        server.on("/api/order/addNewPhone", call -> save(book, store, priced(book, store, call, 1)));
        server.on("/api/order/renewPhone", call -> save(book, store, priced(book, store, call, 2)));
        server.on("/api/order/upgradePhone", call -> save(book, store, priced(book, store, call, 3)));
        server.on("/api/order/createServerOrder", call -> {
            User user = call.user();
            Plan plan = plan(book, call.intField("goodsId", 0));
            if (plan == null || !plan.type.equals("server")) throw new Fail(-20003, "套餐不存在");
            Order order = new Order();
            order.owner = user;
            order.serviceType = "server";
            order.orderType = 1;
            order.plan = plan;
            order.phones = phones(store, user, call.need("serviceId"));
            order.amount = order.phones.size();
            order.goodsName = plan.goodsName;
            order.duration = plan.duration;
            order.totalPrice = round(plan.price * order.amount);
            return save(book, store, order);
        });
        server.on("/api/order/createAdminOrder", call -> {
            User staff = call.user();
            if (!staff.admin) throw new Fail(-40003, "没有代客下单权限");
            User customer = store.usersByPhone.get(call.need("phone"));
            if (customer == null) throw new Fail(-10005, "该手机号未注册");
            Plan plan = null;
            for (Plan p : book.plans) {
                if (p.type.equals("cloudPhone") && p.phoneLevel == call.intField("phoneLevel", 0)
                        && p.duration.equals(call.field("duration"))) plan = p;
            }
            if (plan == null) throw new Fail(-20003, "套餐不存在");
            int num = call.intField("num", 0);
            if (num < 1) throw new Fail(-20004, "购买数量至少为1");
            Order order = new Order();
            order.owner = customer;
            order.createdBy = staff;
            order.orderType = 1;
            order.plan = plan;
            order.amount = num;
            order.goodsName = plan.goodsName;
            order.duration = plan.duration;
            order.totalPrice = round(plan.price * num);
            return save(book, store, order);
        });
        server.on("/api/order/getOrderPrice", call -> map("price", priced(book, store, call, call.intField("type", 1)).totalPrice));
        server.on("/api/order/list", call -> {
            User user = call.user();
            int orderType = call.intField("orderType", 0);
            List<Object> shown = new ArrayList<>();
            synchronized (book) {
                for (int i = book.orders.size() - 1; i >= 0; i--) {
                    Order order = book.orders.get(i);
                    if (visible(order, user) && order.serviceType.equals(call.field("type"))
                            && (orderType == 0 || order.orderType == orderType)) shown.add(orderJson(order));
                }
            }
            int pageSize = Math.max(1, call.intField("pageSize", 10));
            int from = Math.max(0, call.intField("page", 1) - 1) * pageSize;
            return from >= shown.size() ? new ArrayList<>() : shown.subList(from, Math.min(shown.size(), from + pageSize));
        });
        server.on("/api/order/getOrderInfo", call -> orderJson(order(book, call.user(), call.need("orderId"))));
        server.on("/api/order/getOrderStr", call -> {
            Order order = order(book, call.user(), call.need("orderId"));
            if (order.status != 0) throw new Fail(-40001, "订单已支付");
            String amount = String.format(Locale.US, "%.2f", order.totalPrice);
            switch (String.valueOf(call.field("type"))) {
                case "wechat":
                    Map<String, Object> pay = new LinkedHashMap<>();
                    pay.put("appid", "WECHAT_APP_ID");
                    pay.put("partnerid", "1900000109");
                    pay.put("prepayid", "wx" + order.orderId);
                    pay.put("package", "Sign=WXPay");
                    pay.put("noncestr", md5(order.orderId + System.nanoTime()).substring(0, 16));
                    pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    StringBuilder signed = new StringBuilder();
                    pay.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
                    pay.put("sign", md5(signed + "key=standin").toUpperCase(Locale.US));
                    return pay;
                case "alipay":
                    String content = "app_id=standin&out_trade_no=" + order.orderId + "&total_amount=" + amount
                            + "&subject=" + order.goodsName;
                    return content + "&sign=" + md5(content);
                default:
                    throw new Fail(400, "不支持的支付方式");
            }
        });
        server.on("/api/order/wechatPayCheck", call -> check(book, store, order(book, call.user(), call.need("orderId")), "微信支付"));
        // Alipay's result text carries the order number (out_trade_no); the order id itself is taken as well.
        server.on("/api/order/checkAlipayResponse", call -> {
            User user = call.user();
            String text = call.need("orderId");
            synchronized (book) {
                for (Order order : book.orders) {
                    if (visible(order, user) && text.contains(order.orderId)) return check(book, store, order, "支付宝");
                }
            }
            throw new Fail(-40004, "订单不存在");
        });

        server.on("/api/coupon/list", call -> {
            User user = call.user();
            boolean enable = "true".equals(call.field("enable"));
            List<Object> shown = new ArrayList<>();
            synchronized (store) {
                for (Coupon coupon : store.coupons) {
                    if (coupon.owner == user && (!enable || usable(coupon, user))) shown.add(couponJson(coupon));
                }
            }
            int pageSize = Math.max(1, call.intField("pageSize", 10));
            int from = Math.max(0, call.intField("page", 1) - 1) * pageSize;
            return map("list", from >= shown.size() ? new ArrayList<>() : shown.subList(from, Math.min(shown.size(), from + pageSize)));
        });
        server.on("/api/coupon/getEnableCoupon", call -> forPurchase(book, store, call));
        server.on("/api/coupon/getEnableCouponAmount", call ->
                forPurchase(book, store, call).stream().filter(bean -> (Boolean) bean.get("enable")).count());
        server.on("/api/service/useConvertCode", call -> {
            User user = call.user();
            String code = call.need("code");
            synchronized (book) {
                if (!book.redeemCodes.remove(code)) throw new Fail(-30002, "兑换码无效或已使用");
            }
            coupon(store, user, "phone", "VIP云手机7天体验券", 0, 0, 7 * 24 * 3600, 30);
            return null;
        });
        server.on("/api/coupon/phoneCoupon", call -> {
            User user = call.user();
            Coupon coupon = wallet(store, user, call.intField("userCouponId", 0), "phone");
            store.addPhone(user, firstGroup(store, user), nextName(store, user), LEVELS[0][0], coupon.seconds * 1000 / DAY);
            return null;
        });
        server.on("/api/coupon/secondCoupon", call -> {
            User user = call.user();
            Phone phone = phones(store, user, call.need("serviceId")).get(0);
            Coupon coupon = wallet(store, user, call.intField("userCouponId", 0), "seconds");
            extend(phone, coupon.seconds * 1000);
            return null;
        });
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static Map<String, Object> planJson(Plan plan) {
        return map("id", plan.id, "type", plan.type, "goodsName", plan.goodsName, "phoneLevel", plan.phoneLevel,
                "duration", plan.duration, "seconds", plan.days * 24 * 3600, "price", plan.price, "basePrice", plan.basePrice,
                "discount", plan.discount, "bindNum", 1, "maxNum", 0, "totalSales", plan.totalSales, "status", 1);
    }

    private static Map<String, Object> orderJson(Order order) {
        List<String> names = new ArrayList<>();
        for (Phone phone : order.phones) names.add(phone.name);
        return map("orderId", order.orderId, "price", round(order.totalPrice / Math.max(1, order.amount)),
                "amount", order.amount, "totalPrice", order.totalPrice, "status", order.status,
                "createdUserId", order.createdBy == null ? 0 : order.createdBy.id, "created", order.created,
                "orderIcon", "", "serviceType", order.serviceType, "orderType", order.orderType, "goodsName", order.goodsName,
                "duration", order.duration, "phoneName", names.isEmpty() ? null : String.join(",", names),
                "orderStatusDesc", order.status == 1 ? "交易成功" : "待支付", "payChannelDesc", order.payChannel);
    }

    private static Map<String, Object> couponJson(Coupon coupon) {
        String limit;
        switch (coupon.type) {
            case "seconds":
                limit = "为一台云手机延长" + coupon.seconds / 3600 / 24 + "天";
                break;
            case "phone":
                limit = "领取一台" + LEVELS[0][0] + "云手机";
                break;
            default:
                limit = "购买云手机可用";
        }
        int status = coupon.status == 0 && coupon.expireTime <= System.currentTimeMillis() ? 2 : coupon.status;
        return map("id", coupon.id, "name", coupon.name, "limitInfo", limit,
                "expireTime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(coupon.expireTime)) + "到期",
                "threshold", coupon.threshold, "type", coupon.type, "price", coupon.price, "status", status);
    }

    private static Plan plan(Book book, int id) {
        for (Plan plan : book.plans) if (plan.id == id) return plan;
        return null;
    }

    private static Plan find(Book book, String goodsName, int days) {
        for (Plan plan : book.plans) if (plan.goodsName.equals(goodsName) && plan.days == days) return plan;
        return null;
    }

    private static int rank(String level) throws Fail {
        for (int i = 0; i < LEVELS.length; i++) if (LEVELS[i][0].equals(level)) return i;
        throw new Fail(-20003, "套餐不存在");
    }

    /** The user's own phones named by a comma-separated id list. */
    private static List<Phone> phones(Store store, User user, String ids) throws Fail {
        List<Phone> phones = new ArrayList<>();
        for (String id : ids.split(",")) {
            Phone phone;
            try {
                phone = store.phone(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                phone = null;
            }
            if (phone == null || phone.owner != user) throw new Fail(-20001, "设备不存在");
            phones.add(phone);
        }
        return phones;
    }

    private static double renewTotal(Book book, List<Phone> phones, String duration) throws Fail {
        double total = 0;
        for (Phone phone : phones) {
            Plan plan = null;
            for (Plan p : book.plans) if (p.goodsName.equals(phone.level) && p.duration.equals(duration)) plan = p;
            if (plan == null) throw new Fail(-20003, "套餐不存在");
            total += plan.price;
        }
        return round(total);
    }

    private static List<Phone> upgradable(List<Phone> phones, int rank) throws Fail {
        List<Phone> list = new ArrayList<>();
        for (Phone phone : phones) if (!phone.expired() && rank(phone.level) < rank) list.add(phone);
        return list;
    }

    /** An upgrade pays the monthly price difference for the days each phone has left. */
    private static double upgradeTotal(Book book, List<Phone> phones, String level) throws Fail {
        double total = 0;
        double target = find(book, level, 30).price;
        for (Phone phone : upgradable(phones, rank(level))) {
            long days = (phone.expireTime - System.currentTimeMillis() + DAY - 1) / DAY;
            total += (target - find(book, phone.level, 30).price) / 30 * days;
        }
        return round(total);
    }

    private static Order priced(Book book, Store store, Call call, int orderType) throws Fail {
        return priced(book, store, call, orderType, call.intField("userCouponId", 0));
    }

    /** An order of the user's priced from the request: goods and amount, or phones and duration or level; then the coupon. */
    private static Order priced(Book book, Store store, Call call, int orderType, long couponId) throws Fail {
        User user = call.user();
        Order order = new Order();
        order.owner = user;
        order.orderType = orderType;
        switch (orderType) {
            case 1:
                order.plan = plan(book, call.intField("goodsId", 0));
                if (order.plan == null || !order.plan.type.equals("cloudPhone")) throw new Fail(-20003, "套餐不存在");
                order.amount = call.intField("amount", 0);
                if (order.amount < 1) throw new Fail(-20004, "购买数量至少为1");
                order.goodsName = order.plan.goodsName;
                order.duration = order.plan.duration;
                order.totalPrice = round(order.plan.price * order.amount);
                break;
            case 2:
                order.phones = phones(store, user, call.need("serviceId"));
                order.duration = call.need("duration");
                order.goodsName = order.phones.get(0).level;
                order.totalPrice = renewTotal(book, order.phones, order.duration);
                break;
            case 3:
                order.goodsName = call.need("goodsName");
                order.phones = upgradable(phones(store, user, call.need("serviceId")), rank(order.goodsName));
                if (order.phones.isEmpty()) throw new Fail(-20002, "所选设备无需升级");
                order.totalPrice = upgradeTotal(book, order.phones, order.goodsName);
                break;
            default:
                throw new Fail(400, "未知的订单类型");
        }
        if (orderType != 1) order.amount = order.phones.size();
        if (couponId > 0) {
            Coupon coupon = wallet(store, user, couponId, null);
            if (!appliesTo(coupon, order.totalPrice)) throw new Fail(-30001, "该优惠券不可用于此订单");
            order.coupon = coupon;
            order.totalPrice = round("discount".equals(coupon.type) ? order.totalPrice * coupon.price
                    : Math.max(0, order.totalPrice - coupon.price));
        }
        return order;
    }

    /** The wallet's usable coupons for the purchase the request describes, each with enable where it applies to that order. */
    private static List<Map<String, Object>> forPurchase(Book book, Store store, Call call) throws Fail {
        User user = call.user();
        double total = priced(book, store, call, call.intField("type", 1), 0).totalPrice;
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Coupon coupon : store.coupons) {
                if (!usable(coupon, user)) continue;
                Map<String, Object> bean = couponJson(coupon);
                bean.put("enable", appliesTo(coupon, total));
                list.add(bean);
            }
        }
        return list;
    }

    /** Saves the order; the coupon it was priced with is used up. */
    private static Map<String, Object> save(Book book, Store store, Order order) {
        order.orderId = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + String.format("%06d", store.nextId());
        synchronized (book) {
            book.orders.add(order);
        }
        if (order.coupon != null) order.coupon.status = 1;
        return map("orderId", order.orderId, "price", order.totalPrice);
    }

    private static boolean visible(Order order, User user) {
        return order.owner == user || order.createdBy == user;
    }

    private static Order order(Book book, User user, String orderId) throws Fail {
        synchronized (book) {
            for (Order order : book.orders) if (order.orderId.equals(orderId) && visible(order, user)) return order;
        }
        throw new Fail(-40004, "订单不存在");
    }

    /** Asks billing about the order: paid (the order takes effect once) or not. */
    private static Object check(Book book, Store store, Order order, String channel) throws Fail {
        synchronized (book) {
            if (order.status == 1) return null;
            if (!book.billingPaid.contains(order.orderId)) throw new Fail(-40002, "订单未支付");
            order.status = 1;
            order.payChannel = channel;
        }
        if (order.plan != null) order.plan.totalSales += order.amount;
        if (order.serviceType.equals("cloudPhone")) {
            switch (order.orderType) {
                case 1:
                    for (int i = 0; i < order.amount; i++) {
                        order.phones.add(store.addPhone(order.owner, firstGroup(store, order.owner), nextName(store, order.owner),
                                order.goodsName, order.plan.days));
                    }
                    break;
                case 2:
                    int days = 0;
                    for (Plan plan : book.plans) if (plan.duration.equals(order.duration)) days = plan.days;
                    for (Phone phone : order.phones) extend(phone, days * DAY);
                    break;
                case 3:
                    for (Phone phone : order.phones) phone.level = order.goodsName;
                    break;
            }
        }
        return null;
    }

    /** A running phone gains time from its expiry; an expired one from now. */
    private static void extend(Phone phone, long millis) {
        phone.expireTime = Math.max(phone.expireTime, System.currentTimeMillis()) + millis;
    }

    private static boolean usable(Coupon coupon, User user) {
        return coupon.owner == user && coupon.status == 0 && coupon.expireTime > System.currentTimeMillis();
    }

    private static boolean appliesTo(Coupon coupon, double total) {
        return ("price".equals(coupon.type) || "discount".equals(coupon.type)) && total >= coupon.threshold;
    }

    /** A usable coupon of the user's (of the given type, unless null); a phone or time coupon is used up here. */
    private static Coupon wallet(Store store, User user, long id, String type) throws Fail {
        synchronized (store) {
            for (Coupon coupon : store.coupons) {
                if (coupon.id != id) continue;
                if (!usable(coupon, user) || type != null && !type.equals(coupon.type)) break;
                if (type != null) coupon.status = 1;
                return coupon;
            }
        }
        throw new Fail(-30001, "优惠券不可用");
    }

    private static Store.Group firstGroup(Store store, User user) {
        List<Store.Group> groups = store.groupsOf(user);
        return groups.isEmpty() ? store.addGroup(user, "默认分组") : groups.get(0);
    }

    private static String nextName(Store store, User user) {
        int count = 0;
        for (Phone phone : store.phonesOf(user)) if (phone.owner == user) count++;
        return String.format("云手机%02d", count + 1);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
