package oms.mmc.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import oms.mmc.app.BaseMMCActionBarActivity;
import oms.mmc.widget.MMCBottomBarView;

/**
 * A framed page (top bar, content, bottom bar) that hosts fragments. Its bar hooks go under the
 * names its pages use: setupTitleView, setupCloseButton (left), setupRefreshButton (right).
 */
public class BaseMMCFragmentActivity extends BaseMMCActionBarActivity {

    private MMCBottomBarView bottomBar;

    public BaseMMCFragmentActivity getActivity() {
        return this;
    }

    @Override
    protected void onSetupBottomBar(MMCBottomBarView bottombar) {
        super.onSetupBottomBar(bottombar);
        bottomBar = bottombar;
    }

    @Override
    protected void onSetupTitleView(TextView titleView) {
        setupTitleView(titleView);
    }

    @Override
    protected void onSetupLeftButton(Button leftButton) {
        setupCloseButton(leftButton);
    }

    @Override
    protected void onSetupRightButton(Button rightButton) {
        setupRefreshButton(rightButton);
    }

    protected void setupTitleView(TextView titleView) {
    }

    protected void setupCloseButton(Button leftButton) {
        super.onSetupLeftButton(leftButton);
    }

    protected void setupRefreshButton(Button rightButton) {
        super.onSetupRightButton(rightButton);
    }

    /** Shows or hides the bottom bar. */
    public void setBottomBarEnabled(boolean enabled) {
        if (bottomBar != null) bottomBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** This frame has no extra area besides its bars, so there is nothing to show or hide. */
    public void setExtraEnabled(boolean enabled) {
    }

    /** Puts the fragment into the container, replacing what was there. */
    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
