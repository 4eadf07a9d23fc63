// Stand-in for SmartRefreshLayout's refresh-layout interface under its obfuscated name (not served by any registry): the calls the app makes on a refresh layout.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;

public interface j_2 {
    /** Colours (resource ids) for the header and footer; the first one is their background. */
    void a(int... colorIds);

    /** Display setting from the footer creator; the stand-in has no drag animation it could change. */
    void l(boolean enabled);

    /** Display setting from the header and footer creators; the stand-in has no drag animation it could change. */
    void m(boolean enabled);

    /** Starts a refresh as if the user had pulled down. */
    void e();

    /** Ends the refresh. */
    void g();

    /** Ends the load-more. */
    void b();

    /** Ends the refresh after the given delay in ms. */
    void d(int delayed);

    /** Ends the load-more after the given delay in ms. */
    void e(int delayed);

    /** Enables or disables pull-to-refresh. */
    void h(boolean enabled);

    /** Enables or disables pull-up load-more. */
    void s(boolean enabled);

    void a(d_2 listener);

    void a(b_2 listener);
}
