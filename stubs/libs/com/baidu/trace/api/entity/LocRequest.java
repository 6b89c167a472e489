/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server; a real-time position query. */
package com.baidu.trace.api.entity;

public class LocRequest {

    private final long serviceId;

    public LocRequest(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getServiceId() {
        return serviceId;
    }
}
