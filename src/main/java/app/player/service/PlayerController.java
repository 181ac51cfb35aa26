/*
 * Player page contract: exposes its Fragment, refresh and destroy calls, lifecycle binding, and an
 * Observable stream of Fragments.
 */
package app.player.service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

public interface PlayerController {

    Fragment getFragment();
    
    void refresh();
    
    void destroy();

    void bind(LifecycleOwner owner);

    Observable<Fragment> observeFragments();

}
