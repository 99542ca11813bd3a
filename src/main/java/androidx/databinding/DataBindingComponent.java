package androidx.databinding;

/**
 * The binding component the Android build generates; no binding adapter of this app needs an
 * instance, so it has no getters.
 */
public interface DataBindingComponent {
}
