/*
 * Copies the fields of an n instance to a JSONObject and back, as the d_2 implementation behind
 * the two public methods. The writer b hands each field and its key to x.putValue or x.a on a
 * given or new object, skipping most fields that hold 0, false, null or empty text. The reader a
 * assigns every listed field from the object through the org.json opt getters, so keys that are
 * absent give type defaults. Each key is the text StringDecoder.decodeString returns for an empty
 * byte array and an index. The class has no fields, so its methods need no call order and share no
 * state.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.report.n;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.x;
import com.app.util.StringDecoder;

import org.json.JSONObject;

/**
 * Converts report events to and from JSON. String values equal to the JSON null literal are read back as "".
 */
public final class ik
  implements d_2
{
  /**
   * Writer. The checks run in a fixed order, one per field, and each field reaches x at most once.
   * Zero numbers, null or empty strings and a false aEu are skipped. A group of fields is passed
   * with no check, so it reaches x whatever its value.
   */
  private static JSONObject b(n report, JSONObject json)
  {
    JSONObject result;
    // A null json gets a fresh object. Otherwise the caller's object is written into and returned,
    // so entries it already holds stay unless the same key is written again.
    if (json == null) {
      result = new JSONObject();
    } else {
      result = json;
    }
    // A long equal to 0 is never passed on. For example, timestamp 0 skips the call, while
    // timestamp 1500 is passed as 1500.
    if (report.timestamp != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 202), report.timestamp);
    }
    // Both null and "" are skipped. Any other text is passed on, including the text "null".
    if ((report.sessionId != null) && (!report.sessionId.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 223), report.sessionId);
    }
    if (report.LM != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 143), report.LM);
    }
    if (report.aDQ != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 242), report.aDQ);
    }
    if (report.actionType != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 233), report.actionType);
    }
    if ((report.NR != null) && (!report.NR.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 78), report.NR);
    }
    if (report.llsid != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 130), report.llsid);
    }
    // aDR and aDS have no guard, so these two calls happen on every run whatever the fields hold,
    // null included.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 214), report.aDR);
    x.putValue(result, StringDecoder.decodeString(new byte[0], 137), report.aDS);
    if (report.posId != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 18), report.posId);
    }
    // contentType and realShowType are ints, and a value of 0 skips the call just as it does for
    // the long fields.
    if (report.contentType != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 230), report.contentType);
    }
    if (report.realShowType != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 141), report.realShowType);
    }
    if (report.photoId != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 0), report.photoId);
    }
    if (report.position != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 28), report.position);
    }
    if (report.aDT != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 89), report.aDT);
    }
    if (report.aDU != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 161), report.aDU);
    }
    if (report.aDV != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 160), report.aDV);
    }
    if (report.aab != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 195), report.aab);
    }
    if (report.blockDuration != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 64), report.blockDuration);
    }
    if (report.aDW != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 26), report.aDW);
    }
    if (report.aDX != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 151), report.aDX);
    }
    if (report.aDY != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 143), report.aDY);
    }
    if (report.aDZ != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 77), report.aDZ);
    }
    // Unlike contentType, contentSourceType is passed even when it is 0, so a value of 0 still
    // reaches x.putValue.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 28), report.contentSourceType);
    if (report.avw != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 217), report.avw);
    }
    if ((report.entryPageSource != null) && (!report.entryPageSource.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 104), report.entryPageSource);
    }
    // urlPackage and aEa, both nested objects, go through x.a instead of x.putValue, with no check
    // of their own.
    x.a(result, StringDecoder.decodeString(new byte[0], 62), report.urlPackage);
    x.a(result, StringDecoder.decodeString(new byte[0], 239), report.aEa);
    if (report.VU != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 42), report.VU);
    }
    if ((report.aEb != null) && (!report.aEb.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 8), report.aEb);
    }
    // The arrays aEc and aEd are passed unconditionally, and aEe goes to x.a the same way.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 150), report.aEc);
    x.putValue(result, StringDecoder.decodeString(new byte[0], 235), report.aEd);
    x.a(result, StringDecoder.decodeString(new byte[0], 67), report.aEe);
    if (report.aEf != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 228), report.aEf);
    }
    if (report.aEg != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 93), report.aEg);
    }
    // aEh has no zero check, while the nearby ints aEf, aEg and abB are skipped when they are 0.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 38), report.aEh);
    if (report.abB != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 41), report.abB);
    }
    // aEi is passed whatever its value.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 192), report.aEi);
    if ((report.aEj != null) && (!report.aEj.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 144), report.aEj);
    }
    if ((report.errorMsg != null) && (!report.errorMsg.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 164), report.errorMsg);
    }
    // errorCode is passed even when it is 0, so a zero code still reaches x.putValue.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 98), report.errorCode);
    if (report.creativeId != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 25), report.creativeId);
    }
    if ((report.aEm != null) && (!report.aEm.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 109), report.aEm);
    }
    // aEn and aEo have no guard and are passed on every call.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 97), report.aEn);
    x.putValue(result, StringDecoder.decodeString(new byte[0], 148), report.aEo);
    if (report.downloadDuration != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 223), report.downloadDuration);
    }
    // pageType, like errorCode, is passed unconditionally.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 5), report.pageType);
    if (report.aEp != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 188), report.aEp);
    }
    if (report.aEq != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 27), report.aEq);
    }
    if (report.aEr != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 55), report.aEr);
    }
    // aEt is passed with no check.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 80), report.aEt);
    // Only true is passed, so a false aEu never reaches x.putValue.
    if (report.aEu) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 68), report.aEu);
    }
    if ((report.aEv != null) && (!report.aEv.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 177), report.aEv);
    }
    // aEw is passed for every value.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 234), report.aEw);
    if (report.clickTime != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 40), report.clickTime);
    }
    if (report.aEy != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 180), report.aEy);
    }
    if (report.aEz != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 66), report.aEz);
    }
    if ((report.aEA != null) && (!report.aEA.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 32), report.aEA);
    }
    if (report.aEB != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 230), report.aEB);
    }
    if (report.aEC != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 58), report.aEC);
    }
    if (report.aED != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 244), report.aED);
    }
    if (report.aEE != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 138), report.aEE);
    }
    if ((report.aEF != null) && (!report.aEF.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 238), report.aEF);
    }
    if ((report.UQ != null) && (!report.UQ.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 161), report.UQ);
    }
    if (report.UY != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 119), report.UY);
    }
    if (report.UZ != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 183), report.UZ);
    }
    if (report.aEG != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 193), report.aEG);
    }
    // aEH, and aEK further down, are passed with no check.
    x.putValue(result, StringDecoder.decodeString(new byte[0], 83), report.aEH);
    if (report.UX != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 80), report.UX);
    }
    x.putValue(result, StringDecoder.decodeString(new byte[0], 26), report.aEK);
    if ((report.aEL != null) && (!report.aEL.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 25), report.aEL);
    }
    if ((report.aEM != null) && (!report.aEM.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 75), report.aEM);
    }
    if ((report.aEN != null) && (!report.aEN.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 101), report.aEN);
    }
    if ((report.aEO != null) && (!report.aEO.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 210), report.aEO);
    }
    if ((report.aEP != null) && (!report.aEP.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 28), report.aEP);
    }
    if (report.aEQ != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 202), report.aEQ);
    }
    if ((report.aER != null) && (!report.aER.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 253), report.aER);
    }
    if ((report.aES != null) && (!report.aES.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 201), report.aES);
    }
    // trace follows the string rule: null and "" are skipped, and any other text is passed.
    if ((report.trace != null) && (!report.trace.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 208), report.trace);
    }
    if (report.aET != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 47), report.aET);
    }
    if (report.aEU != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 232), report.aEU);
    }
    if ((report.sdkVersion != null) && (!report.sdkVersion.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 167), report.sdkVersion);
    }
    if ((report.aEV != null) && (!report.aEV.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 94), report.aEV);
    }
    if ((report.aaY != null) && (!report.aaY.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 13), report.aaY);
    }
    // sdkType is an int, so 0 skips the call.
    if (report.sdkType != 0) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 90), report.sdkType);
    }
    if (report.aEW != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 238), report.aEW);
    }
    if (report.aEX != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 213), report.aEX);
    }
    if (report.azW != 0L) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 225), report.azW);
    }
    // LJ and LK are the last fields written, and both follow the null-or-empty string rule.
    if ((report.LJ != null) && (!report.LJ.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 42), report.LJ);
    }
    if ((report.LK != null) && (!report.LK.equals(""))) {
      x.putValue(result, StringDecoder.decodeString(new byte[0], 50), report.LK);
    }
    // When the caller gave a non-null json, this is the same object, so callers may ignore the
    // return value or chain on it.
    return result;
  }
  
  /**
   * Reader. It assigns every field listed below whether or not its key is present, so earlier
   * values in report are replaced by defaults when keys are missing.
   */
  private static void a(n report, JSONObject json)
  {
    // A null json leaves report unchanged. The writer instead creates an object in that case.
    if (json == null) {
      return;
    }
    // optLong gives 0 when the key is absent or its value cannot be read as a number. For example,
    // reading from an empty object sets timestamp to 0.
    report.timestamp = json.optLong(StringDecoder.decodeString(new byte[0], 76));
    report.sessionId = json.optString(StringDecoder.decodeString(new byte[0], 112));
    // optString turns a JSON null value into the text of JSONObject.NULL. This check maps that
    // text back to "", so sessionId ends up "" both for an absent key and for a JSON null.
    if (JSONObject.NULL.toString().equals(report.sessionId)) {
      report.sessionId = "";
    }
    report.LM = json.optLong(StringDecoder.decodeString(new byte[0], 218));
    report.aDQ = json.optLong(StringDecoder.decodeString(new byte[0], 196));
    report.actionType = json.optLong(StringDecoder.decodeString(new byte[0], 159));
    report.NR = json.optString(StringDecoder.decodeString(new byte[0], 156));
    if (JSONObject.NULL.toString().equals(report.NR)) {
      report.NR = "";
    }
    report.llsid = json.optLong(StringDecoder.decodeString(new byte[0], 142));
    // optJSONObject gives null when the key is absent or the value is not an object, so aDR can
    // become null even if it held an object before.
    report.aDR = json.optJSONObject(StringDecoder.decodeString(new byte[0], 34));
    report.aDS = json.optJSONObject(StringDecoder.decodeString(new byte[0], 166));
    report.posId = json.optLong(StringDecoder.decodeString(new byte[0], 241));
    // optInt gives 0 when the key is absent or its value is not numeric.
    report.contentType = json.optInt(StringDecoder.decodeString(new byte[0], 223));
    report.realShowType = json.optInt(StringDecoder.decodeString(new byte[0], 165));
    report.photoId = json.optLong(StringDecoder.decodeString(new byte[0], 255));
    report.position = json.optLong(StringDecoder.decodeString(new byte[0], 231));
    report.aDT = json.optLong(StringDecoder.decodeString(new byte[0], 2));
    report.aDU = json.optLong(StringDecoder.decodeString(new byte[0], 10));
    report.aDV = json.optLong(StringDecoder.decodeString(new byte[0], 240));
    report.aab = json.optLong(StringDecoder.decodeString(new byte[0], 48));
    report.blockDuration = json.optLong(StringDecoder.decodeString(new byte[0], 6));
    report.aDW = json.optLong(StringDecoder.decodeString(new byte[0], 29));
    report.aDX = json.optLong(StringDecoder.decodeString(new byte[0], 37));
    report.aDY = json.optLong(StringDecoder.decodeString(new byte[0], 42));
    report.aDZ = json.optLong(StringDecoder.decodeString(new byte[0], 14));
    // The fallback is parsed from decoded text by new Integer(String), which throws
    // NumberFormatException for text that is not a decimal integer. Fields assigned above would
    // then already be changed, and the fields below would keep their old values.
    report.contentSourceType = json.optInt(StringDecoder.decodeString(new byte[0], 175), new Integer(StringDecoder.decodeString(new byte[0], 73)).intValue());
    report.avw = json.optInt(StringDecoder.decodeString(new byte[0], 208));
    report.entryPageSource = json.optString(StringDecoder.decodeString(new byte[0], 40));
    if (JSONObject.NULL.toString().equals(report.entryPageSource)) {
      report.entryPageSource = "";
    }
    // Each call replaces urlPackage with a new URLPackage. parseJson receives null when the key is
    // absent or its value is not an object.
    report.urlPackage = new URLPackage();
    report.urlPackage.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[0], 104)));
    report.aEa = new URLPackage();
    report.aEa.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[0], 118)));
    report.VU = json.optLong(StringDecoder.decodeString(new byte[0], 231));
    report.aEb = json.optString(StringDecoder.decodeString(new byte[0], 48));
    if (JSONObject.NULL.toString().equals(report.aEb)) {
      report.aEb = "";
    }
    // optJSONArray gives null for an absent key or a non-array value, so aEc and aEd are reset to
    // null in that case.
    report.aEc = json.optJSONArray(StringDecoder.decodeString(new byte[0], 7));
    report.aEd = json.optJSONArray(StringDecoder.decodeString(new byte[0], 214));
    // aEe is rebuilt as a new n.a_2 on every call, the same way urlPackage is.
    report.aEe = new n.a_2();
    report.aEe.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[0], 251)));
    report.aEf = json.optInt(StringDecoder.decodeString(new byte[0], 73));
    report.aEg = json.optInt(StringDecoder.decodeString(new byte[0], 73));
    // aEh falls back to a parsed default instead of 0. The same parsing rule applies to aEi,
    // errorCode, pageType and aEw.
    report.aEh = json.optInt(StringDecoder.decodeString(new byte[0], 49), new Integer(StringDecoder.decodeString(new byte[0], 98)).intValue());
    report.abB = json.optInt(StringDecoder.decodeString(new byte[0], 35));
    report.aEi = json.optInt(StringDecoder.decodeString(new byte[0], 214), new Integer(StringDecoder.decodeString(new byte[0], 29)).intValue());
    report.aEj = json.optString(StringDecoder.decodeString(new byte[0], 163));
    if (JSONObject.NULL.toString().equals(report.aEj)) {
      report.aEj = "";
    }
    report.errorMsg = json.optString(StringDecoder.decodeString(new byte[0], 192));
    if (JSONObject.NULL.toString().equals(report.errorMsg)) {
      report.errorMsg = "";
    }
    // errorCode keeps the parsed fallback when its key is absent, so a missing code does not
    // become 0 unless that text parses to 0.
    report.errorCode = json.optInt(StringDecoder.decodeString(new byte[0], 44), new Integer(StringDecoder.decodeString(new byte[0], 131)).intValue());
    report.creativeId = json.optLong(StringDecoder.decodeString(new byte[0], 91));
    report.aEm = json.optString(StringDecoder.decodeString(new byte[0], 158));
    if (JSONObject.NULL.toString().equals(report.aEm)) {
      report.aEm = "";
    }
    report.aEn = json.optJSONObject(StringDecoder.decodeString(new byte[0], 78));
    report.aEo = json.optJSONArray(StringDecoder.decodeString(new byte[0], 49));
    report.downloadDuration = json.optLong(StringDecoder.decodeString(new byte[0], 185));
    report.pageType = json.optInt(StringDecoder.decodeString(new byte[0], 126), new Integer(StringDecoder.decodeString(new byte[0], 153)).intValue());
    report.aEp = json.optInt(StringDecoder.decodeString(new byte[0], 48));
    report.aEq = json.optInt(StringDecoder.decodeString(new byte[0], 22));
    report.aEr = json.optInt(StringDecoder.decodeString(new byte[0], 38));
    report.aEt = json.optJSONArray(StringDecoder.decodeString(new byte[0], 182));
    // optBoolean gives false when the key is absent or its value is not a boolean.
    report.aEu = json.optBoolean(StringDecoder.decodeString(new byte[0], 234));
    report.aEv = json.optString(StringDecoder.decodeString(new byte[0], 27));
    if (JSONObject.NULL.toString().equals(report.aEv)) {
      report.aEv = "";
    }
    // aEw's fallback comes from Integer(String), so its decoded text must hold an integer.
    report.aEw = json.optInt(StringDecoder.decodeString(new byte[0], 59), new Integer(StringDecoder.decodeString(new byte[0], 87)).intValue());
    report.clickTime = json.optLong(StringDecoder.decodeString(new byte[0], 29));
    report.aEy = json.optLong(StringDecoder.decodeString(new byte[0], 250));
    report.aEz = json.optInt(StringDecoder.decodeString(new byte[0], 44));
    report.aEA = json.optString(StringDecoder.decodeString(new byte[0], 110));
    if (JSONObject.NULL.toString().equals(report.aEA)) {
      report.aEA = "";
    }
    report.aEB = json.optLong(StringDecoder.decodeString(new byte[0], 147));
    report.aEC = json.optLong(StringDecoder.decodeString(new byte[0], 16));
    report.aED = json.optLong(StringDecoder.decodeString(new byte[0], 199));
    report.aEE = json.optLong(StringDecoder.decodeString(new byte[0], 34));
    report.aEF = json.optString(StringDecoder.decodeString(new byte[0], 199));
    if (JSONObject.NULL.toString().equals(report.aEF)) {
      report.aEF = "";
    }
    report.UQ = json.optString(StringDecoder.decodeString(new byte[0], 64));
    if (JSONObject.NULL.toString().equals(report.UQ)) {
      report.UQ = "";
    }
    report.UY = json.optLong(StringDecoder.decodeString(new byte[0], 204));
    report.UZ = json.optLong(StringDecoder.decodeString(new byte[0], 178));
    report.aEG = json.optInt(StringDecoder.decodeString(new byte[0], 9));
    report.aEH = json.optJSONArray(StringDecoder.decodeString(new byte[0], 86));
    report.UX = json.optLong(StringDecoder.decodeString(new byte[0], 27));
    // aEK, like aEH above, becomes null when its key is absent.
    report.aEK = json.optJSONArray(StringDecoder.decodeString(new byte[0], 150));
    report.aEL = json.optString(StringDecoder.decodeString(new byte[0], 240));
    if (JSONObject.NULL.toString().equals(report.aEL)) {
      report.aEL = "";
    }
    report.aEM = json.optString(StringDecoder.decodeString(new byte[0], 163));
    if (JSONObject.NULL.toString().equals(report.aEM)) {
      report.aEM = "";
    }
    report.aEN = json.optString(StringDecoder.decodeString(new byte[0], 233));
    if (JSONObject.NULL.toString().equals(report.aEN)) {
      report.aEN = "";
    }
    report.aEO = json.optString(StringDecoder.decodeString(new byte[0], 42));
    if (JSONObject.NULL.toString().equals(report.aEO)) {
      report.aEO = "";
    }
    report.aEP = json.optString(StringDecoder.decodeString(new byte[0], 250));
    if (JSONObject.NULL.toString().equals(report.aEP)) {
      report.aEP = "";
    }
    // aEQ is read as an int with 0 as the fallback.
    report.aEQ = json.optInt(StringDecoder.decodeString(new byte[0], 144));
    report.aER = json.optString(StringDecoder.decodeString(new byte[0], 12));
    if (JSONObject.NULL.toString().equals(report.aER)) {
      report.aER = "";
    }
    report.aES = json.optString(StringDecoder.decodeString(new byte[0], 187));
    if (JSONObject.NULL.toString().equals(report.aES)) {
      report.aES = "";
    }
    // trace follows the same null-to-"" rule as the other strings.
    report.trace = json.optString(StringDecoder.decodeString(new byte[0], 206));
    if (JSONObject.NULL.toString().equals(report.trace)) {
      report.trace = "";
    }
    report.aET = json.optInt(StringDecoder.decodeString(new byte[0], 233));
    report.aEU = json.optInt(StringDecoder.decodeString(new byte[0], 131));
    report.sdkVersion = json.optString(StringDecoder.decodeString(new byte[0], 58));
    if (JSONObject.NULL.toString().equals(report.sdkVersion)) {
      report.sdkVersion = "";
    }
    report.aEV = json.optString(StringDecoder.decodeString(new byte[0], 120));
    if (JSONObject.NULL.toString().equals(report.aEV)) {
      report.aEV = "";
    }
    report.aaY = json.optString(StringDecoder.decodeString(new byte[0], 162));
    if (JSONObject.NULL.toString().equals(report.aaY)) {
      report.aaY = "";
    }
    // sdkType comes from optInt, so it is 0 when the key is missing.
    report.sdkType = json.optInt(StringDecoder.decodeString(new byte[0], 74));
    report.aEW = json.optLong(StringDecoder.decodeString(new byte[0], 67));
    report.aEX = json.optLong(StringDecoder.decodeString(new byte[0], 62));
    report.azW = json.optLong(StringDecoder.decodeString(new byte[0], 158));
    report.LJ = json.optString(StringDecoder.decodeString(new byte[0], 63));
    if (JSONObject.NULL.toString().equals(report.LJ)) {
      report.LJ = "";
    }
    // LK is the last field assigned, so by the time it is read, every other listed field has
    // already been replaced.
    report.LK = json.optString(StringDecoder.decodeString(new byte[0], 201));
    if (JSONObject.NULL.toString().equals(report.LK)) {
      report.LK = "";
    }
  }
  
  /**
   * The cast lets the call match the private static overload that takes n. A model that is not an
   * n throws ClassCastException before any field is read.
   */
  @Override
  public final void a(b_2 model, JSONObject json)
  {
    a((n)model, json);
  }
  
  /**
   * The public writer also casts to n to reach the static overload. It returns whatever that
   * overload returns: the caller's json when that is non-null, or a new object when it is null.
   */
  @Override
  public final JSONObject b(b_2 model, JSONObject json)
  {
    return b((n)model, json);
  }
}
