package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's servers (IM, net disk/ECD, user centre, schedule), which cannot be had
 * here: one JDK HTTP server on loopback, state in memory (State), one small handler per path.
 * It speaks the app's conventions: the BaseResp envelope {code, msg, ok, data}, the session
 * cookie, also accepted as "Authorization: hhid_<session>_5" or a token=hhid_<session>_5 param,
 * and form, multipart or JSON bodies. Run: java standin.server.StandInServer [port] (default 8080).
 */
public class StandInServer {
    /** Path prefixes of the services; base URLs are http://127.0.0.1:<port><prefix>. */
    public static final String IM = "/im_services";
    public static final String ECD = "/ecd_services";
    public static final String UC = "/uc_services";
    public static final String SCHEDULE = "/richen_services";

    /** One path's work: returns the envelope's data, or throws Refusal. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer with ok false and this message (and HTTP status, 200 unless given). */
    public static class Refusal extends RuntimeException {
        public final int code;
        public final int status;

        public Refusal(int code, String msg) {
            this(code, msg, 200);
        }

        public Refusal(int code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** One request: its params (query, form, multipart), files, JSON body and session. */
    public class Call {
        public final HttpExchange exchange;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        public String json;
        /** Other envelope slots (list, rows, user ...) to fill besides data. */
        public final Map<String, Object> slots = new LinkedHashMap<>();
        byte[] fileBytes;
        String fileName;
        String setCookie;
        String page;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        public String param(String key) {
            return params.get(key);
        }

        /** The session id the request carries, or null. */
        public String sessionId() {
            String token = params.get("token");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            for (String t : new String[]{auth, token}) {
                if (t != null && t.startsWith("hhid_") && t.endsWith("_5") && t.length() > 7) {
                    return t.substring(5, t.length() - 2);
                }
            }
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(state.sessionCookieName)) return kv[1];
                }
            }
            return null;
        }

        /** The logged-in user, or null. */
        public State.User user() {
            State.Session session = state.sessions.get(String.valueOf(sessionId()));
            return session == null ? null : state.users.get(session.uid);
        }

        public State.User requireUser() {
            State.User user = user();
            if (user == null) throw new Refusal(1001, "未登录或登录已过期");
            return user;
        }

        /** Sets the session cookie (maxAge 0 removes it). */
        public void setSessionCookie(String value, int maxAge) {
            setCookie = state.sessionCookieName + "=" + value + "; Path=/; Max-Age=" + maxAge + "; HttpOnly";
        }

        /** Answers with this HTML page instead of the envelope. */
        public void sendPage(String html) {
            page = html;
        }

        /** Answers with these bytes as an attachment instead of the envelope. */
        public void sendFile(String name, byte[] bytes) {
            fileName = name;
            fileBytes = bytes;
        }
    }

    public final State state = new State();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    /** the IM socket, on its own loopback port (the config answer names it) */
    public final ImListener im;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        im = new ImListener(0, state);
        StartEndpoints.register(this);
        UserEndpoints.register(this);
        FileEndpoints.register(this);
        ChatEndpoints.register(this);
        NetdiskEndpoints.register(this);
        MessageEndpoints.register(this);
        ContactEndpoints.register(this);
        GroupEndpoints.register(this);
        ScheduleEndpoints.register(this);
        LocationEndpoints.register(this);
        SysEndpoints.register(this);
    }

    /** Starts on loopback; port 0 picks a free one. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        im.close();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        Call call = new Call(exchange);
        try {
            readParams(call);
            Handler handler = routes.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                System.err.println("stand-in: no handler for " + exchange.getRequestURI().getPath());
                throw new Refusal(404, "no such path: " + exchange.getRequestURI().getPath(), 404);
            }
            Object data;
            synchronized (state) {
                data = handler.handle(call);
            }
            envelope.put("code", 0);
            envelope.put("msg", "ok");
            envelope.put("ok", true);
            envelope.put("data", data);
            envelope.putAll(call.slots);
        } catch (Refusal r) {
            status = r.status;
            envelope.put("code", r.code);
            envelope.put("msg", r.getMessage());
            envelope.put("ok", false);
        } catch (Exception e) {
            status = 500;
            envelope.put("code", 500);
            envelope.put("msg", String.valueOf(e));
            envelope.put("ok", false);
        }
        if (call.setCookie != null) exchange.getResponseHeaders().add("Set-Cookie", call.setCookie);
        byte[] out;
        if (call.fileBytes != null && status == 200) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.getResponseHeaders().set("Content-Disposition",
                    "attachment; filename=\"" + URLEncoder.encode(call.fileName, "UTF-8") + "\"");
            out = call.fileBytes;
        } else if (call.page != null && status == 200) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            out = call.page.getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void readParams(Call call) throws IOException {
        parseForm(call.exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(call.exchange.getRequestBody());
        String type = String.valueOf(call.exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            call.json = new String(body, StandardCharsets.UTF_8);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            if (name.find()) {
                if (fileName.find()) call.files.put(name.group(1), new Upload(fileName.group(1), data));
                else call.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
