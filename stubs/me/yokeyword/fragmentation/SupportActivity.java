// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served by the
// registry), written from the app's callers: back goes first to the popups and callbacks registered
// on the back dispatcher, then to the visible SupportFragments (innermost first), then to the
// activity.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!getOnBackPressedDispatcher().hasEnabledCallbacks()
                && dispatchBack(getSupportFragmentManager())) {
            return;
        }
        super.onBackPressed();
    }

    private static boolean dispatchBack(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof SupportFragment) || !((SupportFragment) fragment).isSupportVisible()) continue;
            if (dispatchBack(fragment.getChildFragmentManager())) return true;
            if (((SupportFragment) fragment).onBackPressedSupport()) return true;
        }
        return false;
    }
}
