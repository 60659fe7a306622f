// Stand-in for the remote download server: 100,000,000 bytes at any path on 127.0.0.1:8080.
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;

public class FileServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 100_000_000);
            try (OutputStream out = exchange.getResponseBody()) {
                byte[] chunk = new byte[100_000];
                for (int i = 0; i < 1000; i++) {
                    out.write(chunk);
                }
            }
        });
        server.start();
        System.out.println("Serving on http://127.0.0.1:8080/");
    }
}
