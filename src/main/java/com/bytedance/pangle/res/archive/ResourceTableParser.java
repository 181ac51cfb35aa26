/*
 * Walks a binary resource table held in a byte array chunk by chunk and, for each value whose
 * payload carries an id, calls BinaryXmlPatcher.patchId to rewrite that id inside the same array
 * through the IdRemapper. parseTable reads the type 2 header, then for each package chunk (512)
 * skips its header fields and dispatches on type 514 and 515 chunks; parseTypeChunks alternates
 * skipTypeSpec and parseTypeChunk, which walks entries into parseEntry, parseMapEntries and
 * parseMapValue. The shared state is currentHeader: readNextHeader updates it and expectChunk
 * checks it. Every step therefore assumes the previous one left the stream at the start of the
 * chunk it expects.
 */
package com.bytedance.pangle.res.archive;

import com.app.util.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.logging.Logger;

public class ResourceTableParser {
  private static final Logger LOGGER = Logger.getLogger(ResourceTableParser.class.getName());

  private final IdRemapper resourceResolver;
  /**
   * Array that patchId rewrites in place; its length is also the bound checkCount measures
   * remaining bytes against.
   */
  private final byte[] data;
  private final DataReader dataReader;
  private final CountingInputStream inputStream;

  /**
   * Header most recently read; only readNextHeader assigns it.
   */
  private ChunkHeader currentHeader;

  public ResourceTableParser(byte[] data, IdRemapper resolver) {
    this.inputStream = new CountingInputStream(new ByteArrayInputStream(data));
    this.dataReader = new DataReader(new BufferedStream(inputStream));
    this.data = data;
    this.resourceResolver = resolver;
  }

  /**
   * Reads exactly length bytes, keeping characters up to the first zero byte. For example, with
   * length 4 and bytes e, n, 0, 0 it appends "en", breaks with length at 1, and skips that last
   * byte.
   */
  private String readString(int length) throws IOException {
    StringBuilder builder = new StringBuilder(16);
    while (length-- != 0) {
      short ch = (short) dataReader.readByte();
      if (ch == 0) { break; }
      builder.append((char) ch);
    }
    this.dataReader.skipBytes(length);
    return builder.toString();
  }

  /**
   * Multiplies in long so a large count cannot overflow int. For example, with 100 data bytes and
   * position 90, count 3 at 4 bytes each needs 12 and throws.
   */
  private int checkCount(int count, int unitSize) throws IOException {
    long available = (long) this.data.length - this.inputStream.getPosition();
    if (count < 0 || (long) count * unitSize > available) {
      throw new IOException("Invalid count: " + count);
    }
    return count;
  }

  private void expectChunk(int type) {
    if (currentHeader.type != type) {
      throw new RuntimeException(String.format(StringDecoder.decodeString(new byte[]{},187), type, currentHeader.type));
    }
  }

  /**
   * Reads an entry count and skips 260 bytes per entry: a 4-byte int and 256 bytes.
   */
  private void parseLibraryPackage() throws IOException {
    expectChunk(515);
    int count = this.dataReader.readInt();
    for (int i = 0; i < count; ++i) {
      this.dataReader.readInt();
      this.dataReader.skipBytes(256);
    }
    ChunkHeader header = readNextHeader();
    // Loops while the following header has type 513.
    while (header.type == 513) {
      parseTypeChunks();
      header = readNextHeader();
    }
  }

  /**
   * The do-while consumes one or more consecutive 514 chunks. The second loop parses each 513
   * chunk that follows and returns with currentHeader set to the first header of any other type.
   */
  private void parseTypeChunks() throws IOException {
    ChunkHeader header;
    do {
      skipTypeSpec();
      header = readNextHeader();
    } while (header.type == 514);
    while (header.type == 513) {
      parseTypeChunk();
      // endOffset is offset plus size, so a chunk at 1000 with size 200 ends at 1200. At position
      // 1180, the remaining 20 bytes are skipped so the next header read lands on the chunk
      // boundary.
      if (this.inputStream.getPosition() < this.currentHeader.endOffset) {
        LOGGER.warning(StringDecoder.decodeString(new byte[]{},56) + (this.currentHeader.endOffset - this.inputStream.getPosition()) + StringDecoder.decodeString(new byte[]{},154));
        this.inputStream.skip(this.currentHeader.endOffset - this.inputStream.getPosition());
      }
      header = readNextHeader();
    }
  }

  private void skipTypeSpec() throws IOException {
    expectChunk(514);
    this.dataReader.readUnsignedByte();
    this.dataReader.skipBytes(3);
    // checkCount makes sure count times 4 bytes remain before they are skipped.
    int resourceCount = checkCount(this.dataReader.readInt(), 4);
    this.dataReader.skipBytes(resourceCount * 4);
  }

