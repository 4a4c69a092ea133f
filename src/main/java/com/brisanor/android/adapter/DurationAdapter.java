package com.brisanor.android.adapter;

import java.util.List;

/**
 * Duration chips of the staff order screen: the same text chips as FeedbackAdapter.
 */
public class DurationAdapter extends FeedbackAdapter {

    public DurationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
}
