/*
 * Keeps all data in memory: the lists parsed from the seed, plus random 16-byte hex session ids
 * mapped to uids, uploaded bytes keyed by relative path, and attachments not yet tied to a
 * question. handle first returns any stored upload path as raw bytes, then resolves the session's
 * user and dispatches by path to one endpoint method; an unknown path gets a 404 failure. The
 * cookie field is cleared on each call so that only login, registration and logout send
 * Set-Cookie. New user, question, topic and notice ids are the current maximum plus one, while
 * history ids and file numbers come from counters. Lookups are linear scans, and lists go through
 * page(), which is 1-based and uses per_page clamped to 1–100 where an endpoint passes it, else
 * 10.
 */
package qaserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the question-and-answer site's server, which can't be had here. Holds the
 * community's data (a fresh copy of seed.json per server) and computes every endpoint's answer
 * from it. Envelope: {"errno":1,"err":null or a note,"rsm":...}, or errno -1 with a Chinese err
 * and rsm null. Times are unix seconds. Calls are synchronized: the app calls from several threads.
 */
final class QaState {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int PAGE = 10;
    private static final String LOGIN_FIRST = "请先登录";

    static final class Column {
        long id;
        String title;
    }

    static final class Topic {
        long id;
        String title;
        String description;
        String pic;
    }

    static final class User {
        long uid;
        String user_name;
        String email;
        String password;
        String signature;
        String verified;
        String openid;
        String avatar_file;
        int valid_email;
        int sex;
        String province;
        String city;
        long job_id;
        String qq;
        String mobile;
        String common_email;
        String homepage;
        String birthday;
        int inbox_recv;
        List<Long> follows = new ArrayList<>();
        List<Long> focus_topics = new ArrayList<>();
        List<Integer> notice_off = new ArrayList<>();
    }

    static final class Question {
        long id;
        long uid;
        long category_id;
        String content;
        String detail;
        int anonymous;
        long add_time;
        List<Long> topics = new ArrayList<>();
        List<Long> attach_ids = new ArrayList<>();
        long history_id;
    }

    static final class Answer {
        long id;
        long question_id;
        long uid;
        String content;
        int agree_count;
        int thanks_count;
        long add_time;
        long history_id;
    }

    static final class Kind {
        int no;
        String desc;
    }

    static final class Notice {
        int id;
        long uid;
        int kind;
        long from_uid;
        long question_id;
        long add_time;
        int read_flag;
    }

    static final class Job {
        long id;
        String job_name;
    }

    static final class Attach {
        long id;
        String key;
        String path;
        long question_id;
    }

    static final class Seed {
        List<Column> columns;
        List<Topic> topics;
        List<User> users;
        List<Question> questions;
        List<Answer> answers;
        List<Kind> notify_kinds;
        List<Notice> notifications;
        List<Job> jobs;
    }

    /** One row of the home feed. */
    private static final class Event {
        final long time;
        final String text;
        final Question question;

        Event(long time, String text, Question question) {
            this.time = time;
            this.text = text;
            this.question = question;
        }
    }

    private final String baseUrl;
    private final Seed db;
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Attach> attachments = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextHistory = 1;
    private long nextFile = 1;
    private String cookie;

    QaState(String seedJson, String baseUrl) {
        this.db = GSON.fromJson(seedJson, Seed.class);
        this.baseUrl = baseUrl;
        for (Question q : db.questions) {
            q.history_id = nextHistory++;
        }
        for (Answer a : db.answers) {
            a.history_id = nextHistory++;
        }
    }

