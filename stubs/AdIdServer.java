// Stand-in for the ad-id server: answers /vidvd/advertise_id/udi.php?pkg=P with P's 50 ad
// settings, a JSON array made from P, so that another package gets other values.
// Run: java stubs/AdIdServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AdIdServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/vidvd/advertise_id/udi.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String pkg = query != null && query.startsWith("pkg=") ? query.substring(4) : "";
            StringBuilder answer = new StringBuilder("[");
            for (int k = 0; k < 50; k++) {
                answer.append(k == 0 ? "" : ",").append("\"id-").append(Integer.toHexString(pkg.hashCode()))
                        .append('-').append(k).append('"');
            }
            byte[] body = answer.append(']').toString().getBytes(StandardCharsets.UTF_8);
            System.out.println("answered " + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
