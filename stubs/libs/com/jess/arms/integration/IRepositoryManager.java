/* Stand-in for MVPArms (com.jess.arms), written for this app: gives the Retrofit services of the app's base URL. */
package com.jess.arms.integration;

public interface IRepositoryManager {
    /** The Retrofit service for the interface, built once and then reused. */
    <T> T obtainRetrofitService(Class<T> service);
}
