package androidx.databinding;

/**
 * The binding component interface that the data binding compiler normally generates. The app's
 * layouts use no binding adapters that need a component, so it declares no getters.
 */
public interface DataBindingComponent {
}
