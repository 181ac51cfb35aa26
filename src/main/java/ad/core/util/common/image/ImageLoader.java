package ad.core.util.common.image;

/** The image loader (with its LoadListener) under the name the template views import. */
public class ImageLoader extends app.lifecycle.dispatch.core.image.ImageLoader {
}
