// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package loader;

public interface LoaderFactory {
    Loader build(LoaderFactorySet factorySet);
}
