/*
 * Unlike Drive, which keeps files until they are deleted, this server keeps files only in memory,
 * so they are lost when the process ends, and it never checks the Authorization header.
 */
package drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Replacement of the cloud drive server (the real one cannot be had here): a small HTTP server on
 * loopback that serves the few Drive v3 file endpoints the backup calls, keeping the files in memory
 * for as long as the process runs. Served: list (filtered by {@code name = '...'} and the
 * {@code appDataFolder} space), create (metadata), resumable and direct media update, get (metadata
 * or {@code alt=media}). The Drive client's root URL is the setting {@code drive.root.url} (a system
 * property); when it is not set, {@link #rootUrl()} starts this server and sets it.
 */
public final class LocalDriveServer {
    public static final String ROOT_URL_SETTING = "drive.root.url";

    private static LocalDriveServer instance;

    private final ServerSocket socket;
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private final Map<String, String> uploads = new LinkedHashMap<>();
    private int nextId = 1;

    private static final class StoredFile {
        final String id;
        String name;
        String mimeType;
        JsonArray parents = new JsonArray();
        byte[] content = new byte[0];

        StoredFile(String id) {
            this.id = id;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("kind", "drive#file");
            json.addProperty("id", id);
            json.addProperty("name", name);
            if (mimeType != null) {
                json.addProperty("mimeType", mimeType);
            }
            json.add("parents", parents);
            json.addProperty("size", String.valueOf(content.length));
            return json;
        }
    }

    private LocalDriveServer() throws IOException {
        // Port 0 binds a free loopback port, so the root URL differs on each run and is only known
        // after rootUrl() has started the server.
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "local-drive");
        thread.setDaemon(true);
        thread.start();
    }

    /** The root URL the Drive client uses: the setting, or this server started on first use. */
    public static synchronized String rootUrl() throws IOException {
        String url = System.getProperty(ROOT_URL_SETTING);
        if (url == null) {
            instance = new LocalDriveServer();
            url = "http://127.0.0.1:" + instance.socket.getLocalPort() + "/";
            System.setProperty(ROOT_URL_SETTING, url);
        }
        return url;
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client.getInputStream(), client.getOutputStream());
            } catch (IOException | RuntimeException ignored) {
                // one broken exchange ends only that connection
            }
        }
    }

    private void handle(InputStream in, OutputStream out) throws IOException {
        String[] requestLine = readLine(in).split(" ");
        Map<String, String> headers = new LinkedHashMap<>();
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
        }
        byte[] body = readBody(in, headers);
        String method = headers.containsKey("x-http-method-override") ? headers.get("x-http-method-override") : requestLine[0];
        String target = requestLine[1];
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = parseQuery(q < 0 ? "" : target.substring(q + 1));
        synchronized (this) {
            route(method, path, query, body, out);
        }
    }

    private void route(String method, String path, Map<String, String> query, byte[] body, OutputStream out)
            throws IOException {
        // The list comes back whole, with no nextPageToken, and the fields parameter is ignored,
        // so parents and size are always sent; Drive pages its results and returns only the
        // default or requested fields.
        if (path.equals("/drive/v3/files") && method.equals("GET")) {
            JsonArray list = new JsonArray();
            for (StoredFile file : files.values()) {
                if (matches(file, query.get("q"), query.get("spaces"))) {
                    list.add(file.toJson());
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("kind", "drive#fileList");
            json.add("files", list);
            respondJson(out, 200, json);
            return;
        }
        if (path.equals("/drive/v3/files") && method.equals("POST")) {
            // File ids and upload ids come from one counter: the first created file is "1" and its
            // resumable session is "2", unlike Drive's opaque ids.
            StoredFile file = new StoredFile(String.valueOf(nextId++));
            applyMetadata(file, body);
            files.put(file.id, file);
            respondJson(out, 200, file.toJson());
            return;
        }
        Matcher media = Pattern.compile("/upload/drive/v3/files/([^/]+)").matcher(path);
        // The HTTP method is not checked here, and any request that carries the session id, or no
        // upload_id at all, stores its whole body at once; Drive instead takes chunks by
        // Content-Range and answers 308 until the last one.
        if (media.matches() && files.containsKey(media.group(1))) {
            StoredFile file = files.get(media.group(1));
            String uploadId = query.get("upload_id");
            if ("resumable".equals(query.get("uploadType")) && uploadId == null) {
                applyMetadata(file, body);
                uploadId = String.valueOf(nextId++);
                uploads.put(uploadId, file.id);
                respond(out, 200, "application/json", new byte[0],
                        "Location: " + rootUrl() + "upload/drive/v3/files/" + file.id
                                + "?uploadType=resumable&upload_id=" + uploadId);
                return;
            }
            if (uploadId == null || file.id.equals(uploads.remove(uploadId))) {
                file.content = body;
                respondJson(out, 200, file.toJson());
                return;
            }
        }
        Matcher single = Pattern.compile("/drive/v3/files/([^/]+)").matcher(path);
        if (single.matches() && method.equals("GET") && files.containsKey(single.group(1))) {
            StoredFile file = files.get(single.group(1));
            if ("media".equals(query.get("alt"))) {
                respond(out, 200, file.mimeType == null ? "application/octet-stream" : file.mimeType, file.content);
            } else {
                respondJson(out, 200, file.toJson());
            }
            return;
        }
        // Any other request, including PATCH or DELETE on a file, gets this 404, whereas Drive
        // serves those methods.
        JsonObject error = new JsonObject();
        JsonObject detail = new JsonObject();
        detail.addProperty("code", 404);
        detail.addProperty("message", "File not found: " + path);
        error.add("error", detail);
        respondJson(out, 404, error);
    }

    private static boolean matches(StoredFile file, String q, String spaces) {
        if (spaces != null && spaces.contains("appDataFolder")) {
            boolean inAppData = false;
            for (int i = 0; i < file.parents.size(); i++) {
                inAppData |= "appDataFolder".equals(file.parents.get(i).getAsString());
            }
            if (!inAppData) {
                return false;
            }
        }
        // Only name = '...' terms are read, and every one must match; other q terms such as
        // trashed or mimeType are ignored, whereas Drive filters on them.
        if (q != null) {
            Matcher name = Pattern.compile("name\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'").matcher(q);
            while (name.find()) {
                if (!name.group(1).replaceAll("\\\\(.)", "$1").equals(file.name)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void applyMetadata(StoredFile file, byte[] body) {
        if (body.length == 0) {
            return;
        }
        JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (json.has("name")) {
            file.name = json.get("name").getAsString();
        }
        if (json.has("mimeType")) {
            file.mimeType = json.get("mimeType").getAsString();
        }
        if (json.has("parents")) {
            file.parents = json.getAsJsonArray("parents");
        }
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return values;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                    size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                copy(in, body, size);
                readLine(in);
            }
            readLine(in);
        } else if (headers.containsKey("content-length")) {
            copy(in, body, Integer.parseInt(headers.get("content-length")));
        }
        // The client compresses what it sends.
        if ("gzip".equalsIgnoreCase(headers.get("content-encoding"))) {
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            try (InputStream unzipped = new GZIPInputStream(new ByteArrayInputStream(body.toByteArray()))) {
                byte[] buffer = new byte[8192];
                for (int read = unzipped.read(buffer); read >= 0; read = unzipped.read(buffer)) {
                    plain.write(buffer, 0, read);
                }
            }
            return plain.toByteArray();
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream to, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int read = in.read(buffer, 0, Math.min(buffer.length, count));
            if (read < 0) {
                throw new IOException("body ended early");
            }
            to.write(buffer, 0, read);
            count -= read;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }

    private static void respondJson(OutputStream out, int status, JsonObject json) throws IOException {
        respond(out, status, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(OutputStream out, int status, String contentType, byte[] body, String... extraHeaders)
            throws IOException {
        // Every status of 300 or more gets the reason phrase Not Found.
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status < 300 ? " OK" : " Not Found")
                .append("\r\nContent-Type: ").append(contentType)
                .append("\r\nContent-Length: ").append(body.length)
                .append("\r\nConnection: close\r\n");
        for (String header : extraHeaders) {
            head.append(header).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
