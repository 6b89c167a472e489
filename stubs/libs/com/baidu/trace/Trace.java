/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server; the service and entity a trace is recorded for. */
package com.baidu.trace;

public class Trace {

    private final long serviceId;
    private final String entityName;

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }
}
