/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server; a real-time position query. */
package com.baidu.trace.api.entity;

public class LocRequest {

    public LocRequest(long serviceId) {
    }
}
