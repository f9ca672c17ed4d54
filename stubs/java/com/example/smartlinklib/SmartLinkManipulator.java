// Stand-in for the SmartLink Wi-Fi setup library (com.example.smartlinklib), which no registry
// serves and whose gateway hardware is absent here. Startconnection looks, on a worker thread, for
// a simulated module on the Wi-Fi network (SSID and password) given to setConnection; a module
// found starts listening on 127.0.0.1:8899 and is reported through onConnectOk and onConnect (on
// that worker thread); none within the timeout gives onConnectTimeOut.
package com.example.smartlinklib;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SmartLinkManipulator {

    public interface ConnectCallBack {
        void onConnect(ModuleInfo moduleInfo);

        void onConnectTimeOut();

        void onConnectOk();
    }

    private static final int CONFIG_PORT = 8899;
    private static final long TIMEOUT_MILLIS = 10000;
    private static final List<ModuleInfo> MODULES = new ArrayList<>();
    private static SmartLinkManipulator instance;

    private String ssid;
    private String password;

    public static synchronized SmartLinkManipulator getInstence() {
        if (instance == null) {
            instance = new SmartLinkManipulator();
        }
        return instance;
    }

    /** For a run or test: a gateway module in setup mode that joins this Wi-Fi network. */
    public static void addSimulatedModule(ModuleInfo module) {
        synchronized (MODULES) {
            MODULES.add(module);
        }
    }

    /** Whether a simulated module was given this gateway name, with which it registers itself with the cloud. */
    public static boolean isConfiguredAs(String gatewayName) {
        synchronized (MODULES) {
            for (ModuleInfo module : MODULES) {
                byte[] config = module.getReceivedConfig();
                if (config != null && new String(config, StandardCharsets.UTF_8).contains(gatewayName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void removeSimulatedModules() {
        synchronized (MODULES) {
            MODULES.clear();
        }
    }

    public void setConnection(String ssid, String password, Context context) {
        this.ssid = ssid;
        this.password = password;
    }

    public void Startconnection(final ConnectCallBack callback) {
        final String ssid = this.ssid;
        final String password = this.password;
        new Thread(() -> {
            long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
            while (System.currentTimeMillis() < end) {
                ModuleInfo found = null;
                synchronized (MODULES) {
                    for (ModuleInfo module : MODULES) {
                        if (ssid != null && module.joins(ssid, password)) {
                            found = module;
                            break;
                        }
                    }
                }
                if (found != null) {
                    try {
                        listen(found);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onConnectTimeOut();
                        return;
                    }
                    callback.onConnectOk();
                    callback.onConnect(found);
                    return;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
            callback.onConnectTimeOut();
        }, "smartlink").start();
    }

    /** The module takes one connection on its configuration port and keeps what is written. */
    private static void listen(final ModuleInfo module) throws IOException {
        final ServerSocket server = new ServerSocket(CONFIG_PORT, 1, InetAddress.getByName("127.0.0.1"));
        module.setModuleIP("127.0.0.1");
        new Thread(() -> {
            try (ServerSocket s = server; Socket socket = s.accept(); InputStream in = socket.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[256];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                module.setReceived(out.toByteArray());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, "smartlink-module").start();
    }
}
