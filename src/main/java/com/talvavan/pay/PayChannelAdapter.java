/*
 * Feeds a ListView of pay channels, each row showing an icon, a name and a radio button. The
 * adapter keeps the selected index itself. When it is also set as the list's item-click listener,
 * a tap moves the selection, redraws the rows and reports the channel index to the listener.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvavan.pay.model.PayChannelModel;

import java.util.List;

import imageloader.ImageLoaderManager;

/**
 * 支付渠道列表（单选，默认选中第一项）。列表头部视图不计入渠道下标。
 */
public class PayChannelAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public interface OnChannelSelectedListener {
        void onChannelSelected(int index);
    }

    private final Activity activity;
    private final List<PayChannelModel> channels;
    /**
     * An index into channels, not a list position. It starts at 0, so the first channel shows
     * checked before any tap.
     */
    private int selectedIndex = 0;
    private OnChannelSelectedListener listener;

    public PayChannelAdapter(Activity activity, List<PayChannelModel> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    public void setOnChannelSelectedListener(OnChannelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null channel list shows as empty instead of failing.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public PayChannelModel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the name and check state are set on every call.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_list_item_channel, parent, false);
        }
        PayChannelModel channel = getItem(position);
        ImageView icon = view.findViewById(R.id.pay_channel_icon);
        TextView name = view.findViewById(R.id.pay_channel_name);
        RadioButton check = view.findViewById(R.id.pay_channel_check);
        name.setText(channel.getName());
        // The icon is loaded only with an activity and a non-empty icon url; otherwise the image
        // view is left unchanged.
        if (activity != null && channel.getIcon() != null && !channel.getIcon().isEmpty()) {
            ImageLoaderManager.getInstance().displayImage(activity, channel.getIcon(), icon, 0);
        }
        check.setChecked(position == selectedIndex);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count header views, so with two headers a tap at position 3 is channel 1.
        // Taps on headers or past the last channel fall outside the range and are ignored.
        int headers = parent instanceof ListView ? ((ListView) parent).getHeaderViewsCount() : 0;
        int index = position - headers;
        if (index < 0 || index >= getCount()) return;
        selectedIndex = index;
        // Redraws the rows so the radio buttons follow the new selection before the listener is
        // told.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChannelSelected(index);
        }
    }
}
