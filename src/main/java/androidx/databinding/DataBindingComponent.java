package androidx.databinding;

/**
 * The app's binding component; the data-binding compiler would write it. Empty: the app has no
 * binding adapters of its own.
 */
public interface DataBindingComponent {
}
