/*
 * This transition factory always yields Glide's no-op transition and is shared as a single
 * instance.
 */
package app.glide.config2.request.anim;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

/** The factory of Glide's no-animation transition. */
public final class DefaultAnimationFactory<R> implements AnimationFactory<R> {
    private static final DefaultAnimationFactory<?> INSTANCE = new DefaultAnimationFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> AnimationFactory<R> get() {
        // The cast is unchecked but holds for any R, since build never touches a value of type R.
        return (AnimationFactory<R>) INSTANCE;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        return NoTransition.get();
    }
}
