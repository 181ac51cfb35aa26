/*
 * Provides a fixed table of named int constants that other code reads by name; nothing here
 * computes, checks or changes a value. Most fields get their value in their own declaration and
 * are compile-time constants. Three are blank finals that get their values in the static
 * initializer at the end of the class, so they are set only when the class is initialized. The
 * class can't be instantiated or subclassed, so its static fields are its only use, and no call
 * order matters beyond that class initialization.
 */
package app.databinding.generated3;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace for
 * static values and carries no instance state. Field order in the source has no meaning: the
 * fields are neither sorted by value nor grouped by kind, so find a field by its name, not by its
 * position.
 */
public final class ResourceIds {
  /**
   * Each field named res plus digits holds exactly the number in its name; for example
   * res2131297185 equals 2131297185. Nothing in the code ties a name to its value, so a typo in
   * either one would still compile, and an edit must change both together. This is a static final
   * int with a constant initializer, so javac copies the value into every class that reads it.
   * Changing the number here does not reach callers that are already compiled until they are
   * recompiled too.
   */
  public static final int res2131297185 = 2131297185;

  public static final int res2131297193 = 2131297193;

  public static final int res2131297323 = 2131297323;

  /**
   * moonPhase is one of the fields without digits in its name. Its value, 2131296931, sits between
   * res2131296930 and res2131296932 in the same numeric run, so for such fields the value can't be
   * read from the name and has to be looked up here.
   */
  public static final int moonPhase = 2131296931;

  public static final int res2131297521 = 2131297521;

  /**
   * OpenListener holds 2131296906, the smallest value among the fields that have an initializer in
   * their declaration. Despite its name it is a plain int constant, not a listener object.
   */
  public static final int OpenListener = 2131296906;

  public static final int res2131297395 = 2131297395;

  public static final int res2131297205 = 2131297205;

  public static final int res2131297119 = 2131297119;

  public static final int res2131296982 = 2131296982;

  public static final int res2131297045 = 2131297045;

  public static final int res2131297078 = 2131297078;

  public static final int res2131298170 = 2131298170;

  public static final int res2131297537 = 2131297537;

  public static final int res2131297295 = 2131297295;

  public static final int res2131297270 = 2131297270;

  public static final int res2131297086 = 2131297086;

  public static final int res2131298171 = 2131298171;

  public static final int res2131297087 = 2131297087;

  public static final int res2131296998 = 2131296998;

  public static final int res2131297532 = 2131297532;

  public static final int res2131297368 = 2131297368;

  public static final int res2131297186 = 2131297186;

  public static final int res2131297526 = 2131297526;

  public static final int res2131297497 = 2131297497;

  public static final int res2131297370 = 2131297370;

  public static final int res2131297246 = 2131297246;

  public static final int res2131297146 = 2131297146;

  public static final int res2131297400 = 2131297400;

  public static final int res2131297261 = 2131297261;

  /**
   * visibility is the int 2131296928, one below res2131296929. The named and res-prefixed fields
   * draw from one shared number sequence, so any new value has to be checked against both kinds.
   */
  public static final int visibility = 2131296928;

  public static final int res2131297294 = 2131297294;

  /**
   * NavigationSession is a single int, 2131296927, not a session object. Being static final, it is
   * the same value for every reader, and it can't change at run time.
   */
  public static final int NavigationSession = 2131296927;

  public static final int res2131297111 = 2131297111;

  public static final int res2131297265 = 2131297265;

  public static final int res2131297353 = 2131297353;

  public static final int res2131297388 = 2131297388;

  public static final int res2131297286 = 2131297286;

  public static final int res2131297083 = 2131297083;

  public static final int res2131297431 = 2131297431;

  public static final int res2131296999 = 2131296999;

  public static final int res2131297031 = 2131297031;

  public static final int res2131297482 = 2131297482;

  public static final int res2131297301 = 2131297301;

  public static final int res2131297168 = 2131297168;

  public static final int res2131297059 = 2131297059;

  public static final int res2131297032 = 2131297032;

  public static final int res2131297296 = 2131297296;

  public static final int res2131297014 = 2131297014;

  public static final int res2131297471 = 2131297471;

  public static final int res2131297256 = 2131297256;

