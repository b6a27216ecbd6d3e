package androidx.databinding;

/**
 * The binding component handed to every binding of this app. The app's binding adapters are all
 * static, so the component has no getters.
 */
public interface DataBindingComponent {
}
