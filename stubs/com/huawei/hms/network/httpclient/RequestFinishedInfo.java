// Stands in for the Huawei network kit: the host, the IPs tried and the connect times of a finished request.
package com.huawei.hms.network.httpclient;

import java.util.List;

public interface RequestFinishedInfo {
    interface Metrics {
        String getSuccessIp();

        List<String> getConnectIps();
    }

    interface MetricsTime {
        long getConnectStartTime();

        long getConnectEndTime();
    }

    String getHost();

    Metrics getMetrics();

    MetricsTime getMetricsTime();
}
