/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server; the service and entity a trace is recorded for. */
package com.baidu.trace;

public class Trace {

    private final String entityName;

    public Trace(long serviceId, String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }
}
