/*
 * Builds tree rows by reflection: one new row per datum, each linked to the given parent.
 */
package com.brisanor.android.factory;

import com.brisanor.android.ui.tree.TreeItem;
import com.brisanor.android.ui.tree.TreeSelectItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds tree rows from data: one row of the given class per datum.
 */
public class ItemFactory {

    /**
     * A null list gives an empty, modifiable list. Each row gets its parent before its data, so
     * setData can already see the parent. If the class cannot be created, the error is wrapped in
     * an IllegalArgumentException and the rows built so far are discarded.
     */
    public static <D, T extends TreeItem<D>> List<T> createTreeItemList(List<? extends D> list, Class<T> itemClass, TreeSelectItemGroup parent) {
        List<T> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (D data : list) {
            try {
                T item = itemClass.newInstance();
                item.setParentItem(parent);
                item.setData(data);
                items.add(item);
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException(itemClass.getName() + " needs a public no-argument constructor", e);
            }
        }
        return items;
    }
}
