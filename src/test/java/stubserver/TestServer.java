package stubserver;

/** One stand-in server for the whole test JVM (this package is kept out of Robolectric's sandboxes). */
public final class TestServer {
    private static StubServer server;

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", server.baseUrl());
        }
        return server;
    }
}
