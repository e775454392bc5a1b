/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry here serves. Only the members that the app's generated binding classes and its
 * DataBindingUtil callers use.
 */
package androidx.databinding;

/** Supplies binding adapters to bindings; the app declares none. */
public interface DataBindingComponent {
}
