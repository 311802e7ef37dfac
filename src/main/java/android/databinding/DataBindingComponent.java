package android.databinding;

/**
 * Data binding's component interface, written by its generator in a normal build. The app has no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
