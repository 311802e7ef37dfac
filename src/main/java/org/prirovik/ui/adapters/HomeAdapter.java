/*
 * Shows ContentItem rows in a RecyclerView, using a data-binding layout for each row, and reports
 * taps through a callback. onCreateViewHolder inflates the row binding and wraps it in a
 * HomeViewHolder. onBindViewHolder pushes the item at that position into the binding and sets a
 * click listener on the row root. The adapter keeps the caller's list reference, so later changes
 * to that list reach getItemCount and the click lookup.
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

public final class HomeAdapter extends RecyclerView.Adapter {
    private final List<ContentItem> items;
    private final Function1<ContentItem, Unit> onItemClick;

    public void bindItem(final HomeViewHolder homeViewHolder, int position) {
        homeViewHolder.bind(this.items.get(position));
        // A new listener is set on each bind, replacing the one from the holder's previous row.
        homeViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The holder's position is read at click time rather than fixed at bind time, so a
                // row that moved since binding reports its current item.
                onItemClick.invoke(items.get(homeViewHolder.getAdapterPosition()));
            }
        });
    }

    public HomeViewHolder createHomeViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_row_home_recycler_view, viewGroup, false);
        return new HomeViewHolder(viewDataBinding);
    }

    public HomeAdapter(List<ContentItem> data, Function1<? super ContentItem, Unit> callback) {
        super();
        this.items = data;
        // The cast drops the wildcard bound, so callers may pass a callback typed for any
        // supertype of ContentItem.
        this.onItemClick = (Function1<ContentItem, Unit>)callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.createHomeViewHolder(viewGroup, viewType);
    }

    public static final class HomeViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public final void bind(ContentItem contentItem) {
            this.binding.setVariable(1, contentItem);
            // executePendingBindings applies the item at once instead of on the next frame, so a
            // recycled row does not briefly show its previous item.
            this.binding.executePendingBindings();
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        public HomeViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
    public final List<ContentItem> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds HomeViewHolder, so this
        // cast holds.
        this.bindItem((HomeViewHolder) holder, position);
    }

}
