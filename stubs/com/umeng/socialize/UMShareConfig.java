// Stand-in for the Umeng share settings (UMShareConfig); no share edit page is shown here.
package com.umeng.socialize;

public class UMShareConfig {

    public void isOpenShareEditActivity(boolean open) {
    }
}
