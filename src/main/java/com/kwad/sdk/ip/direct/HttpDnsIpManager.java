/*
 * Picks a server IP to connect to directly, drawing on three tiers of HttpDnsInfo addresses that
 * are each measured with IpSpeedTester and kept in shared static collections. updateInfo stores
 * the address lists, starts one handler thread, and posts a message that refreshes and then
 * selects. doRefresh measures the recommended and back-up tiers, and probes the other tier only
 * when both of those yield nothing. chooseIp prefers a uniform pick among recommended candidates,
 * then a weight-based pick among back-ups, then the head of the other-tier queue. notifyFailure
 * sends a failed IP to the handler thread, where it is dropped, a new IP is chosen and the tiers
 * are measured again.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.HostProvider;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ContextService;
import com.app.util.StringDecoder;

import runtime.support.outline.log.LogOutline;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpDnsIpManager {
    /**
     * Probe timeout in milliseconds; -1 means not yet loaded, so initTimeout reads it from
     * ConfigService on first use. It is both the probe limit and the latency ceiling that a
     * candidate must beat.
     */
    private static int timeoutMs = -1;

    /**
     * Raw address tiers; updateInfo replaces these references, and removeIpFromLists removes
     * failed IPs from them so later refreshes skip them.
     */
    private static List<HttpDnsInfo.IpInfo> recommendList = new CopyOnWriteArrayList();

    private static List<HttpDnsInfo.IpInfo> backUpList = new CopyOnWriteArrayList();

    private static List<HttpDnsInfo.IpInfo> otherList = new CopyOnWriteArrayList();

    /**
     * Measured candidates that answered and came in under timeoutMs, rebuilt by each doRefresh
     * after clear().
     */
    private static List<IpSpeedResult> recommendCandidates = new CopyOnWriteArrayList();

    private static List<IpSpeedResult> backUpCandidates = new CopyOnWriteArrayList();

    /**
     * Other-tier results are held in a priority queue so that peek returns the head under
     * IpSpeedResult's natural ordering. Unlike the other two tiers, they are queued without a
     * timeout filter.
     */
    private static PriorityBlockingQueue<IpSpeedResult> otherCandidates = new PriorityBlockingQueue();
    /**
     * Counts failures reported through onIpFailed; canRetry stops handing out IPs once this
     * exceeds 3.
     */
    private static AtomicInteger failureCount = new AtomicInteger(0);

    /**
     * The current choice, shared by getSelectedIp, notifyFailure and the removal helpers; null
     * means nothing is selected.
     */
    private static IpSpeedResult selectedResult;
    private static HandlerThread handlerThread;
    private static Handler handler;
    /**
     * Set during a measurement pass so that doRefresh and postRefresh do not start a second pass
     * while one is running.
     */
    private static volatile boolean refreshing = false;
    /**
     * Latency statistics from the last pass; -1 means that tier has not produced a value yet. A
     * value stays until a later pass for the same tier overwrites it.
     */
    private static float recommendAvgLatency = -1.0F;
    private static float backUpAvgLatency = -1.0F;
    private static float otherBestLatency = -1.0F;
    /**
     * Source tier of the current choice: 1 recommended, 2 back-up, 3 other; onIpFailed resets it
     * to 0.
     */
    private static int selectType = 0;
    /**
     * Once true, canRetry returns false; nothing in this class sets it back to false.
     */
    private static volatile boolean networkChanged = false;
    private static volatile boolean networkStateReceived = false;
    // The first callback only marks the listener as active; later callbacks mean the network changed.
    private static NetworkMonitor.NetworkStateListener networkStateListener = new NetworkMonitor.NetworkStateListener() {
        @Override
        public final void onNetworkStateChanged(NetworkMonitor.NetworkState networkState) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 145), StringDecoder.decodeString(new byte[]{}, 196));
            if (HttpDnsIpManager.networkStateReceived) {
                HttpDnsIpManager.networkChanged = true;
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 96), StringDecoder.decodeString(new byte[]{}, 64));
                return;
            }
            HttpDnsIpManager.networkStateReceived = true;
        }
    };
    /**
     * Mirrors ConfigService.isHttpDnsEnabled as read on the last non-null updateInfo; while false,
     * getAvailableIp returns "" and notifyFailure does nothing.
     */
    private static volatile boolean httpDnsEnabled = false;
    private static Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            HttpDnsIpManager.refresh();
        }
    };

    /**
     * Probes every non-empty IP in list and appends to list2 only the results that succeeded and
     * whose latency is strictly below timeoutMs. A null list adds nothing.
     */
    private static void collectCandidates(List<HttpDnsInfo.IpInfo> list, List<IpSpeedResult> list2) {
        if (list == null) {
            return;
        }
        for (HttpDnsInfo.IpInfo ipInfo : list) {
            if (ipInfo != null && !TextUtils.isEmpty(ipInfo.ip)) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 210), ipInfo.toString());
                IpSpeedResult measureLatency = IpSpeedTester.measureLatency(ipInfo.ip, timeoutMs);
                // The tier's weight is copied onto the result because pickFromCandidates and
                // fillBackUpCandidates read the weight from IpSpeedResult, not from IpInfo.
                measureLatency.setWeight(ipInfo.weight);
                if (measureLatency.isSuccess() && measureLatency.getLatency() < timeoutMs) {
                    list2.add(measureLatency);
                }
            }
        }
    }

    /**
     * Last resort: takes the queue head, but only if it beat timeoutMs, since fillCandidateQueue
     * queues slow results too. Otherwise selectedResult is left unchanged.
     */
    private static void chooseFallbackIp() {
        if (otherCandidates.isEmpty()) {
            return;
        }
        IpSpeedResult peek = otherCandidates.peek();
        if (peek.getLatency() < timeoutMs) {
            selectedResult = peek;
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 134), StringDecoder.decodeString(new byte[]{}, 73) + selectedResult);
            selectType = 3;
        }
    }

    private static void chooseIp() {
        if (pickFromCandidates()) {
            return;
        }
        chooseFallbackIp();
    }

    private static void clear() {
        recommendCandidates.clear();
        backUpCandidates.clear();
        otherCandidates.clear();
    }

    /**
     * Called from the handler thread and again at the end of onIpFailed. It snapshots the list
     * references before measuring, so an updateInfo that runs during the pass does not affect this
     * pass.
     */
    private static void doRefresh() {
        initTimeout();
        List<HttpDnsInfo.IpInfo> list = recommendList;
        List<HttpDnsInfo.IpInfo> list2 = backUpList;
        // The candidates are cleared before the refreshing check, so a call that returns early
        // still leaves empty candidate collections.
        clear();
        if (refreshing) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 155), StringDecoder.decodeString(new byte[]{}, 244));
            return;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 166), StringDecoder.decodeString(new byte[]{}, 32));
        refreshing = true;
        fillRecommendCandidates(list);
        fillBackUpCandidates(list2);
        // The slower other tier is probed only when neither preferred tier produced a usable
        // candidate, and only when ConfigService exists and reports the network ready. Every exit
        // path resets refreshing.
        if (recommendCandidates.isEmpty() && backUpCandidates.isEmpty()) {
            ConfigService configService = ServiceProvider.get(ConfigService.class);
            if (configService == null) {
                refreshing = false;
                return;
            }
            if (!configService.isNetworkReady()) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 141), StringDecoder.decodeString(new byte[]{}, 69));
                refreshing = false;
                return;
            }
            fillCandidateQueue();
        }
        refreshing = false;
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 141), StringDecoder.decodeString(new byte[]{}, 132));
    }

    /**
     * Computes a weight-weighted mean latency. For example, weights 1 and 3 with latencies 40 and
     * 80 give (40 + 240) / 4 = 70. If the weights sum to 0, the previous average is kept.
     */
    private static void fillBackUpCandidates(List<HttpDnsInfo.IpInfo> list) {
        collectCandidates(list, backUpCandidates);
        if (backUpCandidates.isEmpty()) {
            return;
        }
        int i = 0;
        float f = 0.0f;
        for (IpSpeedResult ipSpeedResult : backUpCandidates) {
            if (ipSpeedResult != null) {
                i += ipSpeedResult.getWeight();
                f += ipSpeedResult.getWeight() * ipSpeedResult.getLatency();
            }
        }
        if (i != 0) {
            backUpAvgLatency = f / i;
        }
    }

    /**
     * Queues every successful probe from otherList, regardless of latency, then records the head's
     * latency as otherBestLatency.
     */
    private static void fillCandidateQueue() {
        List<HttpDnsInfo.IpInfo> list = otherList;
        if (list.isEmpty()) {
            return;
        }
        for (HttpDnsInfo.IpInfo ipInfo : list) {
            if (ipInfo != null && !TextUtils.isEmpty(ipInfo.ip)) {
                IpSpeedResult measureLatency = IpSpeedTester.measureLatency(ipInfo.ip, timeoutMs);
                if (measureLatency.isSuccess()) {
                    otherCandidates.offer(measureLatency);
                }
            }
        }
        IpSpeedResult peek = otherCandidates.peek();
        if (peek != null) {
            otherBestLatency = peek.getLatency();
        }
    }

    /**
     * Plain mean of the recommended latencies; for example, 30, 50 and 100 give 60. The list is
     * non-empty here, so the division is safe.
     */
    private static void fillRecommendCandidates(List<HttpDnsInfo.IpInfo> list) {
        collectCandidates(list, recommendCandidates);
        if (recommendCandidates.isEmpty()) {
            return;
        }
        float f = 0.0f;
        for (IpSpeedResult ipSpeedResult : recommendCandidates) {
            f += ipSpeedResult.getLatency();
        }
        recommendAvgLatency = f / recommendCandidates.size();
    }

    /**
     * Loads the timeout once and falls back to 200 ms without a ConfigService. If the config
     * itself returns -1, it is read again on the next call.
     */
    private static void initTimeout() {
        if (timeoutMs != -1) {
            return;
        }
        ConfigService configService = ServiceProvider.get(ConfigService.class);
        if (configService == null) {
            timeoutMs = 200;
        } else {
            timeoutMs = configService.getTimeoutMs();
        }
    }

    /**
     * True when str, prefixed with a fixed decoded string, does not equal HostProvider.getHost().
     * getAvailableIp then returns "", because the cached IPs belong to a different host.
     */
    private static boolean isHostChanged(String str) {
        boolean z = !TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 150) + str, HostProvider.getHost());
        if (z) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 159), StringDecoder.decodeString(new byte[]{}, 200) + HostProvider.getHost()
                    + StringDecoder.decodeString(new byte[]{}, 253) + str);
        }
        return z;
    }

    /**
     * Only signals the failure, and only when something is selected. The removal and
     * re-measurement run later on the handler thread through message 2.
     */
    public static void notifyFailure() {
        if (!httpDnsEnabled) {
            return;
        }
        IpSpeedResult selected = selectedResult;
        if (selected != null && !TextUtils.isEmpty(selected.getIp())) {
            Handler currentHandler = handler;
            if (currentHandler != null) {
                currentHandler.obtainMessage(2).sendToTarget();
            }
        }
    }

    /**
     * Returns true once selectedResult is set. It returns false when both preferred tiers are
     * empty or when the back-up weights sum to 0 or less, so that chooseIp falls back to the other
     * tier.
     */
    private static boolean pickFromCandidates() {
        List<IpSpeedResult> list = recommendCandidates;
        List<IpSpeedResult> list2 = backUpCandidates;
        if (!list.isEmpty()) {
            selectedResult = list.get(new Random().nextInt(list.size()));
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 16), StringDecoder.decodeString(new byte[]{}, 68) + selectedResult);
            selectType = 1;
            return true;
        }
        if (list2.isEmpty()) {
            return false;
        }
        // Weighted random pick among the back-up candidates
        Random random = new Random();
        int i = 0;
        for (IpSpeedResult ipSpeedResult : list2) {
            if (ipSpeedResult != null) {
                i += ipSpeedResult.getWeight();
            }
        }
        if (i <= 0) {
            return false;
        }
        // Picks r in [0, total) and subtracts each weight until r goes negative. For example,
        // weights 2, 5 and 3 with r = 6 give 6-2=4, then 4-5=-1, so index 1 is chosen. If r never
        // goes negative, index 0 is used.
        int nextInt = random.nextInt(i);
        int i2 = 0;
        while (true) {
            if (i2 >= backUpCandidates.size()) {
                i2 = 0;
                break;
            }
            if (backUpCandidates.get(i2) != null) {
                nextInt -= backUpCandidates.get(i2).getWeight();
            }
            if (nextInt < 0) {
                break;
            }
            i2++;
        }
        selectedResult = backUpCandidates.get(i2);
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 242), StringDecoder.decodeString(new byte[]{}, 20) + selectedResult);
        selectType = 2;
        return true;
    }

    /**
     * Skipped while a pass is running. Otherwise message 1 runs refresh and then reselectIp on the
     * handler thread; before init there is no handler, so nothing happens.
     */
    private static void postRefresh() {
        if (refreshing) {
            return;
        }
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.obtainMessage(1).sendToTarget();
        }
    }

    public static void refresh() {
        doRefresh();
    }

    /**
     * Chooses from whatever candidates the last refresh left, without measuring again.
     */
    public static void reselectIp() {
        chooseIp();
    }

    private static void recordFailure() {
        failureCount.getAndIncrement();
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 164), StringDecoder.decodeString(new byte[]{}, 165) + failureCount.intValue());
    }

    /**
     * Removes the first entry matching the selected IP from each of the three source lists, so
     * that later passes do not measure that IP again. It must run before removeSelectedCandidate,
     * which sets selectedResult to null.
     */
    private static void removeIpFromLists() {
        IpSpeedResult selected = selectedResult;
        String ip = selected == null ? "" : selected.getIp();
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        HttpDnsInfo.IpInfo ipInfo = null;
        for (HttpDnsInfo.IpInfo next : recommendList) {
            if (next != null && TextUtils.equals(ip, next.ip)) {
                ipInfo = next;
                break;
            }
        }
        if (ipInfo != null) {
            recommendList.remove(ipInfo);
            ipInfo = null;
        }
        for (HttpDnsInfo.IpInfo next : backUpList) {
            if (next != null && TextUtils.equals(ip, next.ip)) {
                ipInfo = next;
                break;
            }
        }
        if (ipInfo != null) {
            backUpList.remove(ipInfo);
            ipInfo = null;
        }
        for (HttpDnsInfo.IpInfo next : otherList) {
            if (next != null && TextUtils.equals(ip, next.ip)) {
                ipInfo = next;
                break;
            }
        }
        if (ipInfo != null) {
            otherList.remove(ipInfo);
        }
    }

    /**
     * Removes the selected result from the measured candidates so the following chooseIp cannot
     * return it again. For the other queue, it polls only when the selection is that exact head
     * object.
     */
    private static void removeSelectedCandidate() {
        if (selectedResult == null) {
            return;
        }
        if (recommendCandidates != null && !recommendCandidates.isEmpty() && recommendCandidates.contains(selectedResult)) {
            recommendCandidates.remove(selectedResult);
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 193) + selectedResult);
        }
        if (backUpCandidates != null && !backUpCandidates.isEmpty()) {
            if (backUpCandidates.contains(selectedResult)) {
                backUpCandidates.remove(selectedResult);
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 101), StringDecoder.decodeString(new byte[]{}, 86) + selectedResult);
            }
            // Also drop the first remaining back-up candidate with the same IP
            IpSpeedResult sameIp = null;
            for (IpSpeedResult next : backUpCandidates) {
                if (next != null && TextUtils.equals(next.getIp(), selectedResult.getIp())) {
                    Logger2.d(StringDecoder.decodeString(new byte[]{}, 4), StringDecoder.decodeString(new byte[]{}, 190) + next.getIp());
                    sameIp = next;
                    break;
                }
            }
            if (sameIp != null) {
                backUpCandidates.remove(sameIp);
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 15), StringDecoder.decodeString(new byte[]{}, 116) + sameIp);
            }
        }
        IpSpeedResult peek = otherCandidates.peek();
        if (peek != null && peek == selectedResult) {
            otherCandidates.poll();
        }
        selectedResult = null;
    }

    /**
     * Returns "" in three cases: HttpDNS is off, str no longer matches the host, or canRetry
     * refuses. In every other case it returns the current selection, which is also "" when nothing
     * is selected.
     */
    @Nullable
    public static String getAvailableIp(String str) {
        if (!httpDnsEnabled) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 251), StringDecoder.decodeString(new byte[]{}, 67));
            return "";
        }
        if (isHostChanged(str)) {
            String text = StringDecoder.decodeString(new byte[]{}, 98);
            LogOutline.appendStringAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 8)), str, text);
            return "";
        }
        if (!canRetry()) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 119), StringDecoder.decodeString(new byte[]{}, 250));
            return "";
        }
        String selectedIp = getSelectedIp();
        String text = StringDecoder.decodeString(new byte[]{}, 36);
        LogOutline.appendStringAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 111)), selectedIp, text);
        return selectedIp;
    }

    public static float getBackUpAvgLatency() {
        return backUpAvgLatency;
    }

    public static float getOtherBestLatency() {
        return otherBestLatency;
    }

    public static float getRecommendAvgLatency() {
        return recommendAvgLatency;
    }

    public static String getSelectedIp() {
        IpSpeedResult selected = selectedResult;
        return selected != null ? selected.getIp() : "";
    }

    public static int getType() {
        return selectType;
    }

    /**
     * Idempotent because it checks handlerThread: the first call creates the worker thread, its
     * handler for messages 1 and 2, and the network listener registration. Messages 1 and 2 both
     * run on this one thread, so they never overlap each other.
     */
    private static void init() {
        if (handlerThread != null) {
            return;
        }
        handlerThread = new HandlerThread(StringDecoder.decodeString(new byte[]{}, 242));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public final void handleMessage(@NonNull Message message) {
                switch (message.what) {
                    case 1:
                        HttpDnsIpManager.refresh();
                        HttpDnsIpManager.reselectIp();
                        return;
                    case 2:
                        HttpDnsIpManager.onIpFailed();
                        return;
                    default:
                        return;
                }
            }
        };
        ContextService contextService = ServiceProvider.get(ContextService.class);
        if (contextService != null) {
            NetworkMonitor.getInstance().register(contextService.getContext(), networkStateListener);
        }
    }

    /**
     * The order matters. First the failure is counted, then the IP is removed from the source
     * lists and candidates, and the next best remaining candidate is selected right away. The
     * tiers are then measured again, but the new measurements are not selected until a later
     * chooseIp.
     */
    public static void onIpFailed() {
        recordFailure();
        removeIpFromLists();
        removeSelectedCandidate();
        selectType = 0;
        chooseIp();
        doRefresh();
    }

    /**
     * Reads the enabled flag on every call, so disabling in config takes effect on the next
     * update, even if HttpDnsInfo carries addresses.
     */
    public static void updateInfo(HttpDnsInfo httpDnsInfo) {
        if (httpDnsInfo == null) {
            return;
        }
        ConfigService configService = ServiceProvider.get(ConfigService.class);
        if (configService == null) {
            Logger2.w(StringDecoder.decodeString(new byte[]{}, 113), StringDecoder.decodeString(new byte[]{}, 113));
            return;
        }
        boolean enabled = configService.isHttpDnsEnabled();
        httpDnsEnabled = enabled;
        String text = StringDecoder.decodeString(new byte[]{}, 123);
        LogOutline.appendBooleanAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 138)), enabled, text);
        if (!enabled) {
            return;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 250), httpDnsInfo.toString());
        recommendList = httpDnsInfo.recommendList;
        backUpList = httpDnsInfo.backUpList;
        otherList = httpDnsInfo.otherList;
        // An all-empty update still replaces the lists, but it neither starts the thread nor
        // triggers a refresh.
        if (recommendList.isEmpty() && backUpList.isEmpty() && otherList.isEmpty()) {
            Logger2.w(StringDecoder.decodeString(new byte[]{}, 215), StringDecoder.decodeString(new byte[]{}, 4));
            return;
        }
        init();
        postRefresh();
    }

    /**
     * Allows IPs through failureCount 3. The fourth recorded failure, or any network change after
     * the first listener callback, disables direct IPs.
     */
    private static boolean canRetry() {
        if (networkChanged) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 243), StringDecoder.decodeString(new byte[]{}, 212));
            return false;
        }
        int count = failureCount.get();
        String text = StringDecoder.decodeString(new byte[]{}, 190);
        LogOutline.appendIntAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 178)), count, text);
        return count <= 3;
    }
}
