/*
 * Click callback for tree items, given the clicked Node and its position.
 */
package com.brisanor.android.callback;

import com.brisanor.android.bean.Node;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
