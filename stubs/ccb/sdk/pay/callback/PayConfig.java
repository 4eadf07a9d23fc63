// Stand-in for the bank pay SDK's result callback (PayConfig), which the paying app implements.
package ccb.sdk.pay.callback;

public interface PayConfig {
    void onSuccess(String result);

    void onFailed(String message);
}
