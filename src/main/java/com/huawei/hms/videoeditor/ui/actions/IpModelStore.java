package com.huawei.hms.videoeditor.ui.actions;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the IP models: per host the last IP and its run (ipModels), per IP its run (ipCounts),
 * and the per-IP connect latency model {average ms, samples}, saved in a preferences file.
 */
public final class IpModelStore {
    /**
     * Not final, unlike ipCounts, so the whole map can be replaced.
     */
    public ConcurrentHashMap<String, AbstractMap.SimpleEntry<String, Integer>> ipModels = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> ipCounts = new ConcurrentHashMap<>();
    private final SharedPreferences preferences;

    public IpModelStore(Context context) {
        // The latency model owns every key in this file, which is why saveLatencyModel clears it.
        this.preferences = context.getSharedPreferences("ip_latency_model", Context.MODE_PRIVATE);
    }

    /**
     * Each entry is stored as "average,samples" under the IP.
     */
    public Map<String, int[]> loadLatencyModel() {
        ConcurrentHashMap<String, int[]> model = new ConcurrentHashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // A value with no comma fails at parts[1] and is skipped by the catch.
            String[] parts = String.valueOf(entry.getValue()).split(",");
            try {
                // E.g. "120,7" gives {120, 7}: an average of 120 ms over 7 samples.
                model.put(entry.getKey(), new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])});
            } catch (RuntimeException ignored) {
                // A malformed entry is skipped.
            }
        }
        return model;
    }

    public void saveLatencyModel(Map<String, int[]> model) {
        // The clear takes effect before the puts in the same commit, so IPs absent from model
        // leave the file.
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, int[]> entry : model.entrySet()) {
            // Each array needs at least two entries.
            editor.putString(entry.getKey(), entry.getValue()[0] + "," + entry.getValue()[1]);
        }
        editor.apply();
    }
}
