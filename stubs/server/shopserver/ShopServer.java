// Stand-in for the shop server behind shop.example and the image hosts images.example and
// data.shop.example. It answers GET /shop-api/ywmdsc/product/sort/{sort}/{x}/{page}/{size}/{y} with
// {"data":{"result":[...]}} from products.json beside this folder, filtered by sort and paged by page
// (from 1) and size, and serves the images under img/ for any host. start() points the JVM's HTTP
// traffic at it through the proxy setting, so the app keeps its own URLs and reaches no real host.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ShopServer {
    private static final Path DIR = Paths.get("stubs/server");

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/shop-api/ywmdsc/product/sort/", ShopServer::products);
        server.createContext("/img/", ShopServer::image);
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    private static void products(HttpExchange exchange) throws IOException {
        // "", shop-api, ywmdsc, product, sort, {sort}, {x}, {page}, {size}, {y}
        String[] parts = exchange.getRequestURI().getPath().split("/");
        int sort = Integer.parseInt(parts[5]);
        int page = Integer.parseInt(parts[7]);
        int size = Integer.parseInt(parts[8]);
        String all = new String(Files.readAllBytes(DIR.resolve("products.json")), StandardCharsets.UTF_8);
        JsonArray result = new JsonArray();
        int from = (page - 1) * size;
        int index = 0;
        for (JsonElement product : new JsonParser().parse(all).getAsJsonArray()) {
            if (product.getAsJsonObject().get("sort").getAsInt() == sort) {
                if (index >= from && index < from + size) {
                    result.add(product);
                }
                index++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        JsonObject body = new JsonObject();
        body.add("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void image(HttpExchange exchange) throws IOException {
        Path file = DIR.resolve(exchange.getRequestURI().getPath().substring(1));
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
