/*
 * Holds shared key names and numeric codes for the download layer; it has no methods and keeps no
 * mutable state. Each String field is filled when the interface is first initialized by calling
 * StringDecoder.decodeString with a byte array and an int, so its text is known only at runtime.
 * The int fields are fixed codes. The CALL_ codes are grouped by prefix: general operations, then
 * CONTROLLER, EVENT_CONFIG and DOWNLOAD_MODEL getters and setters. GET_DOWNLOAD_PATH and
 * GET_IS_DOWNLOAD_STORAGE form a second, separate pair of codes. Implementers inherit every field
 * unqualified.
 */
package com.bytedance.sdk.openadsdk.downloadnew.core;

import com.app.util.StringDecoder;

/**
 * Every field here is implicitly public static final, so it is fixed once assigned; implementing
 * classes see these names without a prefix.
 */
public interface TTDownloadField {
  /**
   * The initializer is a method call, so this is not a compile-time constant. Its value is
   * computed once, at interface initialization, and is read at runtime rather than inlined into
   * callers. It therefore cannot serve as a switch case label, and callers must compare it with
   * equals.
   */
  String TT_DOWNLOAD_URL =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 159);
  String TT_DOWNLOAD_MODEL =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 164);
  String TT_DOWNLOAD_STATUSCHANGE_LISTENER =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 244);
  /**
   * The short name StringDecoder and the fully qualified com.app.util.StringDecoder used elsewhere
   * refer to the same class through the import, so either spelling calls the same method.
   */
  String TT_ITEM_CLICK_LISTENER =
      StringDecoder.decodeString(new byte[] {}, 77);
  String TT_DOWNLOAD_BUTTON_CLICK_LISTENER =
      StringDecoder.decodeString(new byte[] {}, 66);
  String TT_DOWNLOAD_EVENT_CONFIG =
      StringDecoder.decodeString(new byte[] {}, 248);
  String TT_DOWNLOAD_CONTROLLER =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 232);
  /**
   * This field passes the same literal arguments as TT_DOWNLOAD_EVENT_CONFIG. Whether the two keys
   * come out equal depends only on decodeString, so check before using both as entries in one map.
   */
  String TT_HASHCODE =
      StringDecoder.decodeString(new byte[] {}, 248);
  String TT_ACTIVITY =
      StringDecoder.decodeString(new byte[] {}, 64);
  String TT_EXIT_INSTALL_LISTENER =
      StringDecoder.decodeString(new byte[] {}, 216);
  String TT_TAG_INTERCEPT =
      StringDecoder.decodeString(new byte[] {}, 211);
  String TT_LABEL =
      StringDecoder.decodeString(new byte[] {}, 236);
  /**
   * If decodeString throws while any of these fields is initialized, the interface fails to
   * initialize. The first access raises ExceptionInInitializerError, and later accesses raise
   * NoClassDefFoundError, which also affects the int codes read through this interface at runtime.
   */
  String TT_META = StringDecoder.decodeString(new byte[] {}, 182);
  String TT_HID = StringDecoder.decodeString(new byte[] {}, 24);
  String TT_ID =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 41);
  String TT_ACTION_TYPE_BUTTON =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 165);
  String TT_FORCE = StringDecoder.decodeString(new byte[] {}, 114);
  String TT_ONEVENT_LOG_HANDLER =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 27);
  String TT_LOG_EXTRA =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 138);
  String TT_IS_DISABLE_DIALOG =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 153);
  String TT_USERAGENT =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 83);
  String TT_URI =
      StringDecoder.decodeString(new byte[] {}, 19);
  String TT_DOWNLOAD_PATH =
      StringDecoder.decodeString(new byte[] {}, 38);
  String TT_MATE_IS_EMPTY =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 216);
  /**
   * The arguments repeat those of TT_URI and TT_EXTRA_VALUE. Identical inputs recur in several
   * places, for example 138 for TT_LOG_EXTRA, TT_OPEN_URL and TT_FILE_NAME, so differences between
   * these keys rest on decodeString alone.
   */
  String TT_APP_ICON = com.app.util.StringDecoder.decodeString(new byte[] {},
          19);
  String TT_IS_SHOW_NOTIFICATION =
      StringDecoder.decodeString(new byte[] {}, 245);
  String TT_IS_AUTO_INSTALL_WITHOUT_NOTIFICATION =
      StringDecoder.decodeString(new byte[] {}, 44);
  String TT_EXTRA_JSON =
      StringDecoder.decodeString(new byte[] {}, 145);
  String TT_DOWNLOAD_SETTINGS =
      StringDecoder.decodeString(new byte[] {}, 187);
  String TT_FILE_PATH =
      StringDecoder.decodeString(new byte[] {}, 149);
  String TT_APP_NAME =
      StringDecoder.decodeString(new byte[] {}, 122);
  String TT_PACKAGE_NAME =
      StringDecoder.decodeString(new byte[] {}, 174);
  String TT_IS_NEED_INDEPENDENT_PROCESS =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 139);
  String TT_OPEN_URL =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 138);
  String TT_WEB_TITLE =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 118);
  String TT_WEB_URL =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 151);
  /**
   * The line break inside the call is only formatting. The second argument is still a single int
   * literal, evaluated like the other initializers.
   */
  String TT_AUTO_OPEN =
      com.app.util.StringDecoder.decodeString(new byte[] {},
          203);
  String TT_DOWNLOAD_MODE =
      com.app.util.StringDecoder.decodeString(new byte[] {},
          145);
  String TT_IS_HAVE_DOWNLOAD_SDK_CONFIG =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 199);
  String TT_IS_ENABLE_AH =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 80);
  String TT_IS_ENABLE_AM =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 158);
  String TT_IS_ENABLE_OPPO_AUTO_DOWNLOAD =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 125);
  /**
   * Fields are initialized in textual order. A decodeString call that itself read a field declared
   * further down would see null, because that field is not yet assigned.
   */
  String TT_TAG =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 119);
  String TT_CLICK_BUTTON_TAG =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 27);
  String TT_CLICK_ITEM_TAG =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 33);
  /**
   * The TT_LABEL_ keys share a naming pattern with the CALL_EVENT_CONFIG_GET_..._LABEL codes
   * further down, but nothing in this interface links a key to a code.
   */
  String TT_LABEL_CLICK_START =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 84);
  String TT_LABEL_CLICK_CONTINUE =
      com.app.util.StringDecoder.decodeString(new byte[] {},
          172);
  String TT_LABEL_CLICK_PAUSE =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 125);
  String TT_LABEL_STORAGE_DENY =
      StringDecoder.decodeString(new byte[] {}, 6);
  String TT_LABEL_CLICK_INSTALL =
      StringDecoder.decodeString(new byte[] {}, 211);
  /**
   * Names starting TT_IS_ or TT_ENABLE_ suggest flag-like values, but the fields themselves are
   * only Strings. What type of value is stored under each key is set wherever the keys are used.
   */
  String TT_IS_ENABLE_CLICK_EVENT =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 210);
  String TT_IS_ENABLE_V3_EVENT =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 193);
  String TT_EXTRA_EVENT_OBJECT =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 172);
  String TT_DOWNLOAD_SCENE =
      StringDecoder.decodeString(new byte[] {}, 2);
  String TT_IS_SHOW_TOAST =
      StringDecoder.decodeString(new byte[] {}, 179);
  /**
   * TT_LINK_MODE through TT_ENABLE_NEW_ACTIVITY share name stems with the CALL_CONTROLLER_ codes
   * 33 to 50. Any pairing between a key and a code depends on the code that uses them.
   */
  String TT_LINK_MODE =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 224);
  String TT_IS_ENABLE_BACK_DIALOG =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 66);
  String TT_IS_ADD_TO_DOWNLOAD_MANAGE =
      StringDecoder.decodeString(new byte[] {}, 226);
  String TT_EXTRA_OPERATION =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 237);
  String TT_SHOULD_USE_NEW_WEB_VIEW =
      StringDecoder.decodeString(new byte[] {}, 7);
  String TT_INTERCEPT_FLAG =
      StringDecoder.decodeString(new byte[] {}, 204);
  String TT_EXTRA_OBJECT =
      StringDecoder.decodeString(new byte[] {}, 161);
  String TT_ENABLE_SHOW_COMPLIANCE_DIALOG =
      StringDecoder.decodeString(new byte[] {}, 115);
  String TT_IS_AUTO_DOWNLOAD_ON_CARD_SHOW =
      com.app.util.StringDecoder.decodeString(new byte[] {},
          55);
  String TT_ENABLE_NEW_ACTIVITY =
      com.app.util.StringDecoder.decodeString(new byte[] {},
          21);
  /**
   * TT_CLICK_LABEL, TT_REFER, TT_PARAMS_JSON and TT_EVENT_CONFIG_EXTRA_JSON match the names of the
   * EVENT_CONFIG getters 57, 60, 70 and 71 in stem only.
   */
  String TT_CLICK_LABEL =
      StringDecoder.decodeString(new byte[] {}, 228);
  String TT_REFER =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 196);
  String TT_PARAMS_JSON =
      StringDecoder.decodeString(new byte[] {}, 171);
  String TT_EVENT_CONFIG_EXTRA_JSON =
      StringDecoder.decodeString(new byte[] {}, 158);
  String TT_QUICK_APP_EVENT_TAG =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 159);
  /**
   * The keys from TT_EXPECT_FILE_LENGTH onward mirror the stems of the DOWNLOAD_MODEL getter and
   * setter codes, for example MD5 with codes 82 and 123.
   */
  String TT_EXPECT_FILE_LENGTH =
      StringDecoder.decodeString(new byte[] {}, 142);
  String TT_MD5 =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 93);
  String TT_EXTRA_VALUE =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 19);
  String TT_IS_AD =
      StringDecoder.decodeString(new byte[] {}, 26);
  String TT_MODEL_TYPE =
      StringDecoder.decodeString(new byte[] {}, 41);
  String TT_CLICK_TRACK_URL =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 107);
  String TT_BACK_UP_URLS =
      StringDecoder.decodeString(new byte[] {}, 115);
  String TT_NOTIFICATION_JUMP_URL =
      StringDecoder.decodeString(new byte[] {}, 130);
  String TT_MIME_TYPE =
      StringDecoder.decodeString(new byte[] {}, 7);
  String TT_HEADERS =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 241);
  String TT_NEED_WIFI =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 253);
  String TT_FILE_NAME =
      com.app.util.StringDecoder.decodeString(new byte[] {},
          138);
  String TT_VERSION_CODE =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 42);
  String TT_VERSION_NAME =
      StringDecoder.decodeString(new byte[] {}, 101);
  /**
   * Two separate keys cover the quick-app model's open URL and its extra data, while the codes use
   * single GET and SET entries, 113 and 151, for the whole quick-app model.
   */
  String TT_QUICK_APP_MODEL_OPEN_URL =
      StringDecoder.decodeString(new byte[] {}, 217);
  String TT_QUICK_APP_MODEL_EXTRA_DATA =
      StringDecoder.decodeString(new byte[] {}, 203);
  String TT_EXECUTOR_GROUP =
      com.app.util.StringDecoder.decodeString(new byte[] {},
          166);
  String TT_START_TOAST =
      StringDecoder.decodeString(new byte[] {}, 187);
  String TT_SDK_MONITOR_SCENE =
      StringDecoder.decodeString(new byte[] {}, 238);
  String TT_AUTO_INSTALL =
      com.app.util.StringDecoder.decodeString(new byte[] {}, 31);
  String TT_DISTINCT_DIR =
      StringDecoder.decodeString(new byte[] {}, 55);
  String TT_ENABLE_PAUSE =
      StringDecoder.decodeString(new byte[] {}, 123);
  /**
   * This is the last String key. Its arguments repeat those of TT_DOWNLOAD_MODEL, so the same note
   * on shared inputs applies.
   */
  String TT_FUNNEL_TYPE =
      StringDecoder.decodeString(new byte[] {}, 164);

  /**
   * Unlike the Strings, these ints are compile-time constants, so javac copies their values into
   * every class that uses them. Changing a number requires recompiling all users, and the
   * constants can be used as switch case labels.
   */
  int CALL_SHOW_INSTALL_DIALOG = 0;
  int CALL_OBTAIN_SDK_VERSION = 1;
  int CALL_IS_INTERCEPT_EVENT = 2;
  int CALL_REMOVE_LOG_HANDLER = 3;
  int CALL_UN_BIND = 4;
  int CALL_BIND = 5;
  int CALL_IS_DOWNLOADING = 6;
  int CALL_CLEAR_ALL_DATA = 7;
  int CALL_CANCEL = 8;
  int CALL_ADD_LOG_HANDLER = 9;
  int CALL_SYNC_CONFIG = 10;
  /**
   * Within the CALL_ family each name has its own value. The run goes 0 to 10 and then 12 to 153
   * without repeats, so a switch over them cannot have duplicate labels.
   */
  int CALL_TRY_OPEN_MARKET = 12;
  int CALL_WEB_TRY_START_DOWNLOAD = 13;
  int CALL_WEBVIEW_BIND = 14;
  int CALL_IS_MARKET_URI = 15;
  /**
   * The 5 and 7 in these names are part of the identifiers only. Their codes are 16 and 17.
   */
  int CALL_ACTION_5_PARAMS = 16;
  int CALL_ACTION_7_PARAMS = 17;
  int CALL_WEBVIEW_UNBIND = 18;
  int CALL_IS_DOWNLOAD_INFO_EXISTED = 19;
  int CALL_INIT = 20;
  int CALL_IS_PURE_ENHANCED_MODE_OPENED = 21;
  int CALL_CHECK_PURE_ENHANCED_MODE_ENABLED = 22;
  int CALL_BUILD_AD_DOWNLOAD_MODEL = 23;
  int CALL_UPDATE_DOWNLOAD_MODE = 24;
  int CALL_BUILD_DOWNLOAD_CONTROLLER = 25;
  int CALL_SET_DOWNLOAD_MODE = 26;
  int CALL_GET_DOWNLOAD_MODE = 27;
  int CALL_SET_ENABLE_OPPO_AUTO_DOWNLOAD = 28;
  int CALL_BUILD_DOWNLOAD_EVENT_CONFIG = 29;
  int CALL_SET_DOWNLOAD_SCENE = 30;
  int CALL_SET_IS_SHOW_TOAST = 31;
  /**
   * Codes 32 to 55 carry the CALL_CONTROLLER_ prefix, or build a controller, as getters and
   * setters interleave rather than forming two contiguous blocks.
   */
  int CALL_BUILD_ALL_PARAMETER_DOWNLOAD_CONTROLLER = 32;
  int CALL_CONTROLLER_GET_LINK_MODE = 33;
  int CALL_CONTROLLER_IS_ENABLE_BACK_DIALOG = 34;
  int CALL_CONTROLLER_IS_ADD_TO_DOWNLOAD_MANAGE = 35;
  int CALL_CONTROLLER_GET_EXTRA_CLICK_OPERATION = 36;
  int CALL_CONTROLLER_IS_ENABLE_MULTIPLE_DOWNLOAD = 37;
  int CALL_CONTROLLER_GET_DOWNLOAD_CHUNK_COUNT = 38;
  int CALL_CONTROLLER_SHOULD_USE_NEW_WEB_VIEW = 39;
  int CALL_CONTROLLER_GET_INTERCEPT_FLAG = 40;
  int CALL_CONTROLLER_GET_EXTRA_JSON = 41;
  int CALL_CONTROLLER_GET_EXTRA_OBJECT = 42;
  int CALL_CONTROLLER_SET_DOWNLOAD_MODE = 43;
  int CALL_CONTROLLER_SET_LINK_MODE = 44;
  int CALL_CONTROLLER_IS_ENABLE_SHOW_COMPLIANCE_DIALOG = 45;
  int CALL_CONTROLLER_SET_ENABLE_SHOW_COMPLIANCE_DIALOG = 46;
  int CALL_CONTROLLER_IS_AUTO_DOWNLOAD_ON_CARD_SHOW = 47;
  int CALL_CONTROLLER_ENABLE_NEW_ACTIVITY = 48;
  int CALL_CONTROLLER_SET_IS_AUTO_DOWNLOAD_ON_CARD_SHOW = 49;
  int CALL_CONTROLLER_SET_ENABLE_NEW_ACTIVITY = 50;
  int CALL_CONTROLLER_ENABLE_AH = 51;
  int CALL_CONTROLLER_ENABLE_AM = 52;
  int CALL_CONTROLLER_SET_EXTRA_OBJECT = 53;
  int CALL_CONTROLLER_SET_EXTRA_JSON = 54;
  int CALL_CONTROLLER_ENABLE_OPPO_AUTO_DOWNLOAD = 55;
  /**
   * Codes 56 to 79 form the EVENT_CONFIG group. Getters run from 57 to 71 and setters from 72 to
   * 79, with 56 used for the all-parameter build.
   */
  int CALL_BUILD_ALL_PARAMETER_DOWNLOAD_EVENT_CONFIG = 56;
  int CALL_EVENT_CONFIG_GET_REFER = 57;
  int CALL_EVENT_CONFIG_GET_CLICK_BUTTON_TAG = 58;
  int CALL_EVENT_CONFIG_GET_CLICK_ITEM_TAG = 59;
  int CALL_EVENT_CONFIG_GET_CLICK_LABEL = 60;
  int CALL_EVENT_CONFIG_GET_CLICK_START_LABEL = 61;
  int CALL_EVENT_CONFIG_GET_CLICK_PAUSE_LABEL = 62;
  int CALL_EVENT_CONFIG_GET_CLICK_CONTINUE_LABEL = 63;
  int CALL_EVENT_CONFIG_GET_CLICK_INSTALL_LABEL = 64;
  int CALL_EVENT_CONFIG_GET_STORAGE_DENY_LABEL = 65;
  int CALL_EVENT_CONFIG_GET_EXTRA_EVENT_OBJECT = 66;
  int CALL_EVENT_CONFIG_GET_DOWNLOAD_SCENE = 67;
  int CALL_EVENT_CONFIG_IS_ENABLE_CLICK_EVENT = 68;
  int CALL_EVENT_CONFIG_IS_ENABLE_V3_EVENT = 69;
  int CALL_EVENT_CONFIG_GET_EXTRA_JSON = 70;
  int CALL_EVENT_CONFIG_GET_PARAMS_JSON = 71;
  int CALL_EVENT_CONFIG_SET_EXTRA_EVENT_OBJECT = 72;
  int CALL_EVENT_CONFIG_SET_CLICK_BUTTON_TAG = 73;
  int CALL_EVENT_CONFIG_SET_EXTRA_JSON = 74;
  int CALL_EVENT_CONFIG_SET_PARAMS_JSON = 75;
  int CALL_EVENT_CONFIG_SET_CLICK_ITEM_TAG = 76;
  int CALL_EVENT_CONFIG_SET_DOWNLOAD_SCENE = 77;
  int CALL_EVENT_CONFIG_SET_REFER = 78;
  int CALL_EVENT_CONFIG_SET_QUICK_APP_EVENT_TAG = 79;
  /**
   * From 80 onward the DOWNLOAD_MODEL group starts. 80 is the build code, getters run from 81 to
   * 122 and setters from 123 to 153.
   */
  int CALL_BUILD_ALL_PARAM_DOWNLOAD_MODEL = 80;
  int CALL_DOWNLOAD_MODEL_GET_ID = 81;
  int CALL_DOWNLOAD_MODEL_GET_MD5 = 82;
  int CALL_DOWNLOAD_MODEL_GET_EXPECT_FILE_LENGTH = 83;
  int CALL_DOWNLOAD_MODEL_GET_EXTRA_VALUE = 84;
  int CALL_DOWNLOAD_MODEL_GET_DOWNLOAD_URL = 85;
  int CALL_DOWNLOAD_MODEL_GET_BACKUP_URLS = 86;
  int CALL_DOWNLOAD_MODEL_GET_NOTIFICATION_JUMP_URL = 87;
  int CALL_DOWNLOAD_MODEL_GET_NAME = 88;
  int CALL_DOWNLOAD_MODEL_GET_MIME_TYPE = 89;
  int CALL_DOWNLOAD_MODEL_GET_HEADERS = 90;
  int CALL_DOWNLOAD_MODEL_IS_SHOW_TOAST = 91;
  int CALL_DOWNLOAD_MODEL_IS_SHOW_NOTIFICATION = 92;
  int CALL_DOWNLOAD_MODEL_IS_NEED_WIFI = 93;
  int CALL_DOWNLOAD_MODEL_IS_IN_EXTERNAL_PUBLIC_DIR = 94;
  int CALL_DOWNLOAD_MODEL_IS_VISIBLE_IN_DOWNLOADS_UI = 95;
  int CALL_DOWNLOAD_MODEL_GET_FILE_PATH = 96;
  int CALL_DOWNLOAD_MODEL_GET_FILE_NAME = 97;
  int CALL_DOWNLOAD_MODEL_FORCE_WIFI = 98;
  int CALL_DOWNLOAD_MODEL_GET_DOWNLOAD_SETTINGS = 99;
  int CALL_DOWNLOAD_MODEL_FORCE_HIDE_TOAST = 100;
  int CALL_DOWNLOAD_MODEL_FORCE_HIDE_NOTIFICATION = 101;
  int CALL_DOWNLOAD_MODEL_NEED_INDEPENDENT_PROCESS = 102;
  int CALL_DOWNLOAD_MODEL_GET_VERSION_CODE = 103;
  int CALL_DOWNLOAD_MODEL_GET_VERSION_NAME = 104;
  int CALL_DOWNLOAD_MODEL_IS_AD = 105;
  int CALL_DOWNLOAD_MODEL_GET_LOG_EXTRA = 106;
  int CALL_DOWNLOAD_MODEL_GET_PACKAGE_NAME = 107;
  int CALL_DOWNLOAD_MODEL_GET_APP_ICON = 108;
  int CALL_DOWNLOAD_MODEL_GET_DEEP_LINK = 109;
  int CALL_DOWNLOAD_MODEL_GET_CLICK_TRACK_URL = 110;
  int CALL_DOWNLOAD_MODEL_GET_EXTRA = 111;
  int CALL_DOWNLOAD_MODEL_GET_MODEL_TYPE = 112;
  int CALL_DOWNLOAD_MODEL_GET_QUICK_APP_MODEL = 113;
  int CALL_DOWNLOAD_MODEL_AUTO_INSTALL_WITHOUT_NOTIFICATION = 114;

  /**
   * The blank line above does not break the numbering. The getter run continues at 115 directly
   * after 114.
   */
  int CALL_DOWNLOAD_MODEL_SHOULD_DOWNLOAD_WITH_PATCH_APPLY = 115;
  int CALL_DOWNLOAD_MODEL_GET_EXECUTOR_GROUP = 116;
  int CALL_DOWNLOAD_MODEL_GET_FUNNEL_TYPE = 117;
  int CALL_DOWNLOAD_MODEL_GET_START_TOAST = 118;
  int CALL_DOWNLOAD_MODEL_GET_SDK_MONITOR_SCENE = 119;
  int CALL_DOWNLOAD_MODEL_IS_AUTO_INSTALL = 120;
  int CALL_DOWNLOAD_MODEL_DISTINCT_DIR = 121;
  int CALL_DOWNLOAD_MODEL_ENABLE_PAUSE = 122;
  /**
   * The setter block starts here at 123. Its order differs from the getter block, so a setter's
   * code cannot be derived from its getter's code by a fixed offset. For example, MD5 has 82 and
   * 123, while ID has 81 and 132.
   */
  int CALL_DOWNLOAD_MODEL_SET_MD5 = 123;
  int CALL_DOWNLOAD_MODEL_SET_EXPECT_FILE_LENGTH = 124;
  int CALL_DOWNLOAD_MODEL_SET_NEED_WIFI = 125;
  int CALL_DOWNLOAD_MODEL_SET_IS_SHOW_TOAST = 126;
  int CALL_DOWNLOAD_MODEL_SET_EXTRA_VALUE = 127;
  int CALL_DOWNLOAD_MODEL_SET_APP_NAME = 128;
  int CALL_DOWNLOAD_MODEL_SET_EXTRA = 129;
  int CALL_DOWNLOAD_MODEL_SET_START_TOAST = 130;
  int CALL_DOWNLOAD_MODEL_SET_SDK_MONITOR_SCENE = 131;
  int CALL_DOWNLOAD_MODEL_SET_ID = 132;
  int CALL_DOWNLOAD_MODEL_SET_IS_AD = 133;
  int CALL_DOWNLOAD_MODEL_SET_MODEL_TYPE = 134;
  int CALL_DOWNLOAD_MODEL_SET_LOG_EXTRA = 135;
  int CALL_DOWNLOAD_MODEL_SET_PACKAGE_NAME = 136;
  int CALL_DOWNLOAD_MODEL_SET_APP_ICON = 137;
  int CALL_DOWNLOAD_MODEL_SET_DEEP_LINK = 138;
  int CALL_DOWNLOAD_MODEL_SET_CLICK_TRACK_URL = 139;
  int CALL_DOWNLOAD_MODEL_SET_DOWNLOAD_URL = 140;
  int CALL_DOWNLOAD_MODEL_SET_BACKUP_URLS = 141;
  int CALL_DOWNLOAD_MODEL_SET_NOTIFICATION_JUMP_URL = 142;
  int CALL_DOWNLOAD_MODEL_SET_MIME_TYPE = 143;
  int CALL_DOWNLOAD_MODEL_SET_HEADERS = 144;
  int CALL_DOWNLOAD_MODEL_SET_IS_SHOW_NOTIFICATION = 145;
  int CALL_DOWNLOAD_MODEL_SET_FILE_PATH = 146;
  int CALL_DOWNLOAD_MODEL_SET_FILE_NAME = 147;
  int CALL_DOWNLOAD_MODEL_SET_NEED_INDEPENDENT_PROCESS = 148;
  int CALL_DOWNLOAD_MODEL_SET_VERSION_CODE = 149;
  int CALL_DOWNLOAD_MODEL_SET_VERSION_NAME = 150;
  int CALL_DOWNLOAD_MODEL_SET_QUICK_APP_MODEL = 151;
  int CALL_DOWNLOAD_MODEL_SET_AUTO_INSTALL_WITHOUT_NOTIFICATION = 152;

  /**
   * 153 is the highest CALL_ value. A new code added after it would have to avoid every existing
   * value in this family.
   */
  int CALL_DOWNLOAD_MODEL_SET_FUNNEL_TYPE = 153;


  /**
   * These two codes reuse 0 and 1, the same values as CALL_SHOW_INSTALL_DIALOG and
   * CALL_OBTAIN_SDK_VERSION. An int on its own therefore does not say which family it belongs to,
   * and the receiver must already know which set it is reading.
   */
  int GET_DOWNLOAD_PATH = 0;
  int GET_IS_DOWNLOAD_STORAGE = 1;
}
