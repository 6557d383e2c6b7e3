/*
 * The work of a configuration action, written by each concrete action and called by execute.
 */
package oracle.as.install.engine.modules.configuration.core;

public interface IRunnableAction {
  public void doExecute() throws Exception;
}