    synchronized QaServer.Reply handle(QaServer.Request r) {
        if (files.containsKey(r.path)) {
            return new QaServer.Reply(200, fileType(r.path), files.get(r.path), null);
        }
        Long uid = r.session == null ? null : sessions.get(r.session);
        User me = uid == null ? null : user(uid);
        cookie = null;
        JsonObject body;
        switch (r.path) {
            case "api/account/register_process": body = register(r); break;
            case "api/account/login_process": body = login(r); break;
            case "api/account/appwxloign": body = wechatLogin(r); break;
            case "api/account/logout": body = logout(r); break;
            case "api/account/modify_password": body = modifyPassword(r, me); break;
            case "api/account/get_userinfo": body = userInfo(r); break;
            case "api/people/profile_setting": body = profileSetting(r, me); break;
            case "api/account/get_jobs_list": body = jobs(); break;
            case "api/account/avatar_upload": body = avatarUpload(r, me); break;
            case "api/follow/follow_people": body = followPeople(r, me); break;
            case "api/people/follows": body = follows(r, me); break;
            case "api/people/user_actions": body = userActions(r, me); break;
            case "api/explore/navlist": body = columns(); break;
            case "api/explore": body = explore(r); break;
            case "api/question/get_question": body = question(r); break;
            case "api/home": body = home(r, me); break;
            case "api/notifications/list": body = notifications(r, me); break;
            case "api/topic/hot_topics": body = hotTopics(r); break;
            case "api/people/topics": body = userTopics(r); break;
            case "api/topic/topic": body = topic(r, me); break;
            case "api/topic/topic_list": body = topicQuestions(r); break;
            case "api/topic/focus_topic": body = focusTopic(r, me); break;
            case "api/search": body = search(r, me); break;
            case "api/setting/get_user_setting": body = userSetting(me); break;
            case "api/setting/notify_actions": body = notifyActions(me); break;
            case "api/setting/privacy_setting": body = privacySetting(r, me); break;
            case "api/publish/attach_upload": body = attachUpload(r); break;
            case "api/publish/publish_question": body = publishQuestion(r, me); break;
            default: return QaServer.Reply.json(404, fail("接口不存在"), null);
        }
        return QaServer.Reply.json(200, body, cookie);
    }

    // ---- account ----

