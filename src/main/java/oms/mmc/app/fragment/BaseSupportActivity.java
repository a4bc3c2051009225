package oms.mmc.app.fragment;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * A page that hosts support fragments. Back presses go to onBack, whose default lets the visible
 * fragments take the press first and otherwise closes the page.
 */
public class BaseSupportActivity extends SupportActivity {

    public BaseSupportActivity getActivity() {
        return this;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        onBack();
    }

    @SuppressWarnings("deprecation")
    public void onBack() {
        super.onBackPressed();
    }

    /** Puts the fragment into the container, replacing what was there. */
    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
