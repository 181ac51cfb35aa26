/*
 * Holds a latitude and longitude pair, plus a text field initialised from a decoded string.
 */
package com.kwad.sdk.commercial.geo;

import com.app.util.StringDecoder;

public class LocationInfo {

  public double latitude;
  public double longitude;
  public String locationText = StringDecoder.decodeString(new byte[]{}, 84);
}
