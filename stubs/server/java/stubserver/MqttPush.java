// Stand-in for the app's backend (stubs/server): publishes goods pushes to the MQTT broker
// (paho mqttv3), on the topic the app subscribes to: supply:<clientId>.
package stubserver;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class MqttPush {
    private static MqttClient client;

    private MqttPush() {
    }

    /** Publishes at QoS 1; a broker that can't be reached is logged, the push stays recorded. */
    static synchronized void publish(String broker, String topic, String json) {
        try {
            if (client == null || !client.getServerURI().equals(broker)) {
                if (client != null) {
                    try {
                        client.disconnectForcibly(100);
                    } catch (MqttException ignored) {
                        // already gone
                    }
                    client.close();
                }
                client = new MqttClient(broker, "stub-server-" + UUID.randomUUID(), new MemoryPersistence());
            }
            if (!client.isConnected()) client.connect();
            client.publish(topic, json.getBytes(StandardCharsets.UTF_8), 1, false);
            StubServer.log("MQTT " + topic + " <- " + json);
        } catch (MqttException e) {
            StubServer.log("MQTT publish to " + broker + " failed: " + e);
        }
    }
}
