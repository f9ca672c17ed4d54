package androidx.databinding;

/**
 * Passed to the binding classes when they are built. Every binding adapter of the app is static,
 * so the component offers no getters.
 */
public interface DataBindingComponent {
}
