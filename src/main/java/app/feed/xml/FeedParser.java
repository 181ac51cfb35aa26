/*
 * Pull-parses an XML feed in one pass, sorting item elements into lists by their enclosing
 * container tag and collecting a metadata map, categories and blocked hosts. parse must run before
 * the getters return anything but null. Each container start tag replaces its list, and an item is
 * appended when its end tag is seen. dispatchEntry and the tracking methods read the meta map that
 * parse filled, and dispatchEntry routes an entry to one EntryHandler callback chosen by its
 * subtitle.
 */
package app.feed.xml;

import android.util.Xml;

import com.app.util.StringDecoder;
import com.norvivel.analytics.EventTracker;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FeedParser
{
  /**
   * Each list is replaced, not cleared, when its container starts. Only banners is reset to null
   * at the start of parse, so the other lists keep a previous document's entries if a new document
   * lacks that container.
   */
  private ArrayList<FeedEntry> entries;
  private ArrayList<FeedEntry> links;
  private ArrayList<FeedEntry> banners;
  private ArrayList<FeedEntry> items;
  private ArrayList<FeedEntry> sections;
  private HashMap<String, String> meta;
  /**
   * These two lists are final and never cleared, so values from every parsed document accumulate,
   * duplicates included.
   */
  private final ArrayList<String> categories = new ArrayList<>();
  private final ArrayList<String> blockedHosts = new ArrayList<>();
  /**
   * Holds the previous input so that parse can return at once on an identical string, leaving all
   * state unchanged.
   */
  private String lastXml;

  public void sendEvent(FeedEntry entry)
  {
    String category = entry.getSource();
    String prefix = getMeta(StringDecoder.decodeString(new byte[]{}, 64));
    // getMeta gives null before any parse or when the meta section lacked the key, and then no
    // event is sent. getSource returns "" rather than null, so an empty category still reaches the
    // tracker.
    if(prefix == null|| category == null) return;
    EventTracker.track(prefix, category);
  }

  public void parse(String xml)
  {
    FeedEntry itemCandidate = null;
    // The equality check runs before any state is reset. A null xml reaches getBytes below and
    // throws.
    if(lastXml != null) if(lastXml.equals(xml)) return;
    banners = null;
    ArrayList<FeedEntry> currentList = null;
    meta = null;
    XmlPullParser parser = Xml.newPullParser();
    ByteArrayInputStream input = new ByteArrayInputStream(xml.getBytes());
    try
    {
      parser.setInput(input, StringDecoder.decodeString(new byte[]{}, 148));
      // While inside the meta section, every child element's text is stored under its tag name.
      boolean insideFeed = false;
      // The numbers are XmlPullParser event codes: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG. Other
      // events, such as text, only advance the loop.
      int evType = parser.getEventType();
      while (evType!=1){
        switch(evType){
          case 2:
            String tag = parser.getName();
            if(StringDecoder.decodeString(new byte[]{}, 84).equals(tag)){
              // The chained assignment makes the new list both the named field and the target for
              // items until another container starts.
              currentList = banners = new ArrayList<>();
            }else if(StringDecoder.decodeString(new byte[]{}, 171).equals(tag)){
              currentList = entries = new ArrayList<>();
            }else if(StringDecoder.decodeString(new byte[]{}, 130).equals(tag)){
              currentList = items = new ArrayList<>();
            }else if(StringDecoder.decodeString(new byte[]{}, 67).equals(tag)){
              currentList = links = new ArrayList<>();
            }else if(StringDecoder.decodeString(new byte[]{}, 243).equals(tag)){
              currentList = sections = new ArrayList<>();
            }else if(StringDecoder.decodeString(new byte[]{}, 204).equals(tag)){
              // All of the element's attributes are copied into a fresh map. The candidate joins a
              // list only at its end tag, and only if a container has been opened.
              HashMap<String,String> attrs = new HashMap<>();
              int i = 0;
              for(final int acnt = parser.getAttributeCount(); i<acnt; i++){
                attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
              }
              itemCandidate = new FeedEntry(attrs);
            }else if(StringDecoder.decodeString(new byte[]{}, 215).equals(tag)){
              meta = new HashMap<>();
              // This check comes before the category and blocked-host branches, so while
              // insideFeed is true those tags also land in meta instead.
              insideFeed = true;
            }else if(insideFeed){
              // nextText leaves the parser on this element's end tag, so the END_TAG case never
              // sees these children. A child holding nested elements makes it throw, which ends
              // the parse.
              String value = parser.nextText();
              // A repeated tag name overwrites the earlier value.
              meta.put(tag, value);
            }else if(StringDecoder.decodeString(new byte[]{}, 23).equals(tag)){
              String v = parser.nextText();
              if(v.length()>0){
                // split treats the decoded separator as a regular expression. Trailing empty
                // pieces are dropped, but leading or inner empty pieces are added.
                String[] array = v.split(StringDecoder.decodeString(new byte[]{}, 80));
                if(array.length>0) Collections.addAll(categories, array);
              }
            }else if(StringDecoder.decodeString(new byte[]{}, 50).equals(tag)){
              // The attribute is read with no namespace; an element without it adds nothing.
              String host = parser.getAttributeValue(null, StringDecoder.decodeString(new byte[]{}, 120));
              if(host!=null) blockedHosts.add(host);
            }
            break;
          case 3:
            tag = parser.getName();
            if(StringDecoder.decodeString(new byte[]{}, 182).equals(tag)){
              // The candidate built at the last item start tag goes into whichever container list
              // was opened most recently.
              if(currentList!=null) currentList.add(itemCandidate);
            }else if(StringDecoder.decodeString(new byte[]{}, 182).equals(tag)){
              insideFeed = false;
            }
        }
        evType = parser.next();
      }
    } catch (XmlPullParserException | IOException e)
    {
      // On malformed XML or a read error, parsing stops there and whatever was collected stays.
      // lastXml is still set below, so the same input is not parsed again.
      e.printStackTrace();
    }
    lastXml = xml;
  }

  public ArrayList<FeedEntry> getEntries()
  {
    return entries;
  }

  public String getLastXml()
  {
    return lastXml;
  }

  /**
   * Returns null before the first parse, after parsing a document with no meta section, or for an
   * absent key.
   */
  public String getMeta(String key)
  {
    if(meta != null) return meta.get(key);
    return null;
  }

  /**
   * The event is sent before the null-handler check, so tracking happens even without a handler.
   * The subtitle selects at most one callback, and an unmatched subtitle calls none. Each branch
   * passes the url or date attribute in the positions shown.
   */
  public void dispatchEntry(FeedEntry entry, FeedEntry.EntryHandler handler){
    String subTitle = entry.getSubtitle();
    sendEvent(entry);
    if(handler == null) return;
    if(StringDecoder.decodeString(new byte[]{}, 51).equals(subTitle)){
      handler.onTitle(entry.getUrl());
    }else if(StringDecoder.decodeString(new byte[]{}, 66).equals(subTitle)){
      handler.onLink(entry.getUrl(), entry.getDate());
    }else if(StringDecoder.decodeString(new byte[]{}, 89).equals(subTitle)){
      handler.onDescription(entry.getUrl());
    }else if(StringDecoder.decodeString(new byte[]{}, 40).equals(subTitle)){
      handler.onDate(entry.getUrl());
    }else if(StringDecoder.decodeString(new byte[]{}, 235).equals(subTitle)){
      handler.onImage(entry.getDate());
    }else if(StringDecoder.decodeString(new byte[]{}, 83).equals(subTitle)){
      handler.onAuthor(entry.getUrl());
    }else if(StringDecoder.decodeString(new byte[]{}, 189).equals(subTitle)) {
      String dateStr = entry.getDate();
      // Every occurrence of one decoded substring in the date is replaced literally, not as a
      // regex, before the date goes to onMedia.
      dateStr = dateStr.replace(StringDecoder.decodeString(new byte[]{}, 43),StringDecoder.decodeString(new byte[]{}, 110));
      handler.onMedia(entry.getUrl(), dateStr);
    }
  }

  public void sendTrackingEvent(FeedEntry entry)
  {
    String category = entry.getSource();
    String prefix = getMeta(StringDecoder.decodeString(new byte[]{}, 197));
    if(prefix == null|| category == null) return;
    EventTracker.track(prefix, category);
  }

  public ArrayList<FeedEntry> getLinks()
  {
    return links;
  }

  public ArrayList<FeedEntry> getItems()
  {
    return items;
  }

  public ArrayList<String> getCategories()
  {
    return categories;
  }

  public ArrayList<FeedEntry> getBanners()
  {
    return banners;
  }

  public ArrayList<FeedEntry> getSections()
  {
    return sections;
  }

  /**
   * The scan is linear and case-insensitive. A null host gives false, since equalsIgnoreCase
   * returns false for null.
   */
  public boolean isBlocked(String host)
  {
    for(int i = 0; i<blockedHosts.size(); i++)
    {
      if(blockedHosts.get(i).equalsIgnoreCase(host)) return true;
    }
    return false;
  }
}
