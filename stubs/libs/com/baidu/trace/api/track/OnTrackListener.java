/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server; the listener type of a latest-point query (the app makes none, so it has no callback). */
package com.baidu.trace.api.track;

public abstract class OnTrackListener {
}
