/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

/** Thrown when a load that expects one result finds none. */
public class NoResultException extends RuntimeException {
    public NoResultException(String message) {
        super(message);
    }
}
