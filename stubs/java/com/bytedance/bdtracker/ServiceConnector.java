// Stand-in for AppLog's service query (outside ByteDance AppLog SDK, not available here): binds the service named by
// the intent, hands its binder to the callback off the main thread and unbinds; waits at most three seconds.
package com.bytedance.bdtracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ServiceConnector<S, R> {
    public interface Callback<S, R> {
        @SuppressWarnings("unchecked")
        default S fromBinder(IBinder binder) {
            return (S) asInterface(binder);
        }

        @SuppressWarnings("unchecked")
        default R process(S service) throws RemoteException {
            return (R) queryOaidPair(service);
        }

        default Object asInterface(IBinder binder) {
            return null;
        }

        default Object queryOaidPair(Object service) throws RemoteException {
            return null;
        }
    }

    public interface Converter<S, R> {
        S fromBinder(IBinder binder);

        R convert(S service) throws RemoteException;
    }

    private final Context context;
    private final Intent intent;
    private final Callback<S, R> callback;

    public ServiceConnector(Context context, Intent intent, Callback<S, R> callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    public ServiceConnector(Context context, Intent intent, final Converter<S, R> converter) {
        this(context, intent, new Callback<S, R>() {
            @Override
            public S fromBinder(IBinder binder) {
                return converter.fromBinder(binder);
            }

            @Override
            public R process(S service) throws RemoteException {
                return converter.convert(service);
            }
        });
    }

    public R connect() {
        return query();
    }

    public R query() {
        if (context == null || intent == null || Looper.myLooper() == Looper.getMainLooper()) return null;
        final IBinder[] bound = new IBinder[1];
        final CountDownLatch latch = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound[0] = service;
                latch.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                latch.countDown();
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) return null;
            latch.await(3, TimeUnit.SECONDS);
            return bound[0] == null ? null : callback.process(callback.fromBinder(bound[0]));
        } catch (Throwable t) {
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (Throwable ignored) {
            }
        }
    }
}
