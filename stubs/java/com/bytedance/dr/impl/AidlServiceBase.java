// Stand-in for AppLog's base for OAID sources behind a vendor service (outside ByteDance AppLog SDK, not available
// here): supported when the vendor package is installed; the id is what the service query answers.
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import com.bytedance.bdtracker.PackageInfos;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;

public abstract class AidlServiceBase<S> implements OaidApi {
    public final String packageName;

    public AidlServiceBase(String packageName) {
        this.packageName = packageName;
    }

    public abstract Intent createIntent(Context context);

    public ServiceConnector.Callback<S, String> createCallback() {
        return null;
    }

    public ServiceConnector.Converter<S, String> createConverter() {
        return null;
    }

    @Override
    public boolean support(Context context) {
        return context != null && PackageInfos.hasPackage(context, packageName);
    }

    @Override
    public Result getOaid(Context context) {
        ServiceConnector.Converter<S, String> converter = createConverter();
        Intent intent = createIntent(context);
        String id = converter != null ? new ServiceConnector<>(context, intent, converter).query()
                : new ServiceConnector<>(context, intent, createCallback()).query();
        Result result = new Result();
        result.oaid = id;
        return result;
    }
}
