package androidx.databinding;

/**
 * The data binding component of the app. The app's binding adapters are all static, so the
 * component has no getters.
 */
public interface DataBindingComponent {
}
