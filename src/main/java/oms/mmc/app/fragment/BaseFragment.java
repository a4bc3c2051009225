package oms.mmc.app.fragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the framework's plain fragments (pay and web pages).
 */
public class BaseFragment extends SupportFragment {
}
