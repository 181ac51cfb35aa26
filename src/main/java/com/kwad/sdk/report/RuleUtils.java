/*
 * Shared helpers for the rule engine: a list emptiness check, a single-thread executor that runs
 * rule tasks, quiet close and disconnect helpers, a rounded reciprocal calculation, and a report
 * sender that wraps a URL and content before passing them to ReportSender.
 */
package com.kwad.sdk.report;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;

import shield.net.http.report.sender.impl.ReportSender;
import shield.runtime.text.builder.StringBuilderUtils;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class RuleUtils {
	private static final AtomicInteger threadCounter = new AtomicInteger(1);
	// executor
	private static final ExecutorService executor = new ThreadPoolExecutor(1, 1,
			0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			final ThreadGroup group = Thread.currentThread().getThreadGroup();
			final String threadName = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 67))
					.append(getThreadCounter().getAndIncrement()).toString();
			// Threads are numbered from 1. A stack size of 0 lets the VM choose its default.
			final Thread t = new Thread(group, r, threadName, 0);
			if (t.isDaemon()) {
				// Worker threads are made non-daemon even when inherited from a daemon caller.
				t.setDaemon(false);
			}
			return t;
		}
	});
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Treats null the same as an empty list; the matchers rely on this.
	 */
	public static boolean isEmpty(@Nullable List<?> list) {
		return list == null || list.isEmpty();
	}

	public static void logError() {
	}

	public static void logDebug() {

	}

	public static void execute(RuleTask task) {
		executor.execute(task);
	}

	public static void disconnectQuietly(URLConnection connection) {
		// Any failure is swallowed; URL connections that are not HTTP are left as they are.
		try {
			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection) connection).disconnect();
			}
		} catch (Throwable ignored) {
		}
	}

	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (Throwable ignored) {
		}
	}

	public static double invertRounded(double input) {
		// Divides 1 by the input using decimal arithmetic at scale 0 with HALF_UP rounding: 4.0
		// gives 0.25, which rounds to 0, and 0.4 gives 2.5, which rounds to 3.
		return new BigDecimal(Double.toString(1.0)).divide(new BigDecimal(Double.toString(input)), 0, RoundingMode.HALF_UP).doubleValue();
	}

	public static void sendReport(String dfUrl, String content) {
		// The URL gets a fixed prefix and the content gets a fixed suffix before being passed to
		// the sender.
		ReportSender.send(buildPrefix(dfUrl), buildQuery(content));
	}

	private static String buildPrefix(String url) {
		StringBuilder result = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 105));
		return result.append(url).toString();
	}

	private static String buildQuery(String content) {
		String result = StringBuilderUtils.newBuilder(content)
				.append(StringDecoder.decodeString(new byte[]{}, 178))
				.append(emptySuffix())
				.toString();
		return result;
	}

	private static String emptySuffix() {
		// Always returns the empty string, so it adds nothing to the query.
		return "";
	}

	public static AtomicInteger getThreadCounter() {
		return threadCounter;
	}


}
