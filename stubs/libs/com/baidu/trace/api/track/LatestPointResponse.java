/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server; the answer to a LatestPointRequest (status 0 is success). */
package com.baidu.trace.api.track;

public class LatestPointResponse {

    private final int tag;
    private final int status;
    private final String message;
    private final String entityName;

    public LatestPointResponse(int tag, int status, String message, String entityName) {
        this.tag = tag;
        this.status = status;
        this.message = message;
        this.entityName = entityName;
    }

    public int getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getEntityName() {
        return entityName;
    }
}
