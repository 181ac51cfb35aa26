/*
 * Holds one value that expires a fixed number of milliseconds after its last set call. get returns
 * it while fresh, and take returns it and clears it. Both clear it and return null once it has
 * expired, and a ttl of zero or less turns expiry off.
 */
package app.base.common.core.net.status;

public class TtlValue<T> {
    private long ttlMillis;
    private T value;
    private long timestamp;

    public TtlValue(long value) {
        if (value <= 0) {
            this.ttlMillis = 0L;
        } else {
            this.ttlMillis = value;
        }

    }

    public final T get() {
        if (!this.isExpired()) {
            return this.value;
        } else {
            this.value = null;
            return null;
        }
    }

    public final void set(T value) {
        this.value = value;
        this.timestamp = System.currentTimeMillis();
    }

    public final T take() {
        if (this.isExpired()) {
            this.value = null;
            return null;
        } else {
            T value = this.value;
            this.value = null;
            return value;
        }
    }

    public boolean isExpired() {
        // A ttl of zero means the value never expires
        if (0 == this.ttlMillis) {
            return false;
        }
        // The absolute gap also expires a value when the clock moved back by more than the ttl.
        return Math.abs(System.currentTimeMillis() - this.timestamp) > this.ttlMillis;
    }
}
