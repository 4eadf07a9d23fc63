// Stand-in for SwipeBackLayout's base activity (me.imid.swipebacklayout): a plain AppCompatActivity without the swipe-to-close gesture.
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
}