    private JsonObject register(QaServer.Request r) {
        String name = trim(r.param("user_name"));
        String password = r.param("password");
        String email = trim(r.param("email"));
        if (name.isEmpty()) {
            return fail("请输入用户名");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (email.isEmpty()) {
            return fail("请输入邮箱");
        }
        if (!email.contains("@")) {
            return fail("邮箱格式不正确");
        }
        if (userByName(name) != null) {
            return fail("用户名已被注册");
        }
        if (userByEmail(email) != null) {
            return fail("邮箱已被注册");
        }
        User u = newUser(name);
        u.password = password;
        u.email = email;
        return startSession(u, 1);
    }

    private JsonObject login(QaServer.Request r) {
        String name = trim(r.param("user_name"));
        String password = r.param("password");
        if (name.isEmpty() || password == null || password.isEmpty()) {
            return fail("请输入用户名和密码");
        }
        User u = userByName(name);
        if (u == null) {
            u = userByEmail(name);
        }
        if (u == null) {
            return fail("用户不存在");
        }
        if (!password.equals(u.password)) {
            return fail("密码错误");
        }
        return startSession(u, 0);
    }

    private JsonObject wechatLogin(QaServer.Request r) {
        String openid = trim(r.param("openid"));
        if (openid.isEmpty()) {
            return fail("微信登录失败：缺少 openid");
        }
        for (User u : db.users) {
            if (openid.equals(u.openid)) {
                return startSession(u, 0);
            }
        }
        String nick = trim(r.param("nickname"));
        String name = nick.isEmpty() ? "微信用户" : nick;
        for (int n = 2; userByName(name) != null; n++) {
            name = (nick.isEmpty() ? "微信用户" : nick) + n;
        }
        User u = newUser(name);
        u.openid = openid;
        u.sex = (int) number(r.param("sex"), 0);
        u.province = r.param("province");
        u.city = r.param("city");
        return startSession(u, 1);
    }

    private JsonObject logout(QaServer.Request r) {
        if (r.session != null) {
            sessions.remove(r.session);
        }
        cookie = "session=; Path=/; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT";
        return ok(new JsonObject());
    }

    private JsonObject modifyPassword(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        String password = r.param("password");
        if (!String.valueOf(r.param("old_password")).equals(me.password)) {
            return fail("原密码错误");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入新密码");
        }
        if (!password.equals(r.param("re_password"))) {
            return fail("两次输入的新密码不一致");
        }
        me.password = password;
        return ok(new JsonObject(), "密码修改成功");
    }

    private JsonObject userInfo(QaServer.Request r) {
        User u = user(number(r.param("uid"), -1));
        if (u == null) {
            return fail("用户不存在");
        }
        return ok(obj("user_name", u.user_name, "avatar_file", url(u.avatar_file), "signature", u.signature,
                "friend_count", u.follows.size(), "fans_count", fans(u).size(),
                "agree_count", agreeCount(u), "thanks_count", thanksCount(u),
                "email", u.email, "sex", u.sex, "province", u.province, "city", u.city, "job_id", u.job_id,
                "qq", u.qq, "mobile", u.mobile, "common_email", u.common_email, "homepage", u.homepage));
    }

    private JsonObject profileSetting(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        String name = r.param("user_name");
        if (name != null) {
            name = name.trim();
            User other = userByName(name);
            if (name.isEmpty()) {
                return fail("用户名不能为空");
            }
            if (other != null && other != me) {
                return fail("用户名已被使用");
            }
        }
        String email = trim(r.param("email"));
        User owner = userByEmail(email);
        if (!email.isEmpty() && owner != null && owner != me) {
            return fail("邮箱已被使用");
        }
        if (name != null) {
            me.user_name = name;
        }
        if (!email.isEmpty()) {
            me.email = email;
        }
        me.sex = (int) number(r.param("sex"), me.sex);
        me.job_id = number(r.param("job_id"), me.job_id);
        String y = trim(r.param("birthday_yid"));
        String m = trim(r.param("birthday_m"));
        String d = trim(r.param("birthday_d"));
        if (!y.isEmpty() && !m.isEmpty() && !d.isEmpty()) {
            me.birthday = y + "-" + m + "-" + d;
        }
        me.province = keep(r.param("province"), me.province);
        me.city = keep(r.param("city"), me.city);
        me.signature = keep(r.param("signature"), me.signature);
        me.qq = keep(r.param("qq"), me.qq);
        me.mobile = keep(r.param("mobile"), me.mobile);
        me.common_email = keep(r.param("common_email"), me.common_email);
        me.homepage = keep(r.param("homepage"), me.homepage);
        return ok(new JsonObject(), "资料已保存");
    }

    private JsonObject jobs() {
        JsonArray list = new JsonArray();
        for (Job j : db.jobs) {
            list.add(obj("id", j.id, "job_name", j.job_name));
        }
        return ok(list);
    }

    private JsonObject avatarUpload(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(trim(r.param("user_avatar")));
        } catch (IllegalArgumentException e) {
            data = new byte[0];
        }
        if (data.length == 0) {
            return fail("头像图片无效");
        }
        String path = "uploads/avatar_" + me.uid + "_" + (nextFile++) + "." + extension(null, data);
        files.put(path, data);
        me.avatar_file = path;
        return ok(obj("preview", url(path)));
    }

    // ---- people ----

    private JsonObject followPeople(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        User u = user(number(r.param("uid"), -1));
        if (u == null) {
            return fail("用户不存在");
        }
        if (u == me) {
            return fail("不能关注自己");
        }
        if (me.follows.remove(u.uid)) {
            return ok(obj("type", "remove"));
        }
        me.follows.add(u.uid);
        notify(u.uid, 101, me.uid, 0);
        return ok(obj("type", "add"));
    }

    private JsonObject follows(QaServer.Request r, User me) {
        User u = user(number(r.param("uid"), -1));
        if (u == null) {
            return fail("用户不存在");
        }
        String type = r.param("type");
        List<User> people = new ArrayList<>();
        if ("follows".equals(type)) {
            for (long id : u.follows) {
                if (user(id) != null) {
                    people.add(user(id));
                }
            }
        } else if ("fans".equals(type)) {
            people = fans(u);
        } else {
            return fail("列表类型不正确");
        }
        JsonArray rows = new JsonArray();
        for (User p : page(people, r, "per_page")) {
            rows.add(obj("uid", p.uid, "user_name", p.user_name, "avatar_file", url(p.avatar_file),
                    "agree_count", agreeCount(p), "has_focus", me != null && me.follows.contains(p.uid)));
        }
        return ok(rows(rows));
    }

