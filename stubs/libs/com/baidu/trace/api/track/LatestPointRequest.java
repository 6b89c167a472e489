/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server; a query for an entity's latest track point, kept only. */
package com.baidu.trace.api.track;

import com.baidu.trace.model.ProcessOption;

public class LatestPointRequest {

    private ProcessOption processOption;

    public LatestPointRequest(int tag, long serviceId, String entityName) {
    }

    public void setProcessOption(ProcessOption processOption) {
        this.processOption = processOption;
    }
}
