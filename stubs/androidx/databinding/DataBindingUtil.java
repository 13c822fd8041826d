// Stand-in for the data-binding runtime (androidx.databinding), which the registry does not serve.
// Inflates a layout and hands the view to the binding that the app's DataBinderMapperImpl names
// for that layout.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, Object component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // With attachToParent, this stub always binds the parent's last child. The library
            // counts the children the inflation added, and when a merge layout adds several, it
            // binds them together.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind((DataBindingComponent) component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(view);
        if (existing != null) {
            return (T) existing;
        }
        return (T) mapper().getDataBinder(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        return ViewDataBinding.getBinding(view);
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("the app provides no DataBinderMapperImpl", e);
            }
        }
        return mapper;
    }
}
