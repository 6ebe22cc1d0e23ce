// Stand-in for the data-binding runtime's DataBindingComponent: the bindings of this app use no
// binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
