package oms.mmc.app.fragment;

import oms.mmc.web.WebIntentParams;

/** The web page of WebBrowserSupportActivity: the same page as WebBrowserFragment. */
public class WebBrowserSupportFragment extends WebBrowserFragment {
    public static WebBrowserSupportFragment newInstance(WebIntentParams params) {
        return withParams(new WebBrowserSupportFragment(), params);
    }
}
