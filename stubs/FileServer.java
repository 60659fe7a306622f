// Stand-in for the remote download server, on this machine.
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Answers every request path with one fixed 100,000,000-byte zero-filled body.
 */
public class FileServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/", exchange -> {
            byte[] file = new byte[100_000_000];
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        });
        server.start();
        System.out.println("Listening on 127.0.0.1:8080");
    }
}
