package app.glide.config2.request.anim;

import com.bumptech.glide.request.transition.ViewPropertyAnimationFactory;

/** Glide's view property animation factory under the name the app's animation options build. */
public class PropertyAnimationFactory<R> extends ViewPropertyAnimationFactory<R> implements AnimationFactory<R> {
    public PropertyAnimationFactory(PropertyAnimation.Animator animator) {
        super(animator);
    }
}
