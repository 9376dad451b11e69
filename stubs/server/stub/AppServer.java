// Stand-in for the app's HTTP servers, which can't be had here: one small in-memory server on a
// loopback port. The JVM's http.proxyHost/http.proxyPort point at it, so the app's URLs stay as
// written and the server dispatches on each request's host and path. Its state is loaded from a
// seed file (stubs/seed.json) and every reply is computed from the request and that state.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class AppServer {
    /** Users, topics, posts, follows, blocks, gagged users, section content and scoops. */
    public final JsonObject state;
    /** The reports received, each the form that was posted. */
    public final List<Map<String, String>> reports = new ArrayList<>();
    /** The captcha last issued for each phone, as printed on the server's output. */
    public final Map<String, String> captchas = new HashMap<>();
    private final int pageSize = Integer.getInteger("stub.pageSize", 10);
    private final Random random = new Random();
    private final HttpServer http;

    public AppServer(Path seed) throws IOException {
        state = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        Map<String, String> params = form(uri.getRawQuery());
        String key = null;
        byte[] body = exchange.getRequestBody().readAllBytes();
        if ("POST".equals(exchange.getRequestMethod())) {
            String stamp = params.get("timestamp");
            key = "circle.example".equals(host) ? "Z5" + stamp + "I2863" : "<KEY_PREFIX>" + stamp + "<KEY_SUFFIX>";
            params = form(DESedeUtil.decryptMode(key, body));
        }
        JsonObject reply;
        synchronized (this) {
            reply = reply(host, uri.getPath(), params);
        }
        byte[] out = reply == null ? new byte[0]
                : (key == null ? reply.toString() : DESedeUtil.encryptMode(key, reply.toString())).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? kv[1] : "";
                map.put(kv[0], URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private JsonObject reply(String host, String path, Map<String, String> p) {
        boolean userHost = "conf.appserver.example".equals(host) || "conf.tvapp.example".equals(host);
        if (userHost && path.startsWith("/App_Config/user/")) {
            return user(path.substring("/App_Config/user/".length()), p);
        }
        switch (host + path) {
            case "societyapi.example/api":
            case "circle.example/api":
                return circle(p);
            case "conf.appserver.example/App_Config/app/sectionsTop":
                return data(items("sectionsTop", p.get("sections")));
            case "conf.appserver.example/App_Config/news/subSection":
                return found(filter(items("subSections", p.get("setions")), o -> str(o, "type").equals(p.get("type"))));
            case "conf.appserver.example/App_Config/app/town":
                return data(items("town", p.get("catalogID")));
            case "liveapi.appserver.example/metting/street":
                JsonElement room = state.getAsJsonObject("meetingRooms").get(String.valueOf(p.get("catalogId")));
                return room == null ? code(202) : data(room);
            case "livenewsapi.tvapp.example/broke/userList":
                return found(page(filter(items("scoops", null), o -> str(o, "username").equals(p.get("username"))
                        && str(o, "isPrivate").equals(p.get("isPrivate"))), "id", p.get("brokeId")));
            case "livenewsapi.tvapp.example/broke/attentionList":
                JsonArray follows = related("follows", p.get("username"));
                return found(page(filter(items("scoops", null), o -> follows.contains(o.get("username"))
                        && str(o, "isPrivate").equals("0")), "id", p.get("brokeId")));
            default:
                return null;
        }
    }

    private JsonObject circle(Map<String, String> p) {
        String me = p.get("username");
        String dst = p.containsKey("dstUsername") ? p.get("dstUsername") : p.get("dstUserName");
        JsonObject topic = find("topics", "topicId", p.get("topicId"));
        JsonObject post = find("posts", "postId", p.get("postId"));
        boolean gagged = state.getAsJsonArray("gagged").contains(json(me));
        switch (String.valueOf(p.get("method"))) {
            case "topicInfo":
                return topic == null ? code(151) : data(topicView(topic, me));
            case "getPostInfo":
                return data(page(filter(items("posts", null), o -> topic != null && o.get("topicId").equals(topic.get("topicId"))),
                        "postId", p.get("lastPostId")));
            case "createPost":
                if (gagged) {
                    return code(155);
                }
                if (topic == null) {
                    return code(151);
                }
                JsonObject created = new JsonObject();
                created.addProperty("postId", nextId("posts", "postId"));
                created.add("topicId", topic.get("topicId"));
                created.addProperty("username", me);
                created.addProperty("reply", p.get("reply"));
                created.addProperty("content", p.get("content"));
                state.getAsJsonArray("posts").add(created);
                return code(200);
            case "deletePost":
                return remove("posts", post, me);
            case "deleteTopic":
                return remove("topics", topic, me);
            case "loveTopic":
            case "cancleLove":
                if (topic == null) {
                    return code(151);
                }
                JsonArray loves = topic.getAsJsonArray("loves");
                loves.remove(json(me));
                if (p.get("method").equals("loveTopic")) {
                    loves.add(me);
                }
                return code(200);
            case "follow":
            case "unfollow":
            case "block":
            case "unblock":
                String method = p.get("method");
                JsonArray targets = related(method.endsWith("follow") ? "follows" : "blocks", me);
                targets.remove(json(dst));
                if (!method.startsWith("un")) {
                    targets.add(dst);
                }
                return code(200);
            case "report":
                reports.add(p);
                return code(200);
            case "mailPermit":
                JsonObject permit = new JsonObject();
                permit.addProperty("defriend", related("blocks", dst).contains(json(me)));
                permit.addProperty("gag", gagged);
                return data(permit);
            case "ucenter":
                JsonObject user = state.getAsJsonObject("users").getAsJsonObject(String.valueOf(dst));
                if (user == null) {
                    return code(151);
                }
                JsonObject center = new JsonObject();
                center.add("nickname", user.get("nickname"));
                center.addProperty("follow", related("follows", me).contains(json(dst)));
                center.addProperty("block", related("blocks", me).contains(json(dst)));
                center.add("topics", userTopics(dst, me, "0"));
                return data(center);
            case "moreUserTopic":
                return data(userTopics(dst, me, p.get("lastTopicId")));
            default:
                return null;
        }
    }

    private JsonObject user(String action, Map<String, String> p) {
        JsonObject users = state.getAsJsonObject("users");
        String phone = String.valueOf(p.containsKey("telphone") ? p.get("telphone") : p.get("username"));
        JsonObject user = users.getAsJsonObject(phone);
        String captcha = captchas.get(phone);
        boolean captchaOk = captcha != null && captcha.equals(p.get("captcha"));
        switch (action) {
            case "newGetCaptcha":
                if ("1".equals(p.get("type")) && user != null) {
                    return code(101);
                }
                if ("2".equals(p.get("type")) && user == null) {
                    return code(102);
                }
                captcha = String.format("%06d", random.nextInt(1000000));
                captchas.put(phone, captcha);
                System.out.println("captcha for " + phone + ": " + captcha);
                return code(200);
            case "newMobileRegister":
            case "newCaptchaLogin":
                if (!captchaOk) {
                    return code(103);
                }
                if (user != null && action.equals("newMobileRegister")) {
                    return code(101);
                }
                captchas.remove(phone);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("password", p.getOrDefault("password", ""));
                    user.addProperty("nickname", p.get("nickname"));
                    users.add(phone, user);
                }
                return login(phone);
            case "newLogin":
                if (user == null) {
                    return code(102);
                }
                return str(user, "password").equals(p.get("password")) ? login(phone) : code(104);
            case "newChangePassword":
                if (!captchaOk) {
                    return code(103);
                }
                if (user == null) {
                    return code(102);
                }
                captchas.remove(phone);
                user.addProperty("password", p.get("password"));
                return code(200);
            case "getUserInfo":
                if (user == null) {
                    return code(102);
                }
                JsonObject info = new JsonObject();
                info.addProperty("username", phone);
                info.add("nickname", user.get("nickname"));
                return data(info);
            default:
                return null;
        }
    }

    private JsonObject login(String phone) {
        JsonObject data = new JsonObject();
        data.addProperty("token", UUID.randomUUID().toString());
        data.addProperty("username", phone);
        return data(data);
    }

    private JsonObject topicView(JsonObject topic, String me) {
        JsonObject view = topic.deepCopy();
        JsonArray loves = (JsonArray) view.remove("loves");
        view.add("nickname", state.getAsJsonObject("users").getAsJsonObject(str(topic, "username")).get("nickname"));
        view.addProperty("loveCount", loves.size());
        view.addProperty("love", loves.contains(json(me)));
        return view;
    }

    private JsonArray userTopics(String dst, String me, String lastTopicId) {
        JsonArray views = new JsonArray();
        for (JsonElement topic : page(filter(items("topics", null), o -> str(o, "username").equals(dst)), "topicId", lastTopicId)) {
            views.add(topicView(topic.getAsJsonObject(), me));
        }
        return views;
    }

    private JsonObject remove(String name, JsonObject item, String me) {
        if (item == null || !str(item, "username").equals(me)) {
            return code(152);
        }
        state.getAsJsonArray(name).remove(item);
        return code(200);
    }

    /** The array under name, or under name's key when key is given; empty where there is none. */
    private JsonArray items(String name, String key) {
        JsonElement items = key == null ? state.get(name) : state.getAsJsonObject(name).get(key);
        return items == null ? new JsonArray() : items.getAsJsonArray();
    }

    /** Whom user follows or blocks; the list is kept in the state. */
    private JsonArray related(String name, String user) {
        JsonObject relations = state.getAsJsonObject(name);
        if (!relations.has(String.valueOf(user))) {
            relations.add(String.valueOf(user), new JsonArray());
        }
        return relations.getAsJsonArray(String.valueOf(user));
    }

    private JsonObject find(String name, String idField, String id) {
        for (JsonElement item : items(name, null)) {
            if (str(item.getAsJsonObject(), idField).equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private long nextId(String name, String idField) {
        long max = 0;
        for (JsonElement item : items(name, null)) {
            max = Math.max(max, item.getAsJsonObject().get(idField).getAsLong());
        }
        return max + 1;
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            if (keep.test(item.getAsJsonObject())) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** At most pageSize items: the first ones for "0", else those after the item with that id. */
    private JsonArray page(JsonArray items, String idField, String lastId) {
        JsonArray page = new JsonArray();
        boolean after = "0".equals(lastId);
        for (JsonElement item : items) {
            if (after && page.size() < pageSize) {
                page.add(item);
            }
            after |= str(item.getAsJsonObject(), idField).equals(lastId);
        }
        return page;
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    private static JsonElement json(String value) {
        return new JsonPrimitive(String.valueOf(value));
    }

    private static JsonObject code(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return reply;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject reply = code(200);
        reply.add("data", data);
        return reply;
    }

    /** 200 with the items, or 202 where there are none. */
    private static JsonObject found(JsonArray items) {
        return items.size() == 0 ? code(202) : data(items);
    }
}