    private JsonObject userActions(QaServer.Request r, User me) {
        User u = user(number(r.param("uid"), -1));
        if (u == null) {
            return fail("用户不存在");
        }
        long action = number(r.param("actions"), 0);
        JsonArray rows = new JsonArray();
        if (action == 101) {
            List<Question> asked = new ArrayList<>();
            for (Question q : newestFirst(db.questions)) {
                if (q.uid == u.uid && (q.anonymous == 0 || u == me)) {
                    asked.add(q);
                }
            }
            for (Question q : page(asked, r, "per_page")) {
                rows.add(obj("history_id", q.history_id, "associate_action", 101, "add_time", q.add_time,
                        "question_info", questionInfo(q), "answer_info", null));
            }
        } else if (action == 201) {
            List<Answer> given = new ArrayList<>();
            for (Answer a : db.answers) {
                if (a.uid == u.uid) {
                    given.add(a);
                }
            }
            Collections.sort(given, new Comparator<Answer>() {
                @Override
                public int compare(Answer a, Answer b) {
                    return a.add_time != b.add_time ? Long.compare(b.add_time, a.add_time) : Long.compare(b.id, a.id);
                }
            });
            for (Answer a : page(given, r, "per_page")) {
                rows.add(obj("history_id", a.history_id, "associate_action", 201, "add_time", a.add_time,
                        "question_info", questionInfo(question(a.question_id)),
                        "answer_info", obj("answer_id", a.id, "answer_content", a.content, "add_time", a.add_time,
                                "agree_count", a.agree_count, "question_id", a.question_id)));
            }
        } else {
            return fail("动态类型不正确");
        }
        return ok(rows(rows));
    }

    // ---- questions ----

    private JsonObject columns() {
        JsonArray list = new JsonArray();
        for (Column c : db.columns) {
            list.add(obj("type_id", c.id, "title", c.title));
        }
        return ok(list);
    }

    private JsonObject explore(QaServer.Request r) {
        long category = number(r.param("category"), 0);
        List<Question> list = new ArrayList<>();
        for (Question q : newestFirst(db.questions)) {
            if (category == 0 || q.category_id == category) {
                list.add(q);
            }
        }
        JsonArray rows = new JsonArray();
        for (Question q : page(list, r, null)) {
            JsonArray answerUsers = new JsonArray();
            Set<Long> seen = new HashSet<>();
            for (Answer a : answersOf(q)) {
                if (seen.add(a.uid) && user(a.uid) != null) {
                    answerUsers.add(brief(user(a.uid)));
                }
            }
            rows.add(obj("question_id", q.id, "question_content", q.content, "add_time", q.add_time,
                    "user_info", q.anonymous == 0 && user(q.uid) != null ? brief(user(q.uid)) : null,
                    "answer_users", answerUsers));
        }
        return ok(rows(rows));
    }

    private JsonObject question(QaServer.Request r) {
        Question q = question(number(r.param("id"), -1));
        if (q == null) {
            return fail("问题不存在");
        }
        return ok(obj("question_id", q.id, "question_content", q.content, "question_detail", q.detail,
                "answer_count", answersOf(q).size()));
    }

