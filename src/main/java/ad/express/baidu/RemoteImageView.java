/*
 * Loads a remote image into this view only after layout has run. setImageUrl stores a pending URL,
 * and the next onLayout builds an ImageManager request for it, points the request at this view and
 * clears the URL. imageType chooses the request form: when it equals defaultImageType the image
 * loads as a bitmap, otherwise as a drawable with a cross-fade.
 */
package ad.express.baidu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.glide.config2.ImageManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class RemoteImageView extends AppCompatImageView {
    public int imageType;

    /**
     * The value of imageType that selects the bitmap request; imageType starts at 0, so a view
     * that never calls setImageType takes the cross-fade path.
     */
    public int defaultImageType = 1;

    public String imageUrl;

    public RemoteImageView(Context context) {
        super(context);
    }

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    // loads a pending URL once the view has been laid out, then clears it
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (imageUrl != null) {
            RequestBuilder<?> requestBuilder;
            // Example: after setImageType(1) this branch loads a bitmap with no transition; after
            // setImageType(2) the else branch loads a drawable that fades in.
            if (imageType == defaultImageType) {
                requestBuilder = ImageManager.with(RemoteImageView.this).asBitmap().load(imageUrl);
            } else {
                requestBuilder = ImageManager.with(RemoteImageView.this)
                        .load(imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade());
            }
            requestBuilder.into(RemoteImageView.this);
            imageUrl = null;
        }
    }

    /**
     * Takes effect only on the next onLayout, and only if a URL is still pending then.
     */
    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    /**
     * Stores the URL without loading it; a second call before layout replaces the first, and only
     * the last URL is requested.
     */
    public void setImageUrl(String url) {
        this.imageUrl = url;
    }
}
