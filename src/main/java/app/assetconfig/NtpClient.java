/*
 * Queries one time server over UDP per requestTime call and estimates how far the device clock is
 * from server time. The method writes a 48-byte request stamped with the wall clock and times the
 * exchange with the monotonic elapsed-realtime clock. It then decodes the server's timestamps and
 * checks them in validateResponse. Only after that does it compute delay and offset and store them
 * in instance fields. The getters return those fields, which stay 0 until a request succeeds and
 * keep their last values after a failed one.
 */
package app.assetconfig;

import android.os.SystemClock;

import app.common.text.format.TextHelper;
import com.app.util.StringDecoder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

public class NtpClient{
	private static final boolean LOGGING_ENABLED = true;
		// NTP protocol and packet constants
	    private static final int PACKET_LENGTH = 48;
	    private static final int NTP_PORT = 123;

	    private static final int LEAP_NONE = 0;
	    private static final int LEAP_UNSYNCHRONIZED = 3;

	    private static final int MODE_CLIENT = 3;
	    private static final int MODE_SERVER = 4;
	    private static final int MODE_BROADCAST = 5;

	    /**
	     * Placed in bits 3 to 5 of the first request byte, with the mode in bits 0 to 2.
	     */
	    private static final int VERSION_NUMBER = 3;
	    private static final int MAX_STRATUM = 15;

	    /**
	     * Each timestamp field holds 4 bytes of whole seconds followed by 4 bytes of binary
	     * fraction of a second, big-endian.
	     */
	    private static final int ORIGIN_TIME_OFFSET = 24;
	    private static final int REFERENCE_TIME_OFFSET = 16;
	    private static final int RECEIVE_TIME_OFFSET = 32;
	    private static final int TRANSMIT_TIME_OFFSET = 40;

	    /**
	     * Number of seconds from the NTP era origin in 1900 to the Unix epoch in 1970.
	     */
	    private static final long NTP_EPOCH_OFFSET = 2208988800L;

	    /**
	     * Estimated true time, in milliseconds, at the moment the response arrived.
	     */
	    private long ntpTimeMillis;
	    private long clockOffset;
	    private long roundTripDelay;
	    /**
	     * The elapsedRealtime reading taken at that same moment. A caller can pair it with
	     * ntpTimeMillis and add the monotonic time elapsed since then.
	     */
	    private long lastResponseRealtime;

	    // Exception class for NTP-specific errors
	    public static class NtpException extends Exception {
	        public NtpException(String message) {
	            super(message);
	        }
	    }

	    // Validates NTP response packet fields
	    private static void validateResponse(byte leap, byte mode, int stratum, long transmitTime) throws NtpException {
	        // Leap value 3 means the server's own clock is not synchronized, so its time is
	        // rejected.
	        if (leap == LEAP_UNSYNCHRONIZED) {
	            throw new NtpException(StringDecoder.decodeString(new byte[]{}, 108));
	        }
	        if (mode != MODE_SERVER && mode != MODE_BROADCAST) {
	            throw new NtpException(TextHelper.decodeWithValue(new byte[]{}, 120, new StringBuilder(), mode));
	        }
	        // Stratum 0 and anything above 15 are rejected; only 1 to 15 pass.
	        if (stratum == 0 || stratum > MAX_STRATUM) {
	            throw new NtpException(TextHelper.decodeWithValue(new byte[]{}, 228, new StringBuilder(), stratum));
	        }
	        // readTimestamp returns 0 only when all eight bytes are zero, so this rejects a reply
	        // whose transmit field was never filled.
	        if (transmitTime == 0L) {
	            throw new NtpException(StringDecoder.decodeString(new byte[]{}, 15));
	        }
	    }