    private JsonObject home(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        List<Event> events = new ArrayList<>();
        for (long id : me.follows) {
            User f = user(id);
            if (f == null) {
                continue;
            }
            for (Question q : db.questions) {
                if (q.uid == f.uid && q.anonymous == 0) {
                    events.add(new Event(q.add_time, f.user_name + " 发起了问题", q));
                }
            }
            for (Answer a : db.answers) {
                if (a.uid == f.uid && question(a.question_id) != null) {
                    events.add(new Event(a.add_time, f.user_name + " 回答了问题", question(a.question_id)));
                }
            }
        }
        for (long id : me.focus_topics) {
            Topic t = topic(id);
            for (Question q : db.questions) {
                if (t != null && q.topics.contains(id) && q.uid != me.uid) {
                    events.add(new Event(q.add_time, "话题 " + t.title + " 有新问题", q));
                }
            }
        }
        Collections.sort(events, new Comparator<Event>() {
            @Override
            public int compare(Event a, Event b) {
                return a.time != b.time ? Long.compare(b.time, a.time) : Long.compare(b.question.id, a.question.id);
            }
        });
        // one row per question: its newest event
        List<Event> feed = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        for (Event e : events) {
            if (seen.add(e.question.id)) {
                feed.add(e);
            }
        }
        JsonArray rows = new JsonArray();
        for (Event e : page(feed, r, "per_page")) {
            rows.add(obj("last_action_str", e.text, "add_time", e.time, "question_info", questionInfo(e.question)));
        }
        return ok(rows(rows));
    }

    private JsonObject notifications(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        List<Notice> mine = new ArrayList<>();
        for (Notice n : db.notifications) {
            if (n.uid == me.uid && !me.notice_off.contains(n.kind)) {
                mine.add(n);
            }
        }
        Collections.sort(mine, new Comparator<Notice>() {
            @Override
            public int compare(Notice a, Notice b) {
                return a.add_time != b.add_time ? Long.compare(b.add_time, a.add_time) : Integer.compare(b.id, a.id);
            }
        });
        JsonArray list = new JsonArray();
        for (Notice n : page(mine, r, null)) {
            User from = user(n.from_uid);
            Question q = question(n.question_id);
            String who = from == null ? "有人" : from.user_name;
            String qt = q == null ? "" : q.content;
            String message;
            switch (n.kind) {
                case 101: message = who + " 关注了你"; break;
                case 102: message = who + " 回答了你的问题：" + qt; break;
                case 103: message = who + " 赞同了你在问题「" + qt + "」中的回答"; break;
                case 104: message = who + " 邀请你回答问题：" + qt; break;
                default: message = who + " " + kindDesc(n.kind); break;
            }
            String userUrl = baseUrl + "api/account/get_userinfo/?uid=" + n.from_uid;
            list.add(obj("notification_id", n.id, "action_type", n.kind, "model_type", q == null ? 2 : 1,
                    "read_flag", n.read_flag, "add_time", n.add_time, "p_user_name", from == null ? null : from.user_name,
                    "p_url", userUrl, "title", q == null ? kindDesc(n.kind) : q.content,
                    "key_url", q == null ? userUrl : baseUrl + "api/question/get_question/?id=" + q.id,
                    "message", message));
        }
        return ok(list);
    }

    // ---- topics ----

    private JsonObject hotTopics(QaServer.Request r) {
        List<Topic> list = new ArrayList<>(db.topics);
        Collections.sort(list, new Comparator<Topic>() {
            @Override
            public int compare(Topic a, Topic b) {
                int c = Integer.compare(focusCount(b), focusCount(a));
                if (c == 0) {
                    c = Integer.compare(discussCount(b), discussCount(a));
                }
                return c != 0 ? c : Long.compare(a.id, b.id);
            }
        });
        return ok(rows(topicRows(page(list, r, null))));
    }

    private JsonObject userTopics(QaServer.Request r) {
        User u = user(number(r.param("uid"), -1));
        if (u == null) {
            return fail("用户不存在");
        }
        List<Topic> list = new ArrayList<>();
        for (long id : u.focus_topics) {
            if (topic(id) != null) {
                list.add(topic(id));
            }
        }
        return ok(rows(topicRows(page(list, r, null))));
    }

    private JsonObject topic(QaServer.Request r, User me) {
        Topic t = topic(number(r.param("id"), -1));
        if (t == null) {
            return fail("话题不存在");
        }
        return ok(obj("topic_title", t.title, "topic_description", t.description, "topic_pic", url(t.pic),
                "has_focus", me != null && me.focus_topics.contains(t.id) ? 1 : 0));
    }

