// Part of the backend stand-in (stubs/server): a small working replacement for the app's server.
package backend;

import backend.BackendServer.Endpoint;
import backend.BackendServer.Refusal;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;
import backend.Store.Box;
import backend.Store.Clip;
import backend.Store.Lesson;
import backend.Store.Month;
import backend.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.map;

/** The home screen, banners and notices, month courses with their lessons, the trial class, dubbing. */
class LearnApi {

    private final Store store;

    LearnApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> routes) {
        routes.put("home/show", this::homeShow);
        routes.put("banner/start", req -> splash());
        routes.put("banner/main", req -> banners());
        routes.put("notice/get", this::notices);
        routes.put("course/monthList", this::monthList);
        routes.put("course/listDetail", this::listDetail);
        routes.put("course/punch", this::punch);
        routes.put("course/storageRecord", this::storageRecord);
        routes.put("course/homeDetail", this::homeDetail);
        routes.put("exp/getDetail", this::expDetail);
        routes.put("dub/teach", this::teach);
        routes.put("dub/list", this::dubList);
        routes.put("dub/getRoleGroup", this::roleGroups);
        routes.put("dub/storage", this::storeDub);
        routes.put("dub/record", this::dubRecord);
        routes.put("dub/delete", this::deleteDub);
        routes.put("dub/getDownloadUrl", this::downloads);
        routes.put("dub/saveDownloadUrl", this::saveDownload);
    }

    private List<Object> banners() {
        List<Object> list = new ArrayList<>();
        for (Store.Banner b : store.seed.banners) {
            list.add(map("url", store.url(b.url), "title", b.title, "jump_type", b.jump_type,
                    "activity_links", store.url(b.activity_links)));
        }
        return list;
    }

    private Object splash() {
        List<Object> list = new ArrayList<>();
        for (Store.Splash s : store.seed.splash) {
            list.add(map("title", s.title, "url", store.url(s.url), "links", store.url(s.links)));
        }
        return list;
    }

    private Object homeShow(Req req) {
        User user = req.user();
        int age = Store.monthAge(user.birthday);
        Store.Exp exp = store.seed.exp;
        Map<String, Object> show = map(
                "banner", banners(),
                "user", map("photo", store.photo(user), "monthAge", age < 0 ? "" : age + "月龄", "name", user.name,
                        "birthday", user.birthday, "sex", user.sex, "signature", user.signature),
                "course", map("display", store.url(store.seed.course_display)),
                "exp", map("alert_flag", store.boughtTrial(user) ? 0 : 1, "alert_picture", store.url(exp.alert_picture),
                        "picture", store.url(exp.picture)),
                "eva", store.url(store.seed.eva),
                "eva_picture", store.url(store.seed.eva_picture));
        if (user.studying != null) {
            show.put("studying", user.studying);
        }
        return show;
    }

    /** The seed's notices, after a notice for each of the user's shipped orders. */
    private Object notices(Req req) {
        User user = req.user();
        List<Object> list = new ArrayList<>();
        for (Store.Order order : store.orders) {
            if (order.userId == user.id && order.shippedAt > 0) {
                list.add(0, map("title", "您的订单已发货：" + order.title, "display_image", store.url(order.image),
                        "delivery_company", order.deliveryCompany, "delivery_sn", order.deliverySn));
            }
        }
        for (Store.Notice n : store.seed.notices) {
            list.add(map("title", n.title, "display_image", store.url(n.display_image),
                    "delivery_company", n.delivery_company, "delivery_sn", n.delivery_sn));
        }
        return list;
    }

    private Object monthList(Req req) {
        User user = req.user();
        List<Object> list = new ArrayList<>();
        for (Month month : store.seed.months) {
            list.add(map("course_id", month.course_id, "type", month.type, "title", month.title,
                    "is_locked", store.owns(user, month) ? 0 : 1));
        }
        return list;
    }

    private Object listDetail(Req req) {
        User user = req.user();
        Month month = store.month(req.integer("course_id", 0));
        if (month == null || month.type != req.integer("type", month.type)) {
            throw new Refusal(1001, "课程不存在");
        }
        if (!store.owns(user, month)) {
            throw new Refusal(1002, "您还没有购买该月课程");
        }
        Box box = month.box;
        List<Object> courses = new ArrayList<>();
        for (Lesson l : box.lessons) {
            courses.add(map("id", l.id, "url", store.url(l.url), "title", l.title,
                    "display_image", store.url(l.display_image), "video_image", store.url(l.video_image),
                    "tags", l.tags, "dub_status", l.dub_status, "is_locked", user.unlocked.contains(l.id) ? 0 : 1,
                    "introduce", l.introduce));
        }
        return map("id", box.id, "title", box.title, "introduce", box.introduce, "tags", box.tags,
                "display_image", store.url(box.display_image), "courses", courses);
    }

    /** The lesson in the box of an owned month, or a refusal. */
    private Lesson ownedLesson(User user, Req req, String lessonField, int refusalCode, String refusal) {
        Month month = store.monthOfBox(req.integer("boxId", 0));
        Lesson lesson = month == null ? null : store.lesson(month.box, req.integer(lessonField, 0));
        if (lesson == null) {
            throw new Refusal(refusalCode, refusal);
        }
        if (!store.owns(user, month)) {
            throw new Refusal(1002, "您还没有购买该月课程");
        }
        return lesson;
    }

    /** A finished lesson unlocks the next lesson of its box. */
    private Object punch(Req req) {
        User user = req.user();
        Lesson lesson = ownedLesson(user, req, "courseId", 1001, "课程不存在");
        if (!user.unlocked.contains(lesson.id)) {
            throw new Refusal(1002, "请先完成上一节课");
        }
        List<Lesson> lessons = store.monthOfBox(req.integer("boxId", 0)).box.lessons;
        int index = lessons.indexOf(lesson);
        if (index + 1 >= lessons.size()) {
            return new Reply(null, "本月课程已全部完成");
        }
        user.unlocked.add(lessons.get(index + 1).id);
        return new Reply(null, "成功解锁下一节课");
    }

    /** Where the user stopped watching: the home screen's "continue studying" card. */
    private Object storageRecord(Req req) {
        User user = req.user();
        Lesson lesson = ownedLesson(user, req, "coursesId", 1001, "保存失败");
        Month month = store.monthOfBox(req.integer("boxId", 0));
        int second = Math.max(0, req.integer("time", 0));
        user.studying = map("url", store.url(lesson.url), "title", lesson.title,
                "display_image", store.url(lesson.display_image), "type", month.type, "box_id", month.box.id,
                "courses_id", lesson.id, "second", second, "month", month.title,
                "time", String.format("%02d:%02d", second / 60, second % 60));
        return new Reply(null, "保存成功");
    }

    /** Serves both HomeDetailBean and SelecthomeDetailBean: the course packages and the months to choose. */
    private Object homeDetail(Req req) {
        User user = req.user();
        Store.CourseHome home = store.seed.course_home;
        List<Object> options = new ArrayList<>();
        for (Store.Option o : home.options) {
            options.add(map("option_id", o.option_id, "title", o.title, "month", o.month, "price", o.price,
                    "is_default", o.is_default));
        }
        List<Object> select = new ArrayList<>();
        boolean bought = false;
        for (Month month : store.seed.months) {
            if (month.free) {
                continue;
            }
            boolean owned = store.owns(user, month);
            bought |= owned;
            select.add(map("buy_flag", owned ? 1 : 0, "title", month.box.title,
                    "early_box_id", month.box.id, "selected_flag", owned ? 0 : 1));
        }
        return map("low_price", home.low_price, "count", home.count, "buy_status", bought ? 1 : 0,
                "html", home.html, "option", options, "selectCourse", select, "ageArr", home.ageArr);
    }

    private Object expDetail(Req req) {
        User user = req.user();
        Store.Exp exp = store.seed.exp;
        int buyers = exp.count;
        for (Store.Order order : store.orders) {
            if (order.goodsType == 2 && Store.paid(order)) {
                buyers++;
            }
        }
        boolean bought = store.boughtTrial(user);
        return map("html", exp.html, "price", exp.price, "count", buyers, "exp_id", exp.exp_id,
                "buy_flag", bought ? 1 : 0, "msg", bought ? "您已购买过体验课" : "");
    }

    private Object teach(Req req) {
        req.user();
        return map("url", store.url(store.seed.teach_video));
    }

    private Object dubList(Req req) {
        req.user();
        List<Object> list = new ArrayList<>();
        for (Clip clip : store.seed.dubs) {
            list.add(map("id", clip.id, "title", clip.title, "display_image", store.url(clip.display_image)));
        }
        return list;
    }

    private Clip clipOf(Req req) {
        int id = req.integer("courseId", req.integer("course_id", req.integer("id", 0)));
        return store.clip(id);
    }

    /** The role groups of a clip (courseId: a clip id, or a lesson that dubs one). */
    private Object roleGroups(Req req) {
        req.user();
        Clip clip = clipOf(req);
        if (clip == null) {
            throw new Refusal(1001, "配音课程不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.RoleGroup g : clip.groups) {
            List<Object> roles = new ArrayList<>();
            for (String img : g.roles) {
                roles.add(map("img", store.url(img)));
            }
            list.add(map("dub_course_id", g.dub_course_id, "course_id", clip.id, "title", g.title,
                    "url", store.url(g.url), "display_image", store.url(clip.display_image), "role", roles));
        }
        return list;
    }

    /** Multipart: token, course_id (the clip), dub_course_id (its role group) and the recorded file. */
    private Object storeDub(Req req) {
        User user = req.user();
        Clip clip = clipOf(req);
        if (clip == null) {
            throw new Refusal(1001, "上传失败：配音课程不存在");
        }
        int groupId = req.integer("dub_course_id", 0);
        if (groupId != 0 && clip.groups.stream().noneMatch(g -> g.dub_course_id == groupId)) {
            throw new Refusal(1001, "上传失败：配音角色不存在");
        }
        Upload file = req.files.isEmpty() ? null : req.files.values().iterator().next();
        if (file == null || file.bytes.length == 0) {
            throw new Refusal(1001, "上传失败：没有收到配音文件");
        }
        Store.Dub dub = new Store.Dub();
        dub.id = store.newId();
        dub.userId = user.id;
        dub.clipId = clip.id;
        dub.dubCourseId = groupId;
        dub.file = AccountApi.storeUpload(store, "dub" + user.id, file);
        store.dubs.add(dub);
        return new Reply(null, "上传成功");
    }

    private Object dubRecord(Req req) {
        User user = req.user();
        Clip clip = clipOf(req);
        List<Object> list = new ArrayList<>();
        for (Store.Dub dub : store.dubs) {
            if (dub.userId == user.id && (clip == null || dub.clipId == clip.id)) {
                Clip of = store.clip(dub.clipId);
                list.add(0, map("id", dub.id, "url", store.url(dub.file), "title", of.title,
                        "display_image", store.url(of.display_image), "video_image", store.url(of.display_image)));
            }
        }
        return list;
    }

    private Object deleteDub(Req req) {
        User user = req.user();
        int id = req.integer("userDubId", 0);
        Store.Dub found = null;
        for (Store.Dub dub : store.dubs) {
            if (dub.id == id && dub.userId == user.id) {
                found = dub;
            }
        }
        if (found == null) {
            throw new Refusal(1001, "配音不存在或已删除");
        }
        store.dubs.remove(found);
        return new Reply(null, "已删除");
    }

    private Object downloads(Req req) {
        return new ArrayList<>(req.user().downloads);
    }

    /** Keeps a download record of the posted fields; answers the user's records. */
    private Object saveDownload(Req req) {
        User user = req.user();
        Map<String, String> record = new LinkedHashMap<>(req.fields);
        record.remove("token");
        if (record.isEmpty()) {
            throw new Refusal(1001, "缺少下载信息");
        }
        record.put("id", String.valueOf(store.newId()));
        record.put("created_at", Store.time(System.currentTimeMillis()));
        user.downloads.add(record);
        return new ArrayList<>(user.downloads);
    }
}
