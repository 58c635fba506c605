package com.bravatro.driver;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Debian's mosquitto on a free localhost port, for one test: its address goes into the app.mqtt
 * property (read by the app's AppConfig and by the stand-in server), its log is kept.
 */
public final class Broker implements AutoCloseable {
    private final Process process;
    private final File conf;
    private final List<String> log = new CopyOnWriteArrayList<>();

    private Broker(int port) throws Exception {
        conf = File.createTempFile("mosquitto", ".conf");
        Files.write(conf.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n"
                + "log_dest stderr\nlog_type all\n").getBytes(StandardCharsets.UTF_8));
        process = new ProcessBuilder(new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto", "-c", conf.getPath()).redirectErrorStream(true).start();
        Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) log.add(line);
            } catch (Exception ignored) {
                // the broker stopped
            }
        }, "mosquitto-log");
        reader.setDaemon(true);
        reader.start();
        for (int i = 0; ; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (i > 100 || !process.isAlive()) throw new IllegalStateException("mosquitto did not start: " + log);
                Thread.sleep(50);
            }
        }
        System.setProperty("app.mqtt", "tcp://127.0.0.1:" + port);
    }

    public static Broker start() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        return new Broker(port);
    }

    /** True once the broker logged a line holding text (e.g. a topic a client subscribed to). */
    public boolean logged(String text) {
        return log.stream().anyMatch(l -> l.contains(text));
    }

    @Override
    public void close() throws Exception {
        System.clearProperty("app.mqtt");
        process.destroy();
        process.waitFor();
        conf.delete();
    }
}
