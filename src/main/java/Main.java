/*
 * Runs one download speed test against the URL given as the first argument, or a built-in default,
 * and prints each progress percentage, any error, and the final transfer rate in megabits per
 * second, all through callbacks from a listener registered before the download starts.
 */
import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import java.math.BigDecimal;

public class Main {


    public static void main(String[] args) {
        SpeedTestSocket speedTestSocket = new SpeedTestSocket();
        // add a listener to wait for speedtest completion and progress
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // called when an error occurs during download or upload
                System.out.println("Error: " + speedTestError + " " + errorMessage);
            }

            @Override
            public void onCompletion(SpeedTestReport report) {
                // called when download/upload is finished
                BigDecimal speed = report.getTransferRateBit();
                // Dividing by one million always ends in an exact decimal, so no rounding context
                // is needed; 12345678 bits per second prints as 12.345678.
                BigDecimal speedInMbps = speed.divide(new BigDecimal(1_000_000));
                System.out.println("Speed: " + speedInMbps.toString() + " Mbps");
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                System.out.println(percent + "%");
            }

        });

        // With no arguments the default URL is used, and any extra arguments are ignored.
        speedTestSocket.startDownload(args.length > 0 ? args[0] : "https://speed.hetzner.de/100MB.bin");

    }
}
