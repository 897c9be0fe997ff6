package app.buffer;

import java.nio.ByteBuffer;

import common.SingletonHolder;

public abstract class ShortBufferReader {

    public ByteBuffer buffer;
    public int offset;
    public int length;
    public int count;

    public ShortBufferReader() {
        // Create the shared instance on first use.
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }
    }

    public final int readShort(int at) {
        // Indexes at or past length read as 0; at counts from offset.
        return at < length ? buffer.getShort(offset + at) : 0;
    }

}
