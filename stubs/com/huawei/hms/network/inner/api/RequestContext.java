// Stands in for the Huawei network kit: what an interceptor learns about one finished request.
package com.huawei.hms.network.inner.api;

import com.huawei.hms.network.httpclient.RequestFinishedInfo;

public interface RequestContext {
    Throwable throwable();

    RequestFinishedInfo requestFinishedInfo();
}
