/*
 * Click listener whose onClick does nothing, leaving clicks unhandled.
 */
package ad.express.loader;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(final View v) {
    }
}