    private JsonObject topicQuestions(QaServer.Request r) {
        Topic t = topic(number(r.param("topic_id"), -1));
        if (t == null) {
            return fail("话题不存在");
        }
        JsonArray rows = new JsonArray();
        for (Question q : newestFirst(db.questions)) {
            if (q.topics.contains(t.id)) {
                rows.add(obj("question_id", q.id, "question_content", q.content, "answer_count", answersOf(q).size(),
                        "add_time", q.add_time));
            }
        }
        return ok(rows(rows));
    }

    private JsonObject focusTopic(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        Topic t = topic(number(r.param("topic_id"), -1));
        if (t == null) {
            return fail("话题不存在");
        }
        if (me.focus_topics.remove(t.id)) {
            return ok(obj("type", "remove"));
        }
        me.focus_topics.add(t.id);
        return ok(obj("type", "add"));
    }

    // ---- search ----

    private JsonObject search(QaServer.Request r, User me) {
        String q = trim(r.param("q")).toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return fail("请输入搜索内容");
        }
        String type = trim(r.param("type"));
        if (!type.isEmpty() && !type.equals("users") && !type.equals("topics") && !type.equals("questions")) {
            return fail("搜索类型不正确");
        }
        List<JsonObject> hits = new ArrayList<>();
        if (type.isEmpty() || type.equals("users")) {
            for (User u : db.users) {
                if (u.user_name.toLowerCase(Locale.ROOT).contains(q)) {
                    hits.add(obj("type", "users", "name", u.user_name, "search_id", u.uid,
                            "detail", obj("avatar_file", url(u.avatar_file), "signature", u.signature,
                                    "agree_count", agreeCount(u), "has_focus", me != null && me.follows.contains(u.uid))));
                }
            }
        }
        if (type.isEmpty() || type.equals("topics")) {
            for (Topic t : db.topics) {
                if (t.title.toLowerCase(Locale.ROOT).contains(q)) {
                    hits.add(obj("type", "topics", "name", t.title, "search_id", t.id,
                            "detail", obj("topic_pic", url(t.pic), "topic_description", t.description,
                                    "discuss_count", discussCount(t), "focus_count", focusCount(t))));
                }
            }
        }
        if (type.isEmpty() || type.equals("questions")) {
            for (Question x : newestFirst(db.questions)) {
                if (x.content.toLowerCase(Locale.ROOT).contains(q)) {
                    hits.add(obj("type", "questions", "name", x.content, "search_id", x.id,
                            "detail", obj("answer_count", answersOf(x).size())));
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject o : page(hits, r, "per_page")) {
            rows.add(o);
        }
        return ok(rows(rows));
    }

    // ---- settings ----

    private JsonObject userSetting(User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        return ok(obj("notice_setting_id", me.uid, "uid", me.uid, "inbox_recv", me.inbox_recv,
                "notice_settings", GSON.toJsonTree(me.notice_off)));
    }

    private JsonObject notifyActions(User me) {
        JsonArray list = new JsonArray();
        for (Kind k : db.notify_kinds) {
            list.add(obj("no", k.no, "desc", k.desc, "state", me != null && me.notice_off.contains(k.no) ? 0 : 1));
        }
        return ok(list);
    }

    private JsonObject privacySetting(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        String type = r.param("type");
        long state = number(r.param("state"), -1);
        if (state != 0 && state != 1) {
            return fail("设置参数不正确");
        }
        if ("inbox_recv".equals(type)) {
            me.inbox_recv = (int) state;
        } else if ("notification".equals(type)) {
            int no = (int) number(r.param("id"), -1);
            if (kindDesc(no) == null) {
                return fail("通知类型不存在");
            }
            me.notice_off.remove(Integer.valueOf(no));
            if (state == 0) {
                me.notice_off.add(no);
            }
        } else {
            return fail("设置类型不正确");
        }
        return ok(new JsonObject(), "设置已保存");
    }

    // ---- publishing ----

    private JsonObject attachUpload(QaServer.Request r) {
        String key = trim(r.param("attach_access_key"));
        if (r.files.isEmpty()) {
            return fail("请选择要上传的文件");
        }
        if (key.isEmpty()) {
            return fail("缺少附件 key");
        }
        JsonArray list = new JsonArray();
        for (QaServer.Part p : r.files) {
            Attach a = new Attach();
            a.id = nextFile++;
            a.key = key;
            a.path = "uploads/attach_" + a.id + "." + extension(p.filename, p.data);
            files.put(a.path, p.data);
            attachments.add(a);
            list.add(obj("attach_id", String.valueOf(a.id), "attach_access_key", key, "thumb", url(a.path)));
        }
        return ok(list);
    }

    private JsonObject publishQuestion(QaServer.Request r, User me) {
        if (me == null) {
            return fail(LOGIN_FIRST);
        }
        String content = trim(r.param("question_content"));
        if (content.isEmpty()) {
            return fail("请输入问题标题");
        }
        long category = number(r.param("category_id"), 0);
        if (category != 0 && column(category) == null) {
            return fail("分类不存在");
        }
        Question q = new Question();
        for (Question x : db.questions) {
            q.id = Math.max(q.id, x.id);
        }
        q.id++;
        q.uid = me.uid;
        q.category_id = category;
        q.content = content;
        q.detail = trim(r.param("question_detail"));
        q.anonymous = number(r.param("anonymous"), 0) == 1 ? 1 : 0;
        q.add_time = now();
        q.history_id = nextHistory++;
        for (String name : trim(r.param("topics")).split("[,，]")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            Topic t = topicByTitle(name);
            if (t == null) {
                t = new Topic();
                for (Topic x : db.topics) {
                    t.id = Math.max(t.id, x.id);
                }
                t.id++;
                t.title = name;
                t.description = "";
                db.topics.add(t);
            }
            if (!q.topics.contains(t.id)) {
                q.topics.add(t.id);
            }
        }
        String key = trim(r.param("attach_access_key"));
        for (Attach a : attachments) {
            if (!key.isEmpty() && key.equals(a.key) && a.question_id == 0) {
                a.question_id = q.id;
                q.attach_ids.add(a.id);
            }
        }
        db.questions.add(q);
        return ok(obj("question_id", q.id));
    }

    // ---- helpers ----

    private JsonObject startSession(User u, int firstLogin) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sid = new StringBuilder();
        for (byte x : b) {
            sid.append(String.format("%02x", x));
        }
        sessions.put(sid.toString(), u.uid);
        cookie = "session=" + sid + "; Path=/; HttpOnly";
        return ok(obj("uid", u.uid, "user_name", u.user_name, "avatar_file", url(u.avatar_file),
                "valid_email", u.valid_email, "verified", u.verified, "is_first_login", firstLogin));
    }

