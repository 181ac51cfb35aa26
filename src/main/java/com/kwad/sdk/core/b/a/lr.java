/*
 * Maps a model holding a list of strings and a list of nested items to and from JSON, behind the
 * same d_2 parse and serialize pair, which casts the generic model to a_2. Parsing rebuilds both
 * lists from JSON arrays, and serializing writes both lists into a given or new object.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.n.l.a_2;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class lr
  implements d_2
{
  private static void a(a_2 paramModel, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // Both lists are replaced with new ones before reading, so prior contents are dropped and a
    // missing array yields an empty list rather than null.
    paramModel.aZX = new ArrayList();
    JSONArray localJSONArray = paramJSONObject.optJSONArray(StringDecoder.decodeString(new byte[0], 216));
    if (localJSONArray != null)
    {
      int i = 0;
      while (i < localJSONArray.length())
      {
        // Each element is cast to String, so a number or nested value in this array throws
        // ClassCastException.
        paramModel.aZX.add((String)localJSONArray.opt(i));
        i += 1;
      }
    }
    paramModel.aZY = new ArrayList();
    JSONArray localObjectArray = paramJSONObject.optJSONArray(StringDecoder.decodeString(new byte[0], 153));
    if (localObjectArray != null)
    {
      int j = 0;
      while (j < localObjectArray.length())
      {
        // Each element becomes a fresh item that parses itself from the element object and is
        // added in array order.
        a_2.a_3 localItem = new a_2.a_3();
        localItem.parseJson(localObjectArray.optJSONObject(j));
        paramModel.aZY.add(localItem);
        j += 1;
      }
    }
  }
  
  /**
   * Returns the caller's object, or a new one when it was null; both lists are written as they
   * stand, even when empty.
   */
  private static JSONObject b(a_2 paramModel, JSONObject paramJSONObject)
  {
    Object localObject = paramJSONObject;
    if (paramJSONObject == null) {
      localObject = new JSONObject();
    }
    com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 109), paramModel.aZX);
    com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 214), paramModel.aZY);
    return (JSONObject)localObject;
  }
  
  @Override
  public final void a(b_2 paramModel, JSONObject paramJSONObject)
  {
    a((a_2)paramModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject b(b_2 paramModel, JSONObject paramJSONObject)
  {
    return b((a_2)paramModel, paramJSONObject);
  }
}
