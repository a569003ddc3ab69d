package resourceserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stands in for the resource server the app asks for its picture lists
 * (http://resource.example/data/getOssUrlByDataId?dataId=…) and for the file store those lists and
 * pictures live on. It serves the files of one data folder on 127.0.0.1:
 * <ul>
 * <li>/data/getOssUrlByDataId?dataId=ID answers {"code":10000,"data":"http://resource.example/oss/ID.json"}
 * when the folder holds ID.json, else {"code":10004,"msg":…};</li>
 * <li>/oss/NAME serves the folder's file NAME (the JSON lists and the pictures under img/).</li>
 * </ul>
 * The app reaches it through the JVM's proxy settings: http.proxyHost=127.0.0.1, http.proxyPort=PORT.
 * Start: java -cp target/classes resourceserver.ResourceServer [port [data folder]]
 */
public class ResourceServer {

    public static final String BASE = "http://resource.example";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/resourceserver/data");
        HttpServer server = start(port, dir);
        System.out.println("Resource server on 127.0.0.1:" + server.getAddress().getPort() + " serving " + dir);
    }

    /** Starts serving {@code dir} on 127.0.0.1 ({@code port} 0 takes a free one). */
    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/getOssUrlByDataId", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String id = query != null && query.startsWith("dataId=") ? query.substring(7) : "";
            String body = !id.isEmpty() && id.matches("[A-Za-z0-9]+") && new File(dir, id + ".json").isFile()
                    ? "{\"code\":10000,\"data\":\"" + BASE + "/oss/" + id + ".json\"}"
                    : "{\"code\":10004,\"msg\":\"没有这组数据：" + id.replaceAll("[^A-Za-z0-9]", "") + "\"}";
            send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/oss/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/oss/".length());
            File file = new File(dir, name);
            if (name.contains("..") || !file.isFile()) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, name.endsWith(".png") ? "image/png" : "application/json; charset=utf-8",
                        Files.readAllBytes(file.toPath()));
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