  /**
   * humidity is 2131296919, one above coldIndex at 2131296918 and one below res2131296920. No code
   * here stops two fields from sharing a number, so a value reused by mistake would compile and go
   * unnoticed until some reader compares them.
   */
  public static final int humidity = 2131296919;

  public static final int res2131297872 = 2131297872;

  public static final int res2131297074 = 2131297074;

  public static final int res2131297125 = 2131297125;

  public static final int res2131297290 = 2131297290;

  public static final int res2131297512 = 2131297512;

  public static final int res2131297171 = 2131297171;

  public static final int res2131297092 = 2131297092;

  public static final int res2131298172 = 2131298172;

  public static final int res2131297498 = 2131297498;

  public static final int res2131297275 = 2131297275;

  public static final int res2131297172 = 2131297172;

  public static final int res2131296930 = 2131296930;

  public static final int res2131297541 = 2131297541;

  public static final int res2131297480 = 2131297480;

  public static final int res2131296957 = 2131296957;

  public static final int res2131297528 = 2131297528;

  public static final int res2131297219 = 2131297219;

  public static final int res2131297127 = 2131297127;

  public static final int res2131296961 = 2131296961;

  /**
   * Despite its name, mSelf is a static int constant, 2131296915, not a reference to an instance.
   * The private constructor means no instance ever exists that it could point to.
   */
  public static final int mSelf = 2131296915;

  public static final int res2131297214 = 2131297214;

  public static final int res2131297189 = 2131297189;

  public static final int res2131297237 = 2131297237;

  public static final int res2131297453 = 2131297453;

  public static final int res2131297529 = 2131297529;

  public static final int res2131297022 = 2131297022;

  public static final int res2131297049 = 2131297049;

  public static final int res2131297154 = 2131297154;

  /**
   * cachedDate is the constant int 2131296942. Being final, it never holds a changing value, so
   * nothing is cached in it at run time.
   */
  public static final int cachedDate = 2131296942;

  public static final int res2131296990 = 2131296990;

  public static final int res2131296929 = 2131296929;

  public static final int res2131296988 = 2131296988;

  public static final int res2131297488 = 2131297488;

  public static final int res2131297204 = 2131297204;

  public static final int res2131297208 = 2131297208;

  /**
   * TAG holds the int 2131296922, not a String. Code that needs text would have to convert it, and
   * would then get those digits.
   */
  public static final int TAG = 2131296922;

  public static final int res2131297199 = 2131297199;

  public static final int res2131297873 = 2131297873;

  public static final int res2131297535 = 2131297535;

  public static final int res2131297089 = 2131297089;

  public static final int res2131297156 = 2131297156;

  public static final int res2131297361 = 2131297361;

  public static final int res2131297300 = 2131297300;

  public static final int res2131297257 = 2131297257;

  public static final int res2131297073 = 2131297073;

  public static final int res2131298168 = 2131298168;

  public static final int res2131297365 = 2131297365;

  public static final int res2131297386 = 2131297386;

  public static final int res2131297510 = 2131297510;

  public static final int res2131297481 = 2131297481;

  public static final int res2131297331 = 2131297331;

  public static final int res2131297312 = 2131297312;

  public static final int res2131297104 = 2131297104;

  public static final int res2131297316 = 2131297316;

  public static final int res2131296950 = 2131296950;

  public static final int res2131297507 = 2131297507;

  public static final int res2131297058 = 2131297058;

  public static final int res2131297369 = 2131297369;

  /**
   * res2131298300 holds 2131298300, the largest value among the fields with an initializer in
   * their declaration. It stays well under Integer.MAX_VALUE of 2147483647, so every value here
   * fits a Java int without overflow.
   */
  public static final int res2131298300 = 2131298300;

  public static final int res2131297374 = 2131297374;

  public static final int res2131297126 = 2131297126;

  public static final int res2131297094 = 2131297094;

  public static final int res2131297311 = 2131297311;

  public static final int res2131297308 = 2131297308;

  public static final int res2131297356 = 2131297356;

  public static final int res2131297136 = 2131297136;

  public static final int res2131297030 = 2131297030;

  public static final int res2131297130 = 2131297130;

  public static final int res2131297190 = 2131297190;

  public static final int res2131297175 = 2131297175;

  public static final int res2131297389 = 2131297389;

  public static final int res2131297195 = 2131297195;

