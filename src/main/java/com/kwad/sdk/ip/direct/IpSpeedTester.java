/*
 * Measures TCP connect latency to one host. The calling thread starts a selector thread and opens
 * several non-blocking connections, waits the timeout plus one fifth, then stops the thread and
 * averages the per-connection times. startConnect either completes at once or queues the task in
 * pendingTasks and wakes the selector, and the selector thread registers queued tasks and stamps
 * endTime when a connection finishes. ConnectTask carries times and errors between the two
 * threads, and report turns them into latency and success. Each channel is also closed on the main
 * looper once its task timeout passes.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.HandlerHelper;
import com.app.util.StringDecoder;

import app.strings.AdTypeFormatter.text.ErrorMessageBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;

public final class IpSpeedTester {
    /**
     * Read when each ConnectTask is built, so changing it affects only tasks created afterwards.
     */
    public static int port = 80;
    public static int defaultPort = 80;

    /**
     * Bound to the main looper when the class loads, and used to schedule the delayed channel
     * closes.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());


    public static Handler getMainHandler() {
        return mainHandler;
    }


    /**
     * @param ip 测量的域名
     */
    public static IpSpeedResult measureLatency(String ip, long timeoutout) {
        // With a timeout of 1000, delta is 200, so every task timeout and the sleep below are 1200
        // ms.
        long delta = timeoutout / 5;  // 超时判定间隔
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decodeString(new byte[]{}, 39) + ip);

        // 准备结果返回
        IpSpeedResult result = new IpSpeedResult(ip);

        // 启动异步非阻塞连接线程
        ConnectSelectorThread connectSelectorThread = null;
        try {
            connectSelectorThread = new ConnectSelectorThread();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Without a selector thread the result keeps latency -1 and success false.
        if (connectSelectorThread == null) {
            return result;
        }
        try {
            connectSelectorThread.start();
        } catch (Throwable t) {
            t.printStackTrace();
            return result;
        }

        // 发起多次连接请求
        final LinkedList<ConnectTask> connectTasks = new LinkedList<ConnectTask>();
        for (int i = 0; i < result.getCount(); i++) {
            // The constructor resolves the host on this thread. A failed lookup leaves address
            // null and stores the exception in error.
            final ConnectTask task = new ConnectTask(ip);
            task.timeoutMillis = timeoutout + delta;
            connectTasks.add(task);
            try {
                // 发起非阻塞异步连接，如果连接未成功，则添加到待连接任务，被连接线程处理
                connectSelectorThread.startConnect(task);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // 给定连接启动线程执行任务时间
        try {
            // Connections that have not finished within this window keep endTime 0, and report
            // later counts them as failed.
            Thread.sleep(timeoutout + delta);  // 超时时间 + 超时判定间隔
        } catch (Throwable t) {
            t.printStackTrace();
            return result;
        }

        // 关闭线程
        try {
            // Calling shutdown and then join makes run exit and close the selector. join also
            // makes the endTime and error values written by the selector thread visible here
            // before report reads them.
            connectSelectorThread.shutdown();
            connectSelectorThread.join();
        } catch (Throwable t) {
            t.printStackTrace();
            return result;
        }

        // 获取数据, 统计时间
        boolean success = true;
        float latencySum = 0;
        for (ConnectTask task : connectTasks) {
            task.report();
            // The flag is ANDed across tasks, so one failed probe marks the whole result as
            // failed.
            success = success & ConnectTask.isSuccessful(task);
            result.setSuccess(success);
            // A failed task adds its latency of 0 but still counts in the divisor. For example,
            // probes of 30, 40 and one failure average 70 / 3 ≈ 23.3.
            latencySum += ConnectTask.getLatency(task);
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 223),
                StringDecoder.decodeString(new byte[]{}, 205) + latencySum
                        + StringDecoder.decodeString(new byte[]{}, 190) + connectTasks.size());
        result.setLatency(latencySum / connectTasks.size());
        return result;
    }

    public static final class ConnectSelectorThread extends Thread {
        /**
         * Shared by the caller thread and the selector thread, and guarded by synchronizing on the
         * list itself.
         */
        public LinkedList<ConnectTask> pendingTasks = new LinkedList<ConnectTask>();
        /**
         * Volatile, so the run loop sees a value written by shutdown from another thread.
         */
        public volatile boolean shutdownRequested = false;
        public Selector selector;
        public ConnectSelectorThread() throws IOException {
            super();
            this.selector = Selector.open();
            setName(StringDecoder.decodeString(new byte[]{}, 128));
        }

        /***
         * 注册到转接线程
         */
        private void registerPending() throws IOException {
            // Registration is done here on the selector thread because a register call from
            // another thread can block while select() is in progress. For the same reason,
            // startConnect queues tasks and wakes the selector instead of registering them itself.
            synchronized (pendingTasks) {
                // 未开始连接的任务，加入到Selector，等待异步连接结束
                while (pendingTasks.size() > 0) {
                    ConnectTask task = pendingTasks.removeFirst();
                    try {
                        // Selector管理连接异步
                        task.channel.register(selector, SelectionKey.OP_CONNECT, task);
                    } catch (Throwable t) {
                        // endTime stays 0, so report marks this task failed and shows the error.
                        task.channel.close();
                        task.error = t;
                    }
                }
            }
        }

        /**
         * 处理选择键
         */
        private void handleSelectedKeys() {
            for (Iterator<SelectionKey> iter = selector.selectedKeys().iterator(); iter.hasNext(); ) {
                SelectionKey key = iter.next();
                // The selector never clears its selected-key set, so a key that was handled but
                // not removed would come back after the next select.
                iter.remove();

                ConnectTask task = (ConnectTask) key.attachment();
                SocketChannel channel = (SocketChannel) key.channel();

                try {
                    // finishConnect returns false while the connection is still pending, and the
                    // key stays registered for a later select. When it returns true, the finish
                    // time is stamped and the key and channel are released.
                    if (channel.finishConnect()) {
                        key.cancel();
                        task.endTime = SystemClock.elapsedRealtime();
                        channel.close();
                    }
                } catch (Throwable t) {
                    // A refused or failed connection throws here. The error is recorded and
                    // endTime stays 0.
                    HandlerHelper.closeQuietly(channel);
                    task.error = t;
                }
            }
        }


        /**
         * 启动连接异步框架调度
         *
         * @param task 连接任务
         */
        public void startConnect(final ConnectTask task) {
            SocketChannel channel = null;
            boolean connected = false;
            try {
                channel = SocketChannel.open();
                channel.configureBlocking(false);
                // A non-blocking connect returns true only when the connection completes at once.
                // Otherwise it finishes later through OP_CONNECT.
                connected = channel.connect(task.address);
                task.channel = channel;
                // The time is stamped after connect() returns, so the time spent inside that call
                // is not counted.
                task.startTime = SystemClock.elapsedRealtime(); // 记录开始时间
                if (connected) {
                    // 立即成功，不需要再等
                    task.endTime = task.startTime;
                    HandlerHelper.closeQuietly(channel);
                    return;
                } else {
                    synchronized (pendingTasks) {
                        pendingTasks.add(task);
                    }
                }
                // wake up select() so the selector thread registers the task
                if (selector != null) {
                    try {
                        selector.wakeup();
                    } catch (Throwable t) {
                        // ignore
                    }
                }
            } catch (Throwable t) {
                HandlerHelper.closeQuietly(channel);
                task.error = t;
            } finally {
                try {
                    // 任务派发定时线程按时关闭，任务延迟发送关闭
                    final SocketChannel finalChannel = channel;
                    // Runs in every case, including immediate success and failure. Closing a
                    // channel that is still pending cancels its key, so a connection that has not
                    // finished by timeoutMillis never gets an endTime.
                    IpSpeedTester.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HandlerHelper.closeQuietly(finalChannel);
                        }
                    }, task.timeoutMillis);
                } catch (Throwable ex) {
                    // ignore
                }
            }

        }

        @Override
        public void run() {
            // Each pass handles ready keys, then registers queued tasks, then checks the flag. A
            // wakeup from shutdown therefore still registers pending work before the loop exits.
            while (true) {
                try {
                    // wait receive net event
                    if (selector.select() > 0) {
                        handleSelectedKeys();
                    }
                    registerPending();
                    if (shutdownRequested) {
                        break;
                    }
                } catch (Throwable t) {
                    // The exception is printed and the loop keeps running, so only
                    // shutdownRequested ends it.
                    t.printStackTrace();
                }
            }
            // clean selector
            if (selector != null) {
                try {
                    selector.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }


        public void shutdown() {
            // The flag is set before the wakeup, so the select() that returns already sees it.
            shutdownRequested = true;
            if (selector != null) {
                try {
                    selector.wakeup();
                } catch (Throwable t) {
                    // ignore
                }
            }
        }
    }


    /**
     * 连接任务封装测量信息
     */
    public static final class ConnectTask {
        public SocketChannel channel;
        public InetSocketAddress address;
        /**
         * startTime and endTime are elapsedRealtime milliseconds, and an endTime of 0 means the
         * connection never completed.
         */
        public long startTime;  // 开始
        public long endTime = 0;    // 结束
        public Throwable error;     // 异常
        public boolean finished = false;   // 任务结束并打印报告
        public long timeoutMillis;     // 超时设置，单位毫秒

        /**
         * Filled only by report, so these read false and 0 before it runs.
         */
        private boolean success;
        private float latency;

        public static boolean isSuccessful(ConnectTask connectTask) {
            return connectTask.success;
        }

        public static float getLatency(ConnectTask connectTask) {
            return connectTask.latency;
        }

        /**
         * 创建任务，解析目的地址
         *
         * @param identifier 主机
         */
        public ConnectTask(String identifier) {
            try {
                // InetAddress.getByName accepts either a literal IP or a host name to resolve.
                address = new InetSocketAddress(InetAddress.getByName(identifier), port);
            } catch (Throwable t) {
                error = t;
            }
        }

        // 打印报告
        public void report() {
            String online;
            // Latency is endTime minus startTime. For example, a start of 5000 and an end of 5042
            // give 42 ms and success.
            if (endTime != 0) {
                StringBuilder builder = new StringBuilder().append(Long.toString(endTime - startTime));
                online = ErrorMessageBuilder.appendDecoded(new byte[]{-113, -4}, 81, builder);
                latency = (float) (endTime - startTime);
                success = true;
            } else {
                // The message uses the recorded error if there is one, otherwise a default text,
                // and latency is left at 0.
                Throwable e = error;
                if (e != null) {
                    online = e.toString();
                } else {
                    online = StringDecoder.decodeString(new byte[]{}, 116);
                }
                success = false;
            }
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 32),
                    address + StringDecoder.decodeString(new byte[]{}, 157) + online);
            finished = true;
        }

    }
}
