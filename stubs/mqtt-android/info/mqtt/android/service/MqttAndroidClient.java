// Stand-in for the Android MQTT client (info.mqtt.android.service.MqttAndroidClient): paho's MqttAsyncClient with in-memory persistence, callbacks on the main thread.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * 所有回调（连接、订阅结果、消息到达、连接丢失）都在主线程执行；unregisterResources 之后不再回调。
 */
public class MqttAndroidClient {

    private static final String TAG = "MqttAndroidClient";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MqttAsyncClient client;
    private volatile MqttCallback callback;
    private volatile boolean registered = true;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException("MQTT 地址或客户端 id 无效：" + serverURI, e);
        }
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                deliver(() -> {
                    MqttCallback cb = callback;
                    if (cb instanceof MqttCallbackExtended) {
                        ((MqttCallbackExtended) cb).connectComplete(reconnect, serverURI);
                    }
                });
            }

            @Override
            public void connectionLost(Throwable cause) {
                deliver(() -> {
                    if (callback != null) callback.connectionLost(cause);
                });
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                deliver(() -> {
                    if (callback == null) return;
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        Log.e(TAG, "messageArrived", e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                deliver(() -> {
                    if (callback != null) callback.deliveryComplete(token);
                });
            }
        });
    }

    private void deliver(Runnable r) {
        main.post(() -> {
            if (registered) r.run();
        });
    }

    /** 把动作结果转到主线程 */
    private IMqttActionListener onMain(IMqttActionListener listener) {
        if (listener == null) return null;
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                deliver(() -> listener.onSuccess(asyncActionToken));
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                deliver(() -> listener.onFailure(asyncActionToken, exception));
            }
        };
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) throws MqttException {
        return client.connect(options, userContext, onMain(listener));
    }

    public IMqttToken subscribe(String topic, int qos) throws MqttException {
        return client.subscribe(topic, qos);
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener listener) throws MqttException {
        return client.subscribe(topic, qos, userContext, onMain(listener));
    }

    public IMqttToken unsubscribe(String topic) throws MqttException {
        return client.unsubscribe(topic);
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) throws MqttException {
        return client.publish(topic, message);
    }

    /** 断开连接，完成后释放客户端；失败时只记录日志 */
    public IMqttToken disconnect() {
        try {
            // A successful disconnect also closes the paho client, so this instance cannot connect
            // again; the real client leaves closing to a separate close call.
            return client.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // 不在 paho 的回调线程里关闭
                    main.post(() -> close());
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e(TAG, "disconnect", exception);
                }
            });
        } catch (MqttException e) {
            Log.e(TAG, "disconnect", e);
            return null;
        }
    }

    /** 不再向应用回调 */
    public void unregisterResources() {
        // Only the callbacks are silenced here and the paho connection stays open; the real client
        // unregisters its receiver and unbinds its service.
        registered = false;
    }

    private void close() {
        try {
            client.close();
        } catch (MqttException e) {
            Log.e(TAG, "close", e);
        }
    }
}
