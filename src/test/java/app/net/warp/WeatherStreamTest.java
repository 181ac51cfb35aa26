/*
 * Checks AdRequest.streamResponses, which turns one suspending call into a flow. Here the call is
 * a lambda that either returns a Gson-parsed BaseResponse or throws. runBlocking collects the flow
 * into a list so its emissions can be compared. Only an answer with code 1 that carries data
 * yields that data; other answers, and a call that throws, yield nothing.
 */
package app.net.warp;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.net.api.core.weather.data.model.BaseResponse;
import app.net.warp.request.weather.api.AdRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class WeatherStreamTest {

    /** Streams one weather call answering [json] (or failing when it is null) and gathers what the flow emits. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Object> stream(String json) throws InterruptedException {
        // Gson parses into the raw BaseResponse class, so data keeps whatever Gson makes of the
        // JSON value, a String in these cases.
        BaseResponse<?> answer = json == null ? null : new Gson().fromJson(json, BaseResponse.class);
        Flow<Object> flow = AdRequest.INSTANCE.streamResponses(continuation -> {
            // Throwing here makes the call fail the way a lost connection would.
            if (answer == null) throw new IllegalStateException("no connection");
            return answer;
        });
        // This is Kotlin's suspend lambda shape seen from Java: it takes the scope and a
        // continuation. FlowKt.toList adds every emission to the given list, which runBlocking
        // then returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), (Continuation) continuation));
    }

    @Test
    public void onlyTheDataOfASuccessfulAnswerIsStreamed() throws InterruptedException {
        assertEquals(Collections.singletonList("sunny"), stream("{\"code\":1,\"msg\":\"\",\"data\":\"sunny\"}"));
        // Code 0 with data present still yields nothing, so the code is checked and not only the
        // presence of data.
        assertEquals(Collections.emptyList(), stream("{\"code\":0,\"msg\":\"busy\",\"data\":\"sunny\"}"));
        // Code 1 without a data field yields nothing as well.
        assertEquals(Collections.emptyList(), stream("{\"code\":1,\"msg\":\"\"}"));
        // a failed call ends the flow quietly
        assertEquals(Collections.emptyList(), stream(null));
    }
}
