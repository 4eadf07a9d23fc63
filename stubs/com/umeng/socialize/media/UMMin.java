// Stand-in for the Umeng WeChat mini-program card (UMMin): a web page (shown where mini-programs are not supported) plus the mini-program page path.
package com.umeng.socialize.media;

public class UMMin extends UMWeb {

    private String path;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }
}
