// Part of the backend stand-in (stubs/server): a small working replacement for the app's server.
package backend;

import backend.BackendServer.Endpoint;
import backend.BackendServer.Refusal;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;
import backend.Store.User;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static backend.Store.map;

/** Sign-in (SMS codes, tokens), the profile, account binding, feedback and app version. */
class AccountApi {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final long CODE_LIFETIME = 5 * 60_000L;

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("sms/send-ver", req -> sendCode(req, store.loginCodes));
        routes.put("sms/bindVer", req -> sendCode(req, store.bindCodes));
        routes.put("auth/login-sms", this::loginSms);
        routes.put("auth/register", this::oneTapLogin);
        routes.put("auth/wechatLogin", this::wechatLogin);
        routes.put("auth/refresh", this::refresh);
        routes.put("auth/user", this::user);
        routes.put("auth/logout", this::logout);
        routes.put("auth/logOff", this::logOff);
        routes.put("user/editUser", this::editUser);
        routes.put("personal/index", this::personalIndex);
        routes.put("personal/bind", this::bindState);
        routes.put("personal/bindWechat", this::bindWechat);
        routes.put("personal/unbindWechat", this::unbindWechat);
        routes.put("personal/bindPhone", this::bindPhone);
        routes.put("feedback/keyword", this::feedbackKeywords);
        routes.put("feedback/storage", this::storeFeedback);
        routes.put("system/getVersion", this::version);
    }

    /** A 6-digit code per phone, "sent" by printing it to the console. */
    private Object sendCode(Req req, Map<String, Store.Sms> codes) {
        String phone = req.need("phone");
        if (!MOBILE.matcher(phone).matches()) {
            throw new Refusal(1001, "手机号格式不正确");
        }
        Store.Sms sms = new Store.Sms();
        sms.code = store.sixDigits();
        sms.key = store.randomHex(8);
        sms.expires = System.currentTimeMillis() + CODE_LIFETIME;
        codes.put(phone, sms);
        System.out.println("[SMS] " + phone + " code " + sms.code);
        return new Reply(map("key_code", sms.key, "expired_at", Store.time(sms.expires)), "验证码已发送");
    }

    private void checkCode(Map<String, Store.Sms> codes, String phone, String code, String key) {
        Store.Sms sms = codes.get(phone);
        if (sms == null || !sms.key.equals(key)) {
            throw new Refusal(1001, "请先获取验证码");
        }
        if (sms.expires < System.currentTimeMillis()) {
            codes.remove(phone);
            throw new Refusal(1002, "验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code)) {
            throw new Refusal(1001, "验证码错误");
        }
        codes.remove(phone);
    }

    private Object loginSms(Req req) {
        String phone = req.need("phone");
        checkCode(store.loginCodes, phone, req.need("sms"), req.need("key_code"));
        return loginPhone(phone);
    }

    /** Logs the owner of this phone in, registering it first when it is new. */
    private Reply loginPhone(String phone) {
        User user = store.userByPhone(phone);
        if (user == null) {
            user = store.newUser(phone);
        }
        return new Reply(registerBean(user, store.issueToken(user)), "登录成功");
    }

    private Map<String, Object> registerBean(User user, String token) {
        int age = Store.monthAge(user.birthday);
        return map("access_token", token,
                "phone", user.phone == null ? "" : user.phone,
                "month_age", age < 0 ? "" : String.valueOf(age),
                "birthday", user.birthday,
                "name", user.name,
                "sex", String.valueOf(user.sex));
    }

    /** One-tap login: the carrier's lookup (stood in for here) turns its access_token back into the phone number. */
    private Object oneTapLogin(Req req) {
        String token = req.need("access_token");
        String phone = "";
        if (token.startsWith("carrier-")) {
            try {
                phone = new String(Base64.getUrlDecoder().decode(token.substring(8)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                // Not a token the carrier issued.
            }
        }
        if (!MOBILE.matcher(phone).matches()) {
            throw new Refusal(1001, "一键登录失败，请使用验证码登录");
        }
        return loginPhone(phone);
    }

    /** The user bound to this WeChat unionid, or a new one with no phone yet. */
    private Object wechatLogin(Req req) {
        String unionid = req.need("unionid");
        User user = null;
        for (User u : store.users.values()) {
            if (unionid.equals(u.unionid)) {
                user = u;
            }
        }
        if (user == null) {
            user = store.newUser(null);
            user.unionid = unionid;
        }
        return new Reply(registerBean(user, store.issueToken(user)), "登录成功");
    }

    private Object refresh(Req req) {
        req.user();
        return new LinkedHashMap<>();
    }

    private Object user(Req req) {
        User user = req.user();
        return map("photo", store.photo(user), "birthday", user.birthday, "name", user.name, "sex", user.sex);
    }

    private Object logout(Req req) {
        req.user();
        store.tokens.remove(req.str("token"));
        return new Reply(null, "已退出登录");
    }

    private Object logOff(Req req) {
        store.deleteUser(req.user());
        return new Reply(null, "账号已注销");
    }

    /** Form: name, sex, birthday, signature. Multipart: an image file, the new avatar. */
    private Object editUser(Req req) {
        User user = req.user();
        if (!req.files.isEmpty()) {
            Upload file = req.files.values().iterator().next();
            if (file.bytes.length == 0) {
                throw new Refusal(1001, "上传失败，文件为空");
            }
            user.photo = storeUpload(store, "photo" + user.id, file);
            return new Reply(map("photo", store.photo(user)), "上传成功");
        }
        String name = req.need("name");
        String birthday = req.need("birthday");
        LocalDate date;
        try {
            date = LocalDate.parse(birthday);
        } catch (DateTimeParseException e) {
            throw new Refusal(1001, "生日格式不正确");
        }
        if (date.isAfter(LocalDate.now())) {
            throw new Refusal(1001, "生日不能晚于今天");
        }
        int sex = req.integer("sex", user.sex);
        if (sex < 0 || sex > 2) {
            throw new Refusal(1001, "性别参数错误");
        }
        user.name = name;
        user.birthday = birthday;
        user.sex = sex;
        if (req.str("signature") != null) {
            user.signature = req.str("signature").trim();
        }
        return new Reply(map("photo", store.photo(user)), "保存成功");
    }

    /** Keeps an uploaded file and returns the name it is served under (/media/<name>). */
    static String storeUpload(Store store, String prefix, Upload file) {
        String original = file.fileName == null ? "" : file.fileName;
        int dot = original.lastIndexOf('.');
        String ext = dot >= 0 ? original.substring(dot).replaceAll("[^A-Za-z0-9.]", "") : "";
        String name = prefix + "-" + store.newId() + ext.toLowerCase();
        store.uploads.put(name, file);
        return name;
    }

    private Object personalIndex(Req req) {
        User user = req.user();
        int pending = 0;
        for (Store.Order order : store.orders) {
            if (order.userId == user.id) {
                store.expire(order);
                if (order.status == 0) {
                    pending++;
                }
            }
        }
        int age = Store.monthAge(user.birthday);
        return map("teaching", map("info", store.url(store.seed.teaching_qr)),
                "customer", map("info", store.seed.customer_phone),
                "user", map("name", user.name, "signature", user.signature, "month", Math.max(0, age),
                        "birthday", user.birthday, "sex", user.sex, "photo", store.photo(user)),
                "pending", pending);
    }

    private Object bindState(Req req) {
        return map("wechat", req.user().unionid == null ? 0 : 1);
    }

    private Object bindWechat(Req req) {
        User user = req.user();
        String unionid = req.str("unionid", "").trim();
        if (unionid.isEmpty()) {
            throw new Refusal(1001, "缺少微信授权信息");
        }
        for (User other : store.users.values()) {
            if (other != user && unionid.equals(other.unionid)) {
                throw new Refusal(1002, "该微信已绑定其他账号");
            }
        }
        user.unionid = unionid;
        return new Reply(null, "绑定成功");
    }

    private Object unbindWechat(Req req) {
        User user = req.user();
        if (user.unionid == null) {
            throw new Refusal(1001, "尚未绑定微信");
        }
        user.unionid = null;
        return new Reply(null, "解绑成功");
    }

    private Object bindPhone(Req req) {
        User user = req.user();
        String phone = req.need("phone");
        checkCode(store.bindCodes, phone, req.need("sms"), req.need("key_code"));
        User other = store.userByPhone(phone);
        if (other != null && other != user) {
            throw new Refusal(1002, "该手机号已被其他账号绑定");
        }
        user.phone = phone;
        return new Reply(null, "绑定成功");
    }

    private Object feedbackKeywords(Req req) {
        req.user();
        List<Object> list = new ArrayList<>();
        for (String name : store.seed.feedback_keywords) {
            list.add(map("name", name));
        }
        return list;
    }

    /** Multipart: token plus the feedback's text parts and/or files. */
    private Object storeFeedback(Req req) {
        User user = req.user();
        Map<String, String> text = new LinkedHashMap<>(req.fields);
        text.remove("token");
        text.values().removeIf(v -> v.trim().isEmpty());
        List<String> files = new ArrayList<>();
        for (Upload file : req.files.values()) {
            if (file.bytes.length > 0) {
                files.add(store.url(storeUpload(store, "feedback" + user.id, file)));
            }
        }
        if (text.isEmpty() && files.isEmpty()) {
            throw new Refusal(1001, "请填写反馈内容");
        }
        store.feedback.add(map("user_id", user.id, "fields", text, "files", files,
                "created_at", Store.time(System.currentTimeMillis())));
        return new Reply(new LinkedHashMap<>(), "感谢您的反馈");
    }

    private Object version(Req req) {
        Store.Version v = store.seed.version;
        return map("url", store.url(v.url), "version", v.version, "content", v.content);
    }
}