  public static final int res2131297472 = 2131297472;

  public static final int res2131297437 = 2131297437;

  public static final int res2131297239 = 2131297239;

  public static final int res2131297397 = 2131297397;

  public static final int res2131297500 = 2131297500;

  public static final int res2131297036 = 2131297036;

  public static final int res2131297268 = 2131297268;

  public static final int res2131297434 = 2131297434;

  public static final int res2131297291 = 2131297291;

  public static final int res2131297035 = 2131297035;

  public static final int res2131297478 = 2131297478;

  public static final int res2131297103 = 2131297103;

  public static final int res2131297069 = 2131297069;

  public static final int res2131297140 = 2131297140;

  public static final int res2131297161 = 2131297161;

  public static final int res2131297523 = 2131297523;

  public static final int res2131297314 = 2131297314;

  public static final int res2131297176 = 2131297176;

  public static final int res2131297354 = 2131297354;

  public static final int res2131297096 = 2131297096;

  public static final int res2131297248 = 2131297248;

  public static final int res2131297514 = 2131297514;

  public static final int res2131297108 = 2131297108;

  public static final int res2131297322 = 2131297322;

  public static final int res2131296996 = 2131296996;

  public static final int res2131297012 = 2131297012;

  public static final int res2131297095 = 2131297095;

  public static final int res2131297017 = 2131297017;

  public static final int res2131297432 = 2131297432;

  public static final int res2131297513 = 2131297513;

  public static final int res2131296986 = 2131296986;

  public static final int res2131296954 = 2131296954;

  public static final int res2131297493 = 2131297493;

  public static final int res2131297305 = 2131297305;

  public static final int res2131297871 = 2131297871;

  public static final int res2131297502 = 2131297502;

  public static final int res2131297484 = 2131297484;

  public static final int res2131297158 = 2131297158;

  public static final int res2131297360 = 2131297360;

  public static final int res2131297057 = 2131297057;

  public static final int res2131297524 = 2131297524;

  public static final int res2131297503 = 2131297503;

  public static final int res2131297180 = 2131297180;

  public static final int res2131297330 = 2131297330;

  public static final int res2131297001 = 2131297001;

  public static final int res2131297107 = 2131297107;

  public static final int res2131297302 = 2131297302;

  public static final int res2131296945 = 2131296945;

  public static final int res2131297187 = 2131297187;

  public static final int res2131297430 = 2131297430;

  public static final int res2131297373 = 2131297373;

  public static final int res2131297063 = 2131297063;

  public static final int res2131297047 = 2131297047;

  public static final int res2131297317 = 2131297317;

  public static final int res2131297203 = 2131297203;

  public static final int res2131297196 = 2131297196;

  public static final int res2131297138 = 2131297138;

  public static final int res2131297315 = 2131297315;

  public static final int res2131297135 = 2131297135;

  public static final int res2131297249 = 2131297249;

  public static final int res2131297299 = 2131297299;

  public static final int res2131297071 = 2131297071;

  public static final int res2131297358 = 2131297358;

  public static final int res2131297287 = 2131297287;

  public static final int res2131297238 = 2131297238;

  public static final int res2131297436 = 2131297436;

  public static final int res2131297011 = 2131297011;

  public static final int res2131297548 = 2131297548;

  public static final int res2131297182 = 2131297182;

  public static final int res2131297097 = 2131297097;

  public static final int res2131297336 = 2131297336;

  public static final int res2131296997 = 2131296997;

  public static final int res2131297542 = 2131297542;

  public static final int res2131297463 = 2131297463;

  public static final int res2131297053 = 2131297053;

  public static final int res2131297483 = 2131297483;

  public static final int res2131297329 = 2131297329;

  public static final int res2131297020 = 2131297020;

  public static final int res2131297527 = 2131297527;

  public static final int res2131296978 = 2131296978;

  public static final int res2131297269 = 2131297269;

  public static final int res2131297468 = 2131297468;

  public static final int res2131297396 = 2131297396;

  public static final int res2131297160 = 2131297160;

  public static final int res2131297183 = 2131297183;

  public static final int res2131297023 = 2131297023;

  public static final int res2131297243 = 2131297243;

  public static final int res2131297276 = 2131297276;

  public static final int res2131297341 = 2131297341;

