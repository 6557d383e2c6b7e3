/*
 * A configuration action as its manager sees it.
 */
package oracle.as.install.engine.modules.configuration.core;

public interface IAction {
  public String getID();
}
