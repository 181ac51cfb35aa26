package ad.widget.banner;

/** An ad view as {@link com.ads.baidu.AdSlotManager} keeps it: shown, clicked and closed through {@link BaseLogger}. */
public interface AdView extends BaseLogger {
}
