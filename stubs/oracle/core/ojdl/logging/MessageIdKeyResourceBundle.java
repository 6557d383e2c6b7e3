/*
 * Stand-in for the maker's logging library: marks a resource bundle whose keys are message ids.
 */
package oracle.core.ojdl.logging;

public interface MessageIdKeyResourceBundle {
}
