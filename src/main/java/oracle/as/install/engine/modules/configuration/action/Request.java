/*
 * A unit of configuration work that RequestQueue runs and rolls back; a RequestQueue is itself a
 * Request, so queues nest.
 */
package oracle.as.install.engine.modules.configuration.action;

public interface Request {
  public void perform() throws Throwable;

  /**
   * True when a failure of this request must stop the queue that runs it.
   */
  public boolean isFailOnError();

  public void rollback() throws Throwable;
}
