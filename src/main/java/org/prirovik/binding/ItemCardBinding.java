/*
 * Binds one ContentItem to a card that shows an image, a title and a description. setItem, or
 * setVariable with id 1, stores the item, sets bit 1 of dirtyFlags and asks for a rebind.
 * invalidateAll sets the flags to 2. executeBindings takes the flags and clears them under the
 * object's lock, reads the item's three fields and passes them to the image and text adapters.
 */
package org.prirovik.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.prirovik.model.ContentItem;

public class ItemCardBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private ContentItem item;
  private final ImageView imageView;
  public final CardView cardView;
  private final TextView titleView;
  
  // views
  private final TextView descriptionView;
  
  public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The four slots come back in index order: 0 card, 1 image, 2 title, 3 description. The casts
    // below rely on that order.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.cardView = (android.support.v7.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.descriptionView = (android.widget.TextView) bindings[3];
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private long dirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 means rebind everything. setItem adds bit 1, and the 0x3 mask in executeBindings
        // reacts to either bit.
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
      // Id 1 is the item. Any other id returns false, which tells the caller the variable does not
      // belong to this binding.
      case 1 :
        setItem((org.prirovik.model.ContentItem) variable);
        return true;
    }
    return false;
  }

  public void setItem(ContentItem Item) {
    this.item = Item;
    synchronized(this) {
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
      // Reading and zeroing happen under the same lock. A setItem that comes later sets its bit
      // again and gets its own pass instead of being lost.
      this.dirtyFlags = 0;
    }
    int itemImageRes = 0;
    org.prirovik.model.ContentItem item = this.item;
    java.lang.String itemTitle = null;
    java.lang.String itemDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {





        // With a null item the defaults 0 and null stay as they are, and they are still handed to
        // the adapters below.
        if (item != null) {
          // read item.imageRes
          itemImageRes = item.getImageRes();
          // read item.title
          itemTitle = item.getTitle();
          // read item.description
          itemDescription = item.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        org.prirovik.ui.adapters.BindingAdapters.setImageOrHide(this.imageView, itemImageRes);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        org.prirovik.ui.adapters.BindingAdapters.setVisibleIfNotEmpty(this.titleView, itemTitle);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
        org.prirovik.ui.adapters.BindingAdapters.setVisibleIfNotEmpty(this.descriptionView, itemDescription);
    }
  }
}
