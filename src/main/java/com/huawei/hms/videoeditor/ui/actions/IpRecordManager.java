/*
 * Keeps, per host, the IP that last served a successful connection and how many times in a row it
 * did, along with a decayed average connect time per IP. init loads both from the store on a
 * background task, falling back to the record table for host records. Each successful request then
 * updates these concurrent maps on the executor and feeds connect times into recordLatency. Once
 * refreshInterval has passed since the last save, the latency model goes back to the store and the
 * table is rewritten from ipMap. Until init sets refreshInterval, it is 0, so every request
 * triggers that save.
 */
package com.huawei.hms.videoeditor.ui.actions;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.network.inner.api.RequestContext;

import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IpRecordManager implements NetStatListener {
    public final IpModelStore store;
    /**
     * IP to a two-element array: the averaged connect time in milliseconds, then the number of
     * samples recorded.
     */
    public Map<String, int[]> latencyMap;
    /**
     * Host to a pair of the last successful IP and how many successes in a row that host has had
     * on it.
     */
    public Map<String, AbstractMap.SimpleEntry<String, Integer>> ipMap;
    /**
     * Weight kept by the old average in recordLatency; each new sample gets the remaining 0.38.
     */
    public final float decayFactor = 0.62F;

    public final int minSamples = 3;

    /**
     * IP to the count last written for it from ipMap.
     */
    public Map<String, Integer> ipCountMap;

    public int maxCount = 20;
    public long lastUpdateTime = System.currentTimeMillis();
    /**
     * Milliseconds between saves; init sets it to 180000, which is three minutes.
     */
    public long refreshInterval;
    public final SecureRandom random = new SecureRandom();

    public IpRecordManager(IpModelStore store) {
        this.store = store;
        latencyMap = new ConcurrentHashMap<>();
        ipMap = new ConcurrentHashMap<>();
        ipCountMap = new ConcurrentHashMap<>();
    }

    @Override
    public final void init() {
        this.lastUpdateTime = System.currentTimeMillis();
        this.refreshInterval = 180000L;
        this.maxCount = 20;
        // Until this task runs, the maps created in the constructor stay in use, and the task then
        // replaces them.
        TaskExecutor.DEFAULT.submit(new Runnable() {
            @Override
            public final void run() {
                IpRecordManager ipRecordManager = IpRecordManager.this;
                ipRecordManager.latencyMap = ipRecordManager.store.loadLatencyModel();
                ConcurrentHashMap<String, AbstractMap.SimpleEntry<String, Integer>> ipModels = IpRecordManager.this.store.ipModels;
                // The database is read only when the store holds no IP models yet. Rows are
                // written straight into the store's map (a new one when it holds none),
                // which then becomes ipMap.
                if (ipModels == null || ipModels.isEmpty()) {
                    if (ipModels == null) ipModels = new ConcurrentHashMap<>();
                    Cursor cursor = null;
                    try {
                        cursor = RecordDatabase.Holder.INSTANCE.query("table_record", null, null, null, null);
                        int domainIndex = cursor.getColumnIndex("domain");
                        int ipIndex = cursor.getColumnIndex("ip");
                        int countIndex = cursor.getColumnIndex("count");
                        Logger.i("e1", "size " + cursor.getCount());
                        while (cursor.moveToNext()) {
                            String domain = cursor.getString(domainIndex);
                            String ip = cursor.getString(ipIndex);
                            int count = cursor.getInt(countIndex);
                            ipModels.put(domain, new AbstractMap.SimpleEntry<>(ip, count));
                        }
                    } catch (Throwable throwable) {
                        Logger.e("e1", "meet exception when getting init model train data");
                    } finally {
                        IoUtils.close(cursor);
                    }
                }
                ipRecordManager.ipMap = ipModels;

                // When the store has no counts, they are rebuilt from the host records and keyed
                // by IP; if two hosts share an IP, whichever entry is iterated last wins.
                ConcurrentHashMap<String, Integer> ipCountMap = IpRecordManager.this.store.ipCounts;
                if (ipCountMap.isEmpty()) {
                    for (Map.Entry<String, AbstractMap.SimpleEntry<String, Integer>> entry : ipModels.entrySet()) {
                        AbstractMap.SimpleEntry<String, Integer> simpleEntry = entry.getValue();
                        ipCountMap.put(simpleEntry.getKey(), simpleEntry.getValue());
                    }
                }
                ipRecordManager.ipCountMap = ipCountMap;
            }
        });
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onRequestFinished(final RequestContext requestContext) {
        // Failed requests leave every map untouched.
        if (requestContext.throwable() != null) {
            return;
        }
        TaskExecutor.DEFAULT.execute(new Runnable() {
            @Override
            public final void run() {
                long elapsed = requestContext.requestFinishedInfo().getMetricsTime().getConnectEndTime()
                        - requestContext.requestFinishedInfo().getMetricsTime().getConnectStartTime();
                // The connect time must be positive and fit in an int, because recordLatency casts
                // it to int.
                if (elapsed <= 0L || elapsed > Integer.MAX_VALUE) {
                    return;
                }
                String host = requestContext.requestFinishedInfo().getHost();
                String clientIp = requestContext.requestFinishedInfo().getMetrics().getSuccessIp();
                if (!ipMap.containsKey(host)) {
                    ipMap.put(host, new AbstractMap.SimpleEntry<>(clientIp, 1));
                    ipCountMap.put(clientIp, 1);
                } else {
                    int count = ipMap.get(host).getKey().equals(clientIp) ? ipMap.get(host).getValue() + 1 : 1;
                    count = Math.min(count, Integer.MAX_VALUE);
                    // For example, a count of 21 with maxCount 20, while ipCountMap holds 1 for
                    // that IP, drops back to 1.
                    if (ipCountMap.get(clientIp) != null && ipCountMap.get(clientIp) == 1 && count > maxCount) {
                        count = 1;
                    }
                    ipMap.put(host, new AbstractMap.SimpleEntry<>(clientIp, count));
                    ipCountMap.put(clientIp, count);
                }
                // 获取使用的IP地址
                String success = requestContext.requestFinishedInfo().getMetrics().getSuccessIp();
                if (!TextUtils.isEmpty(success)) {
                    // 获取所有尝试连接的IP地址
                    List<String> ips = requestContext.requestFinishedInfo().getMetrics().getConnectIps();
                    if (!ips.isEmpty()) {
                        long totalCost = requestContext.requestFinishedInfo().getMetricsTime().getConnectEndTime()
                                - requestContext.requestFinishedInfo().getMetricsTime().getConnectStartTime();
                        // Each IP tried before the successful one is recorded with the whole
                        // remaining time, which then drops by 500. For example, 1300 ms over [a,
                        // b, s] records a=1300 and b=800, leaving 300 for s. The loop stops early
                        // once 500 or less remains.
                        if (!ips.get(0).equals(success)) {
                            // 成功IP之前尝试的IP地址均连接失败
                            for (String ip : ips) {
                                if (ip.equals(success)) {
                                    break;
                                }

                                if (totalCost <= 500L) {
                                    break;
                                }
                                recordLatency(ip, totalCost);
                                totalCost -= 500L;
                            }
                            // In this branch the successful IP is charged at most 500. For
                            // example, 1700 ms over [a, s] records a=1700, then s gets 500 rather
                            // than 1200.
                            totalCost = totalCost > 500L ? 500L : totalCost;
                        }
                        // When the successful IP was tried first, it gets the full connect time.
                        recordLatency(success, totalCost);
                    }
                }

                long nowMs = System.currentTimeMillis();
                if (nowMs - lastUpdateTime >= refreshInterval) {
                    lastUpdateTime = nowMs;
                    store.saveLatencyModel(latencyMap);
                    updateActuallyModelTrainInfo(ipMap);
                }
            }
        });
    }

    /**
     * The first sample is stored as is with a count of 1. Later samples blend in as 0.62 × old +
     * 0.38 × new, truncated to int: old 100 and new 300 give 62 + 114 = 176. The count only
     * increases and plays no part in the average.
     */
    public final void recordLatency(String ip, long time) {
        if (!latencyMap.containsKey(ip)) {
            latencyMap.put(ip, new int[] {(int) time, 1});
        } else {
            float average = latencyMap.get(ip)[0];
            average = decayFactor * average + (1 - decayFactor) * time;
            int count = latencyMap.get(ip)[1] + 1;
            latencyMap.put(ip, new int[] {(int) average, count});
        }
    }

    @Override
    public final void onEvent(NetworkEvent event) {
    }

    /**
     * Replaces every row of the record table with one row per host, all in one transaction. If any
     * step throws, setTransactionSuccessful is skipped, so endTransaction rolls back and the old
     * rows remain. A null map writes nothing.
     */
    private void updateActuallyModelTrainInfo(Map<String, AbstractMap.SimpleEntry<String, Integer>> ipMap) {
        if (ipMap != null) {
            RecordDatabase database = RecordDatabase.Holder.INSTANCE;
            database.getWritableDatabase().beginTransaction();
            try {
                Logger.i("e1", "ipModel record update count:" + ipMap.size());
                // replace all stored records with the current ones
                database.delete("table_record", null, null);
                for (Map.Entry<String, AbstractMap.SimpleEntry<String, Integer>> entry : ipMap.entrySet()) {
                    ContentValues values = new ContentValues();
                    values.put("domain", entry.getKey());
                    values.put("ip", entry.getValue().getKey());
                    values.put("count", entry.getValue().getValue());
                    RecordDatabase.Holder.INSTANCE.insert("table_record", values);
                }
                RecordDatabase.Holder.INSTANCE.getWritableDatabase().setTransactionSuccessful();
            } catch (Throwable throwable) {
                Logger.w("e1", "Transaction will roll back in update iprecord trainData ");
            } finally {
                RecordDatabase.Holder.INSTANCE.getWritableDatabase().endTransaction();
            }
        }
    }
}
