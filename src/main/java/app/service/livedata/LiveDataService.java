/*
 * Registered through the @Service annotation as an implementation of ComponentMarker; constructing
 * it creates three MutableLiveData instances and keeps no state.
 */
package app.service.livedata;

import androidx.lifecycle.MutableLiveData;

import com.didi.drouter.annotation.Service;

import app.databinding.generated.module.component.ComponentMarker;

@Service(cache = 2, function = ComponentMarker.class)
public final class LiveDataService implements ComponentMarker {

    public LiveDataService() {
        // The live data instances are created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
