/*
 * Steps through a binary XML document one node at a time, patching ids in the same byte array
 * through the IdRemapper as it goes. The public reader must be set before next() is called; next
 * runs parseNext, which reads chunks until it reaches one to report and returns a state code.
 * Id-map chunks (524672) are patched, with values at or above 2130706432 recorded in valueMap and
 * needsSort set when those values are out of order. Element chunks patch attribute values of types
 * 1 and 2 and may reorder attributes. IntStack keeps one frame of int pairs and counts per element
 * depth, and close releases the reader.
 */
package com.bytedance.pangle.res.archive;

import com.app.util.StringDecoder;
import app.decoding.app.AdTypeFormatter.ErrorMessageBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class XmlTreeParser {
  private final IdRemapper resolver;
  private final byte[] data;
  /**
   * Maps an index into the id map to its patched value, but only for values at or above
   * 2130706432.
   */
  public HashMap<Integer, Integer> valueMap = new HashMap<>();
  public boolean needsSort = false;
  public DataReader reader;
  /**
   * Set after an end-element chunk; the next call drops the top frame before reading anything.
   */
  private boolean pendingPop;
  private boolean initialized = false;
  /**
   * Holds -1 after reset until parseNext reports a node.
   */
  private int state;
  private int[] offsets;
  /**
   * Five ints per attribute of the last element read, with the fourth reduced to its top byte.
   */
  private int[] nodeEntries;
  private int lastIndex;
  private final IntStack stack = new IntStack();

  public int STATE_START = 0;
  public int STATE_END = 1;
  public int STATE_TABLE = 2;
  public int STATE_POP = 3;
  public int STATE_DONE = 4;

  public XmlTreeParser(byte[] data, IdRemapper resolver) {
    this.resolver = resolver;
    this.data = data;
    this.reset();
  }

  private void reset() {
    this.state = -1;
    this.nodeEntries = null;
    this.lastIndex = -1;
  }

  private void parseNext() throws IOException {
    // The first call checks the file-type int against two accepted values, skips 4 bytes and a
    // chunk, and pushes a root frame.
    if (!this.initialized) {
      int fileType = this.reader.readInt();
      if (fileType != 524291 && fileType != 524289) {
        throw new IOException(String.format(StringDecoder.decodeString(new byte[]{},212), 524291, 524289, fileType));
      }
      this.reader.skipBytes(4);
      ChunkSkipper.skip(this.reader);
      this.stack.push();
      this.initialized = true;
    }

    // state of the previous call, kept while the loop runs
    int previousState = this.state;
    // Once STATE_END is reported, later calls read nothing.
    if (previousState == STATE_END) {
      return;
    }

    this.reset();
    while (true) {
      if (this.pendingPop) {
        this.pendingPop = false;
        int top = this.stack.top;
        if (top != 0) {
          int last = top - 1;
          // The int below top is the frame's pair count, so a frame spans count*2+2 ints. With top
          // 6 and count 1, the check gives 2 and top drops to 2; a frame starting at index 0 gives
          // 0 and is never popped.
          int size = this.stack.entries[last] * 2;
          if (last - 1 - size != 0) {
            this.stack.top = top - (size + 2);
            this.stack.depth--;
          }
        }
      }
      if (previousState == STATE_POP && this.stack.depth == 1) {
        int top = this.stack.top;
        int count = top == 0 ? 0 : this.stack.entries[top - 1];
        if (count == 0) {
          this.state = STATE_END;
          return;
        }
      }

      int nodeType;
      // After STATE_START the element's type int was already consumed in the previous call, so it
      // is not read again.
      if (previousState == STATE_START) {
        nodeType = 1048834;
      } else {
        nodeType = this.reader.readInt();
      }

      if (nodeType == 524672) { // resource id map
        this.valueMap.clear();
        int length = this.reader.readInt();
        // The size must be at least 8, a multiple of 4 and within data; everything past the 8-byte
        // header is ids, so size 24 holds 4 ids.
        if (length < 8 || length % 4 != 0 || length > this.data.length) {
          throw new IOException(ErrorMessageBuilder.appendDecoded(new byte[]{}, 111,
                  new StringBuilder(StringDecoder.decodeString(new byte[]{},81)).append(length)));
        }

        int stringsStart = BinaryXmlPatcher.getOffset(this.reader);
        this.offsets = this.reader.readIntArray(length / 4 - 2);
        ArrayList<Integer> refValues = new ArrayList<>();
        for (int i = 0; i < this.offsets.length; ++i) {
          // Each id's location is passed as the getOffset value plus i*4.
          int value = BinaryXmlPatcher.patchId(this.data, this.offsets[i], stringsStart + i * 4, resolver);
          if (value >= 2130706432) {
            this.valueMap.put(i, value);
            refValues.add(value);
          }
        }

        ArrayList<Integer> sortedRef = new ArrayList<>(refValues);
        Collections.sort(sortedRef);
        // Any ascending-order break sets needsSort, and nothing in this class clears it again.
        if (!refValues.equals(sortedRef)) {
          this.needsSort = true;
        }
        // An id map is not reported; the loop goes on to the next chunk.
        continue;
      } else if (nodeType >= 1048832 && nodeType <= 1048836) {
        // Only when the previous call reported nothing (state -1, as on the first call) does an
        // element return STATE_START without consuming its body.
        if (nodeType == 1048834 && previousState == -1) {
          this.state = STATE_START;
          return;
        }

        this.reader.skipBytes(4);
        this.reader.readInt();
        this.reader.skipBytes(4);


        if (nodeType == 1048832) { // start namespace
          int namespaceIndex = this.reader.readInt();
          int ident = this.reader.readInt();
          if (this.stack.depth == 0) {
            this.stack.push();
          }

          // Makes room before a (namespaceIndex, ident) pair is appended to the top frame and its
          // count is rewritten.
          this.stack.ensureCapacity();

          int top = this.stack.top;
          int count = this.stack.entries[top - 1];
          int newCount = count + 1;
          this.stack.entries[top - 1 - count * 2] = newCount;
          this.stack.entries[top - 1] = namespaceIndex;
          this.stack.entries[top] = ident;
          this.stack.entries[top + 1] = newCount;
          this.stack.top += 2;
        } else if (nodeType == 1048833) { // end namespace
          this.reader.skipBytes(4);
          this.reader.skipBytes(4);
          int top = this.stack.top;
          // Drops the last pair of the top frame and lowers its count; an empty frame is left
          // unchanged.
          if (top != 0) {
            int count = this.stack.entries[top - 1];
            if (count != 0) {
              count--;
              int index = top - 3;
              this.stack.entries[index] = count;
              this.stack.entries[index - (count * 2 + 1)] = count;
              this.stack.top = top - 2;
            }
          }
        } else if (nodeType == 1048834) {
          // element node
          this.reader.readInt();
          this.reader.readInt();
          this.reader.skipBytes(4);
          // Only the low 16 bits give the attribute count.
          int attrCount = this.reader.readInt() & 65535;
          this.lastIndex = this.reader.readInt();
          this.lastIndex = (this.lastIndex & '\uffff') - 1;
          int stringsStart = BinaryXmlPatcher.getOffset(this.reader);
          this.nodeEntries = this.reader.readIntArray(attrCount * 5);

          for (int i = 3; i < this.nodeEntries.length; i += 5) {
            // Shifts each attribute's fourth int down to its top byte, the type compared with 1
            // and 2 below.
            this.nodeEntries[i] >>>= 24;
          }
          if (this.nodeEntries.length != attrCount * 5) {
            throw new RuntimeException();
          }

          boolean hasSRE = false;

          for (int i = 0; i < attrCount; ++i) {
            int index = i * 5;
            // hasSRE turns true when an attribute's second int is a key in valueMap; reordering
            // needs it and needsSort together.
            if (this.valueMap.containsKey(this.nodeEntries[index + 1])) {
              hasSRE = true;
            }
            int typedValLoc = this.nodeEntries[index + 3];
            if (typedValLoc == 0x1 || typedValLoc == 0x2) {
              BinaryXmlPatcher.patchId(this.data, this.nodeEntries[index + 4], stringsStart + (index + 4) * 4, this.resolver);
            }
          }

          if (hasSRE && this.needsSort) {
            BinaryXmlPatcher.reorderAttributes(stringsStart, this.data, this.nodeEntries, attrCount, this.valueMap);
          }

          // Each element gets its own frame, which the end-element path later pops.
          this.stack.push();
          this.state = STATE_TABLE;
          return;
        } else if (nodeType == 1048835) {
          this.reader.readInt();
          this.reader.readInt();
          this.state = STATE_POP;
          this.pendingPop = true;
          return;
        } else if (nodeType == 1048836) {
          this.reader.readInt();
          this.reader.skipBytes(4);
          this.reader.skipBytes(4);
          this.state = STATE_DONE;
          return;
        }
      } else {
        throw new IOException(ErrorMessageBuilder.appendDecoded(new byte[]{}, 40,
                new StringBuilder(StringDecoder.decodeString(new byte[]{},52)).append(nodeType)));
      }
    }
  }

  /**
   * Does nothing unless parseNext has initialized; the stack array is kept and only its counters
   * reset.
   */
  public final void close() {
    // free xml tree parser
    if (!this.initialized) {
      return;
    }
    this.initialized = false;
    this.reader = null;
    this.offsets = null;
    this.stack.top = 0;
    this.stack.depth = 0;
    this.reset();
  }

  /**
   * An IOException closes the parser before it is rethrown, so reader must be assigned again
   * before the next call.
   */
  public final int next() throws IOException {
    if (this.reader == null) {
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{},78));
    } else {
      try {
        this.parseNext();
        return this.state;
      } catch (IOException e) {
        this.close();
        throw e;
      }
    }
  }

  public static final class IntStack {
    public int[] entries = new int[32];
    public int depth;
    public int top;

    public final void push() {
      this.ensureCapacity();
      this.entries[this.top] = 0;
      this.entries[this.top + 1] = 0;
      this.top += 2;
      this.depth++;
    }

    /**
     * Grows once two or fewer slots remain; for length 32 and top 30 the new length is (32+2)*2 =
     * 68, and the first top entries are copied.
     */
    public final void ensureCapacity() {
      if (this.entries.length - this.top <= 2) {
        int[] newStack = new int[(this.entries.length + (this.entries.length - this.top)) * 2];
        System.arraycopy(this.entries, 0, newStack, 0, this.top);
        this.entries = newStack;
      }
    }
  }
}
