// Part of the backend stand-in (stubs/server): a small working replacement for the app's server.
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in's data: the seed (read-only) and everything users make, kept in memory. */
class Store {

    // ---- the seed, as in seed.json ----

    static class Seed {
        String customer_phone, teaching_qr, teach_video, default_photo, eva, eva_picture, course_display;
        Version version;
        List<Splash> splash;
        List<Banner> banners;
        List<Notice> notices;
        List<Person> people;
        List<Month> months;
        CourseHome course_home;
        Exp exp;
        List<Clip> dubs;
        List<Goods> goods;
        List<SeedPost> posts;
        List<SeedComment> comments;
        List<String> feedback_keywords;
        Receiver receiver;
        List<OrderTemplate> new_user_orders;
    }

    static class Version { String version, content, url; }
    static class Splash { String title, url, links; }
    static class Banner { String title, url, activity_links; int jump_type; }
    static class Notice { String title, display_image, delivery_company, delivery_sn; }
    static class Person { int id; String name, photo; }
    static class Month { int course_id, type; String title; boolean free; Box box; }
    static class Box { int id; String title, display_image, introduce, tags; List<Lesson> lessons; }
    static class Lesson { int id, dub_status, dub_id; String title, url, display_image, video_image, tags, introduce; }
    static class CourseHome { double low_price; int count; String html; List<String> ageArr; List<Option> options; }
    static class Option { int option_id, month, is_default; String title, price; }
    static class Exp { int exp_id, count; double price; String title, display_image, picture, alert_picture, html; }
    static class Clip { int id; String title, display_image; List<RoleGroup> groups; }
    static class RoleGroup { int dub_course_id; String title, url; List<String> roles; }
    static class Goods {
        int goods_id, group_goods_id, goods_type, group_population, group_hours, buy_count;
        String name, display_image, price, group_price, detail;
        List<String> images;
        List<SeedGroup> groups;
    }
    static class SeedGroup { int leader, joined, close_hours; }
    static class SeedPost { int id, user, type, touch_count; String url, created_at, content; }
    static class SeedComment { int post, user; String created_at, content; }
    static class Receiver { String name, phone, province, city, area, address; }
    static class OrderTemplate {
        int status, order_goods_type, product, pay_type;
        List<Integer> boxes;
        String delivery_company, delivery_sn;
    }

    // ---- what users make ----

    static class User {
        int id;
        String phone;
        String name = "";
        int sex;
        String birthday = "";
        String signature = "";
        String photo;
        String unionid;
        final Set<Integer> unlocked = new HashSet<>();
        Map<String, Object> studying;
        final List<Address> addresses = new ArrayList<>();
        final List<Map<String, String>> downloads = new ArrayList<>();
    }

    static class Address { int id; String name, phone, province, city, area, address; boolean isDefault; }

    static class Post {
        int id, userId, type, baseLikes;
        String content, url, createdAt;
        final Set<Integer> likers = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment { int id, postId, userId; String content, createdAt; }

    static class GroupBuy {
        int id, leaderId, joined;
        Goods goods;
        long closeAt;
        final Set<Integer> members = new HashSet<>();
    }

    static class Order {
        String sn;
        int userId, orderType, goodsType, status, optionId, payType, groupId;
        List<Integer> productIds = new ArrayList<>();
        String title, price, image, note = "", chunk = "[]";
        double total, pay, freight;
        String receiverName, receiverPhone, receiverAddress;
        long created, paidAt, shippedAt, closeAt;
        String deliverySn = "", deliveryCompany = "";
    }

    static class Dub { int id, userId, clipId, dubCourseId; String file; }

    static class Sms { String code, key; long expires; }

    final Seed seed;
    String host = "http://127.0.0.1";
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Sms> loginCodes = new HashMap<>();
    final Map<String, Sms> bindCodes = new HashMap<>();
    final List<Post> posts = new ArrayList<>();
    final Map<Integer, GroupBuy> groups = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Dub> dubs = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, BackendServer.Upload> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private int nextOrder = 1;

    static Seed loadSeed() throws IOException {
        byte[] bytes = BackendServer.resource("seed.json");
        if (bytes == null) {
            throw new IOException("seed.json not found on the class path nor in stubs/server");
        }
        return BackendServer.GSON.fromJson(new String(bytes, StandardCharsets.UTF_8), Seed.class);
    }

    Store(Seed seed) {
        this.seed = seed;
        int maxPost = 0;
        for (SeedPost p : seed.posts) {
            Post post = new Post();
            post.id = p.id;
            post.userId = p.user;
            post.type = p.type;
            post.url = p.url;
            post.content = p.content;
            post.createdAt = p.created_at;
            post.baseLikes = p.touch_count;
            posts.add(post);
            maxPost = Math.max(maxPost, p.id);
        }
        nextId = maxPost + 1;
        for (SeedComment c : seed.comments) {
            Post post = post(c.post);
            Comment comment = new Comment();
            comment.id = newId();
            comment.postId = c.post;
            comment.userId = c.user;
            comment.content = c.content;
            comment.createdAt = c.created_at;
            post.comments.add(comment);
        }
        long now = System.currentTimeMillis();
        for (Goods goods : seed.goods) {
            for (SeedGroup g : goods.groups) {
                GroupBuy group = new GroupBuy();
                group.id = newId();
                group.goods = goods;
                group.leaderId = g.leader;
                group.joined = g.joined;
                group.closeAt = now + g.close_hours * 3600_000L;
                groups.put(group.id, group);
            }
        }
    }

