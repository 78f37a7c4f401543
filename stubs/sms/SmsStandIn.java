/*
 * Stand-in for the third-party SMS service at http://route.showapi.com/28-1, which can't be had
 * here. The app reaches it only through the JVM proxy setting (http.proxyHost=127.0.0.1,
 * http.proxyPort=<port>); its URL stays as it is. It "delivers" a message by printing the mobile
 * number and the content, and answers ret_code "0" when both are given, "-1" when not.
 */
package sms;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SmsStandIn {
    /** The form of the latest request; the tests read it. */
    public static volatile Map<String, String> lastForm;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/28-1", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            lastForm = form;
            String mobile = form.getOrDefault("mobile", "");
            String content = form.getOrDefault("content", "");
            boolean sent = !mobile.isEmpty() && !content.isEmpty();
            if (sent) {
                System.out.println("SMS to " + mobile + ": " + content);
            }
            byte[] answer = ("{\"showapi_res_body\":{\"ret_code\":\"" + (sent ? "0" : "-1") + "\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }
}
