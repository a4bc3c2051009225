package oms.mmc.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

import core.TopBarHelper;

public class BaseMMCActionBarActivity extends BaseActionBarActivity {

    TopBarHelper topBarHelper = new TopBarHelper();

    /**
     * Runs after every setContentView(View, params), so the setup hooks run again each time
     * content is replaced.
     */
    private void initBars() {
        MMCTopBarView topbar = topBarHelper.getTopBarView();
        MMCBottomBarView bottomBar = topBarHelper.getBottomBarView();

        // Bars are set up before the title and buttons, which are taken from the top bar.
        onSetupTopBar(topbar);
        onSetupBottomBar(bottomBar);
        onSetupTitleView(topbar.getTopTextView());
        onSetupLeftButton(topbar.getLeftButton());
        onSetupRightButton(topbar.getRightButton());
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
        // Inflating with a null root drops the layout params of the root tag; setContentView(View)
        // then applies MATCH_PARENT in both directions.
        View v = getLayoutInflater().inflate(layoutResID, null);
        setContentView(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base class has set up the lifecycle helper and analytics.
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

    protected void onSetupTopBar(MMCTopBarView topbar) {}

    /**
     * 初始化底部工具栏
     *
     * @param bottombar 需要初始化的底部工具栏
     */
    protected void onSetupBottomBar(MMCBottomBarView bottombar) {}

    /**
     * 初始化标题栏字样
     *
     * @param titleView 标题字样显示
     */
    protected void onSetupTitleView(TextView titleView) {

    }

    /**
     * 初始化左边按钮
     *
     * @param leftButton 左边的按钮
     */
    protected void onSetupLeftButton(Button leftButton) {
        // By default the left button closes the activity; an override that does not call super
        // loses this.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化右边按钮
     *
     * @param rightButton 右边的按钮
     */
    protected void onSetupRightButton(Button rightButton) { }

    /**
     * Set the activity content to an explicit view.  This view is placed
     * directly into the activity's view hierarchy.  It can itself be a complex
     * view hierarchy.  When calling this method, the layout parameters of the
     * specified view are ignored.  Both the width and the height of the view are
     * set by default to {@link ViewGroup.LayoutParams#MATCH_PARENT}. To use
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
        // The helper wraps the given view, and the helper's root, not the view itself, becomes the
        // activity content.
        topBarHelper.setContentView(view);
        super.setContentView(topBarHelper.getRootView(), params);
        // Bars are set up only after the wrapped root is attached, so the hooks see views that are
        // already in the window.
        initBars();
    }

    @Override
    public void setTitle(int titleId) {
        // The window title is used only when the helper reports that it did not take the title.
        if (!topBarHelper.setTitle(titleId)) super.setTitle(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Same fallback as the resource-id overload.
        if (!topBarHelper.setTitle(title)) {
            super.setTitle(title);
        }
    }
}
