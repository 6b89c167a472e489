/* Stand-in for MVPArms (com.jess.arms), written for this app: sees every OkHttp request before it is sent (the request it returns
 * is the one sent) and every response (the one it returns is the one handed on). */
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** httpResult is the response body as text, or null when the body is not text. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
