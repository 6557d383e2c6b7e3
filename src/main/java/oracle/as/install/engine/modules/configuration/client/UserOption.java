/*
 * The answers an action may offer when it asks the user how to go on.
 */
package oracle.as.install.engine.modules.configuration.client;

public enum UserOption {
  ABORT, CONTINUE, RETRY
}
