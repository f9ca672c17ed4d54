// Stand-in for the Bluetooth lock SDK (not served by any registry): the simulated devices in
// range of the phone. A run or a test says which are there; nothing is fixed here.
//
// From a test:   SimulatedLock lock = SimulatedDevices.addLock("S202_a1b2c3", "AA:BB:CC:DD:EE:01");
//                SimulatedDevices.addKeyFob("KF_01", "AA:BB:CC:DD:EE:02");  lock.presentCard(1234L);
// From a run:    -Dttlock.sim.devices="lock,S202_a1b2c3,AA:BB:CC:DD:EE:01;gateway,G2_01,AA:BB:CC:DD:EE:03,type=2"
//                (or "@/path/file" with one entry a line). An entry is kind,name,mac[,option...]
//                with kind lock, keyfob, keypad, doorsensor, gateway or wristband, and options
//                added (already initialised), battery=N, rssi=N, feature=HEX (lock or keypad),
//                scene=N (lock), type=N (gateway generation 2, 3 or 4).
package com.ttlock.bl.sdk.api;

import com.ttlock.bl.sdk.entity.WiFi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimulatedDevices {

    public static final String PROPERTY = "ttlock.sim.devices";

    public static final String KEY_FOB = "keyfob";
    public static final String KEYPAD = "keypad";
    public static final String DOOR_SENSOR = "doorsensor";
    public static final String GATEWAY = "gateway";
    public static final String WRISTBAND = "wristband";

    /** A key fob, keypad, door sensor, gateway or wristband in range. */
    public static class Accessory {
        public final String kind;
        public final String name;
        public final String mac;
        public int rssi = -55;
        public int battery = 100;
        /** True until it is initialised (paired to a lock or, for a gateway, configured). */
        public boolean settingMode = true;
        public boolean dfuMode;
        /** The firmware it runs; a package written in DFU mode replaces it. */
        public String firmwareRevision = "1.0.0";
        /** The lock it is paired with, once initialised. */
        public String lockMac;
        /** The key of that lock it was paired with, which it asks for to enter update mode. */
        public String lockKey;
        /** Gateway generation: 2, 3 or 4. */
        public int gatewayType = 2;
        /** Keypad features, as a hex feature value. */
        public String featureValue = "1";
        /** What a gateway was configured with. */
        public String ssid;
        public String server;
        public int port;
        /** A wristband's key, once set. */
        public String wristKey;

        Accessory(String kind, String name, String mac) {
            this.kind = kind;
            this.name = name;
            this.mac = mac;
        }
    }

    private static final Map<String, SimulatedLock> locks = new ConcurrentHashMap<>();
    private static final Map<String, Accessory> accessories = new ConcurrentHashMap<>();
    private static final List<WiFi> wifiNetworks = new ArrayList<>();
    private static boolean bluetoothEnabled = true;
    /** How long a lock keeps an idle connection before it drops it. */
    static final long IDLE_DISCONNECT_MILLIS = 3000;
    private static boolean loaded;

    private static synchronized void ensureLoaded() {
        if (loaded) return;
        loaded = true;
        String spec = System.getProperty(PROPERTY);
        if (spec == null || spec.trim().isEmpty()) return;
        spec = spec.trim();
        if (spec.startsWith("@")) {
            try {
                spec = String.join(";", Files.readAllLines(Paths.get(spec.substring(1)), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalArgumentException("cannot read " + spec.substring(1), e);
            }
        }
        for (String entry : spec.split(";")) {
            if (!entry.trim().isEmpty() && !entry.trim().startsWith("#")) addFromSpec(entry.trim());
        }
    }

    private static void addFromSpec(String entry) {
        String[] parts = entry.split(",");
        if (parts.length < 3) throw new IllegalArgumentException("kind,name,mac expected: " + entry);
        String kind = parts[0].trim().toLowerCase();
        String name = parts[1].trim();
        String mac = parts[2].trim();
        SimulatedLock lock = null;
        Accessory accessory = null;
        if ("lock".equals(kind)) {
            lock = addLock(name, mac);
        } else {
            accessory = addAccessory(kind, name, mac);
        }
        for (int i = 3; i < parts.length; i++) {
            String option = parts[i].trim();
            String value = option.contains("=") ? option.substring(option.indexOf('=') + 1) : "";
            String key = option.contains("=") ? option.substring(0, option.indexOf('=')) : option;
            switch (key) {
                case "added":
                    if (lock != null) lock.initialize(null);
                    if (accessory != null) accessory.settingMode = false;
                    break;
                case "battery":
                    if (lock != null) lock.setBattery(Integer.parseInt(value));
                    if (accessory != null) accessory.battery = Integer.parseInt(value);
                    break;
                case "rssi":
                    if (lock != null) lock.setRssi(Integer.parseInt(value));
                    if (accessory != null) accessory.rssi = Integer.parseInt(value);
                    break;
                case "feature":
                    if (lock != null) lock.setFeatureValue(value);
                    if (accessory != null) accessory.featureValue = value;
                    break;
                case "scene":
                    if (lock != null) lock.setScene(Integer.parseInt(value));
                    break;
                case "type":
                    if (accessory != null) accessory.gatewayType = Integer.parseInt(value);
                    break;
                default:
                    throw new IllegalArgumentException("unknown option " + option + " in " + entry);
            }
        }
    }

    /** Puts a new, uninitialised lock in range (or returns the one already there). */
    public static SimulatedLock addLock(String name, String mac) {
        ensureLoaded();
        SimulatedLock lock = locks.get(mac);
        if (lock == null) {
            lock = new SimulatedLock(name, mac);
            locks.put(mac, lock);
        }
        return lock;
    }

    public static Accessory addKeyFob(String name, String mac) {
        return addAccessory(KEY_FOB, name, mac);
    }

    public static Accessory addKeypad(String name, String mac) {
        return addAccessory(KEYPAD, name, mac);
    }

    public static Accessory addDoorSensor(String name, String mac) {
        return addAccessory(DOOR_SENSOR, name, mac);
    }

    public static Accessory addGateway(String name, String mac, int gatewayType) {
        Accessory gateway = addAccessory(GATEWAY, name, mac);
        gateway.gatewayType = gatewayType;
        return gateway;
    }

    public static Accessory addWristband(String name, String mac) {
        return addAccessory(WRISTBAND, name, mac);
    }

    private static Accessory addAccessory(String kind, String name, String mac) {
        ensureLoaded();
        switch (kind) {
            case KEY_FOB:
            case KEYPAD:
            case DOOR_SENSOR:
            case GATEWAY:
            case WRISTBAND:
                break;
            default:
                throw new IllegalArgumentException("unknown device kind " + kind);
        }
        Accessory accessory = accessories.get(mac);
        if (accessory == null) {
            accessory = new Accessory(kind, name, mac);
            accessories.put(mac, accessory);
        }
        return accessory;
    }

    /** A Wi-Fi network that Wi-Fi locks and gateways see when they scan. */
    public static void addWifi(String ssid, int rssi) {
        synchronized (wifiNetworks) {
            wifiNetworks.add(new WiFi(ssid, rssi));
        }
    }

    /** Takes a device out of range; a lock keeps its state and comes back with {@link #putBack}. */
    public static void remove(String mac) {
        ensureLoaded();
        SimulatedLock lock = locks.get(mac);
        if (lock != null) lock.inRange = false;
        accessories.remove(mac);
    }

    public static void putBack(String mac) {
        SimulatedLock lock = locks.get(mac);
        if (lock != null) lock.inRange = true;
    }

    /** Nothing in range, no Wi-Fi, Bluetooth on; the property is not read again. */
    public static synchronized void clear() {
        loaded = true;
        locks.clear();
        accessories.clear();
        synchronized (wifiNetworks) {
            wifiNetworks.clear();
        }
        bluetoothEnabled = true;
    }

    public static void setBluetoothEnabled(boolean enabled) {
        bluetoothEnabled = enabled;
    }

    public static boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    /** The lock with this MAC while it is in range, else null. */
    public static SimulatedLock getLock(String mac) {
        SimulatedLock lock = boundLock(mac);
        return lock != null && lock.inRange ? lock : null;
    }

    /** The lock with this MAC in or out of the phone's range (a gateway bound to it reaches it), else null. */
    public static SimulatedLock boundLock(String mac) {
        ensureLoaded();
        return mac == null ? null : locks.get(mac);
    }

    public static Accessory getAccessory(String mac) {
        ensureLoaded();
        return mac == null ? null : accessories.get(mac);
    }

    static List<SimulatedLock> locksInRange() {
        ensureLoaded();
        List<SimulatedLock> list = new ArrayList<>();
        for (SimulatedLock lock : locks.values()) {
            if (lock.inRange) list.add(lock);
        }
        return list;
    }

    public static List<Accessory> accessoriesInRange(String kind) {
        ensureLoaded();
        List<Accessory> list = new ArrayList<>();
        for (Accessory accessory : accessories.values()) {
            if (accessory.kind.equals(kind)) list.add(accessory);
        }
        return list;
    }

    public static List<WiFi> wifiInRange() {
        synchronized (wifiNetworks) {
            return new ArrayList<>(wifiNetworks);
        }
    }

    /** The network in range by this name (the one last put in range, if several share it), or null. */
    public static WiFi wifi(String ssid) {
        WiFi found = null;
        for (WiFi wifi : wifiInRange()) {
            if (wifi.ssid != null && wifi.ssid.equals(ssid)) found = wifi;
        }
        return found;
    }
}
