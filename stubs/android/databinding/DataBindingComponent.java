/* Stand-in for the Android data-binding runtime (not served here): the component interface that
 * generated bindings and mappers pass around. The app declares no binding adapters, so it has no
 * members. */
package android.databinding;

public interface DataBindingComponent {
}
