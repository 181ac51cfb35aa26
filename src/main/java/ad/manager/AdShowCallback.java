package ad.manager;

/** What a shown ad reports to: the activity it shows in and its view events (as AdSlot2 hands AdManager2.showAd). */
public interface AdShowCallback extends ViewEventListener {
}
