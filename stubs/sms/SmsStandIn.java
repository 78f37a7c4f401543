/*
 * Stand-in for the third-party SMS service at https://route.showapi.com/28-1, which can't be had
 * here. The app reaches it only through the JVM proxy setting (https.proxyHost=127.0.0.1,
 * https.proxyPort=<port>); its URL stays as it is. The proxy port takes CONNECT only and tunnels
 * it to a TLS server whose key and certificate for route.showapi.com the build makes in
 * target/sms.p12 (the tests' trust store); a plain-HTTP request is refused. It "delivers" a message
 * by printing the mobile number and the content, and answers ret_code "0" when both are given,
 * "-1" when not. When the system property sms.sign is set, a request whose showapi_sign differs is
 * rejected as the service does, with an error and no result body.
 */
package sms;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SmsStandIn {
    /** The form of the latest request; the tests read it. */
    public static volatile Map<String, String> lastForm;

    /** Starts the service and its proxy port; closing the result stops both. */
    public static AutoCloseable start(int port) throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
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
            String sign = System.getProperty("sms.sign");
            String mobile = form.getOrDefault("mobile", "");
            String content = form.getOrDefault("content", "");
            boolean signed = sign == null || sign.equals(form.get("showapi_sign"));
            boolean sent = signed && !mobile.isEmpty() && !content.isEmpty();
            if (sent) {
                System.out.println("SMS to " + mobile + ": " + content);
            }
            byte[] answer = (signed ? "{\"showapi_res_body\":{\"ret_code\":\"" + (sent ? "0" : "-1") + "\"}}"
                    : "{\"showapi_res_code\":-1,\"showapi_res_error\":\"sign error\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();

        ServerSocket proxy = new ServerSocket(port, 0, loopback);
        Thread front = new Thread(() -> {
            while (!proxy.isClosed()) {
                try {
                    tunnel(proxy.accept(), server.getAddress());
                } catch (IOException e) {
                    // the proxy port was closed, or one client went away
                }
            }
        });
        front.setDaemon(true);
        front.start();
        return () -> {
            proxy.close();
            server.stop(0);
        };
    }

    private static SSLContext tls() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(managers.getKeyManagers(), null, null);
        return context;
    }

    /** Reads the request head; a CONNECT is answered and its bytes are piped to the TLS server. */
    private static void tunnel(Socket client, InetSocketAddress target) throws IOException {
        InputStream in = client.getInputStream();
        StringBuilder head = new StringBuilder();
        for (int b; !head.toString().endsWith("\r\n\r\n") && (b = in.read()) != -1; ) {
            head.append((char) b);
        }
        OutputStream out = client.getOutputStream();
        if (!head.toString().startsWith("CONNECT ")) {
            out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            client.close();
            return;
        }
        Socket service = new Socket(target.getAddress(), target.getPort());
        out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        pipe(in, service.getOutputStream(), service);
        pipe(service.getInputStream(), out, client);
    }

    private static void pipe(InputStream from, OutputStream to, Socket closeAfter) {
        Thread copy = new Thread(() -> {
            try {
                from.transferTo(to);
            } catch (IOException e) {
                // either side closed the tunnel
            }
            try {
                closeAfter.close();
            } catch (IOException ignored) {
            }
        });
        copy.setDaemon(true);
        copy.start();
    }
}