  public static final int res2131297106 = 2131297106;

  public static final int res2131297046 = 2131297046;

  public static final int res2131297399 = 2131297399;

  public static final int res2131297026 = 2131297026;

  public static final int res2131297549 = 2131297549;

  public static final int res2131297025 = 2131297025;

  public static final int res2131297123 = 2131297123;

  public static final int res2131297495 = 2131297495;

  public static final int res2131297324 = 2131297324;

  public static final int res2131297284 = 2131297284;

  public static final int res2131297230 = 2131297230;

  public static final int res2131296959 = 2131296959;

  public static final int res2131297452 = 2131297452;

  public static final int res2131297489 = 2131297489;

  /**
   * This field has no initializer, so it is a blank final that gets 2131297876 in the static block
   * below. Unlike its neighbors it is not a constant expression, so javac does not inline it into
   * callers. It can't be used as a switch case label or as an annotation value, and callers read
   * the field itself at run time, after class initialization.
   */
  public static final int res2131297876;

  public static final int res2131297279 = 2131297279;

  public static final int res2131297448 = 2131297448;

  public static final int res2131296979 = 2131296979;

  public static final int res2131297005 = 2131297005;

  public static final int res2131297016 = 2131297016;

  public static final int res2131297429 = 2131297429;

  public static final int res2131297038 = 2131297038;

  public static final int res2131297419 = 2131297419;

  public static final int res2131297546 = 2131297546;

  public static final int res2131297366 = 2131297366;

  public static final int res2131297469 = 2131297469;

  public static final int res2131297084 = 2131297084;

  public static final int res2131297118 = 2131297118;

  public static final int res2131297218 = 2131297218;

  public static final int res2131297539 = 2131297539;

  public static final int res2131296980 = 2131296980;

  public static final int res2131297081 = 2131297081;

  public static final int res2131297247 = 2131297247;

  public static final int res2131297102 = 2131297102;

  public static final int res2131296995 = 2131296995;

  public static final int res2131297457 = 2131297457;

  public static final int res2131297297 = 2131297297;

  public static final int res2131297232 = 2131297232;

  public static final int res2131297075 = 2131297075;

  public static final int res2131297351 = 2131297351;

  public static final int res2131297339 = 2131297339;

  public static final int res2131297021 = 2131297021;

  public static final int res2131297533 = 2131297533;

  public static final int res2131296923 = 2131296923;

  public static final int res2131298167 = 2131298167;

  public static final int res2131297267 = 2131297267;

  public static final int res2131297343 = 2131297343;

  public static final int res2131297349 = 2131297349;

  public static final int res2131297394 = 2131297394;

  public static final int res2131297181 = 2131297181;

  public static final int res2131297018 = 2131297018;

  public static final int res2131297355 = 2131297355;

  public static final int res2131297258 = 2131297258;

  /**
   * bitmapCache is the single int 2131296916, not a cache structure. It is one of a run of
   * consecutive values, 2131296915 through 2131296919, shared by mSelf, bitmapCache, QueueRunner,
   * coldIndex and humidity.
   */
  public static final int bitmapCache = 2131296916;

  public static final int res2131297435 = 2131297435;

  public static final int res2131297124 = 2131297124;

  public static final int res2131297414 = 2131297414;

  public static final int res2131297221 = 2131297221;

  /**
   * DataRepository is the int 2131296951, the highest value among the fields whose names lack
   * digits. Like the others it is an inlined compile-time constant.
   */
  public static final int DataRepository = 2131296951;

  public static final int res2131297458 = 2131297458;

  public static final int res2131297164 = 2131297164;

  public static final int res2131297536 = 2131297536;

  public static final int res2131297076 = 2131297076;

  public static final int res2131297266 = 2131297266;

  public static final int res2131297131 = 2131297131;

  public static final int res2131297072 = 2131297072;

  /**
   * This is another blank final. It gets 2131297875 from the static block, which assigns it
   * second, after res2131297876. The order of the three assignments has no effect, because none of
   * them reads another field.
   */
  public static final int res2131297875;

  public static final int res2131297004 = 2131297004;

  public static final int res2131297034 = 2131297034;

  public static final int res2131297225 = 2131297225;

  public static final int res2131297278 = 2131297278;

  public static final int res2131297447 = 2131297447;

