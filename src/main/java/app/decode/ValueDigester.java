/*
 * Feeds an option's key and its numeric value into a cache-key digest. The type chosen at
 * construction selects whether the value is read as a Long or an Integer, and sizes a reusable
 * scratch buffer to match.
 */
package app.decode;

import com.bumptech.glide.load.Option;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ValueDigester implements Option.CacheKeyUpdater {
    public final int type;
    public final ByteBuffer buffer;

    public ValueDigester(int type) {
        this.type = type;
        // Type 1 digests Integer values, every other type Long values
        if (type != 1) {
            this.buffer = ByteBuffer.allocate(8);
            return;
        }
        this.buffer = ByteBuffer.allocate(4);
    }

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        // Case 0 reads a Long and every other type reads an Integer, so the value's class must
        // match the type or the cast fails.
        switch (this.type) {
            case 0 -> {
                Long l = (Long) value;
                messageDigest.update(keyBytes);
                // The buffer is shared across calls, so the write and the array read happen under
                // one lock. Resetting position writes each value from byte 0; for example, 5L
                // becomes eight big-endian bytes ending in 05.
                synchronized (this.buffer) {
                    this.buffer.position(0);
                    messageDigest.update(this.buffer.putLong(l.longValue()).array());
                }
            }
            default -> {
                Integer num = (Integer) value;
                // A null Integer adds nothing to the digest, not even the key bytes. In case 0,
                // unboxing a null Long throws NullPointerException instead.
                if (num != null) {
                    messageDigest.update(keyBytes);
                    synchronized (this.buffer) {
                        this.buffer.position(0);
                        messageDigest.update(this.buffer.putInt(num.intValue()).array());
                    }
                }
            }
        }
    }

}
