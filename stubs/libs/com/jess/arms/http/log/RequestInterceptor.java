/* Stand-in for MVPArms (com.jess.arms), written for this app: the OkHttp interceptor on every request of the app's client.
 * It lets the GlobalHttpHandler rewrite the request before it is sent and see the response. The app turns HTTP
 * logging off (Level.NONE), so nothing is printed. */
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    /**
     * Only NONE exists here; MVPArms also has REQUEST, RESPONSE and ALL.
     */
    public enum Level {
        /** no printing */
        NONE
    }

    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        ResponseBody body = response.body();
        MediaType contentType = body == null ? null : body.contentType();
        String bodyString = isText(contentType) ? response.peekBody(Long.MAX_VALUE).string() : null;
        return mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    /** Whether a body of this type is text (JSON, XML, HTML, plain text or a form). */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