  public static final int res2131297222 = 2131297222;

  public static final int res2131296966 = 2131296966;

  public static final int res2131297044 = 2131297044;

  public static final int res2131297152 = 2131297152;

  public static final int res2131296952 = 2131296952;

  public static final int res2131297506 = 2131297506;

  public static final int res2131297179 = 2131297179;

  public static final int res2131297342 = 2131297342;

  public static final int res2131297052 = 2131297052;

  public static final int res2131297280 = 2131297280;

  public static final int res2131297079 = 2131297079;

  public static final int res2131296935 = 2131296935;

  public static final int res2131297093 = 2131297093;

  public static final int res2131297310 = 2131297310;

  public static final int res2131297543 = 2131297543;

  public static final int res2131297303 = 2131297303;

  public static final int res2131296937 = 2131296937;

  public static final int res2131297350 = 2131297350;

  public static final int res2131297041 = 2131297041;

  public static final int res2131297236 = 2131297236;

  public static final int res2131297417 = 2131297417;

  public static final int res2131297008 = 2131297008;

  public static final int res2131297194 = 2131297194;

  public static final int res2131297320 = 2131297320;

  public static final int res2131297197 = 2131297197;

  /**
   * app is a one-word name for the int 2131296910. It has to stay distinct from res2131296911 and
   * res2131296908 nearby, since no code here enforces that.
   */
  public static final int app = 2131296910;

  public static final int res2131297220 = 2131297220;

  public static final int res2131297109 = 2131297109;

  public static final int res2131297289 = 2131297289;

  public static final int res2131297100 = 2131297100;

  public static final int res2131297451 = 2131297451;

  public static final int res2131297307 = 2131297307;

  public static final int res2131297479 = 2131297479;

  public static final int res2131297015 = 2131297015;

  public static final int res2131297545 = 2131297545;

  public static final int res2131297142 = 2131297142;

  public static final int res2131297348 = 2131297348;

  public static final int res2131297313 = 2131297313;

  public static final int res2131296984 = 2131296984;

  public static final int res2131297547 = 2131297547;

  /**
   * QueueRunner is the constant 2131296917. It neither runs nor holds a queue, because the class
   * contains no methods or mutable state.
   */
  public static final int QueueRunner = 2131296917;

  public static final int res2131297272 = 2131297272;

  public static final int res2131297114 = 2131297114;

  public static final int res2131297132 = 2131297132;

  public static final int res2131297455 = 2131297455;

  public static final int res2131297475 = 2131297475;

  public static final int res2131297128 = 2131297128;

  public static final int res2131297006 = 2131297006;

  public static final int res2131297206 = 2131297206;

  /**
   * mAdList is a single int, 2131296921, not a list. Callers wanting a collection won't find one
   * here.
   */
  public static final int mAdList = 2131296921;

  public static final int res2131297139 = 2131297139;

  public static final int res2131296989 = 2131296989;

  public static final int res2131297357 = 2131297357;

  public static final int res2131297277 = 2131297277;

  public static final int res2131297010 = 2131297010;

  public static final int res2131297306 = 2131297306;

  public static final int res2131297470 = 2131297470;

  public static final int res2131297226 = 2131297226;

  public static final int res2131297340 = 2131297340;

  public static final int res2131297459 = 2131297459;

  public static final int res2131297338 = 2131297338;

  public static final int res2131297263 = 2131297263;

  public static final int res2131297028 = 2131297028;

  public static final int res2131297337 = 2131297337;

  /**
   * ItemBinding holds 2131296936, between res2131296935 and res2131296937. It is a plain int
   * constant, not a binding object.
   */
  public static final int ItemBinding = 2131296936;

  public static final int res2131297282 = 2131297282;

  public static final int res2131297091 = 2131297091;

  public static final int res2131297444 = 2131297444;

  public static final int res2131297173 = 2131297173;

  public static final int res2131297522 = 2131297522;

  public static final int res2131297241 = 2131297241;

  public static final int res2131297188 = 2131297188;

  public static final int res2131297476 = 2131297476;

  public static final int res2131297467 = 2131297467;

  public static final int res2131297318 = 2131297318;

  public static final int res2131297515 = 2131297515;

  public static final int res2131297362 = 2131297362;

  public static final int res2131297518 = 2131297518;