	    // Converts a long timestamp into NTP format and writes it into the packet
	    private void writeTimestamp(byte[] buffer, int offset, long timestampMs) {
	        // Eight zero bytes mark the field as unset, which readTimestamp reads back as 0.
	        if (timestampMs == 0L) {
	            Arrays.fill(buffer, offset, offset + 8, (byte) 0);
	            return;
	        }

	        long seconds = timestampMs / 1000L;
	        long ntpSeconds = seconds + NTP_EPOCH_OFFSET;
	        buffer[offset++] = (byte) (ntpSeconds >> 24);
	        buffer[offset++] = (byte) (ntpSeconds >> 16);
	        buffer[offset++] = (byte) (ntpSeconds >> 8);
	        buffer[offset++] = (byte) (ntpSeconds >> 0);

	        // Scales the leftover milliseconds to units of 1/2^32 of a second. For example, 1500
	        // ms gives seconds = 1, and the remaining 500 ms gives 500 * 2^32 / 1000 = 0x80000000,
	        // written as 0x80, 0x00, 0x00.
	        long fraction = ((timestampMs - seconds * 1000L) * 0x100000000L) / 1000L;
	        buffer[offset++] = (byte) (fraction >> 24);
	        buffer[offset++] = (byte) (fraction >> 16);
	        buffer[offset++] = (byte) (fraction >> 8);

	        // The lowest fraction byte is filled with a random value. That byte is worth under
	        // 1/2^24 of a second, so the written time moves by well under a microsecond.
	        buffer[offset++] = (byte) (Math.random() * 255.0);
	    }

	    // Reads a 32-bit unsigned integer from the buffer
	    private long readUnsignedInt(byte[] buffer, int offset) {
	        int b0 = buffer[offset];
	        int b1 = buffer[offset + 1];
	        int b2 = buffer[offset + 2];
	        int b3 = buffer[offset + 3];

	        // Java bytes are signed, so a byte with the top bit set arrives negative and is mapped
	        // back to 128 to 255. For example, 0x90 reads as -112, and (-112 & 0x7F) + 0x80 = 144.
	        // The result always lies in 0 to 2^32 - 1.
	        if ((b0 & 0x80) == 0x80) b0 = (b0 & 0x7F) + 0x80;
	        if ((b1 & 0x80) == 0x80) b1 = (b1 & 0x7F) + 0x80;
	        if ((b2 & 0x80) == 0x80) b2 = (b2 & 0x7F) + 0x80;
	        if ((b3 & 0x80) == 0x80) b3 = (b3 & 0x7F) + 0x80;

	        long result = ((long) b0 << 24)
	                    + ((long) b1 << 16)
	                    + ((long) b2 << 8)
	                    +  (long) b3;
	        return result;
	    }


	    // Reads an NTP timestamp (seconds + fraction) and converts to long (milliseconds)
	    private long readTimestamp(byte[] buffer, int offset) {
	        long seconds = readUnsignedInt(buffer, offset);
	        long fraction = readUnsignedInt(buffer, offset + 4);

	        if (seconds == 0L && fraction == 0L) return 0L;

	        // Shifts from the NTP era to Unix milliseconds.
	        long timeMs = (seconds - NTP_EPOCH_OFFSET) * 1000L;
	        // fraction is below 2^32, so multiplying by 1000 cannot overflow a long. For example,
	        // 0x80000000 adds 500 ms.
	        timeMs += (fraction * 1000L) / 0x100000000L;
	        return timeMs;
	    }

