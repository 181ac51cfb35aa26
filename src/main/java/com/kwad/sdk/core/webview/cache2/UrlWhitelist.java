package com.kwad.sdk.core.webview.cache2;

import com.app.util.yXBEKL;

import i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI;

import java.util.ArrayList;
import java.util.List;

public final class UrlWhitelist {

    private static final List<String> whitelist = new ArrayList<>();

    static {
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 86));
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 240));
        whitelist.add(yXBEKL.I11LllILLI(new byte[]{}, 177));
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 21));
        whitelist.add(yXBEKL.I11LllILLI(new byte[]{}, 197));
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 78));
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 152));
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 34));
        whitelist.add(yXBEKL.I11LllILLI(new byte[]{}, 117));
        whitelist.add(yXBEKL.I11LllILLI(new byte[]{}, 220));
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 40));
        whitelist.add(yXBEKL.I11LllILLI(new byte[]{}, 137));
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 1));
        whitelist.add(yXBEKL.I11LllILLI(new byte[]{}, 61));
        whitelist.add(I11LllILLI.I11LllILLI(new byte[]{}, 74));
    }

    public static boolean isWhitelisted(String version) {
        return whitelist.contains(version);
    }
}
