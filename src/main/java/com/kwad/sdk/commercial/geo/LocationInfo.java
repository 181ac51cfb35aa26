package com.kwad.sdk.commercial.geo;

import app.strings.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.StringDecoder;

public class LocationInfo {

  public double latitude;
  public double longitude;
  public String locationText = StringDecoder.decodeString(new byte[]{}, 84);
}
