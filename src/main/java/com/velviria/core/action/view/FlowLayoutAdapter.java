/*
 * Supplies items and their views to a FlowLayout. getCount and getItem read the list passed to the
 * constructor, and subclasses build each item's view in getView. canSelect, onSelected and
 * onUnselected are overridable hooks; by default selection is refused and the two callbacks only
 * log.
 */
package com.velviria.core.action.view;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    private List<T> data;
    @Deprecated
    private HashSet<Integer> selectedPositions = new HashSet<>();
    private Host host;

    public FlowLayoutAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as empty, so getCount returns 0 instead of throwing; getItem has no
        // such guard.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public boolean canSelect(int index, T t) {
        return false;
    }

    public void onSelected(int i, View view) {
        Log.d("zhy", "onSelected " + i);
    }

    public void onUnselected(int position, View view) {
        Log.d("zhy", "unSelected " + position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    @Deprecated
    HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    interface Host {
    }

    void setHost(Host host) {
        this.host = host;
    }
}
