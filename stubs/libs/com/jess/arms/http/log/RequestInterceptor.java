/* Stand-in for MVPArms (com.jess.arms), written for this app: the OkHttp interceptor on every request of the app's client.
 * It lets the GlobalHttpHandler rewrite the request before it is sent and see the response, and prints the
 * traffic through the FormatPrinter as far as the Level asks. */
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        /** no printing */
        NONE,
        /** requests only */
        REQUEST,
        /** responses only */
        RESPONSE,
        /** both */
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level mLevel;

    public RequestInterceptor(GlobalHttpHandler handler, FormatPrinter printer, Level level) {
        this.mHandler = handler;
        this.mPrinter = printer;
        this.mLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        boolean printRequest = mPrinter != null && (mLevel == Level.ALL || mLevel == Level.REQUEST);
        boolean printResponse = mPrinter != null && (mLevel == Level.ALL || mLevel == Level.RESPONSE);
        if (printRequest) {
            RequestBody body = request.body();
            if (body != null && isText(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                mPrinter.printJsonRequest(request, buffer.readUtf8());
            } else {
                mPrinter.printFileRequest(request);
            }
        }

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        MediaType contentType = body == null ? null : body.contentType();
        String bodyString = isText(contentType) ? response.peekBody(Long.MAX_VALUE).string() : null;
        if (printResponse) {
            String url = response.request().url().toString();
            if (bodyString != null) {
                mPrinter.printJsonResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        contentType, bodyString, request.url().encodedPathSegments(), response.message(), url);
            } else {
                mPrinter.printFileResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        request.url().encodedPathSegments(), response.message(), url);
            }
        }
        return mHandler == null ? response : mHandler.onHttpResultResponse(bodyString, chain, response);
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
