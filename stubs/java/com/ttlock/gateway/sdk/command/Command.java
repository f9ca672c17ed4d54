// Stand-in for the gateway SDK (not served by any registry): one configuration frame for a gateway:
// 0x7E, the command type, the gateway's MAC (6 bytes), the data length (2 bytes, high first),
// the data, and an XOR of all bytes before it.
package com.ttlock.gateway.sdk.command;

public class Command {
    private static final byte HEAD = 0x7E;

    private final byte type;
    private byte[] mac = new byte[6];
    private byte[] data = new byte[0];

    public Command(byte type) {
        this.type = type;
    }

    public void setMac(String address) {
        String[] parts = address.split(":");
        for (int i = 0; i < 6 && i < parts.length; i++) {
            mac[i] = (byte) Integer.parseInt(parts[i], 16);
        }
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public byte getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }

    public String getMac() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            if (i > 0) sb.append(':');
            sb.append(String.format("%02X", mac[i] & 0xFF));
        }
        return sb.toString();
    }

    public byte[] buildCommand() {
        byte[] frame = new byte[1 + 1 + 6 + 2 + data.length + 1];
        frame[0] = HEAD;
        frame[1] = type;
        System.arraycopy(mac, 0, frame, 2, 6);
        frame[8] = (byte) (data.length >> 8);
        frame[9] = (byte) data.length;
        System.arraycopy(data, 0, frame, 10, data.length);
        byte check = 0;
        for (int i = 0; i < frame.length - 1; i++) check ^= frame[i];
        frame[frame.length - 1] = check;
        return frame;
    }

    /** Reads a frame back; null when it is not a whole, intact frame. */
    public static Command parse(byte[] frame) {
        if (frame == null || frame.length < 11 || frame[0] != HEAD) return null;
        int length = ((frame[8] & 0xFF) << 8) | (frame[9] & 0xFF);
        if (frame.length != 11 + length) return null;
        byte check = 0;
        for (int i = 0; i < frame.length - 1; i++) check ^= frame[i];
        if (check != frame[frame.length - 1]) return null;
        Command command = new Command(frame[1]);
        System.arraycopy(frame, 2, command.mac, 0, 6);
        command.data = new byte[length];
        System.arraycopy(frame, 10, command.data, 0, length);
        return command;
    }
}