	    // Performs the NTP request to the given server
	    public boolean requestTime(String ntpServer, int timeoutMs) {
	        DatagramSocket socket = null;
	        try {
	            // Resolution failures, send or receive errors, timeouts and validation failures
	            // all land in the catch block, which returns false without touching the stored
	            // fields.
	            InetAddress server = InetAddress.getByName(ntpServer);
	            socket = new DatagramSocket();
	            // Bounds the blocking receive below, so a silent server makes receive throw
	            // instead of hanging.
	            socket.setSoTimeout(timeoutMs);

	            byte[] buffer = new byte[PACKET_LENGTH];
	            DatagramPacket request = new DatagramPacket(buffer, buffer.length, server, NTP_PORT);
	            // Leap 0, version 3, client mode: (3 << 3) | 3 = 27.
	            buffer[0] = ((VERSION_NUMBER << 3) | MODE_CLIENT);

	            long sentSystemTime = System.currentTimeMillis();
	            // The monotonic clock measures the exchange, so wall-clock changes during the
	            // request do not distort the delay.
	            long sentElapsedTime = SystemClock.elapsedRealtime();
	            writeTimestamp(buffer, TRANSMIT_TIME_OFFSET, sentSystemTime);
	            socket.send(request);

	            // Reuses the request buffer, so the reply overwrites the bytes that were sent.
	            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
	            socket.receive(response);

	            long receivedElapsedTime = SystemClock.elapsedRealtime();
	            long elapsedDelay = receivedElapsedTime - sentElapsedTime;

	            
	            // Arrival time on the wall clock is rebuilt as send time plus monotonic elapsed
	            // time, rather than read from the wall clock a second time.
	            long receivedSystemTime = sentSystemTime + elapsedDelay;
	            byte leap = (byte) ((buffer[0] >> 6) & 0x03);
	            byte mode = (byte) (buffer[0] & 0x07);
	            int stratum = buffer[1] & 0xff;

	            // The origin field holds the server's echo of the transmit timestamp written
	            // before sending, so it serves as T1 below.
	            long originTime = readTimestamp(buffer, ORIGIN_TIME_OFFSET);
	            long receiveTime = readTimestamp(buffer, RECEIVE_TIME_OFFSET);
	            long transmitTime = readTimestamp(buffer, TRANSMIT_TIME_OFFSET);

	            // Throws NtpException on a bad reply, so nothing after this runs for a rejected
	            // packet.
	            validateResponse(leap, mode, stratum, transmitTime);

	            // --- NTP Offset and Delay Calculation ---
	            // delay = total elapsed - server processing time
	            long delay = elapsedDelay - (transmitTime - receiveTime);

	            // offset = ((T2 - T1) + (T3 - T4)) / 2
	            long offset = ((receiveTime - originTime) + (transmitTime - receivedSystemTime)) / 2;

	            AdLogger.logDebug(LogConfig.TAG, StringDecoder.decodeString(new byte[]{}, 137) + server.toString() + StringDecoder.decodeString(new byte[]{}, 16) + delay);
	            AdLogger.logDebug(LogConfig.TAG, StringDecoder.decodeString(new byte[]{}, 143) + delay + StringDecoder.decodeString(new byte[]{}, 233) + offset + StringDecoder.decodeString(new byte[]{}, 159));

	            // Worked example: T1 = 1000, T2 = 1600, T3 = 1610, with 110 ms elapsed so T4 =
	            // 1110. That gives delay = 110 - 10 = 100 and offset = (600 + 500) / 2 = 550.
	            clockOffset = offset;
	            // With the numbers above, the stored time is 1110 + 550 = 1660.
	            ntpTimeMillis = receivedSystemTime + offset;
	            lastResponseRealtime = receivedElapsedTime;
	            roundTripDelay = delay;

	            return true;

	        } catch (Exception e) {
	            AdLogger.logDebug(LogConfig.TAG, StringDecoder.decodeString(new byte[]{}, 110) + ntpServer + StringDecoder.decodeString(new byte[]{}, 100) + e.getMessage());
	            return false;
	        } finally {
	            // Runs on both the success and failure paths. socket is still null if name
	            // resolution failed before it was created.
	            if (socket != null) socket.close();
	        }
	    }

	    // Getter methods
	    public long getRoundTripDelay() {
	        return roundTripDelay;
	    }

	    public long getNtpTime() {
	        return ntpTimeMillis;
	    }

	    public long getClockOffset() {
	        return clockOffset;
	    }

	    /**
	     * Returns the same value as getClockOffset.
	     */
	    public long getTimeOffset() {
	        return clockOffset;
	    }

	    // Checks if the given host is reachable by resolving it
	    public boolean isHostReachable(String hostname) {
	        // Only resolves the name and sends nothing to the host, so true means the name
	        // resolved, not that the host answers.
	        try {
	            return InetAddress.getByName(hostname) != null;
	        } catch (UnknownHostException e) {
	            return false;
	        }
	    }

	    // Returns the elapsed real-time when the last response was received
	    public long getLastResponseRealtime() {
	        return lastResponseRealtime;
	    }

}
