/*
 * Shows ContentItem rows in a RecyclerView using the item_row_list data-binding layout and reports
 * taps through a callback. onCreateViewHolder inflates the binding and wraps it in an
 * ItemViewHolder. onBindViewHolder writes the item at that position into the binding and sets a
 * click listener on the row root. The caller's list is kept by reference, so later changes to it
 * reach getItemCount and the click lookup.
 */
package org.prirovik.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.prirovik.R;
import org.prirovik.model.ContentItem;

public final class ListItemAdapter extends RecyclerView.Adapter {
    private final List<ContentItem> items;
    private final Function1<ContentItem, Unit> onItemClick;

    public void bindItem(final ItemViewHolder itemViewHolder, int position) {
        itemViewHolder.bind(this.items.get(position));
        // Each bind sets a fresh listener, replacing the one left from the holder's earlier row.
        itemViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getAdapterPosition is read when the tap happens, so an item that moved after
                // binding is still looked up at its current index.
                onItemClick.invoke(items.get(itemViewHolder.getAdapterPosition()));
            }
        });
    }

    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is not attached here because RecyclerView adds it to the list itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_row_list, viewGroup, false);
        return new ItemViewHolder(viewDataBinding);
    }

    public ListItemAdapter(List<ContentItem> data, Function1<? super ContentItem, Unit> callback) {
        super();
        this.items = data;
        // The cast removes the wildcard so the field can be invoked with ContentItem; a callback
        // accepting any supertype is allowed in.
        this.onItemClick = (Function1<ContentItem, Unit>)callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.createItemViewHolder(viewGroup, viewType);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public final void bind(ContentItem contentItem) {
            this.binding.setVariable(1, contentItem);
            // Binding at once keeps a reused row from showing its old item for a frame.
            this.binding.executePendingBindings();
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        public ItemViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
    public final List<ContentItem> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only produces ItemViewHolder, so every holder passed here can be cast
        // to it.
        this.bindItem((ItemViewHolder) holder, position);
    }


}
