// Stand-in for the data-binding runtime (androidx.databinding), which the registry does not serve.
// The annotation processor normally writes this interface with a getter per binding adapter; the
// app's layouts use none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
