// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package viewmodel;

public abstract class CreationExtras {
}
