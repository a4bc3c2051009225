package oms.mmc.pay;

import com.talvavan.pay.PayActivity;

/**
 * The pay screen the web pages' pay hand-off opens for back style 1 (WebBrowserActivity /
 * WebBrowserSupportActivity.getActivityClass): the same pay screen as PayActivity.
 */
public class MMCPayActivity extends PayActivity {
}
