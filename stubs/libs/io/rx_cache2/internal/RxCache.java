/* Stand-in for RxCache (io.rx_cache2), written for this app: only the builder option GlobalConfiguration's
 * RxCache configuration sets. No RxCache service is used by the app, so nothing is cached. */
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    /**
     * Lacks the library's persistence(), which yields the RxCache.
     */
    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** Whether expired data may be returned when loading fails. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
