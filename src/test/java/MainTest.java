/*
 * Runs Main against a local HTTP file server and against a port where the connection fails,
 * capturing standard output to check the printed progress, speed and error lines.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class MainTest {

    /**
     * Swaps System.out for a buffer, then polls up to 300 times at 100 ms (about 30 s) until the
     * expected text appears; it restores stdout and returns whatever was captured either way.
     */
    private static String run(String url, String expected) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(buffer, true));
        Main.main(new String[] {url});
        for (int i = 0; i < 300 && !buffer.toString().contains(expected); i++) {
            Thread.sleep(100);
        }
        System.setOut(out);
        return buffer.toString();
    }

    @Test
    public void downloadPrintsProgressThenSpeed() throws Exception {
        Process server = new ProcessBuilder("java", "stubs/FileServer.java").start();
        // Waits for the server's first output byte, so the port is bound before Main connects.
        server.getInputStream().read();
        String output = run("http://127.0.0.1:8080/100MB.bin", "Mbps");
        server.destroy();
        // The final progress line must be 100.0%, followed by a line break and the speed line,
        // then nothing but whitespace.
        assertTrue(output.matches("(?s).*100\\.0%\\RSpeed: [\\d.]+ Mbps\\s*"));
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        assertTrue(run("http://127.0.0.1:9/100MB.bin", "Error").contains("Error: CONNECTION_ERROR"));
    }
}
