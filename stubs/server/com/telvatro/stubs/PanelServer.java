// Stand-in for the remote hosts the app talks to (panel API, news API, stream proxy, YouTube
// oEmbed, media files and the ICY audio streams), served on this machine from the data in
// stubs/data. The app reaches it through its server setting: "https://host/path" is requested as
// "<server>/host/path".
package com.telvatro.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class PanelServer {
  private static final int META_INT = 16000;
  private static final long MAX_STREAM_MILLIS = 10 * 60 * 1000;

  private final Path data;
  private final HttpServer server;
  private final long startedAt = System.currentTimeMillis();
  private final JsonObject streams;
  private final JsonObject oembed;
  private final List<Map<String, String>> messages = Collections.synchronizedList(new ArrayList<>());
  private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

  public PanelServer(Path data, int port) throws IOException {
    this.data = data.toAbsolutePath().normalize();
    this.streams = read("streams.json").getAsJsonObject();
    this.oembed = read("oembed.json").getAsJsonObject();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "panel-server");
      t.setDaemon(true);
      return t;
    }));
    server.createContext("/", this::handle);
    server.start();
  }

  /** The base URL to give the app's server setting. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /** The requests received so far, as "METHOD /host/path?query". */
  public List<String> requests() {
    return new ArrayList<>(requests);
  }

  /** The messages posted to mensaje, each as its stored record. */
  public List<Map<String, String>> messages() {
    return new ArrayList<>(messages);
  }

  private void handle(HttpExchange ex) throws IOException {
    URI uri = ex.getRequestURI();
    requests.add(ex.getRequestMethod() + " " + uri);
    String[] parts = uri.getPath().split("/", 3);
    String host = parts.length > 1 ? parts[1] : "";
    String path = parts.length > 2 ? parts[2] : "";
    Map<String, String> query = query(uri.getRawQuery());
    try {
      if (host.equals("api.stream-proxy.example")) {
        proxy(ex, query.get("url"));
      } else if (host.equals("www.youtube.com") && path.equals("oembed")) {
        oembed(ex, query.get("url"));
      } else if (host.equals("stream.example")) {
        stream(ex, path.split("/")[0]);
      } else if (ex.getRequestMethod().equals("POST") && path.endsWith("api/mensaje")) {
        mensaje(ex);
      } else if (path.contains("api/")) {
        file(ex, data.resolve("panel").resolve(path.substring(path.indexOf("api/") + 4) + ".json"), "application/json");
      } else if (path.contains("public/")) {
        file(ex, data.resolve("media").resolve(path.substring(path.indexOf("public/") + 7)), "image/png");
      } else {
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      }
    } catch (IOException e) {
      // the client went away
    } finally {
      ex.close();
    }
  }

  /** Now playing, its lyrics and the history of a stream, as the stream proxy answers them. */
  private void proxy(HttpExchange ex, String streamUrl) throws IOException {
    JsonArray playlist = streamUrl == null ? null : playlist(stationOf(streamUrl));
    if (playlist == null) {
      send(ex, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
      return;
    }
    long slot = slot(System.currentTimeMillis());
    JsonObject current = playlist.get((int) (slot % playlist.size())).getAsJsonObject();
    JsonObject answer = new JsonObject();
    answer.addProperty("song", current.get("song").getAsString());
    answer.addProperty("artist", current.get("artist").getAsString());
    answer.addProperty("lyrics", current.get("lyrics").getAsString());
    JsonArray history = new JsonArray();
    SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
    for (long s = slot; s >= Math.max(slot(startedAt), slot - 9); s--) {
      JsonObject played = playlist.get((int) (s % playlist.size())).getAsJsonObject();
      long at = s * songMillis();
      JsonObject item = new JsonObject();
      item.addProperty("artist", played.get("artist").getAsString());
      item.addProperty("song", played.get("song").getAsString());
      item.addProperty("timestamp", String.valueOf(at / 1000));
      item.addProperty("time", hhmm.format(new Date(at)));
      item.addProperty("artwork", "");
      history.add(item);
    }
    answer.add("history", history);
    send(ex, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
  }

  private void oembed(HttpExchange ex, String watchUrl) throws IOException {
    String id = watchUrl == null ? null : query(URI.create(watchUrl).getRawQuery()).get("v");
    JsonElement video = id == null ? null : oembed.get(id);
    if (video == null) {
      send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
      return;
    }
    // Answers only title, author_name and a thumbnail_url on this server, while YouTube's oEmbed
    // reply carries more fields, such as html, type and the thumbnail size, and points at its own
    // image host.
    JsonObject answer = new JsonObject();
    answer.addProperty("title", video.getAsJsonObject().get("title").getAsString());
    answer.addProperty("author_name", video.getAsJsonObject().get("author_name").getAsString());
    String host = ex.getRequestHeaders().getFirst("Host");
    answer.addProperty("thumbnail_url", "http://" + host + "/i.ytimg.example/server/public/"
        + video.getAsJsonObject().get("thumbnail").getAsString());
    send(ex, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
  }

  /** Silent audio with an ICY StreamTitle block every META_INT bytes, following the playlist. */
  private void stream(HttpExchange ex, String station) throws IOException {
    JsonArray playlist = playlist(station);
    if (playlist == null) {
      send(ex, 404, "text/plain", "no such stream".getBytes(StandardCharsets.UTF_8));
      return;
    }
    boolean icy = "1".equals(ex.getRequestHeaders().getFirst("Icy-MetaData"));
    ex.getResponseHeaders().add("Content-Type", "audio/mpeg");
    if (icy) ex.getResponseHeaders().add("icy-metaint", String.valueOf(META_INT));
    ex.sendResponseHeaders(200, 0);
    OutputStream out = ex.getResponseBody();
    byte[] audio = new byte[META_INT];
    // The response ends after MAX_STREAM_MILLIS, ten minutes, whereas a live stream keeps sending
    // until the listener disconnects.
    long end = System.currentTimeMillis() + MAX_STREAM_MILLIS;
    while (System.currentTimeMillis() < end) {
      // The audio is all zero bytes, not MPEG frames, though the response is labelled audio/mpeg.
      out.write(audio);
      if (icy) {
        JsonObject song = playlist.get((int) (slot(System.currentTimeMillis()) % playlist.size())).getAsJsonObject();
        byte[] title = ("StreamTitle='" + song.get("artist").getAsString() + " - " + song.get("song").getAsString() + "';")
            .getBytes(StandardCharsets.UTF_8);
        int blocks = (title.length + 15) / 16;
        byte[] meta = new byte[1 + blocks * 16];
        meta[0] = (byte) blocks;
        System.arraycopy(title, 0, meta, 1, title.length);
        out.write(meta);
      }
      out.flush();
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  /** Stores a multipart message (its text parts and files) and answers the stored record. */
  private void mensaje(HttpExchange ex) throws IOException {
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    String boundary = type.substring(type.indexOf("boundary=") + 9);
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
    Map<String, String> record = new LinkedHashMap<>();
    for (String part : body.split("--" + boundary)) {
      int split = part.indexOf("\r\n\r\n");
      if (split < 0) continue;
      String headers = part.substring(0, split);
      String value = part.substring(split + 4, part.length() - 2);
      String name = attribute(headers, "name");
      String filename = attribute(headers, "filename");
      if (filename != null) {
        Path dir = Files.createDirectories(Path.of(System.getProperty("java.io.tmpdir"), "panel-mensajes"));
        Files.write(dir.resolve(System.nanoTime() + "-" + filename), value.getBytes(StandardCharsets.ISO_8859_1));
        record.put(name.startsWith("foto") ? "mensaje_foto" : "mensaje_audio", "mensajes/" + filename);
      } else if (name != null) {
        record.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
      }
    }
    messages.add(record);
    JsonObject answer = new JsonObject();
    record.forEach((k, v) -> {
      if (k.equals("usuario_id")) answer.addProperty(k, Integer.parseInt(v));
      else answer.addProperty(k, v);
    });
    send(ex, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
  }

  private void file(HttpExchange ex, Path file, String type) throws IOException {
    Path normal = file.normalize();
    if (!normal.startsWith(data) || !Files.isRegularFile(normal)) {
      send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    } else {
      send(ex, 200, type, Files.readAllBytes(normal));
    }
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().add("Content-Type", type);
    ex.sendResponseHeaders(status, body.length);
    ex.getResponseBody().write(body);
  }

  /** The station of a stream URL: its first path segment, e.g. "telva" in https://stream.example/telva/stream. */
  private static String stationOf(String streamUrl) {
    String[] segments = URI.create(streamUrl).getPath().split("/");
    return segments.length > 1 ? segments[1] : "";
  }

  private JsonArray playlist(String station) {
    JsonElement list = streams.getAsJsonObject("stations").get(station);
    return list == null ? null : list.getAsJsonArray();
  }

  private long songMillis() {
    return streams.get("song_seconds").getAsLong() * 1000;
  }

  private long slot(long millis) {
    return millis / songMillis();
  }

  private JsonElement read(String name) throws IOException {
    return new Gson().fromJson(Files.readString(data.resolve(name)), JsonElement.class);
  }

  private static String attribute(String headers, String name) {
    int i = headers.indexOf(" " + name + "=\"");
    if (i < 0) i = headers.indexOf(";" + name + "=\"");
    if (i < 0) return null;
    int start = i + name.length() + 3;
    return headers.substring(start, headers.indexOf('"', start));
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> map = new LinkedHashMap<>();
    if (raw == null) return map;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return map;
  }

  public static void main(String[] args) throws IOException {
    PanelServer server = new PanelServer(Path.of(args.length > 0 ? args[0] : "stubs/data").toAbsolutePath(),
        args.length > 1 ? Integer.parseInt(args[1]) : 0);
    System.out.println(server.url());
  }
}
