package app.glide.config2.request.anim;

import com.bumptech.glide.request.transition.ViewPropertyTransition;

/** Glide's view property transition names that the app's animation options take. */
public final class PropertyAnimation {
    private PropertyAnimation() {
    }

    /** Animates the view that shows the loaded resource. */
    public interface Animator extends ViewPropertyTransition.Animator {
    }
}
