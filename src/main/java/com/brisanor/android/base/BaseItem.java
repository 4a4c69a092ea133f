package com.brisanor.android.base;

/**
 * Base of the tree list's items (ui.tree.TreeItem and its groups): the item's data and the
 * layout its row uses.
 */
public abstract class BaseItem<D> {
  private D data;

  public D getData() {
    return data;
  }

  public void setData(D data) {
    this.data = data;
  }

  /**
   * The row layout, as initLayoutId gives it.
   */
  public int getLayoutId() {
    return initLayoutId();
  }

  protected abstract int initLayoutId();
}
