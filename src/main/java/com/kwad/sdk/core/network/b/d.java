/*
 * Collects timing and outcome data for one network request into a j record and hands it to a k
 * listener taken from ServiceProvider. Callers fill the record through chained interface methods
 * that each return this, then call report(). The timing methods are meant to run in order: GI
 * stamps the start, GM and GL measure from it, GJ stamps aCQ, GK measures aCP to aCQ, GN stamps
 * aCR, and GO measures from aCR. A step whose earlier stamp is still -1 records nothing.
 */
package com.kwad.sdk.core.network.b;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.network.i;
import com.kwad.sdk.core.network.j;
import com.kwad.sdk.core.network.k;
import com.kwad.sdk.service.ServiceProvider;
import com.app.util.StringDecoder;


import java.util.Random;

public final class d implements b {
  private static volatile boolean aCS;
  private static String aCT = "";
  /**
   * Gates every en() log call; nothing shown changes it from true.
   */
  private static boolean aCN = true;
  /**
   * Static, so each new instance overwrites it with a fresh random value in [0, 1) that all
   * instances share.
   */
  public static double aCO = 1.0;

  /**
   * Record that every setter fills; report() hands it, or a reduced copy of it, to the listener.
   */
  private j aCU;
  /**
   * aCP, aCQ and aCR are elapsedRealtime stamps, -1 until GT, GR and GU set them.
   */
  private long aCP;
  private long aCR;
  private long aCQ;

  public d() {
    this.aCP = -1;
    this.aCQ = -1;
    this.aCR = -1;
    this.aCU = new j();
    aCO = new Random().nextDouble();
  }

  /**
   * Copies only the error message, host, code, url, aBO and aBP into a fresh i, so timing fields
   * do not reach the non-200 report.
   */
  private static i c(j stats) {
    i response = new i();
    response.errorMsg = stats.errorMsg;
    response.host = stats.host;
    response.httpCode = stats.httpCode;
    response.aBO = stats.aBO;
    response.url = stats.url;
    response.aBP = stats.aBP;
    return response;
  }

  /**
   * -1 is the "not recorded" sentinel for timestamps and durations.
   */
  private static boolean au(long time) {
    return time != -1;
  }

  private static boolean ax(long value) {
    return value >= 50L;
  }

