// Stand-in for androidx.viewbinding (the view-binding runtime), which the registry does not serve.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
