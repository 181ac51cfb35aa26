/*
 * Fluent options holder that carries the AnimationFactory to use for a request. Each setter
 * replaces the stored factory and returns this instance typed as the concrete subclass CHILD, so
 * calls can be chained. The field starts as DefaultAnimationFactory.get(), and noAnimation
 * restores that value.
 */
package app.glide.config2;

import androidx.annotation.NonNull;

import app.glide.config2.request.anim.AnimationFactory;
import app.glide.config2.request.anim.DefaultAnimationFactory;
import app.glide.config2.request.anim.PropertyAnimation;
import app.glide.config2.request.anim.PropertyAnimationFactory;
import app.glide.config2.request.anim.ResourceAnimationFactory;
import app.glide.config2.util.Preconditions;

public abstract class AnimationOptions<CHILD extends AnimationOptions<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    private AnimationFactory<? super TranscodeType> animationFactory = DefaultAnimationFactory.get();

    // Returns this instance typed as the concrete subclass for chaining.
    private CHILD self() {
        return (CHILD) this;
    }

    public final AnimationFactory<? super TranscodeType> getAnimationFactory() {
        return animationFactory;
    }

    @Override
    public final CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public final CHILD setAnimationFactory(@NonNull AnimationFactory<? super TranscodeType> factory) {
        // The factory is stored only after Preconditions.checkNotNull returns it.
        animationFactory = Preconditions.checkNotNull(factory);
        return self();
    }

    @NonNull
    public final CHILD setAnimator(@NonNull PropertyAnimation.Animator animator) {
        // The animator is wrapped in a PropertyAnimationFactory and goes through the same null
        // check.
        return setAnimationFactory(new PropertyAnimationFactory<>(animator));
    }

    @NonNull
    public final CHILD setAnimation(int animationId) {
        // The resource id is wrapped in a ResourceAnimationFactory. No check of the id happens
        // here.
        return setAnimationFactory(new ResourceAnimationFactory<>(animationId));
    }

    @NonNull
    public final CHILD noAnimation() {
        return setAnimationFactory(DefaultAnimationFactory.get());
    }
}