    private User newUser(String name) {
        User u = new User();
        for (User x : db.users) {
            u.uid = Math.max(u.uid, x.uid);
        }
        u.uid++;
        u.user_name = name;
        db.users.add(u);
        return u;
    }

    private void notify(long uid, int kind, long from, long questionId) {
        Notice n = new Notice();
        for (Notice x : db.notifications) {
            n.id = Math.max(n.id, x.id);
        }
        n.id++;
        n.uid = uid;
        n.kind = kind;
        n.from_uid = from;
        n.question_id = questionId;
        n.add_time = now();
        db.notifications.add(n);
    }

    private JsonObject questionInfo(Question q) {
        long update = q.add_time;
        int agree = 0;
        List<Answer> answers = answersOf(q);
        for (Answer a : answers) {
            update = Math.max(update, a.add_time);
            agree += a.agree_count;
        }
        return obj("question_id", q.id, "question_content", q.content, "add_time", q.add_time,
                "update_time", update, "answer_count", answers.size(), "agree_count", agree);
    }

    private JsonArray topicRows(List<Topic> topics) {
        JsonArray rows = new JsonArray();
        for (Topic t : topics) {
            rows.add(obj("topic_id", t.id, "topic_title", t.title, "topic_description", t.description,
                    "topic_pic", url(t.pic), "discuss_count", discussCount(t), "focus_count", focusCount(t)));
        }
        return rows;
    }

    private JsonObject brief(User u) {
        return obj("uid", u.uid, "user_name", u.user_name, "avatar_file", url(u.avatar_file));
    }

