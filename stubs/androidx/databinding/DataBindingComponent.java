// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (the runtime is not
// served by the registry; only databinding-common is). The app declares no binding-adapter
// components, so the interface is empty, as the generated code expects.
package androidx.databinding;

public interface DataBindingComponent {
}
