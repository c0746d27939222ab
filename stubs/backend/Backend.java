// Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 serving the JSON files of a data folder
// (stubs/data by default). GET /NAME.php?field=value... answers NAME.json: of an array, the objects whose fields
// equal every query value; an object (settings.json) as it is. POST /prediction/likes_dislike_prediction.php
// (id, likes, dislikes) stores the counts on the prediction with that p_id, so a later GET shows them.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    private final File data;
    private final Map<String, Object> loaded = new HashMap<String, Object>();
    private final HttpServer server;

    public Backend(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1).replace(".php", "");
        int code = 200;
        String body;
        try {
            if (exchange.getRequestMethod().equals("POST") && name.equals("prediction/likes_dislike_prediction")) {
                body = like(form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
            } else {
                body = select(load(name), form(exchange.getRequestURI().getRawQuery()));
            }
        } catch (IOException | JSONException e) {
            code = 404;
            body = "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object load(String name) throws IOException, JSONException {
        if (!loaded.containsKey(name)) {
            String text = new String(Files.readAllBytes(new File(data, name + ".json").toPath()), UTF_8);
            loaded.put(name, new JSONTokener(text).nextValue());
        }
        return loaded.get(name);
    }

    private static String select(Object rows, Map<String, String> query) throws JSONException {
        if (!(rows instanceof JSONArray)) {
            return rows.toString();
        }
        JSONArray all = (JSONArray) rows, kept = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject row = all.getJSONObject(i);
            boolean match = true;
            for (Map.Entry<String, String> field : query.entrySet()) {
                match &= field.getValue().equals(row.optString(field.getKey(), null));
            }
            if (match) {
                kept.put(row);
            }
        }
        return kept.toString();
    }

    private String like(Map<String, String> form) throws IOException, JSONException {
        JSONArray predictions = (JSONArray) load("prediction/prediction");
        for (int i = 0; i < predictions.length(); i++) {
            JSONObject row = predictions.getJSONObject(i);
            if (row.optString("p_id").equals(form.get("id"))) {
                row.put("likes", form.get("likes")).put("dislikes", form.get("dislikes"));
                JSONObject counts = new JSONObject().put("id", form.get("id"))
                        .put("likes", form.get("likes")).put("dislikes", form.get("dislikes"));
                return new JSONObject().put("pre_like", counts).toString();
            }
        }
        throw new JSONException("no prediction " + form.get("id"));
    }

    /** Reads a query string or form body; Volley ends its form bodies with '&'. */
    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<String, String>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return fields;
    }
}