    private List<Answer> answersOf(Question q) {
        List<Answer> list = new ArrayList<>();
        for (Answer a : db.answers) {
            if (a.question_id == q.id) {
                list.add(a);
            }
        }
        return list;
    }

    private List<User> fans(User u) {
        List<User> list = new ArrayList<>();
        for (User x : db.users) {
            if (x.follows.contains(u.uid)) {
                list.add(x);
            }
        }
        return list;
    }

    private int agreeCount(User u) {
        int sum = 0;
        for (Answer a : db.answers) {
            sum += a.uid == u.uid ? a.agree_count : 0;
        }
        return sum;
    }

    private int thanksCount(User u) {
        int sum = 0;
        for (Answer a : db.answers) {
            sum += a.uid == u.uid ? a.thanks_count : 0;
        }
        return sum;
    }

    private int discussCount(Topic t) {
        int n = 0;
        for (Question q : db.questions) {
            n += q.topics.contains(t.id) ? 1 : 0;
        }
        return n;
    }

    private int focusCount(Topic t) {
        int n = 0;
        for (User u : db.users) {
            n += u.focus_topics.contains(t.id) ? 1 : 0;
        }
        return n;
    }

    private String kindDesc(int no) {
        for (Kind k : db.notify_kinds) {
            if (k.no == no) {
                return k.desc;
            }
        }
        return null;
    }

    private List<Question> newestFirst(List<Question> questions) {
        List<Question> list = new ArrayList<>(questions);
        Collections.sort(list, new Comparator<Question>() {
            @Override
            public int compare(Question a, Question b) {
                return a.add_time != b.add_time ? Long.compare(b.add_time, a.add_time) : Long.compare(b.id, a.id);
            }
        });
        return list;
    }

    /** The requested page (1-based "page"; size from perPageParam, else 10). */
    private static <T> List<T> page(List<T> all, QaServer.Request r, String perPageParam) {
        long page = Math.max(1, number(r.param("page"), 1));
        long per = perPageParam == null ? PAGE : Math.min(100, Math.max(1, number(r.param(perPageParam), PAGE)));
        long from = (page - 1) * per;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + per));
    }

    private User user(long uid) {
        for (User u : db.users) {
            if (u.uid == uid) {
                return u;
            }
        }
        return null;
    }

    private User userByName(String name) {
        for (User u : db.users) {
            if (u.user_name.equalsIgnoreCase(name)) {
                return u;
            }
        }
        return null;
    }

    private User userByEmail(String email) {
        for (User u : db.users) {
            if (u.email != null && !email.isEmpty() && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private Question question(long id) {
        for (Question q : db.questions) {
            if (q.id == id) {
                return q;
            }
        }
        return null;
    }

    private Topic topic(long id) {
        for (Topic t : db.topics) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    private Topic topicByTitle(String title) {
        for (Topic t : db.topics) {
            if (t.title.equalsIgnoreCase(title)) {
                return t;
            }
        }
        return null;
    }

    private Column column(long id) {
        for (Column c : db.columns) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private String url(String path) {
        return path == null || path.isEmpty() ? null : baseUrl + path;
    }

    private static String extension(String filename, byte[] data) {
        if (filename != null && filename.matches(".*\\.[A-Za-z0-9]{1,5}")) {
            return filename.substring(filename.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        }
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return "png";
        }
        return data.length > 1 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8 ? "jpg" : "bin";
    }

    private static String fileType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String keep(String value, String old) {
        return value == null ? old : value;
    }

    private static long number(String s, long fallback) {
        try {
            return Long.parseLong(trim(s));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A JSON object from name, value pairs; values go through Gson (null stays null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject rows(JsonArray rows) {
        return obj("rows", rows);
    }

    private static JsonObject ok(JsonElement rsm) {
        return ok(rsm, null);
    }

    private static JsonObject ok(JsonElement rsm, String note) {
        return obj("errno", 1, "err", note, "rsm", rsm);
    }

    static JsonObject fail(String err) {
        return obj("errno", -1, "err", err, "rsm", null);
    }
}
