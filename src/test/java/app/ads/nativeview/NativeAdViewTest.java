/*
 * Checks, under Robolectric, that NativeAdView builds a card from a CardItem. The item's media
 * view is moved out of its previous parent into the card's media container. The title and subtitle
 * are shown in their text views, and a click on the close view reaches the listener set on the
 * item.
 */
package app.ads.nativeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.banner.base.CardItem;
import com.dlsj.ydqxz.R;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewTest {

    // The choice dialog's card view puts the ad's media view into its own container, shows the ad's texts
    // and hands a click on close to the ad.
    @Test
    public void buildsTheCardAroundTheAdsMediaView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout oldParent = new FrameLayout(context);
        View media = new View(context);
        oldParent.addView(media);
        // The media view starts inside oldParent so the test can see it being detached. The
        // distinct "Title" and "Subtitle" texts let each one be matched to its own view in the
        // card.
        CardItem item = new CardItem("slot", "Title", "Subtitle", media, 1, null, "", "Open", null);
        List<View> clicked = new ArrayList<>();
        item.setClickListener(clicked::add);

        View card = new NativeAdView().createView(context, new FrameLayout(context), item);

        ViewGroup container = card.findViewById(R.id.adv_media);
        assertSame(container, media.getParent());
        // oldParent is left with zero children and media's parent is now the container, so the
        // view was moved rather than left in both places.
        assertEquals(0, oldParent.getChildCount());
        assertEquals("Title", ((TextView) card.findViewById(R.id.adv_title)).getText().toString());
        assertEquals("Subtitle", ((TextView) card.findViewById(R.id.adv_desc)).getText().toString());

        View close = card.findViewById(R.id.adv_close);
        close.performClick();
        // The listener records each view it is handed. Exactly one entry, and that entry being the
        // close view itself, shows that the card forwarded the close click once with the close
        // view as its argument.
        assertEquals(1, clicked.size());
        assertSame(close, clicked.get(0));
    }
}
