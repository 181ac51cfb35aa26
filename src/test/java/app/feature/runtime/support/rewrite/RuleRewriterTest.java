package app.feature.runtime.support.rewrite;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuleRewriterTest {

    @Test
    public void aUrlContainingARuleKeyIsRewrittenAndOthersGiveEmpty() {
        RuleRewriter rewriter = RuleRewriter.Holder.getInstance().addRule("/weather/open", "/main/weather");
        List<String> out = new ArrayList<>();
        rewriter.rewrite("app://host/weather/open?day=1", null, url -> { out.add(url); return kotlin.Unit.INSTANCE; });
        rewriter.rewrite("app://host/unknown", null, url -> { out.add(url); return kotlin.Unit.INSTANCE; });
        assertEquals("/main/weather", out.get(0));
        assertEquals("", out.get(1));
    }
}
