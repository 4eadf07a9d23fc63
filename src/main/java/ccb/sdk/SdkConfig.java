/*
 * Compile-time SDK constants: identifiers, debug and test switches, the user agent and the server
 * addresses.
 */
package ccb.sdk;

/**
 *  SDK常量配置
 */
public class SdkConfig{

    public static final String SDK_VERSION		= "2.2.0";		// SDK版本
    public static final String PLATFORM_ID		= "1";
	public static final boolean DEBUG			= false;
    public static final String APP_PACKAGE		= "com.chinamworld.main";	// APP包名
    public static final boolean TEST_MODE		= false;
    public static final String CHANNEL_ID		= "1";
    public static final String CLIENT_TYPE		= "2";
    public static final String USER_AGENT       = "BANKSDK/" + SDK_VERSION;

    public static final String BASE_URL	        = "https://pay.bank-sdk.example/";

    public static final String MAIN_URL         = BASE_URL + "sdk/payMain";						// 请求地址
    /**
     * Index 8 skips past the scheme prefix, so the cut falls at the first slash after the host,
     * leaving scheme and host with no trailing slash.
     */
    public static final String BASE_HOST        = BASE_URL.substring(0, BASE_URL.indexOf("/", 8));  // 基准地址
}
