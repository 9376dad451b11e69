package com.ixnevex.cloud.webtv.yunshang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stub.AppServer;

/**
 * Starts the stand-in server with the seed file, points the JVM's HTTP proxy at it and clears that
 * afterwards.
 */
public class ServerRule extends ExternalResource {
    public AppServer server;

    @Override
    protected void before() throws IOException {
        server = new AppServer(Paths.get("stubs/seed.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper, where the replies arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(10);
        }
    }
}
