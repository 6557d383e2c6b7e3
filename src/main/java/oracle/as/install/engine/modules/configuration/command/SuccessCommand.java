/*
 * Fired when an action succeeds.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class SuccessCommand extends Command {
  public SuccessCommand(ConfigAction action) {
    super(action);
  }

  /**
   * Logged at INFO as the action's ID, then ": success". Only a FailCommand is logged at ERROR.
   */
  public String toString() {
    return "success";
  }
}
