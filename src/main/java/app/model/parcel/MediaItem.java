/*
 * A Parcelable holder of public mutable fields describing one media item. It is written to a
 * Parcel in a fixed field order and read back by a constructor that must mirror that order
 * exactly, because Parcel reads are positional. The byte-flag constructor reads a layout without
 * the tag string, while CREATOR uses the full layout that writeToParcel produces.
 */
package app.model.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.util.StringDecoder;


public class MediaItem implements Parcelable
{
  public static final int MODE_DEFAULT = 0;
  public static final int MODE_SINGLE = 1;
  public static final int MODE_ALT = 2;
  public static final int FLAG_NONE = 0;
  public static final int FLAG_SET = 1;
  public static final int KIND_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int TYPE_THREE = 3;
  public static final int TYPE_FOUR = 4;
  public static final int LEVEL_NONE = 0;
  public static final int LEVEL_MEDIUM = 2;
  public static final int LEVEL_HIGH = 3;
  public static final int ORDER_NONE = 0;

  /**
   * title and url start from decoded strings and the other text fields are empty. icon, category
   * and link are null, and tag and completed keep their default null and 0.
   */
  public MediaItem(){
    title = StringDecoder.decodeString(new byte[]{}, 51);
    url = StringDecoder.decodeString(new byte[]{}, 108);
    summary = "";
    author = "";
    icon = null;
    type = 0;
    mode = 1;
    flags = 0;
    state = 1;
    priority = 1;
    category = null;
    level = 1;
    link = null;
  }

  public String title;
  public String url;
  public String summary;
  public String author;
  public Bitmap icon;
  public String tag;
  public int type;
  public int mode;
  public int flags;
  public int state;
  public int priority;
  public String category;
  public int level;
  /**
   * completed is neither written nor read, so it comes back as 0 after a parcel round trip.
   */
  public int completed;
  public String link;

  /**
   * Reads in writeToParcel's exact order: two strings, five ints, five strings, the bitmap, then
   * level. Changing either side alone misaligns every later field.
   */
  public MediaItem(Parcel p) {
    title = p.readString();
    url = p.readString();
    type = p.readInt();
    mode = p.readInt();
    flags = p.readInt();
    state = p.readInt();
    priority = p.readInt();
    summary = p.readString();
    author = p.readString();
    category = p.readString();
    tag = p.readString();
    link = p.readString();
    // Bitmap's class loader resolves the parcelled bitmap; a null icon is written as null and
    // reads back as null.
    icon = p.readParcelable(Bitmap.class.getClassLoader());
    level = p.readInt();
  }

  // Reads a parcel that carries no tag.
  public MediaItem(Parcel p,byte ignogVar) {
    title = p.readString();
    url = p.readString();
    type = p.readInt();
    mode = p.readInt();
    flags = p.readInt();
    state = p.readInt();
    priority = p.readInt();
    summary = p.readString();
    author = p.readString();
    category = p.readString();
    link = p.readString();
    // With a null loader, readParcelable falls back to the framework's default class loader.
    icon = p.readParcelable((ClassLoader)null);
    level = p.readInt();
  }

  public int describeContents() {
    return 0;
  }

  /**
   * The parameter named flags shadows the field, hence this.flags below. The bitmap is written
   * with 0, not with this parameter.
   */
  public void writeToParcel(Parcel dst, int flags) {
    dst.writeString(title);
    dst.writeString(url);
    dst.writeInt(type);
    dst.writeInt(mode);
    dst.writeInt(this.flags);
    dst.writeInt(state);
    dst.writeInt(priority);
    dst.writeString(summary);
    dst.writeString(author);
    dst.writeString(category);
    dst.writeString(tag);
    dst.writeString(link);
    dst.writeParcelable(icon, 0);
    dst.writeInt(level);
  }


  /**
   * createFromParcel uses the tag-bearing constructor, which matches writeToParcel's layout.
   */
  public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
    public MediaItem createFromParcel(Parcel in) {
      return new MediaItem(in);
    }

    public MediaItem[] newArray(int size) {
      return new MediaItem[size];
    }
  };
}
