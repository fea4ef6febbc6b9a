/* Stand-in for the Android data-binding runtime (not served here): the mapper base class that the
 * app's generated com.normetix.quickngonline.DataBinderMapperImpl extends. */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Builds the binding for a layout's root view, or returns null for a layout this mapper does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Builds the binding for a layout whose root is a merge of several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Layout id for a root tag such as "layout/activity_main_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
