/*
 * Wraps the attribute map of one parsed feed element and offers named getters over it, each
 * looking up one decoded key through getAttribute, so a missing key yields an empty string rather
 * than null. getType classifies the entry from its source attribute, and EntryHandler is the set
 * of callbacks a caller implements to receive an entry's values by kind.
 */
package app.feed.xml;

import com.app.util.StringDecoder;


import java.util.HashMap;

public class FeedEntry
{
  private final HashMap<String, String> attributes;

  public FeedEntry(HashMap<String, String> attributes)
  {
    this.attributes = attributes;
  }

  public String getTitle()
  {
    return getAttribute(StringDecoder.decodeString(new byte[]{}, 115));
  }

  public String getAttribute(String name)
  {
    // Because a missing key becomes "", callers such as getType can call string methods on the
    // result without a null check.
    String value = attributes.get(name);
    return value == null ? "" : value;
  }

  public static final int TYPE_PLAIN = 0;
  public static final int TYPE_LINK = 1;
  public static final int TYPE_IMAGE = 2;
  public static final int TYPE_FEED = 3;

  public int getType()
  {

    // Index 0 does not count, so the decoded marker must appear after the first character of the
    // source to give TYPE_FEED; an empty source or a match at the start gives TYPE_PLAIN.
    if(getSource().indexOf(StringDecoder.decodeString(new byte[]{}, 21))>0)
      return TYPE_FEED;
    return TYPE_PLAIN;
  }

  public String getUrl()
  {
    return getAttribute(StringDecoder.decodeString(new byte[]{}, 13));
  }

  public String getSource()
  {
    return getAttribute(StringDecoder.decodeString(new byte[]{}, 21));
  }

  public HashMap<String, String> getAttributes()
  {
    // The same map passed to the constructor is returned, so changes made through it change what
    // every getter returns.
    return attributes;
  }

  public String getDescription()
  {
    return getAttribute(StringDecoder.decodeString(new byte[]{}, 113));
  }

  public String getSubtitle()
  {
    return getAttribute(StringDecoder.decodeString(new byte[]{}, 234));
  }

  public String getDate()
  {
    return getAttribute(StringDecoder.decodeString(new byte[]{}, 8));
  }

  public String getImage()
  {
    return getAttribute(StringDecoder.decodeString(new byte[]{}, 228));
  }

  public interface EntryHandler
  {
    void onTitle(String titleText);

    void onLink(String linkUrl, String linkText);

    void onDescription(String descriptionText);

    void onDate(String dateText);

    void onImage(String imageUrlText);

    void onAuthor(String authorText);

    void onMedia(String mediaUrl, String mediaDate);
  }
}
