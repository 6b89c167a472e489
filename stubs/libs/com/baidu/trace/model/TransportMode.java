/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server. */
package com.baidu.trace.model;

public enum TransportMode {
    driving
}
