/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.metamodel.datatype;

/** An enum stored by its id. */
public interface EnumClass<T> {
    T getId();
}