  public static final int res2131297477 = 2131297477;

  public static final int res2131297224 = 2131297224;

  public static final int res2131297364 = 2131297364;

  public static final int res2131297137 = 2131297137;

  public static final int res2131297235 = 2131297235;

  public static final int res2131297105 = 2131297105;

  public static final int res2131297359 = 2131297359;

  public static final int res2131297150 = 2131297150;

  public static final int res2131297024 = 2131297024;

  public static final int res2131297273 = 2131297273;

  public static final int res2131297178 = 2131297178;

  public static final int res2131297177 = 2131297177;

  public static final int res2131297516 = 2131297516;

  public static final int res2131296985 = 2131296985;

  public static final int res2131298176 = 2131298176;

  public static final int res2131297234 = 2131297234;

  public static final int res2131297309 = 2131297309;

  public static final int res2131297122 = 2131297122;

  public static final int res2131297259 = 2131297259;

  public static final int res2131297433 = 2131297433;

  public static final int res2131297202 = 2131297202;

  public static final int res2131296908 = 2131296908;

  public static final int res2131297212 = 2131297212;

  public static final int res2131297169 = 2131297169;

  public static final int res2131297325 = 2131297325;

  public static final int res2131298173 = 2131298173;

  public static final int res2131297520 = 2131297520;

  public static final int res2131296948 = 2131296948;

  public static final int res2131296991 = 2131296991;

  public static final int res2131297209 = 2131297209;

  public static final int res2131298175 = 2131298175;

  public static final int res2131297216 = 2131297216;

  public static final int res2131296913 = 2131296913;

  public static final int res2131297335 = 2131297335;

  public static final int res2131297334 = 2131297334;

  public static final int res2131297066 = 2131297066;

  public static final int res2131296965 = 2131296965;

  public static final int res2131297538 = 2131297538;

  public static final int res2131296914 = 2131296914;

  public static final int res2131297262 = 2131297262;

  public static final int res2131297450 = 2131297450;

  public static final int res2131297115 = 2131297115;

  public static final int res2131297134 = 2131297134;

  public static final int res2131296947 = 2131296947;

  public static final int res2131298165 = 2131298165;

  public static final int res2131297328 = 2131297328;

  public static final int res2131296987 = 2131296987;

  public static final int res2131296924 = 2131296924;

  public static final int res2131296934 = 2131296934;

  public static final int res2131297496 = 2131297496;

  public static final int res2131297144 = 2131297144;

  public static final int res2131297163 = 2131297163;

  public static final int res2131298174 = 2131298174;

  public static final int res2131297264 = 2131297264;

  public static final int res2131297099 = 2131297099;

  public static final int res2131298169 = 2131298169;

  public static final int res2131297245 = 2131297245;

  public static final int res2131297509 = 2131297509;

  public static final int res2131297255 = 2131297255;

  public static final int res2131297363 = 2131297363;

  /**
   * This is the third blank final, set to 2131297877 by the last line of the static block. Like
   * res2131297876 and res2131297875, it is not a compile-time constant, so its value reaches
   * readers at run time rather than being copied into their bytecode.
   */
  public static final int res2131297877;

  public static final int res2131297223 = 2131297223;

  public static final int res2131297231 = 2131297231;

  public static final int res2131296981 = 2131296981;

  public static final int res2131297088 = 2131297088;

  public static final int res2131297449 = 2131297449;

  public static final int res2131298166 = 2131298166;

  public static final int res2131296992 = 2131296992;

  public static final int res2131297487 = 2131297487;

  public static final int res2131297352 = 2131297352;

  public static final int res2131297347 = 2131297347;

  public static final int res2131297227 = 2131297227;

  public static final int res2131297067 = 2131297067;

  public static final int res2131297002 = 2131297002;

  public static final int res2131297412 = 2131297412;

  public static final int res2131297007 = 2131297007;

  public static final int res2131297371 = 2131297371;

  public static final int res2131296932 = 2131296932;

  public static final int res2131297033 = 2131297033;

  public static final int res2131297054 = 2131297054;

  public static final int res2131297039 = 2131297039;

  public static final int res2131297082 = 2131297082;

  public static final int res2131297456 = 2131297456;

  public static final int res2131297233 = 2131297233;

  public static final int res2131297229 = 2131297229;