  private void parseTypeChunk() throws IOException {
    expectChunk(513);
    this.dataReader.readUnsignedByte();
    this.dataReader.readByte();
    this.dataReader.skipBytes(2);
    int resourceCount = this.dataReader.readInt();
    int firstItemOffset = this.dataReader.readInt();

    parseTypeHeader();

    // The table of resourceCount ints sits just before the entries. For example, chunk offset
    // 5000, firstItemOffset 300 and 10 entries give 5260 as the table start; any gap from the
    // current position is logged and skipped.
    int itemsStartOffset = this.currentHeader.offset + firstItemOffset - resourceCount * 4;
    if (itemsStartOffset != this.inputStream.getPosition()) {
      LOGGER.warning(StringDecoder.decodeString(new byte[]{},218) + (itemsStartOffset - this.inputStream.getPosition()) + StringDecoder.decodeString(new byte[]{},68));
      this.dataReader.skipBytes(itemsStartOffset - this.inputStream.getPosition());
    }

    int[] itemOffsets = this.dataReader.readIntArray(checkCount(resourceCount, 4));
    // Entries are read in stream order, not by seeking to each offset. Offset -1 is skipped, and
    // an offset already seen is not parsed again, so shared entries are read once.
    HashSet<Integer> parsedOffsets = new HashSet<>();
    for (int offset : itemOffsets) {
      if (offset != -1 && !parsedOffsets.contains(offset)) {
        parseEntry();
        parsedOffsets.add(offset);
      }
    }
  }

