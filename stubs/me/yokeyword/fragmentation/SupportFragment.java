// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served by the
// registry), written from the app's callers: keeps the host activity in _mActivity, calls
// onLazyInitView() the first time the fragment is shown, onSupportVisible()/onSupportInvisible()
// as it is shown and hidden (resumed and not hidden), and lets SupportActivity ask it about back.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;
    private boolean lazyInitDone;
    private boolean supportVisible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) updateVisible(!hidden);
    }

    private void updateVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView();
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    /** Called once, the first time the fragment becomes visible. */
    public void onLazyInitView() {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** @return true when the fragment handled the back press */
    public boolean onBackPressedSupport() {
        return false;
    }
}