  public static final int res2131296911 = 2131296911;

  public static final int res2131297511 = 2131297511;

  public static final int res2131297166 = 2131297166;

  public static final int res2131297544 = 2131297544;

  public static final int res2131297198 = 2131297198;

  public static final int res2131297460 = 2131297460;

  public static final int res2131297534 = 2131297534;

  public static final int res2131297501 = 2131297501;

  public static final int res2131297387 = 2131297387;

  public static final int res2131297385 = 2131297385;

  public static final int res2131296955 = 2131296955;

  public static final int res2131297415 = 2131297415;

  public static final int res2131297121 = 2131297121;

  public static final int res2131296962 = 2131296962;

  public static final int res2131297148 = 2131297148;

  public static final int res2131296940 = 2131296940;

  public static final int res2131297454 = 2131297454;

  public static final int res2131297027 = 2131297027;

  public static final int res2131297465 = 2131297465;

  public static final int res2131297445 = 2131297445;

  public static final int res2131297029 = 2131297029;

  public static final int res2131296939 = 2131296939;

  public static final int res2131297372 = 2131297372;

  public static final int res2131297200 = 2131297200;

  public static final int res2131297068 = 2131297068;

  public static final int res2131297327 = 2131297327;

  public static final int res2131297413 = 2131297413;

  public static final int res2131297517 = 2131297517;

  public static final int res2131297440 = 2131297440;

  public static final int res2131297321 = 2131297321;

  public static final int res2131296938 = 2131296938;

  public static final int res2131296949 = 2131296949;

  public static final int res2131297525 = 2131297525;

  public static final int res2131297438 = 2131297438;

  public static final int res2131297283 = 2131297283;

  public static final int res2131297540 = 2131297540;

  public static final int res2131297213 = 2131297213;

  public static final int res2131297485 = 2131297485;

  public static final int res2131297043 = 2131297043;

  public static final int res2131296956 = 2131296956;

  public static final int res2131297240 = 2131297240;

  public static final int res2131297085 = 2131297085;

  public static final int res2131297055 = 2131297055;

  public static final int res2131297490 = 2131297490;

  public static final int res2131297281 = 2131297281;

  public static final int res2131297113 = 2131297113;

  public static final int res2131297215 = 2131297215;

  public static final int res2131297040 = 2131297040;

  public static final int res2131297464 = 2131297464;

  public static final int res2131297211 = 2131297211;

  public static final int res2131297129 = 2131297129;

  public static final int res2131297174 = 2131297174;

  public static final int res2131297133 = 2131297133;

  public static final int res2131297000 = 2131297000;

  public static final int res2131296958 = 2131296958;

  public static final int res2131296943 = 2131296943;

  public static final int res2131297090 = 2131297090;

  public static final int res2131297184 = 2131297184;

  public static final int res2131297492 = 2131297492;

  public static final int res2131297332 = 2131297332;

  public static final int res2131296946 = 2131296946;

  public static final int res2131297009 = 2131297009;

  public static final int res2131297333 = 2131297333;

  public static final int res2131297292 = 2131297292;

  public static final int res2131297504 = 2131297504;

  public static final int res2131297531 = 2131297531;

  public static final int res2131297271 = 2131297271;

  public static final int res2131297003 = 2131297003;

  /**
   * rainy is the int 2131296926, not a boolean, so a check on it compares numbers rather than
   * testing a flag.
   */
  public static final int rainy = 2131296926;

  public static final int res2131297326 = 2131297326;

  public static final int res2131297474 = 2131297474;

  public static final int res2131297050 = 2131297050;

  public static final int res2131297418 = 2131297418;

  public static final int res2131297439 = 2131297439;

  public static final int res2131297319 = 2131297319;

  public static final int res2131297116 = 2131297116;

  public static final int res2131297421 = 2131297421;

  public static final int res2131297285 = 2131297285;

  public static final int res2131297048 = 2131297048;

  public static final int res2131297112 = 2131297112;

  public static final int res2131297384 = 2131297384;

  public static final int res2131297375 = 2131297375;

  public static final int res2131296960 = 2131296960;

  public static final int res2131296993 = 2131296993;

  public static final int res2131297298 = 2131297298;

  public static final int res2131297428 = 2131297428;

