/*
 * Binds a ContentSection's header to a title text view above a recycler view that the binding
 * exposes but does not fill. setSection or setVariable(2) stores the section, ORs bit 1 into
 * dirtyFlags and requests a rebind. executeBindings turns the header from HTML into styled text
 * for display. It uses the raw header string for visibility.
 */
package org.prirovik.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.prirovik.R;
import org.prirovik.model.ContentSection;

public class RecyclerListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // The recycler view is located by its resource id and lands in slot 2 of the mapped bindings.
    // Slots 0 and 1, the root and the title, come from the layout itself.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  
  public final RecyclerView recyclerView;
  private ContentSection section;
  private final TextView titleView;
  
  // views
  private final LinearLayout rootLayout;
  
  public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    // This view's tag is not cleared, unlike the two views above.
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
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
      // This layout uses variable id 2 for the section, not the id 1 used by the item bindings.
      case 2 :
        setSection((org.prirovik.model.ContentSection) variable);
        return true;
    }
    return false;
  }

  public void setSection(ContentSection Section) {
    this.section = Section;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    org.prirovik.model.ContentSection section = this.section;
    java.lang.String sectionHeader = null;
    android.text.Spanned sectionHeaderToSpanned = null;

    if ((dirtyFlags & 0x3L) != 0) {





        if (section != null) {
          // read section.header
          sectionHeader = section.getHeader();
        }


        // read Html.fromHtml(section.header)
        if (sectionHeader != null) {
          // For example, a header of "<b>News</b>" is shown as a bold "News". A null header skips
          // parsing and leaves the text null.
          sectionHeaderToSpanned = android.text.Html.fromHtml(sectionHeader);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sectionHeaderToSpanned);
        // Visibility checks the unparsed header, so markup that renders as nothing still counts as
        // non-empty.
        org.prirovik.ui.adapters.BindingAdapters.setVisibleIfNotEmpty(this.titleView, sectionHeader);
    }
  }
}
