package oms.mmc.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

import core.TopBarHelper;

public class BaseMMCActivity extends BaseActivity {

    TopBarHelper topBarHelper = new TopBarHelper();

    /**
     * Called at the end of each setContentView(View, params), so every hook below may run more
     * than once.
     */
    private void initBars() {
        MMCTopBarView topbar = topBarHelper.getTopBarView();
        MMCBottomBarView bottomBar = topBarHelper.getBottomBarView();

        // The top and bottom bars are set up first, then the title and buttons from the top bar.
        setupTopBar(topbar);
        setupBottomBar(bottomBar);
        setupTitleView(topbar.getTopTextView());
        setupLeftButton(topbar.getLeftButton());
        setupRightButton(topbar.getRightButton());
    }

    protected void setupTopBar(MMCTopBarView topbar) {

    }

    protected void setupBottomBar(MMCBottomBarView bottombar) {

    }

    protected void setupTitleView(TextView titleView) {

    }

    protected void setupLeftButton(Button leftButton) {
        // Default back behaviour; subclasses that override without super must close the page
        // themselves.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setupRightButton(Button rightButton) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the lifecycle helper and analytics are already set up.
        topBarHelper.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        topBarHelper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        topBarHelper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        topBarHelper.onResume();
    }

    /**
     * <p>Set the activity content from a layout resource.  The resource will be
     * inflated, adding all top-level views to the activity.</p>
     *
     * <p>注，需要注意，此方式是动态新增一个TopBarView，由于需要用一个FrameLayout去包含原ContentView与TopBarView
     * 此处并将其用setContentView()设置，所以对Activity是否有替换掉以前的setContentView()的版本问题将不再进行考虑</p>
     *
     * @param layoutResID Resource ID to be inflated.
     */
    @Override
    public void setContentView(int layoutResID) {
        // With a null root the root tag's layout params are ignored and MATCH_PARENT is used
        // instead.
        View v = getLayoutInflater().inflate(layoutResID, null);
        setContentView(v);
    }

    /**
     * Set the activity content to an explicit view.  This view is placed
     * directly into the activity's view hierarchy.  It can itself be a complex
     * view hierarchy.  When calling this method, the layout parameters of the
     * specified view are ignored.  Both the width and the height of the view are
     * set by default to {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT}. To use
     * your own layout parameters, invoke
     * {@link #setContentView(android.view.View, android.view.ViewGroup.LayoutParams)}
     * instead.
     *
     * @param view The desired content to display.
     * @see #setContentView(android.view.View, android.view.ViewGroup.LayoutParams)
     */
    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Set the activity content to an explicit view.  This view is placed
     * directly into the activity's view hierarchy.  It can itself be a complex
     * view hierarchy.
     *
     * @param view   The desired content to display.
     * @param params Layout parameters for the view.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The helper's root, which holds the given view, is what becomes the activity content.
        topBarHelper.setContentView(view);
        super.setContentView(topBarHelper.getRootView(), params);
        initBars();
    }

    @Override
    public void setTitle(int titleId) {
        // Falls back to the window title only when the helper did not handle it.
        if (!topBarHelper.setTitle(titleId)) super.setTitle(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (!topBarHelper.setTitle(title)) {
            super.setTitle(title);
        }
    }
}
