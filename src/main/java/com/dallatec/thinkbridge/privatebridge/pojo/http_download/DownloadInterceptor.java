/*
 * Wraps each response body passing through the OkHttp interceptor so that reading it reports
 * progress to a DownloadProgressListener. ProgressResponseBody forwards content type and length to
 * the original body. It builds its source once, lazily, from a ForwardingSource that counts bytes.
 * Each read then reports the running total, the expected length and whether the end was reached.
 */
package com.dallatec.thinkbridge.privatebridge.pojo.http_download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 类描述：下载拦截器，把响应体换成报告读取进度的响应体
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadProgressListener listener;

    public DownloadInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The request is sent unchanged. Only the response body is replaced, so headers and status
        // stay as received.
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built on the first call and cached, so the byte count keeps running across calls
            // instead of restarting at zero.
            if (source == null) {
                source = Okio.buffer(countingSource(body.source()));
            }
            return source;
        }

        private Source countingSource(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // End of stream returns -1, which must not lower the total. For example, reads
                    // of 100, 50 and then -1 give totals 100, 150 and 150, with done true only on
                    // the last.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    listener.progress(totalBytesRead, body.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }
}
