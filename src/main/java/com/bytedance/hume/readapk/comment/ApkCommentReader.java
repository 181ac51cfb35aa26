/*
 * Checks whether a file ends with the MAGIC trailer and, if so, returns the text stored just
 * before it. readApkComment compares the tail through matchesMagic, reads the length with
 * readLittleEndianShort, and then reads the comment backwards from there. It returns an empty
 * string on a mismatch or a non-positive length, and null if an exception is caught.
 */
package com.bytedance.hume.readapk.comment;

import com.app.util.StringDecoder;


import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ApkCommentReader {

  /**
   * Compared byte for byte against the end of the file; its length also fixes where the length
   * field sits.
   */
  public static final byte[] MAGIC = new byte[] {};


  /**
   * Reads the comment stored just before the magic trailer; its little-endian
   * length is kept in the two bytes right in front of the magic.
   */
  public static String readApkComment(File file) {
    String comment = null;
    RandomAccessFile dataInput = null;
    try {
      dataInput = new RandomAccessFile(file, StringDecoder.decodeString(new byte[]{}, 166));
      long mFileLength = dataInput.length();
      final int mMagicLen = MAGIC.length;
      final long mMagicStart = mFileLength - mMagicLen;
      byte[] last4Bytes = new byte[mMagicLen];
      dataInput.seek(mMagicStart);
      dataInput.readFully(last4Bytes);
      if (!matchesMagic(last4Bytes)) {
        return "";
      }
      // For a file of length L and trailer length m, the length field starts at L - m - 2, and the
      // comment fills the bytes ending there.
      final long mCDEnd = mMagicStart - 2;
      dataInput.seek(mCDEnd);
      short mCommentLen = readLittleEndianShort(dataInput);

      // The length is a signed short, so stored values above 32767 read as negative and take the
      // empty-string branch.
      if (mCommentLen > 0) {
        dataInput.seek(mCDEnd - mCommentLen);
        byte[] commentBytes = new byte[mCommentLen];
        dataInput.readFully(commentBytes);
        comment =  new String(commentBytes, StringDecoder.decodeString(new byte[]{}, 167));
      }else {
        return "";
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }finally {
      // The close in finally runs on every path, including both early returns.
      if (dataInput != null){
        try {
          dataInput.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return comment;
  }

  /**
   * The first byte read is the low byte, so 0x10 0x00 gives 16.
   */
  private static short readLittleEndianShort(DataInput dataInput) throws IOException{
    byte[] bytes = new byte[2];
    dataInput.readFully(bytes);
    ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    return byteBuffer.getShort(0);
  }

  private static boolean matchesMagic(byte[] data) {
    // An array of a different length can never match.
    if (data.length != MAGIC.length) {
      return false;
    }

    for (int i = 0; i < MAGIC.length; ++i) {
      if (data[i] != MAGIC[i]) {
        return false;
      }
    }
    return true;
  }

}
