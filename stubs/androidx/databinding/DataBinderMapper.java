// Stand-in for the data-binding runtime (androidx.databinding), which the registry does not serve.
// Turns an inflated layout into the binding class that belongs to it. The app's build provides
// the implementation, androidx.databinding.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
