// Stand-in for BGAQRCode's scanner view (cn.bingoogolapple.qrcode.core.QRCodeView): the camera is a device, so scan results are handed in through scan(String).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();

        /** Whether the camera sees too little light (no camera here: never called). */
        void showLoading(boolean isLoading);
    }

    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Opens the camera. */
    public void startCamera() {
        cameraOpen = true;
    }

    /** Closes the camera, which ends spotting. */
    public void stopCamera() {
        cameraOpen = false;
        spotting = false;
    }

    /** Starts spotting codes. */
    public void startSpot() {
        startCamera();
        spotting = true;
    }

    /** Starts spotting codes with the scan frame shown. */
    public void startSpotAndShowRect() {
        startSpot();
    }

    /** Releases the camera when the screen goes. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Hands a decoded code text to the delegate, as the camera would. Only while spotting; a
     * delivered result ends spotting until it is started again. Returns whether it was delivered.
     */
    public boolean scan(String text) {
        if (!cameraOpen || !spotting || delegate == null) {
            return false;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(text);
        return true;
    }
}
