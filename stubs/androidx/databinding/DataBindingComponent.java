/*
 * Stand-in for androidx data binding's runtime (not served by any registry): only what this
 * project's code and its hand-written bindings call.
 */
package androidx.databinding;

/** Marker handed to every binding's constructor; this project's layouts use no binding adapters. */
public interface DataBindingComponent {
}
