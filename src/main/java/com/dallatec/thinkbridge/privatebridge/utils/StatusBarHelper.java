/*
 * Colors, tints or hides the status bar behind an Activity's content, choosing a mechanism by API
 * level. On API 21 and later it sets window flags and the window's status bar color. On API 19 and
 * 20 it sets the translucent status flag and inserts a status-bar-high View with
 * fakeStatusBarViewId, painted in the requested color. Separately, a black overlay View with
 * translucentViewId can be added to the content view to darken the bar by an alpha. Both views are
 * found again by ID on later calls, then recolored and made visible instead of duplicated;
 * hideStatusBarViews hides them. Drawer variants treat a DrawerLayout's child 0 as the content and
 * child 1 as the drawer. All methods except hideStatusBarViews and getStatusBarHeight return
 * without effect below API 19.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Build.VERSION;
import android.support.annotation.ColorInt;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.view.WindowManager;

import com.dallatec.thinkbridge.privatebridge.R;

public class StatusBarHelper {
    /**
     * Default darkening for blendColorWithAlpha, which the methods below pass.
     */
    public static final int defaultAlpha = 112;
    /**
     * Fixed IDs let later calls find an existing fake bar or overlay and reuse it instead of
     * adding another.
     */
    public static final int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;
    public static final int translucentViewId = R.id.statusbarutil_translucent_view;

    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        setStatusBarColorWithAlpha(activity, statusColor, defaultAlpha);
    }

    public static void setLightStatusBar(Activity act) {
        // setSystemUiVisibility replaces the whole flag set. Whichever runs last, this or
        // setTransparentStatusBar's layout flags, decides which flags remain.
        if (Build.VERSION.SDK_INT >= 23) {
            // 8192 = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setCoordinatorStatusBar(Activity activity, int statusColor) {
        setCoordinatorStatusBarColor(activity, statusColor, defaultAlpha);
    }

    /**
     * Alpha 0 makes blendColorWithAlpha return the color unchanged, so the bar gets exactly
     * statusColor.
     */
    public static void setTransparentStatusBarColor(Activity activity, @ColorInt int statusColor) {
        setStatusBarColorWithAlpha(activity, statusColor, 0);
    }

    /**
     * Window flags and fitsSystemWindows are applied first, then the black overlay with the given
     * alpha is added or updated.
     */
    public static void setTranslucentStatusBarWithAlpha(Activity activity, int alpha) {
        if (VERSION.SDK_INT >= 19) {
            setTranslucentStatusBar(activity);
            addTranslucentView(activity, alpha);
        }
    }

    public static void setTranslucentStatusBarColor(Activity activity, int statusColor) {
        if (VERSION.SDK_INT >= 19) {
            setTranslucentWindowFlags(activity);
            // The overlay is created with alpha 0 and then recolored with statusColor, so it
            // becomes a solid bar of that color rather than a dark tint.
            addTranslucentView(activity, 0);
            activity.findViewById(translucentViewId).setBackgroundColor(statusColor);
        }
    }

    private static void addTranslucentView(Activity activity, int alpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View translucentView = contentView.findViewById(translucentViewId);
        // An overlay hidden by hideStatusBarViews is shown again and recolored. Otherwise a new
        // one is appended as the content view's last child, so it draws above the earlier
        // children.
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }

            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusColor) {
        return createFakeStatusBarViewWithAlpha(activity, statusColor, 0);
    }

    @TargetApi(19)
    private static void setTranslucentWindowFlags(Activity activity) {
        // On API 21 and later, the window draws its own bar background, set to fully transparent
        // color 0, instead of using the translucent flag; the navigation bar is also made
        // translucent. On API 19 and 20 only the translucent status flag is set.
        if (VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(0);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    public static void setStatusBarColorWithAlpha(Activity activity, @ColorInt int statusColor, int alpha) {
        // On API 21 and later, the translucent flag must be cleared for setStatusBarColor to take
        // effect. On API 19 and 20 the bar color comes from the fake bar view.
        if (VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(statusColor, alpha));
        } else if (VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Holds the decor view, so the fake bar is added beside the content root rather than
            // inside it.
            ViewGroup mContentView = (ViewGroup)activity.getWindow().getDecorView();
            View mStatusBarView = mContentView.findViewById(fakeStatusBarViewId);
            if (mStatusBarView != null) {
                if (mStatusBarView.getVisibility() == View.GONE) {
                    mStatusBarView.setVisibility(View.VISIBLE);
                }

                mStatusBarView.setBackgroundColor(blendColorWithAlpha(statusColor, alpha));
            } else {
                mContentView.addView(createFakeStatusBarViewWithAlpha(activity, statusColor, alpha));
            }

            // Lets the content's ViewGroups be inset by the system bars, keeping them below the
            // fake bar.
            applyFitsSystemWindows(activity);
        }

    }

    public static void setTranslucentStatusBarDefault(Activity activity) {
        setTranslucentStatusBarWithAlpha(activity, defaultAlpha);
    }

    @Deprecated
    public static void setTranslucentStatusBarLegacy(Activity activity) {
        // Sets only the translucent flag and the insets behavior; no color or view is added.
        if (VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            applyFitsSystemWindows(activity);
        }
    }

    /**
     * On API 21 and later, the bar is made transparent and the layout flags let content extend
     * beneath it. On API 19 and 20 the translucent flag gives the same effect.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(0);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (VERSION.SDK_INT >= 19) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setCoordinatorStatusBarColor(Activity activity, @ColorInt int statusColor, int alpha) {
        if (VERSION.SDK_INT >= 19) {
            // Only the content view's first child is checked for a CoordinatorLayout.
            ViewGroup decorView = activity.findViewById(android.R.id.content);
            View rootView = decorView.getChildAt(0);
            int statusBarHeight = getStatusBarHeight((Context) activity);
            if ((rootView != null) && ((rootView instanceof CoordinatorLayout))) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                // On API 21 and later, the CoordinatorLayout paints the darkened color itself in
                // the status bar area. On API 19 and 20, the content view is painted instead and
                // padded down by the bar height.
                if (VERSION.SDK_INT >= 21) {
                    statusColor = blendColorWithAlpha(statusColor, alpha);
                    coordinatorLayout.setStatusBarBackgroundColor(statusColor);
                } else {
                    coordinatorLayout.setFitsSystemWindows(false);
                    decorView.setBackgroundColor(blendColorWithAlpha(statusColor, alpha));
                    // Pads only when the top padding is below the bar height, e.g. 0 px padding
                    // with a 24 px bar becomes 24 px. The posted LayoutRequester then asks the
                    // coordinator for a new layout after the current call returns.
                    boolean needsPadding = decorView.getPaddingTop() < statusBarHeight;
                    if (needsPadding) {
                        decorView.setPadding(0, statusBarHeight, 0, 0);
                        coordinatorLayout.post(new LayoutRequester(coordinatorLayout));
                    }
                }
            } else {
                // A non-coordinator root always gets a top padding of exactly the bar height and
                // the darkened background.
                decorView.setPadding(0, statusBarHeight, 0, 0);
                decorView.setBackgroundColor(blendColorWithAlpha(statusColor, alpha));
            }
            // Runs last so the transparent bar shows the background painted above.
            setTransparentStatusBar(activity);
        }
    }

    public static void setDrawerStatusBarColor(Activity activity, DrawerLayout drawerLayout, @ColorInt int statusColor) {
        setDrawerStatusBarColorWithAlpha(activity, drawerLayout, statusColor, 0);
    }

    public static void setDrawerTranslucentStatusBar(Activity activity, DrawerLayout drawerLayout) {
        if (VERSION.SDK_INT >= 19) {
            if (VERSION.SDK_INT >= 21) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().setStatusBarColor(0);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            // The drawer's first child must be a ViewGroup; otherwise this cast throws
            // ClassCastException.
            ViewGroup contentLayout = (ViewGroup)drawerLayout.getChildAt(0);
            // Unless the content is a LinearLayout, its second child is pushed down by the bar
            // height. This setPadding sets the other three paddings to 0.
            if (!(contentLayout instanceof LinearLayout)) {
                if (contentLayout.getChildAt(1) != null) {
                    contentLayout.getChildAt(1).setPadding(0, getStatusBarHeight((Context)activity), 0, 0);
                }
            }

            applyDrawerFitsSystemWindows(drawerLayout, contentLayout);
        }

    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (VERSION.SDK_INT >= 19) {
            setTranslucentWindowFlags(activity);
            applyFitsSystemWindows(activity);
        }
    }

    @TargetApi(19)
    private static void removeFakeStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
        View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
        if (fakeStatusBarView != null) {
            decorView.removeView(fakeStatusBarView);
            ViewGroup rootView = (ViewGroup)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
            rootView.setPadding(0, 0, 0, 0);
        }

    }

    public static void setDrawerTranslucentStatusBarWithAlpha(Activity activity, DrawerLayout drawerLayout, int alpha) {
        if (VERSION.SDK_INT >= 19) {
            setDrawerTranslucentStatusBar(activity, drawerLayout);
            addTranslucentView(activity, alpha);
        }
    }

    private static void applyFitsSystemWindows(Activity activity) {
        // Only ViewGroup children of the content view get fitsSystemWindows and clipToPadding;
        // plain Views are left as they are.
        ViewGroup content = activity.findViewById(android.R.id.content);
        int count = content.getChildCount();

        for(int i = 0; i < count; ++i) {
            View view = content.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(true);
                ((ViewGroup)view).setClipToPadding(true);
            }
        }

    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View view = new View(activity);
        // Width -1 is MATCH_PARENT, so the overlay spans the full width and is as tall as the
        // status bar.
        LayoutParams params = new LayoutParams(-1, getStatusBarHeight((Context)activity));
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        view.setId(translucentViewId);
        return view;
    }

    public static void setTransparentStatusBarForViewWithAlpha(Activity activity, View view) {
        // Both this and setTranslucentStatusBarForView pass alpha 0. This one additionally removes
        // the fake bar on API 19 and 20 through setTransparentStatusBarMargin.
        setTransparentStatusBarMargin(activity, 0, view);
    }

    public static void setTranslucentStatusBarForView(Activity activity, View view) {
        setTranslucentStatusBarMargin(activity, 0, view);
    }

    public static void setDrawerStatusBarColorDarkened(Activity activity, DrawerLayout drawerLayout, @ColorInt int statusColor) {
        setDrawerStatusBarColorWithAlpha(activity, drawerLayout, statusColor, defaultAlpha);
    }

    private static View createFakeStatusBarViewWithAlpha(Activity activity, @ColorInt int statusColor, int alpha) {
        // Same full-width, bar-high shape as the overlay, but painted with the darkened color and
        // tagged with the fake bar ID.
        View fakeStatusBarView = new View(activity);
        LayoutParams params = new LayoutParams(-1, getStatusBarHeight((Context)activity));
        fakeStatusBarView.setLayoutParams(params);
        fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(statusColor, alpha));
        fakeStatusBarView.setId(fakeStatusBarViewId);
        return fakeStatusBarView;
    }

    public static void setDrawerStatusBarColorWithAlpha(Activity activity, DrawerLayout drawerLayout, @ColorInt int statusColor, int alpha) {
        if (VERSION.SDK_INT >= 19) {
            if (VERSION.SDK_INT >= 21) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().setStatusBarColor(0);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            // The fake bar gets statusColor unchanged, because createFakeStatusBarView passes
            // alpha 0. Darkening comes from the overlay added at the end with the given alpha.
            ViewGroup contentLayout = (ViewGroup)drawerLayout.getChildAt(0);
            View mStatusBarView = contentLayout.findViewById(fakeStatusBarViewId);
            if (mStatusBarView != null) {
                if (mStatusBarView.getVisibility() == View.GONE) {
                    mStatusBarView.setVisibility(View.VISIBLE);
                }

                mStatusBarView.setBackgroundColor(statusColor);
            } else {
                // Inserting at index 0 shifts the previous first child to index 1, which is the
                // child padded below.
                contentLayout.addView(createFakeStatusBarView(activity, statusColor), 0);
            }

            if (!(contentLayout instanceof LinearLayout)) {
                if (contentLayout.getChildAt(1) != null) {
                    // Unlike the other drawer variants, this keeps the content layout's own
                    // paddings and adds the bar height to its top padding.
                    contentLayout.getChildAt(1).setPadding(contentLayout.getPaddingLeft(), getStatusBarHeight((Context)activity) + contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());
                }
            }

            applyDrawerFitsSystemWindows(drawerLayout, contentLayout);
            addTranslucentView(activity, alpha);
        }

    }

    @Deprecated
    public static void setCoordinatorStatusBarLegacy(Activity activity, @ColorInt int statusColor) {
        // Same reuse-or-add logic as the other fake-bar paths, but the bar is placed in the
        // content view with the unblended color.
        if (VERSION.SDK_INT >= 19) {
            setTranslucentWindowFlags(activity);
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            View statusBarView = contentView.findViewById(fakeStatusBarViewId);
            if (statusBarView != null) {
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }

                statusBarView.setBackgroundColor(statusColor);
            } else {
                contentView.addView(createFakeStatusBarView(activity, statusColor));
            }

            applyFitsSystemWindows(activity);
        }
    }

    @Deprecated
    public static void setDrawerTranslucentStatusBarColor(Activity activity, DrawerLayout drawerLayout, @ColorInt int statusColor) {
        if (VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentLayout = (ViewGroup)drawerLayout.getChildAt(0);
            View mStatusBarView = contentLayout.findViewById(fakeStatusBarViewId);
            if (mStatusBarView != null) {
                if (mStatusBarView.getVisibility() == View.GONE) {
                    mStatusBarView.setVisibility(View.VISIBLE);
                }

                // Darkens with defaultAlpha on the fake bar itself and sets only the translucent
                // flag, whatever the API level.
                mStatusBarView.setBackgroundColor(blendColorWithAlpha(statusColor, defaultAlpha));
            } else {
                contentLayout.addView(createFakeStatusBarViewWithAlpha(activity, statusColor, defaultAlpha), 0);
            }

            if (!(contentLayout instanceof LinearLayout)) {
                if (contentLayout.getChildAt(1) != null) {
                    contentLayout.getChildAt(1).setPadding(0, getStatusBarHeight((Context)activity), 0, 0);
                }
            }

            applyDrawerFitsSystemWindows(drawerLayout, contentLayout);
        }

    }

    private static void applyDrawerFitsSystemWindows(DrawerLayout drawerLayout, ViewGroup contentLayout) {
        // Requires the DrawerLayout to have a ViewGroup at index 1; clears fitsSystemWindows on
        // the drawer layout, the content and the drawer.
        ViewGroup drawer = (ViewGroup)drawerLayout.getChildAt(1);
        drawerLayout.setFitsSystemWindows(false);
        contentLayout.setFitsSystemWindows(false);
        contentLayout.setClipToPadding(true);
        drawer.setFitsSystemWindows(false);
    }

    public static void setDrawerTranslucentStatusBarDefault(Activity activity,DrawerLayout drawerLayout) {
        setDrawerTranslucentStatusBarWithAlpha(activity,drawerLayout, defaultAlpha);
    }

    public static void setTranslucentStatusBarForViewWithAlpha(Activity activity, View view) {
        setTranslucentStatusBarMargin(activity, defaultAlpha, view);
    }

    public static void setTranslucentStatusBarMargin(Activity activity, int alpha, View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            // Makes the bar transparent, adds or updates the overlay, then moves the view down by
            // the bar height.
            setTransparentStatusBar(activity);
            addTranslucentView(activity, alpha);
            if (view != null) {
                // push the view below the status bar
                MarginLayoutParams layoutParams = (MarginLayoutParams)view.getLayoutParams();
                // Adds to the current top margin, so each call moves the view down again, e.g. 8 +
                // 24 = 32 px after one call and 56 px after two. The view's layout params must be
                // MarginLayoutParams.
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight((Context)activity), layoutParams.rightMargin, layoutParams.bottomMargin);
            }
        }
    }

    @Deprecated
    public static void setDrawerTranslucentStatusBarLegacy(Activity activity,DrawerLayout drawerLayout) {
        if (VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentLayout = (ViewGroup)drawerLayout.getChildAt(0);
            contentLayout.setFitsSystemWindows(true);
            contentLayout.setClipToPadding(true);
            ViewGroup drawer = (ViewGroup)drawerLayout.getChildAt(1);
            drawer.setFitsSystemWindows(false);
            drawerLayout.setFitsSystemWindows(false);
        }
    }

    public static void hideStatusBarViews(Activity activity) {
        // Searching from the decor view reaches fake bars in the decor view, the content view or a
        // drawer's content, as well as the overlay. They are set to GONE, not removed, so later
        // calls make them visible again.
        ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
        View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
        if (fakeStatusBarView != null) {
            fakeStatusBarView.setVisibility(View.GONE);
        }

        View translucentView = decorView.findViewById(translucentViewId);
        if (translucentView != null) {
            translucentView.setVisibility(View.GONE);
        }

    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; if it is absent, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void setTransparentStatusBarForView(Activity activity,View view) {
        setTransparentStatusBarMargin(activity, defaultAlpha, view);
    }

    public static void setTransparentStatusBarMargin(Activity activity, int alpha,View view) {
        setTranslucentStatusBarMargin(activity, alpha, view);
        // On API 19 and 20, any fake bar from earlier calls is removed and the content root's
        // padding is reset.
        if (VERSION.SDK_INT >= 19 && VERSION.SDK_INT < 21) {
            removeFakeStatusBarView(activity);
        }

    }

    // Darkens the color's RGB channels by the given alpha and makes it opaque.
    @ColorInt
    private static int blendColorWithAlpha(@ColorInt int colorA, int alpha) {
        // Alpha 0 returns the input untouched, including its own alpha channel. Otherwise each
        // channel is scaled by 1 - alpha/255 and rounded by adding 0.5 before truncation. With
        // alpha 112 the factor is about 0.561, so a channel of 200 becomes 112 and 255 becomes
        // 143.
        if (alpha == 0) {
            return colorA;
        } else {
            float ratio = 1.0F - (float)alpha / 255.0F;
            double colorR = (double)(colorA >> 16 & 255);
            colorR *= (double)ratio;
            double colorG = (double)(colorA >> 8 & 255);
            colorG *= (double)ratio;
            double colorB = (double)(colorA & 255);
            colorB *= (double)ratio;
            return (int)(colorB + 0.5D) | (int)(colorR + 0.5D) << 16 | -16777216 | (int)(colorG + 0.5D) << 8;
        }
    }
}
