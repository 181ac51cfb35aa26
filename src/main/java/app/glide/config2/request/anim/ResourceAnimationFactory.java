package app.glide.config2.request.anim;

import com.bumptech.glide.request.transition.ViewAnimationFactory;

/** Glide's view animation factory for an animation resource, under the name the app's animation options build. */
public class ResourceAnimationFactory<R> extends ViewAnimationFactory<R> implements AnimationFactory<R> {
    public ResourceAnimationFactory(int animationId) {
        super(animationId);
    }
}
