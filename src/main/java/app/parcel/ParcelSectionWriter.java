/*
 * Lays out a Parcel as consecutive sections, each headed by a size int and a key int. beginSection
 * records where each header starts and, once the next section begins, goes back to fill in the
 * previous header's size. skipToKey reads those headers from position onward, jumping one section
 * at a time until it meets the wanted key. copy hands out a nested writer over a sub-range of the
 * same Parcel, passing on the three y.a_2 objects.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionWriter extends ParcelWriter
{
  /**
   * Maps each section key to the parcel offset of its header, so beginSection can rewrite that
   * header's size later.
   */
  public final SparseIntArray offsets;
  public final String indent;
  public final Parcel parcel;
  public final int startPosition;
  public final int endPosition;
  public int position;
  /**
   * Key of the section whose size is still 0; -1 means no section has begun.
   */
  public int lastKey;
  /**
   * Key of the last header read by skipToKey; -1 before any read.
   */
  public int currentKey;

  public ParcelSectionWriter(final Parcel parcel)
  {
    super(new y.a_2(), new y.a_2(), new y.a_2());
    this.offsets = new SparseIntArray();
    this.lastKey = -1;
    this.currentKey = -1;
    this.parcel = parcel;
    this.startPosition = parcel.dataPosition();
    this.endPosition = parcel.dataSize();
    this.position = this.startPosition;
    this.indent = "";
  }

  public ParcelSectionWriter(
      final Parcel parcel,
      final int startPosition,
      final int endPosition,
      final String indent,
      final y.a_2 readers,
      final y.a_2 writers,
      final y.a_2 creators)
  {
    super(readers, writers, creators);
    this.offsets = new SparseIntArray();
    this.lastKey = -1;
    this.currentKey = -1;
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.position = startPosition;
    this.indent = indent;
  }

  @Override
  public final ParcelSectionWriter copy()
  {
    // The child range starts at the parcel's current data position and ends at endPosition when
    // nothing has been skipped yet, otherwise at position.
    return new ParcelSectionWriter(
        this.parcel,
        this.parcel.dataPosition(),
        this.position == this.startPosition ? this.endPosition : this.position,
        this.indent + "  ",
        this.readers,
        this.writers,
        this.creators);
  }

  // Walks the sections (size, key) until the one with the given key is reached.
  @Override
  public final boolean skipToKey(final int key)
  {
    for (; ; ) {
      if (this.position >= this.endPosition) {
        return this.currentKey == key;
      }
      if (this.currentKey == key) {
        return true;
      }
      // Keys compare as decimal strings, not numbers: for key 9 and currentKey 10, "10" sorts
      // before "9", so the walk goes on.
      if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) {
        return false;
      }
      final Parcel parcel = this.parcel;
      parcel.setDataPosition(this.position);
      final int size = parcel.readInt();
      this.currentKey = parcel.readInt();
      // The stored size counts from the header's own start, so adding it lands position on the
      // next header.
      this.position += size;
    }
  }

  // Patches the size of the previous section, then writes the header of a new one.
  @Override
  public final void beginSection(final int key)
  {
    if (this.lastKey >= 0) {
      final int position = this.offsets.get(this.lastKey);
      final int dataPosition = this.parcel.dataPosition();
      this.parcel.setDataPosition(position);
      // The size runs from the header start: a header at 100 with the next one beginning at 140
      // gets 40, the header included.
      this.parcel.writeInt(dataPosition - position);
      this.parcel.setDataPosition(dataPosition);
    }
    this.lastKey = key;
    this.offsets.put(key, this.parcel.dataPosition());
    this.parcel.writeInt(0);
    this.parcel.writeInt(key);
  }
}
