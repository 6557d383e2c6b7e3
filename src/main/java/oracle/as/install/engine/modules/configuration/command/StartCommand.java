/*
 * Fired when an action starts.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

/**
 * Carries no data; the manager logs it at INFO as the action's ID, then ": start".
 */
public class StartCommand extends Command {
  public StartCommand(ConfigAction action) {
    super(action);
  }

  public String toString() {
    return "start";
  }
}
