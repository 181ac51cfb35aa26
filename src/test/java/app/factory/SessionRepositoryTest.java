package app.factory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.base.AppContext;
import app.cache.model.ApiResponse;
import app.config.remote.AppConfigDto;
import app.crypto.aes.AppHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session refresh that the SDK start runs, through the remote repository. No config server is set here
 * (and the shared client's header name is a hidden string), so the answer fails: it is posted to the status
 * that the launch gate waits on, nothing is kept, and the session stays due.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRepositoryTest {

    @Test
    public void failedRefreshIsPostedAndKeepsNothing() throws Exception {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppContext.INSTANCE.setProvider(RuntimeEnvironment::getApplication);
        SessionRepository repo = SessionRepository.getInstance();

        ApiResponse<AppConfigDto> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repo.refreshSession(true, cont));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(answer.isSuccess());
        assertSame(answer, repo.getItemStatusLiveData().getValue());
        assertNull(repo.getUserHolder());
        assertNull(repo.getUserLiveData().getValue());
        assertTrue(repo.isDue(System.currentTimeMillis()));
    }
}
