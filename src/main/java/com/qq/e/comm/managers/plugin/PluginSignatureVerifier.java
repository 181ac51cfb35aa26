/*
 * Checks a file against a signature by hashing the file, decrypting the Base64 signature with an
 * embedded public key, and comparing the two texts. The key is parsed once per instance in the
 * constructor, and Holder offers one shared instance created on first access to Holder. verifyFile
 * computes the hex digest and delegates to verify, which returns false rather than throwing when
 * the key, the digest or the decryption fails.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.app.util.StringDecoder;
import com.qq.e.comm.util.GDTLogger;

import app.support.app.AdTypeFormatter.ErrorMessageBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class PluginSignatureVerifier {
  /**
   * False when parsing the embedded key threw; verify then rejects every input.
   */
  public final boolean keyLoaded;
  public PublicKey publicKey;
  public final static byte[] emptyBytes = new byte[]{};

  public PluginSignatureVerifier() {
    boolean ok;
    try {
      publicKey = parsePublicKey(StringDecoder.decodeString(new byte[]{}, 195));
      ok = true;
    } catch (Throwable t) {
      ok = false;
    }
    keyLoaded = ok;
  }

  public static final class Holder {
    public static final PluginSignatureVerifier instance = new PluginSignatureVerifier();
  }

  public final PublicKey parsePublicKey(String encodedKey)
      throws Exception {
    try {
      // Flag 0 is Base64.DEFAULT. Only the three listed exceptions are rewrapped; anything else,
      // such as a malformed Base64 string, propagates unchanged.
      byte[] encodedBytes = Base64.decode(encodedKey, 0);
      X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(encodedBytes);
      KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decodeString(new byte[]{}, 7));
      return keyFactory.generatePublic(x509EncodedKeySpec);
    } catch (NoSuchAlgorithmException e) {
      //容错处理
      throw new Exception(StringDecoder.decodeString(new byte[]{}, 22));
    } catch (InvalidKeySpecException e) {
      //容错处理
      throw new Exception(StringDecoder.decodeString(new byte[]{}, 11));
    } catch (NullPointerException e) {
      //容错处理
      throw new Exception(StringDecoder.decodeString(new byte[]{}, 142));
    }
  }

  public boolean verifyFile(String sign, File file) {
    if (file == null || !file.exists()) {
      return false;
    }
    // Stays empty if hashing fails, which makes verify return false.
    String fileCheckSumString = "";
    if (file.exists()) {
      FileInputStream fileInputStream = null;
      try {
        MessageDigest digester = MessageDigest.getInstance(StringDecoder.decodeString(new byte[]{}, 76));
        fileInputStream = new FileInputStream(file);
        byte[] buffer = new byte[16384];
        int byteCount;
        // Reads in 16 KB chunks so large files are hashed without loading them whole.
        while ((byteCount = fileInputStream.read(buffer)) > 0) {
          digester.update(buffer, 0, byteCount);
        }
        fileCheckSumString = HexEncoder.toHex(digester.digest());
      } catch (Exception e) {
        //容错处理
      } finally {
        try {
          if(fileInputStream != null){
            fileInputStream.close();
          }
        } catch (Exception ignored) {
        }
      }
    }

    return verify(sign, fileCheckSumString);
  }

  public boolean verify(String encodedSign, String encodedCheckSum) {
    if (TextUtils.isEmpty(encodedCheckSum)) {
      return false;
    }
    if (!keyLoaded) {
      return false;
    }
    String decryptCheckSum = null;
    Cipher cipher = null;
    if (publicKey != null) {
      // Decoding sits outside the try, so a malformed signature string throws out of verify
      // instead of returning false.
      byte[] encryptCheckSum = Base64.decode(encodedSign, 0);
      try {
        cipher = Cipher.getInstance(new String(emptyBytes,StringDecoder.decodeString(new byte[]{}, 16)));
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] decryptCheckBytes = cipher.doFinal(encryptCheckSum);
        // Trimming drops surrounding whitespace from the decrypted text before the exact
        // comparison with the hex checksum.
        decryptCheckSum = new String(decryptCheckBytes,StringDecoder.decodeString(new byte[]{}, 135)).trim();
      } catch (Throwable t) {
        //容错处理
          GDTLogger.d(StringDecoder.decodeString(new byte[]{}, 209));
      }
    }
    // If decryption failed, decryptCheckSum is null and the comparison is false.
    boolean isCorrectCheck = encodedCheckSum.equals(decryptCheckSum);
    StringBuilder sb = new StringBuilder();
    ErrorMessageBuilder.appendLabeledBoolean(new byte[]{},248,sb,isCorrectCheck);
    ErrorMessageBuilder.appendLabeledString(new byte[]{},13,sb,encodedCheckSum);
    // Logs the result, the expected checksum and the decrypted value at debug level.
    GDTLogger.d(sb.append(StringDecoder.decodeString(new byte[]{}, 25)).append(decryptCheckSum).toString());
    return isCorrectCheck;
  }
}
