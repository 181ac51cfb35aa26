// Stand-in for AppLog's OAID source (outside ByteDance AppLog SDK, not available here): one vendor's way to read it.
package com.bytedance.dr;

import android.content.Context;

public interface OaidApi {
    boolean support(Context context);

    String getName();

    OaidResult getOaid(Context context);

    class OaidResult {
        public String oaid;
    }

    class Result extends OaidResult {
        public boolean flag;
    }

    class OaidInfo extends Result {
        public boolean enabled;
    }
}
