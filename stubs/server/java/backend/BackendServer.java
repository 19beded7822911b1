// Part of the backend stand-in (stubs/server): a small working replacement for the app's server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (https://api.app.example/api/): every call is a POST under /api/,
 * answered with the envelope {"status_code":200,"code":1000,"message":"…","data":…}; files (seed
 * media and uploads) are served under /media/.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: returns the data of the answer, or a {@link Reply} to set its message too. */
    interface Endpoint {
        Object call(Req req);
    }

    /** A refusal: HTTP 200 with another code and a message. */
    static class Refusal extends RuntimeException {
        final int code;
        final int statusCode;

        Refusal(int code, String message) {
            this(code, 200, message);
        }

        Refusal(int code, int statusCode, String message) {
            super(message);
            this.code = code;
            this.statusCode = statusCode;
        }
    }

    /** An unknown or missing token: HTTP 401. */
    static class Unauthorized extends RuntimeException {
    }

    /** Data with its own success message. */
    static class Reply {
        final Object data;
        final String message;

        Reply(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /** An uploaded file part. */
    static class Upload {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A parsed request: form, multipart text parts or top-level JSON values, all as strings. */
    static class Req {
        final Store store;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();

        Req(Store store) {
            this.store = store;
        }

        String str(String name) {
            return fields.get(name);
        }

        String str(String name, String otherwise) {
            String value = fields.get(name);
            return value == null ? otherwise : value;
        }

        /** The field, trimmed; a refusal when it is absent or blank. */
        String need(String name) {
            String value = fields.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal(1001, "缺少参数：" + name);
            }
            return value.trim();
        }

        int integer(String name, int otherwise) {
            String value = fields.get(name);
            if (value == null || value.trim().isEmpty()) {
                return otherwise;
            }
            try {
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(1001, "参数错误：" + name);
            }
        }

        double number(String name) {
            try {
                return Double.parseDouble(need(name));
            } catch (NumberFormatException e) {
                throw new Refusal(1001, "参数错误：" + name);
            }
        }

        int page() {
            return Math.max(1, integer("page", 1));
        }

        Store.User user() {
            Store.User user = store.userByToken(fields.get("token"));
            if (user == null) {
                throw new Unauthorized();
            }
            return user;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Endpoint> routes = new HashMap<>();

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        });
        new AccountApi(store).register(routes);
        new LearnApi(store).register(routes);
        new CommunityApi(store).register(routes);
        new ShopApi(store).register(routes);
        server.createContext("/api/", this::api);
        server.createContext("/media/", this::media);
        server.setExecutor(executor);
    }

    public static BackendServer start(int port) {
        try {
            // Unlike the https backend this stands in for, this server speaks plain HTTP and
            // listens on the loopback address only, so only clients on the same machine can reach
            // it.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            Store store = new Store(Store.loadSeed());
            BackendServer backend = new BackendServer(server, store);
            store.host = "http://127.0.0.1:" + server.getAddress().getPort();
            server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public String baseUrl() {
        return store.host + "/api/";
    }

    /** The latest code the SMS gateway stand-in sent to this phone, as its owner reads it. */
    public String smsCode(String phone) {
        Store.Sms login = store.loginCodes.get(phone), bind = store.bindCodes.get(phone);
        Store.Sms last = login == null || (bind != null && bind.expires > login.expires) ? bind : login;
        return last == null ? null : last.code;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println(backend.baseUrl());
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Endpoint endpoint = routes.get(path);
        int status = 200;
        String body;
        try {
            if (endpoint == null) {
                status = 404;
                body = envelope(404, 1004, "接口不存在", null);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                body = envelope(405, 1005, "请求方式错误", null);
            } else {
                Req req = parse(exchange);
                Object result;
                synchronized (store) {
                    result = endpoint.call(req);
                }
                if (result instanceof Reply) {
                    Reply reply = (Reply) result;
                    body = envelope(200, 1000, reply.message, reply.data);
                } else {
                    body = envelope(200, 1000, "操作成功", result);
                }
            }
        } catch (Refusal refusal) {
            body = envelope(refusal.statusCode, refusal.code, refusal.getMessage(), null);
        } catch (Unauthorized unauthorized) {
            status = 401;
            body = envelope(401, 401, "登录已失效，请重新登录", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = envelope(500, 500, "服务器错误", null);
        }
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String envelope(int statusCode, int code, String message, Object data) {
        return "{\"status_code\":" + statusCode + ",\"code\":" + code + ",\"message\":" + GSON.toJson(message)
                + ",\"data\":" + (data == null ? "null" : GSON.toJson(data)) + "}";
    }

    private void media(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/media/".length()),
                StandardCharsets.UTF_8);
        byte[] bytes = null;
        String type = contentType(name);
        if (!name.contains("..") && !name.contains("/") && !name.isEmpty()) {
            Upload upload;
            synchronized (store) {
                upload = store.uploads.get(name);
            }
            if (upload != null) {
                bytes = upload.bytes;
            } else {
                bytes = resource("media/" + name);
            }
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, bytes);
        }
    }

    /** A file of stubs/server: from the class path root, else from the folder itself. */
    static byte[] resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/" + name)) {
            if (in != null) {
                return in.readAllBytes();
            }
        }
        File file = new File(System.getProperty("backend.dir", "stubs/server"), name);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        if (lower.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req(store);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, req.fields);
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(type), req);
        } else if (lower.startsWith("application/json")) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement json;
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Refusal(1001, "请求格式错误");
                }
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        JsonElement value = entry.getValue();
                        if (value.isJsonNull()) {
                            continue;
                        }
                        req.fields.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.fields);
        }
        return req;
    }

    private static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                String value = piece.substring("boundary=".length());
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        throw new Refusal(1001, "请求格式错误");
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                break;
            }
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            int contentEnd = next - 2;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, contentEnd - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lowerLine = line.toLowerCase();
                if (lowerLine.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lowerLine.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    req.files.put(name, new Upload(name, fileName, partType, content));
                } else {
                    req.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attribute(String header, String attribute) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(attribute + "=")) {
                String value = piece.substring(attribute.length() + 1);
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
