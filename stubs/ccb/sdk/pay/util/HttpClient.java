// Stand-in for the bank pay SDK's HTTP client (ccb.sdk.pay.util.HttpClient): the callback type its pay.channel requests answer to.
package ccb.sdk.pay.util;

public class HttpClient {

    public interface HttpCallback {
        void onResponse(String result);

        void onError(Exception error);
    }
}
