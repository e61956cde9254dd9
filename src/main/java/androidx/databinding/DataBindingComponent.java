package androidx.databinding;

/**
 * Generated per app by the data-binding compiler. This app's layouts use no binding adapters that
 * take an instance, so the interface declares no getters.
 */
public interface DataBindingComponent {
}
