// Stand-in for the bank pay SDK's IPUtil (com.symetor.ccbnetpay.util), whose code is not in the tree: the device's IPv4 address from its network interfaces.
package com.symetor.ccbnetpay.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class IPUtil {

    public interface GetPhoneIPListener {
        void success(String ip);

        void failed(String msg);
    }

    /** Calls success with the first non-loopback IPv4 address, or failed when there is none. */
    public static void getIPAddress(GetPhoneIPListener listener) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        listener.success(address.getHostAddress());
                        return;
                    }
                }
            }
            listener.failed("no IP address");
        } catch (Exception e) {
            listener.failed(String.valueOf(e.getMessage()));
        }
    }
}
