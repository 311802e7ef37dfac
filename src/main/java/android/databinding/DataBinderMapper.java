package android.databinding;

import android.view.View;

import org.prirovik.R;
import org.prirovik.binding.ItemCardBinding;
import org.prirovik.binding.ItemImageBinding;
import org.prirovik.binding.RecyclerListBinding;

/**
 * Maps the app's data-bound layouts to their binding classes; data binding's generator writes this
 * class in a normal build, and library 1.3.1 looks for it here. Variable ids: 1 item, 2 section.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Only the three layouts below have bindings. Any other layout id returns null, so the caller
     * gets no binding for it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.item_row_list) {
            return new ItemCardBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_row_home_recycler_view) {
            return new ItemImageBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.recycler_list) {
            return new RecyclerListBinding(bindingComponent, view);
        }
        return null;
    }

    // Every bound layout has a single root view.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Each tag is the layout name with a _0 suffix. An unknown tag, or a null one (the literal is
     * the receiver of equals), returns 0, which is no layout id.
     */
    int getLayoutId(String tag) {
        if ("layout/item_row_list_0".equals(tag)) {
            return R.layout.item_row_list;
        }
        if ("layout/item_row_home_recycler_view_0".equals(tag)) {
            return R.layout.item_row_home_recycler_view;
        }
        if ("layout/recycler_list_0".equals(tag)) {
            return R.layout.recycler_list;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        final String[] names = {"_all", "item", "section"};
        // Index 0 is "_all", and 1 and 2 match the variable ids. Any id outside 0 to 2 gives null.
        return id >= 0 && id < names.length ? names[id] : null;
    }
}
