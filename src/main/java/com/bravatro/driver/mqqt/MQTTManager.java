/*
 * Wraps a Paho MqttAndroidClient: the constructor builds the client, options and callback, and
 * connectInternal starts an asynchronous connect. Once connected, the callback subscribes to a
 * per-client supply topic and hands each payload to a ConnectionListener. A lost connection starts
 * exponential-backoff retries on a single-thread executor, unless the loss follows an account
 * switch. updateClientId tears the client down and rebuilds it with new credentials. The flags and
 * retry counter are used from Paho callbacks, the retry thread and the main thread, and only
 * disconnect(boolean) takes clientLock.
 */
package com.bravatro.driver.mqqt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.bravatro.driver.IApp;
import com.bravatro.driver.common.LogUtils;
import com.bravatro.driver.common.SpUtil;

import info.mqtt.android.service.MqttAndroidClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTManager {
    private static final String TAG = "MQQT--->";
    private static final String CHANNEL_ID = "MQTTService";

    private MqttAndroidClient mqttClient;
    /**
     * Broker URI from AppConfig.mqtt with a default argument; it is set once in the constructor
     * and reused by every client built later.
     */
    public String HOST;
    private MqttConnectOptions connectOptions;

    private String clientId;
    private String password = "YOUR_MQTT_PASSWORD";

    /**
     * Both values are in seconds, as Paho expects, and only setupConnectionOptions reads them, so
     * changes through the setters apply when the options are next rebuilt.
     */
    private int connectionTimeout = 30;
    private int keepAlive = 60;

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set true only in connectComplete, and false on connection loss or in disconnect(boolean);
     * connectInternal returns early while it is true.
     */
    public boolean isConnected = false;
    /**
     * True during an account switch, so that connectionLost schedules no reconnect for the old
     * client; connectComplete clears it.
     */
    public boolean isSwitchId = false;
    private ConnectionListener connectionListener;
    public Context context;
    private ScheduledExecutorService reconnectExecutor;
    private int reconnectAttempts = 0;
    private static final int MAX_RECONNECT_ATTEMPTS = 20;
    private static final long INITIAL_RECONNECT_DELAY = 1000; // 1秒
    private final Object clientLock = new Object(); // 用于线程安全的锁对象

    private String username;

    public MQTTManager(Context context, String username, String password, String clientId) {
        HOST = com.bravatro.driver.constant.AppConfig.mqtt("tcp://broker.example:1883");
        this.clientId = clientId;
        this.context = context;
        this.username = username;
        this.password = password;

        initializeClient();
        LogUtils.e(TAG, "username" + username);
        LogUtils.e(TAG, "clientId" + clientId);

    }


    /**
     * setMqttCallback must run after initClient, because it registers on the new client and
     * returns without doing so when the client is null.
     */
    private void initializeClient() {
        LogUtils.e(TAG, "initializeClient" + username);

        initClient();  // 创建 MQTT 客户端
        setupConnectionOptions();  // 配置连接选项
        setMqttCallback();  // 设置回调

    }

    private void initClient() {
        mqttClient = new MqttAndroidClient(context, HOST, clientId);
    }

    private void setupConnectionOptions() {
        LogUtils.e(TAG, "setupConnectionOptions" + username);

        connectOptions = new MqttConnectOptions();
        // A persistent session lets the broker keep subscriptions and queued QoS 1 and 2 messages
        // for this client id across reconnects. Automatic reconnect lets Paho reconnect on its
        // own, alongside scheduleReconnect.
        connectOptions.setCleanSession(false);
        connectOptions.setConnectionTimeout(connectionTimeout);
        connectOptions.setKeepAliveInterval(keepAlive);
        connectOptions.setAutomaticReconnect(true);

        if (username != null && !username.isEmpty()) {
            connectOptions.setUserName(username);
        }
        if (password != null && !password.isEmpty()) {
            connectOptions.setPassword(password.toCharArray());
        }
    }


    /**
     * Returns early when flagged connected, when no client exists, when the client is already
     * connected, or when no network is active; that last check also queues a retry. The connect is
     * asynchronous, and its outcome arrives in the listener below.
     */
    public void connectInternal() {
        LogUtils.e(TAG, "connectInternal: " + isConnected);
        if (isConnected) {
            return;
        }
        if (mqttClient == null) {
            return;
        }
        if (mqttClient == null) {
            return;
        }
        try {
            if (mqttClient.isConnected()) {
                return;
            }

            if (!isConnectIsNomarl()) {
                return;
            }

            LogUtils.e(TAG, "连接成功---------------------------------------------->");


            mqttClient.connect(connectOptions, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.e(TAG, "连接成功onSuccess");
                    LogUtils.e(TAG, "连接成功onSuccess" + connectOptions.toString());


                    subscribeTopic();

                    // Clears the retry counter and stops any pending retry now that the connection
                    // is up.
                    resetReconnectState();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                    // A failed attempt is only reported to the listener; this path schedules no
                    // retry itself.
                    Log.e("连接失败", exception.getMessage());

                    if (connectionListener != null) {
                        connectionListener.onConnectFailure(exception);
                    }
                }
            });

        } catch (Exception e) {
            LogUtils.e("连接异常", e);

        }
    }

    public void setMqttCallback() {

        if (mqttClient == null) {
            LogUtils.e(TAG, "setMqttCallback: mqttClient is null");
            return;
        }
        // connectComplete runs after the first connect and after each automatic reconnect (then
        // reconnect is true), so it restores the connected flag and the subscription in both
        // cases.
        mqttClient.setCallback(new MqttCallbackExtended() {


            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                LogUtils.e(TAG, "连接成功" + serverURI + reconnect);
                // 切换账号后要置为完成状态
                isSwitchId = false;
                isConnected = true;
                resetReconnectState();
                if (connectionListener != null) {
                    connectionListener.onConnectComplete(reconnect);
                }
                if (mqttClient != null && mqttClient.isConnected()) {
                    subscribeTopic();

                }

            }

            @Override
            public void connectionLost(Throwable cause) {
                LogUtils.e(TAG, "连接丢失" + cause + "------" + isSwitchId);
                isConnected = false;
                if (connectionListener != null) {
                    connectionListener.onConnectionLost(cause);
                }
                // 切换账号后断开连接装不需要重连
                if (!isSwitchId) {
                    scheduleReconnect();
                }

            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {

                // Decoded with the platform default charset, which is UTF-8 on Android, matching
                // getBytes in publish.
                String payload = new String(message.getPayload());
                LogUtils.e("MQQT收到消息: " + topic + " => " + payload);

                if (connectionListener != null) {
                    connectionListener.onMessageReceived(topic, payload);
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
    }


    /**
     * Waits two seconds on the main thread, then stores the new credentials. It closes the old
     * client with switchId true so its loss starts no retry, and builds a fresh client with
     * rebuilt options before connecting. The parameters shadow the fields, hence the
     * MQTTManager.this qualifiers.
     */
    public void updateClientId(String clientId, String username, String password) {
        LogUtils.e(TAG, "切换账号" + clientId);
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.e(TAG, "updateClientId" + clientId);

                MQTTManager.this.clientId = clientId;
                MQTTManager.this.username = username;
                MQTTManager.this.password = password;
                disconnect(true);
                initializeClient();
                connectInternal();
            }
        }, 2000);

    }


    /**
     * With no active or available network it queues a backoff retry and returns false, so each
     * failed check uses up one reconnect attempt.
     */
    private boolean isConnectIsNomarl() {
        ConnectivityManager connectivityManager = (ConnectivityManager) IApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            LogUtils.e("当前网络名称：" + name);
            return true;
        } else {
            scheduleReconnect();
            return false;
        }
    }


    /**
     * Unsubscribes with the client id kept in SpUtil rather than the field, releases the client's
     * service resources, then disconnects if still connected. When a client existed, finally
     * clears it and the flag even after an error, so initializeClient starts fresh; with no client
     * only switchId is recorded.
     */
    public void disconnect(boolean switchId) {
        synchronized (clientLock) {
            this.isSwitchId = switchId;
            LogUtils.e(TAG, "disconnect: switchId=" + switchId);

            // 提前保存引用，避免异常时丢失
            MqttAndroidClient client = this.mqttClient;

            if (client != null) {
                try {
                    // 从本地存储获取 ID 取消订阅
                    String realClientId = SpUtil.getInstance().getString("clientId");
                    if (realClientId != null && !realClientId.isEmpty()) {
                        try {
                            client.unsubscribe("supply:" + realClientId);
                        } catch (Exception e) {
                            LogUtils.e(TAG, "取消订阅异常", e);
                        }
                    }

                    // 注销客户端底层资源
                    client.unregisterResources();

                    // 已连接时断开连接
                    if (client.isConnected()) {
                        client.disconnect();
                    }
                    LogUtils.e(TAG, "旧客户端已彻底关闭");
                } catch (Exception e) {
                    LogUtils.e(TAG, "断开连接异常", e);
                } finally {
                    this.mqttClient = null;
                    this.isConnected = false;
                }
            }
        }
    }

    public void disconnect() {
        this.isSwitchId = this.isSwitchId;
        if (mqttClient != null && mqttClient.isConnected()) {
            mqttClient.disconnect();
        }
    }


    /**
     * Results and exceptions are only logged, never thrown; with no client the resulting exception
     * is caught and logged the same way.
     */
    public void subscribe(String topic, int qos) {
        try {
            mqttClient.subscribe(topic, qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.e(TAG, "订阅成功: " + topic);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.e(TAG, "订阅失败: " + topic);
                }
            });
        } catch (Exception e) {
            LogUtils.e(TAG, "订阅异常", e);
        }
    }

    /**
     * The topic is supply: plus the client id stored in SpUtil, at QoS 0; any failure is rethrown
     * unchecked to whichever callback called this.
     */
    private void subscribeTopic() {
        try {
            String clientId = SpUtil.getInstance().getString("clientId");
            mqttClient.subscribe("supply:" + clientId, 0);
            LogUtils.e(TAG, "订阅主题成功: supply:" + clientId);
            LogUtils.e(TAG, "subscribeTopic: " + username);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    public void publish(String topic, String message, int qos, boolean retained) {
        try {
            MqttMessage mqttMessage = new MqttMessage(message.getBytes());
            mqttMessage.setQos(qos);
            mqttMessage.setRetained(retained);

            mqttClient.publish(topic, mqttMessage);
        } catch (Exception e) {
            LogUtils.e(TAG, "发布消息失败", e);
        }
    }

    /**
     * The delay doubles from one second: attempt 0 waits 1000 ms, attempt 3 waits 8000 ms, and
     * attempt 19, the last allowed, waits 524,288,000 ms. At 20 attempts the executor is shut down
     * and further calls schedule nothing until resetReconnectState zeroes the counter.
     */
    private void scheduleReconnect() {
        try {

            LogUtils.e(TAG, "连接失败，正在重试请稍后: ");
            if (reconnectAttempts >= MAX_RECONNECT_ATTEMPTS) {
                LogUtils.e(TAG, "Max reconnect attempts reached");
                if (reconnectExecutor != null) {
                    reconnectExecutor.shutdown();
                    reconnectExecutor = null;
                }
                return;
            }
            long delay = (long) (INITIAL_RECONNECT_DELAY * Math.pow(2, reconnectAttempts));
            reconnectAttempts++;

            if (reconnectExecutor == null) {
                reconnectExecutor = Executors.newSingleThreadScheduledExecutor();
            }

            // Runs on the executor thread, which then calls connectInternal; a task still waiting
            // is cancelled by shutdownNow in resetReconnectState.
            reconnectExecutor.schedule(() -> {
                if (!mqttClient.isConnected()) {
                    LogUtils.e(TAG, "Attempting reconnect #" + reconnectAttempts);
                    connectInternal();
                }
            }, delay, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    private void resetReconnectState() {
        reconnectAttempts = 0;
        if (reconnectExecutor != null) {
            reconnectExecutor.shutdownNow();
            reconnectExecutor = null;
        }
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    /**
     * onMessageReceived gets the payload already decoded to a String; onConnectFailure follows
     * only a failed connectInternal attempt.
     */
    public interface ConnectionListener {
        void onConnectComplete(boolean reconnect);

        void onConnectFailure(Throwable cause);

        void onConnectionLost(Throwable cause);

        void onMessageReceived(String topic, String message);
    }

    public MQTTManager setUsername(String username) {
        this.username = username;

        return this;
    }


    public MQTTManager setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Keep-alive and timeout changes reach the broker only when setupConnectionOptions next runs,
     * as it does in updateClientId.
     */
    public MQTTManager setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public MQTTManager setConnectionTimeout(int timeout) {
        this.connectionTimeout = timeout;
        return this;
    }

}
