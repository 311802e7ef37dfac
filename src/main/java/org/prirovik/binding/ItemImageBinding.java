/*
 * Binds a ContentItem to a layout holding only an image. It follows the same cycle as the card
 * binding. setItem or setVariable(1) stores the item, ORs bit 1 into dirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, then passes the item's
 * image resource to setImageOrHide.
 */
package org.prirovik.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.prirovik.model.ContentItem;

public class ItemImageBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private ContentItem item;
  private final ImageView imageView;
  
  // views
  private final RelativeLayout rootLayout;
  
  public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root layout and slot 1 the image.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private long dirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // The layout binds no observable fields, so no field change needs a rebind.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 1 :
        setItem((org.prirovik.model.ContentItem) variable);
        return true;
    }
    return false;
  }

  public void setItem(ContentItem Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 1 is kept apart from the value 2 set by invalidateAll, and the 0x3 mask lets either
      // one trigger an update.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing in one synchronized block means a change that arrives after this point
      // schedules its own rebind.
      this.dirtyFlags = 0;
    }
    int itemImageRes = 0;
    org.prirovik.model.ContentItem item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null item leaves the resource at 0, and that 0 is still passed on.
        if (item != null) {
          // read item.imageRes
          itemImageRes = item.getImageRes();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        org.prirovik.ui.adapters.BindingAdapters.setImageOrHide(this.imageView, itemImageRes);
    }
  }
}
