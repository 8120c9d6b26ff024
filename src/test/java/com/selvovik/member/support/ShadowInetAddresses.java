package com.selvovik.member.support;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Corrects the host: under Robolectric {@link InetAddresses#isNumericAddress} answers true for every
 * host name, where the framework answers true only for an IPv4 address of exactly four decimal
 * numbers or an IPv6 literal, and never looks a name up. Registered for every run in
 * robolectric.properties.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    private static final String BYTE = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";

    @Implementation
    protected static boolean isNumericAddress(String address) {
        if (address.matches(BYTE + "(\\." + BYTE + "){3}")) return true;
        if (address.startsWith("[") && address.endsWith("]")) address = address.substring(1, address.length() - 1);
        if (address.indexOf(':') < 0) return false;
        try {
            // with a colon the JDK parses an IPv6 literal and never looks the name up
            return InetAddress.getByName(address) != null;
        } catch (UnknownHostException e) {
            return false;
        }
    }
}
