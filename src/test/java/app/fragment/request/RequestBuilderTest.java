package app.fragment.request;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.fragment.util.FragmentResultCallback;
import app.ui.fragment.util.ResultRefSetter;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    @Test
    public void theFinishedRequestsResultReachesTheWaitingHolder() {
        RequestBuilder finished = new RequestBuilder("request", Collections.singleton("target"), 1, new Bundle());
        finished.result = "answer";

        Ref.ObjectRef<Object> first = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> second = new Ref.ObjectRef<>();
        RequestCallback[] callbacks = {new FragmentResultCallback(first), new ResultRefSetter(second)};
        for (RequestCallback callback : callbacks) {
            callback.onRequestFinished(finished);
        }
        assertEquals("answer", first.element);
        assertEquals("answer", second.element);
    }
}