  private static void en(String msg) {
    if (aCN) {
      com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 36), msg);
    }
  }

  /**
   * Returning true makes report() send nothing: an empty url, or one containing any of three
   * markers.
   */
  private static boolean c(@NonNull i stats) {
    if (TextUtils.isEmpty(stats.url)) {
      return true;
    }
    String lowerUrl = stats.url.toLowerCase();
    return (lowerUrl.contains(StringDecoder.decodeString(new byte[]{}, 112))
            || lowerUrl.contains(StringDecoder.decodeString(new byte[]{}, 53)))
            || lowerUrl.contains(StringDecoder.decodeString(new byte[]{}, 25));
  }

  /**
   * Time since aCR. For example, with aCR at 1000 and now at 1030, aCk is 30; if aCj is 1, GW then
   * replaces it with -1 because 30 is under 50.
   */
  private d GV() {
    if (d.au(this.aCR)) {
      this.aCU.aCk = SystemClock.elapsedRealtime() - this.aCR;
      this.GW();
      en(StringDecoder.decodeString(new byte[]{}, 42) + this.aCU.aCk);
    }
    return this;
  }

  private d GS() {
    if (d.au(this.aCP) && d.au(this.aCQ)) {
      // Example: aCP 200 and aCQ 260 give 60.
      this.aCU.aCf = this.aCQ - this.aCP;
      en(StringDecoder.decodeString(new byte[]{}, 78) + this.aCU.aCf);
    }
    return this;
  }

  private d GX() {
    this.aCU.aCn = ((int) com.kwad.sdk.ip.direct.a_2.Ll());
    this.aCU.aCo = ((int) com.kwad.sdk.ip.direct.a_2.Lm());
    this.aCU.aCp = ((int) com.kwad.sdk.ip.direct.a_2.Ln());
    return this;
  }

  /**
   * aBS is the time from the start stamp to now, and aBR is aBS minus aBQ. For example, start 100,
   * aBQ 20, now 150 gives aBS 50 and aBR 30.
   */
  private d GT() {
    if (d.au(this.aCU.aBY)) {
      this.aCP = SystemClock.elapsedRealtime();
      this.aCU.aBS = (this.aCP - this.aCU.aBY);
      if (d.au(this.aCU.aBQ)) {
        this.aCU.aBR = (this.aCU.aBS - this.aCU.aBQ);
      }
      en(StringDecoder.decodeString(new byte[]{}, 56) + this.aCU.aBS);
      en(StringDecoder.decodeString(new byte[]{}, 112) + this.aCU.aBR);
    }
    return this;
  }

  private d GU() {
    // Needs aCQ from GR; without it aCR stays -1, so GV later records nothing.
    if (d.au(this.aCQ)) {
      this.aCR = SystemClock.elapsedRealtime();
      this.aCU.aCd = (this.aCR - this.aCQ);
      en(StringDecoder.decodeString(new byte[]{}, 108) + this.aCU.aCd);
    }
    return this;
  }

  private d GR() {
    this.aCQ = SystemClock.elapsedRealtime();
    en(StringDecoder.decodeString(new byte[]{}, 65) + this.aCQ);
    return this;
  }

  private d GQ() {
    this.aCU.aBY = SystemClock.elapsedRealtime();
    return this;
  }

  /**
   * When aCj is 1, a duration under 50 ms is discarded as -1.
   */
  private void GW() {
    if (this.aCU != null) {
      if (this.aCU.aCj == 1) {
        if (!d.ax(this.aCU.aCk)) {
          this.aCU.aCk = -1;
        }
      }
    }
  }

  /**
   * Sends the reduced copy to the listener if one is registered; the JSON log is written even when
   * aCN is false.
   */
  private void GY() {
    i response = d.c(this.aCU);
    k listener = ServiceProvider.get(k.class);
    if (listener != null) {
      listener.a(response);
    }
    com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 88) + response.toJson().toString());
  }

  private d aw(long duration) {
    this.aCU.aCg = duration;
    en(StringDecoder.decodeString(new byte[]{}, 160) + duration);
    return this;
  }

  private d eq(String errorMsg) {
    ((com.kwad.sdk.commercial.c.a_2) this.aCU).errorMsg = errorMsg;
    en(errorMsg);
    return this;
  }

  /**
   * Takes a full url and keeps only its host; on an exception the host is left as it was.
   */
  private d ep(String url) {
    try {
      Uri uri = Uri.parse(url);
      this.aCU.host = uri.getHost();
      en(StringDecoder.decodeString(new byte[]{}, 121) + this.aCU.host);
    } catch (Exception exception) {
      com.kwad.sdk.core.d.c.e(StringDecoder.decodeString(new byte[]{}, 43), guard.support.errors.common.trace.util.ThrowableUtils.getStackTraceString(exception));
    }
    return this;
  }

  private d do__2(int httpCode) {
    this.aCU.httpCode = httpCode;
    en(StringDecoder.decodeString(new byte[]{}, 11) + httpCode);
    return this;
  }

  private d et(String ip) {
    this.aCU.aCl = ip;
    return this;
  }

  /**
   * Also records the IP and the three values from a_2, so calling el fills those fields as a side
   * effect.
   */
  private d er(String requestId) {
    this.aCU.aBO = requestId;
    en(StringDecoder.decodeString(new byte[]{}, 151) + requestId);
    String ip = com.kwad.sdk.ip.direct.a_2.Lk();
    et(ip);
    GX();
    return this;
  }

  private d dq(int result) {
    this.aCU.result = result;
    en(StringDecoder.decodeString(new byte[]{}, 79) + result);
    return this;
  }

  /**
   * The value set here decides whether GW discards short durations.
   */
  private d dp(int state) {
    this.aCU.aCj = state;
    en(StringDecoder.decodeString(new byte[]{}, 207) + state);
    return this;
  }

  private d es(String tag) {
    this.aCU.aCi = tag;
    en(StringDecoder.decodeString(new byte[]{}, 219) + tag);
    return this;
  }

  private d av(long time) {
    this.aCU.aCe = time;
    en(StringDecoder.decodeString(new byte[]{}, 9) + time);
    return this;
  }

  /**
   * An empty url is ignored and any earlier url is kept.
   */
  private d eo(String url) {
    if (TextUtils.isEmpty(url)) {
      return this;
    }
    this.aCU.url = url;
    // only the shortened form is logged, the full url is kept
    if (url.contains(StringDecoder.decodeString(new byte[]{}, 88))) {
      // split takes a regular expression; splits[0] is the text before the first match.
      String[] splits = url.split(StringDecoder.decodeString(new byte[]{}, 189));
      if (splits.length > 0) {
        url = splits[0];
      }
    }
    if (!TextUtils.isEmpty(url)) {
      en(StringDecoder.decodeString(new byte[]{}, 158) + url);
    }
    return this;
  }

  @Override
  public b GN() {
    return this.GU();
  }

  @Override
  public b GK() {
    return this.GS();
  }

  @Override
  public b GI() {
    return this.GQ();
  }

  @Override
  public b GL() {
    return this.GT();
  }

  @Override
  public b GM() {
    // aBQ is measured from the GI stamp; GT later subtracts it to get aBR.
    if (d.au(this.aCU.aBY)) {
      this.aCU.aBQ = (SystemClock.elapsedRealtime() - this.aCU.aBY);
      en(StringDecoder.decodeString(new byte[]{}, 13) + this.aCU.aBQ);
    }
    return this;
  }

  @Override
  public b GJ() {
    return this.GR();
  }

  @Override
  public void report() {
    if (d.c((i) this.aCU)) {
      return;
    }

    // filter 正常的 非 200 日志

    if (this.aCU.httpCode != 200) {
      GY();
      return;
    }

    // filter 正常的 200 日志

    long httpCode = SystemClock.elapsedRealtime();

    // Total time from the GI stamp to now; it stays -1 if GI never ran.
    long totalDuration = -1;
    if (d.au(this.aCU.aBY)) {
      totalDuration = (httpCode - this.aCU.aBY);
    }
    // aCg is stored before the check below, so the record holds the duration even when it is
    // dropped.
    this.aw(totalDuration);
    // Requests that took over 30000 ms, or that have no start stamp, are not reported.
    if (totalDuration > 30000L || totalDuration <= -1) {
      return;
    }
    k reportListener = ServiceProvider.get(k.class);
    if (reportListener != null) {
      // Only this path passes the full record with all its timing fields.
      reportListener.a(this.aCU);
    }
    en(StringDecoder.decodeString(new byte[]{}, 90) + this.aCU.toString());
  }

  @Override
  public b GO() {
    return this.GV();
  }

  @Override
  public b dn(int errorFlag) {
    this.aCU.aCm = errorFlag;
    // A nonzero flag sets aBP to 1; zero leaves aBP as it was.
    if (errorFlag != 0) {
      this.aCU.aBP = 1;
    }
    return this;
  }

  @Override
  public b ek(String errorMsg) {
    return this.eq(errorMsg);
  }

  @Override
  public b dk(int httpCode) {
    return this.do__2(httpCode);
  }

  /**
   * ep expects a full url here and extracts the host from it.
   */
  @Override
  public b ej(String host) {
    return this.ep(host);
  }

  @Override
  public b el(String requestId) {
    return this.er(requestId);
  }

  @Override
  public b dm(int result) {
    return this.dq(result);
  }

  @Override
  public b dl(int state) {
    return this.dp(state);
  }

  @Override
  public b em(String tag) {
    return this.es(tag);
  }

  @Override
  public b at(long totalTime) {
    return this.av(totalTime);
  }

  @Override
  public b ei(String url) {
    return this.eo(url);
  }
}