    int newId() {
        return nextId++;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    // ---- urls, times, money ----

    /** A seed or upload name as an absolute url of this server; absolute urls stay as they are. */
    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) {
            return name == null ? "" : name;
        }
        return host + "/media/" + name;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static double parseMoney(String text) {
        return Double.parseDouble(text);
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static int pageCount(int size, int pageSize) {
        return Math.max(1, (size + pageSize - 1) / pageSize);
    }

    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = (page - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    // ---- users ----

    User userByToken(String token) {
        if (token == null) {
            return null;
        }
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    String issueToken(User user) {
        String token = randomHex(24);
        tokens.put(token, user.id);
        return token;
    }

    /** A new account: the first lesson of every box open, and the seed's orders in their states. */
    User newUser(String phone) {
        User user = new User();
        user.id = newId();
        user.phone = phone;
        for (Month month : seed.months) {
            if (!month.box.lessons.isEmpty()) {
                user.unlocked.add(month.box.lessons.get(0).id);
            }
        }
        users.put(user.id, user);
        long now = System.currentTimeMillis();
        for (OrderTemplate t : seed.new_user_orders) {
            Product product = product(t.order_goods_type, t.product, false);
            if (t.boxes != null) {
                product.productIds = new ArrayList<>(t.boxes);
            }
            Order order = newOrder(user, t.order_goods_type == 1 || t.order_goods_type == 2 ? 0 : 1, product, receiverOf(null));
            order.status = t.status;
            if (t.status >= 1) {
                order.created = now - 2 * 86_400_000L;
                order.closeAt = order.created + 30 * 60_000L;
                order.payType = t.pay_type;
                order.paidAt = order.created + 5 * 60_000L;
            }
            if (t.status >= 2) {
                order.shippedAt = now - 3_600_000L;
                order.deliveryCompany = t.delivery_company;
                order.deliverySn = t.delivery_sn;
            }
        }
        return user;
    }

    void deleteUser(User user) {
        users.remove(user.id);
        tokens.values().removeIf(id -> id == user.id);
        orders.removeIf(o -> o.userId == user.id);
        dubs.removeIf(d -> d.userId == user.id);
        posts.removeIf(p -> p.userId == user.id);
        for (Post post : posts) {
            post.likers.remove(user.id);
            post.comments.removeIf(c -> c.userId == user.id);
        }
        for (GroupBuy group : groups.values()) {
            group.members.remove(user.id);
        }
    }

    String displayName(User user) {
        if (!user.name.isEmpty()) {
            return user.name;
        }
        return "用户" + (user.phone != null && user.phone.length() >= 4 ? user.phone.substring(user.phone.length() - 4) : user.id);
    }

    String photo(User user) {
        return url(user.photo != null ? user.photo : seed.default_photo);
    }

    /** {id, name, photo} of an app user or a seed person. */
    Map<String, Object> person(int id) {
        User user = users.get(id);
        if (user != null) {
            return map("id", id, "name", displayName(user), "photo", photo(user));
        }
        for (Person p : seed.people) {
            if (p.id == id) {
                return map("id", id, "name", p.name, "photo", url(p.photo));
            }
        }
        return map("id", id, "name", "已注销用户", "photo", url(seed.default_photo));
    }

    /** Whole months of age from the birthday, or -1 when there is none. */
    static int monthAge(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return -1;
        }
        try {
            return Math.max(0, (int) Period.between(LocalDate.parse(birthday), LocalDate.now()).toTotalMonths());
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    // ---- courses ----

    Month month(int courseId) {
        for (Month month : seed.months) {
            if (month.course_id == courseId) {
                return month;
            }
        }
        return null;
    }

    Month monthOfBox(int boxId) {
        for (Month month : seed.months) {
            if (month.box.id == boxId) {
                return month;
            }
        }
        return null;
    }

    Lesson lesson(Box box, int lessonId) {
        for (Lesson lesson : box.lessons) {
            if (lesson.id == lessonId) {
                return lesson;
            }
        }
        return null;
    }

    /** Free months, and the boxes of the user's paid course orders. */
    boolean owns(User user, Month month) {
        if (month.free) {
            return true;
        }
        for (Order order : orders) {
            if (order.userId == user.id && order.goodsType == 1 && paid(order) && order.productIds.contains(month.box.id)) {
                return true;
            }
        }
        return false;
    }

    boolean boughtTrial(User user) {
        for (Order order : orders) {
            if (order.userId == user.id && order.goodsType == 2 && paid(order)) {
                return true;
            }
        }
        return false;
    }

    static boolean paid(Order order) {
        return order.status == 1 || order.status == 2 || order.status == 3 || order.status == 6;
    }

    /** A dub clip by its id, or through a lesson that dubs it. */
    Clip clip(int id) {
        for (Clip clip : seed.dubs) {
            if (clip.id == id) {
                return clip;
            }
        }
        for (Month month : seed.months) {
            Lesson lesson = lesson(month.box, id);
            if (lesson != null && lesson.dub_id != 0) {
                return clip(lesson.dub_id);
            }
        }
        return null;
    }

    // ---- community ----

    Post post(int id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    // ---- shop ----

    /** What an order sells: title, unit price, picture and the product ids of its chunks. */
    static class Product {
        int goodsType, proId;
        String title, image;
        double price;
        List<Integer> productIds = new ArrayList<>();
        Goods goods;
    }

    /**
     * Type 1: a course option (proId = option_id, products = month boxes); type 2: the trial class
     * (proId = exp_id); a goods_type of the group goods: that goods (proId = goods_id), at its group
     * price when {@code groupPrice}. Null when there is no such product.
     */
    Product product(int goodsType, int proId, boolean groupPrice) {
        Product product = new Product();
        product.goodsType = goodsType;
        if (goodsType == 1) {
            Option option = null;
            for (Option o : seed.course_home.options) {
                if (o.option_id == proId || (proId == 0 && o.is_default == 1)) {
                    option = o;
                }
            }
            if (option == null) {
                return null;
            }
            product.proId = option.option_id;
            product.title = option.title;
            product.price = parseMoney(option.price);
            product.image = seed.course_display;
            return product;
        }
        if (goodsType == 2) {
            if (proId != 0 && proId != seed.exp.exp_id) {
                return null;
            }
            product.proId = seed.exp.exp_id;
            product.title = seed.exp.title;
            product.price = seed.exp.price;
            product.image = seed.exp.display_image;
            product.productIds.add(seed.exp.exp_id);
            return product;
        }
        for (Goods goods : seed.goods) {
            if (goods.goods_id == proId && goods.goods_type == goodsType) {
                product.proId = goods.goods_id;
                product.title = goods.name;
                product.price = parseMoney(groupPrice ? goods.group_price : goods.price);
                product.image = goods.display_image;
                product.productIds.add(goods.goods_id);
                product.goods = goods;
                return product;
            }
        }
        return null;
    }

    Goods goodsByGroupGoodsId(int groupGoodsId) {
        for (Goods goods : seed.goods) {
            if (goods.group_goods_id == groupGoodsId) {
                return goods;
            }
        }
        return null;
    }

    boolean open(GroupBuy group) {
        return group.joined < group.goods.group_population && group.closeAt > System.currentTimeMillis();
    }

    /** Receiver fields of an order: the address, or the seed's receiver. */
    String[] receiverOf(Address address) {
        if (address != null) {
            return new String[]{address.name, address.phone,
                    address.province + address.city + address.area + address.address};
        }
        Receiver r = seed.receiver;
        return new String[]{r.name, r.phone, r.province + r.city + r.area + r.address};
    }

    /** A pending order, payable for 30 minutes. */
    Order newOrder(User user, int orderType, Product product, String[] receiver) {
        long now = System.currentTimeMillis();
        Order order = new Order();
        order.sn = "TP" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("%04d", nextOrder++);
        order.userId = user.id;
        order.orderType = orderType;
        order.goodsType = product.goodsType;
        order.optionId = product.proId;
        order.productIds = new ArrayList<>(product.productIds);
        order.title = product.title;
        order.price = money(product.price);
        order.image = product.image;
        order.total = product.price;
        order.pay = product.price;
        order.freight = 0;
        order.receiverName = receiver[0];
        order.receiverPhone = receiver[1];
        order.receiverAddress = receiver[2];
        order.created = now;
        order.closeAt = now + 30 * 60_000L;
        orders.add(order);
        return order;
    }

    /** An unpaid order past its close time is closed (status 4) and leaves its group. */
    void expire(Order order) {
        if (order.status == 0 && order.closeAt <= System.currentTimeMillis()) {
            order.status = 4;
            leaveGroup(order);
        }
    }

    void leaveGroup(Order order) {
        GroupBuy group = groups.get(order.groupId);
        if (group != null && group.members.remove(order.userId)) {
            group.joined--;
            if (group.joined <= 0) {
                groups.remove(group.id);
            }
        }
    }

    Order order(User user, String sn) {
        for (Order order : orders) {
            if (order.userId == user.id && order.sn.equals(sn)) {
                expire(order);
                return order;
            }
        }
        return null;
    }

    Address defaultAddress(User user) {
        for (Address address : user.addresses) {
            if (address.isDefault) {
                return address;
            }
        }
        return user.addresses.isEmpty() ? null : user.addresses.get(0);
    }
}
