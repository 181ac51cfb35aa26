package app.glide.config2.request.anim;

import com.bumptech.glide.request.transition.TransitionFactory;

/** Glide's transition factory under the name the app's animation options hold. */
public interface AnimationFactory<R> extends TransitionFactory<R> {
}