  private void parseEntry() throws IOException {
    short size = this.dataReader.readShort();
    if (size < 0) {
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{},179));
    }
    short flags = this.dataReader.readShort();
    int keyStringIndex = this.dataReader.readInt();

    // A clear bit 0 in flags routes to parseMapValue; a set bit routes to parseMapEntries.
    boolean isSimple = (flags & 0x0001) == 0;
    if (isSimple) {
      parseMapValue();
    } else {
      parseMapEntries();
    }
  }

  /**
   * Patches the parent reference, then reads the entry count and, for each entry, patches its name
   * reference before parsing the value that follows it. Each patch passes the value getOffset
   * takes from the reader, together with the int read after it, to patchId.
   */
  private void parseMapEntries() throws IOException {
    int parentEntryValue = BinaryXmlPatcher.getOffset(this.dataReader);
    int refOffset = this.dataReader.readInt();
    BinaryXmlPatcher.patchId(this.data, refOffset, parentEntryValue, this.resourceResolver);
    int entryCount = this.dataReader.readInt();
    for (int i = 0; i < entryCount; ++i) {
      int entryKeyValue = BinaryXmlPatcher.getOffset(this.dataReader);
      int entryItemOffset = this.dataReader.readInt();
      BinaryXmlPatcher.patchId(this.data, entryItemOffset, entryKeyValue, this.resourceResolver);
      parseMapValue();
    }
  }

  /**
   * Skips the size and reserved fields and reads the type byte and data int; only types 1 and 2
   * are patched.
   */
  private void parseMapValue() throws IOException {
    this.dataReader.skipValueSize();
    this.dataReader.skipValueReserved();
    byte valueType = this.dataReader.readByte();
    int keyStringIndex = BinaryXmlPatcher.getOffset(this.dataReader);
    int valueOffset = this.dataReader.readInt();
    if (valueType == 1) {
      BinaryXmlPatcher.patchId(this.data, valueOffset, keyStringIndex, this.resourceResolver);
    }
    if (valueType == 2) {
      BinaryXmlPatcher.patchId(this.data, valueOffset, keyStringIndex, this.resourceResolver);
    }
  }

  /**
   * The leading size must be at least 28, which covers the size int plus the fixed fields read
   * through the two-byte skip. Each threshold of 32, 36, 48, 52 and 56 consumes one more group,
   * and read tracks the bytes consumed. For example, size 40 stops at read 36 and skips the last 4
   * bytes, while size 64 reads 8 extra bytes and leaves nothing to skip.
   */
  private void parseTypeHeader() throws IOException {
    int chunk = this.dataReader.readInt();
    if (chunk < 28) {
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{},219));
    }
    this.dataReader.readShort();
    this.dataReader.readShort();
    this.dataReader.readByte();
    this.dataReader.readByte();
    this.dataReader.readByte();
    this.dataReader.readByte();
    this.dataReader.readByte();
    this.dataReader.readByte();
    this.dataReader.readUnsignedShort();
    this.dataReader.readByte();
    this.dataReader.readByte();
    this.dataReader.readByte();
    this.dataReader.skipBytes(1);
    this.dataReader.readShort();
    this.dataReader.readShort();
    this.dataReader.readShort();
    this.dataReader.skipBytes(2);
    int read = 28;
    if (chunk >= 32) {
      this.dataReader.readByte();
      this.dataReader.readByte();
      this.dataReader.readShort();
      read = 32;
    }
    if (chunk >= 36) {
      this.dataReader.readShort();
      this.dataReader.readShort();
      read = 36;
    }
    if (chunk >= 48) {
      // These two reads consume 4 and 8 bytes, the 12 bytes between 36 and 48.
      String localeLanguageCode = readString(4);
      char[] languageCode = localeLanguageCode.toCharArray();
      String localeCountryCode = readString(8);
      char[] countryCode = localeCountryCode.toCharArray();
      read = 48;
    }
    if (chunk >= 52) {
      this.dataReader.readByte();
      this.dataReader.readByte();
      this.dataReader.skipBytes(2);
      read = 52;
    }
    if (chunk >= 56) {
      this.dataReader.skipBytes(4);
      read = 56;
    }
    int extraSize = chunk - 56;
    if (extraSize > 0) {
      read += extraSize;
      // Bytes past 56 are read as an unsigned number and logged at fine level when all are zero,
      // otherwise as a warning.
      byte[] extra = new byte[checkCount(extraSize, 1)];
      this.dataReader.readFully(extra);
      BigInteger nonZeroValue = new BigInteger(1, extra);
      if (nonZeroValue.equals(BigInteger.ZERO)) {
        LOGGER.fine(String.format(StringDecoder.decodeString(new byte[]{},220), 56));
      } else {
        LOGGER.warning(String.format(StringDecoder.decodeString(new byte[]{},21), 56, chunk, nonZeroValue));
      }
    }
    int toSkip = chunk - read;
    if (toSkip > 0) {
      this.dataReader.skipBytes(toSkip);
    }
  }

  private ChunkHeader readNextHeader() throws IOException {
    this.currentHeader = ChunkHeader.readHeader(this.dataReader, this.inputStream);
    return this.currentHeader;
  }

  /**
   * Entry point; it must be called once on a fresh parser because the stream only moves forward.
   */
  public final void parseTable() throws IOException {
    this.readNextHeader();
    this.expectChunk(2);
    int packageCount = this.dataReader.readInt();
    ChunkSkipper.skip(this.dataReader);
    this.readNextHeader();
    for (int i = 0; i < packageCount; ++i) {
      this.expectChunk(512);
      int pkgId = this.dataReader.readInt();
      // Skips 256 bytes and then four 4-byte fields of the package header.
      this.dataReader.skipBytes(256);
      this.dataReader.skipBytes(4);
      this.dataReader.skipBytes(4);
      this.dataReader.skipBytes(4);
      this.dataReader.skipBytes(4);

      // read typeIdOffset
      if (this.currentHeader.headerSize == 288) {
        // Only a header size of 288 carries this extra int, and any positive value aborts the
        // parse.
        int typeIdOffset = this.dataReader.readInt();
        if (typeIdOffset > 0) {
          throw new RuntimeException(StringDecoder.decodeString(new byte[]{},34));
        }
      }

      ChunkSkipper.skip(this.dataReader);
      ChunkSkipper.skip(this.dataReader);
      this.readNextHeader();
      boolean startParse = true;

      // A header other than 514 or 515 ends this package; the same header is then checked against
      // 512 on the next iteration.
      while (startParse) {
        switch (this.currentHeader.type) {
          case 514:
            parseTypeChunks();
            break;
          case 515:
            parseLibraryPackage();
            break;
          default:
            startParse = false;
            break;
        }
      }
    }
  }

  /**
   * Holds a chunk's type, header size, total size and start position; endOffset is derived from
   * the last two.
   */
  public static final class ChunkHeader {
    public final short type;
    public final int headerSize;
    public final int size;
    public final int offset;
    public final int endOffset;

    private ChunkHeader(short type, int headerSize, int size, int startOffset) {
      this.type = type;
      this.headerSize = headerSize;
      this.size = size;
      this.offset = startOffset;
      this.endOffset = startOffset + size;
    }

    /**
     * The position is captured before the type is read. End of stream while reading the type
     * yields type -1, which matches none of the types the loops test, so they stop.
     */
    public static ChunkHeader readHeader(DataReader reader, CountingInputStream counter) throws IOException {
      int startOffset = counter.getPosition();
      short type;
      try {
        type = reader.readShort();
      } catch (EOFException eofException) {
        return new ChunkHeader((short)-1, 0, 0, counter.getPosition());
      }
      int headerSize = reader.readShort();
      int size = reader.readInt();
      return new ChunkHeader(type, headerSize, size, startOffset);
    }
  }
}