  /**
   * dirtyFlags is one final int, 2131296912. Because it can't be reassigned, it can't track
   * changing bits; any bit work has to happen on a copy in the caller.
   */
  public static final int dirtyFlags = 2131296912;

  public static final int res2131297304 = 2131297304;

  public static final int res2131297244 = 2131297244;

  public static final int res2131297051 = 2131297051;

  public static final int res2131297288 = 2131297288;

  public static final int res2131297346 = 2131297346;

  public static final int res2131297420 = 2131297420;

  public static final int res2131297252 = 2131297252;

  public static final int res2131297254 = 2131297254;

  public static final int res2131297260 = 2131297260;

  public static final int res2131297191 = 2131297191;

  public static final int res2131297120 = 2131297120;

  public static final int res2131297274 = 2131297274;

  public static final int res2131297098 = 2131297098;

  public static final int res2131297253 = 2131297253;

  public static final int res2131297486 = 2131297486;

  public static final int res2131296964 = 2131296964;

  public static final int res2131296983 = 2131296983;

  /**
   * res2131297878 is initialized in place, unlike the three fields numbered 2131297875 through
   * 2131297877 just below it. So this one is inlined into callers, while those three are read at
   * run time.
   */
  public static final int res2131297878 = 2131297878;

  public static final int res2131297170 = 2131297170;

  public static final int res2131297446 = 2131297446;

  public static final int res2131297491 = 2131297491;

  public static final int res2131297042 = 2131297042;

  /**
   * BaseLogger holds 2131296909, one above res2131296908 and one below app at 2131296910. It is a
   * constant int with no logging behavior.
   */
  public static final int BaseLogger = 2131296909;

  public static final int res2131297462 = 2131297462;

  public static final int res2131297210 = 2131297210;

  public static final int res2131297101 = 2131297101;

  public static final int res2131297505 = 2131297505;

  public static final int res2131297293 = 2131297293;

  public static final int res2131297077 = 2131297077;

  public static final int res2131297117 = 2131297117;

  public static final int res2131296920 = 2131296920;

  public static final int res2131297461 = 2131297461;

  public static final int res2131297228 = 2131297228;

  public static final int res2131297110 = 2131297110;

  public static final int res2131297217 = 2131297217;

  public static final int res2131297519 = 2131297519;

  public static final int res2131297499 = 2131297499;

  public static final int res2131297192 = 2131297192;

  public static final int res2131297201 = 2131297201;

  public static final int res2131297367 = 2131297367;

  public static final int res2131297530 = 2131297530;

  public static final int res2131297398 = 2131297398;

  public static final int res2131297037 = 2131297037;

  public static final int res2131297494 = 2131297494;

  public static final int res2131297242 = 2131297242;

  /**
   * AdBase is the int 2131296933, not a base type. Nothing can extend this class anyway, because
   * it is final.
   */
  public static final int AdBase = 2131296933;

  public static final int res2131297070 = 2131297070;

  public static final int res2131296953 = 2131296953;

  public static final int res2131297874 = 2131297874;

  public static final int res2131297019 = 2131297019;

  public static final int res2131297251 = 2131297251;

  public static final int res2131296944 = 2131296944;

  public static final int res2131297416 = 2131297416;

  public static final int res2131297207 = 2131297207;

  public static final int res2131296994 = 2131296994;

  public static final int res2131297080 = 2131297080;

  public static final int res2131297508 = 2131297508;

  public static final int res2131297056 = 2131297056;

  public static final int res2131297345 = 2131297345;

  public static final int res2131297250 = 2131297250;

  /**
   * coldIndex is 2131296918, which lies between QueueRunner at 2131296917 and humidity at
   * 2131296919. It is a fixed value, not an index that moves.
   */
  public static final int coldIndex = 2131296918;

  public static final int res2131297473 = 2131297473;

  static {
    // The static block runs once, when the class is initialized, and each blank final must be
    // assigned exactly once before it ends. Dropping one of these lines, or also giving that field
    // an initializer in its declaration, would make the class fail to compile.
    res2131297876 = 2131297876;
    res2131297875 = 2131297875;
    res2131297877 = 2131297877;
  }

  /**
   * The constructor is private and empty, so no code outside the class can create an instance.
   * Together with the final modifier, this keeps the class a holder of static fields only.
   */
  private ResourceIds() {
  }
}
