// Stand-in for the highlight guide library's listener (imported as highlight.OnHighLightListener;
// the library is not served by the registry): told when a HighLightView shows and is dismissed.
package highlight;

import oms.mmc.lib_highlight.HighLightView;

public interface OnHighLightListener {
    void onShow(HighLightView highLightView);

    void onDismiss(HighLightView highLightView);
}
