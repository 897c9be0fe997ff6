/*
 * Reads 16-bit values from a ByteBuffer window that starts at offset.
 */
package app.buffer;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.Utf8;

public abstract class ShortBufferReader {

    public ByteBuffer buffer;
    public int offset;
    public int length;
    public int count;

    public ShortBufferReader() {
        // Create the shared instance on first use.
        Utf8.getDefault();
    }

    /**
     * Indexes at or past length return 0 without touching the buffer.
     */
    public final int readShort(int at) {
        return at < length ? buffer.getShort(offset + at) : 0;
    }

}
