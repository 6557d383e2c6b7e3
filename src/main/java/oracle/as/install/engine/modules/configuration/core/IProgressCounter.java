/*
 * Progress of an action measured against its weight.
 */
package oracle.as.install.engine.modules.configuration.core;

public interface IProgressCounter {
  public int getAbsoluteProgress();

  public int getAbsoluteWeight();
}
