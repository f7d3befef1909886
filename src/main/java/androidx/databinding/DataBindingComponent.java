package androidx.databinding;

/**
 * The component interface the data-binding compiler writes. The app has no binding adapters, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}
