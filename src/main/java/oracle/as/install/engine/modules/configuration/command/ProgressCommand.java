/*
 * Fired when an action's progress changes; the action holds the new value.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class ProgressCommand extends Command {
  public ProgressCommand(ConfigAction action) {
    super(action);
  }

  public String toString() {
    return "progress " + getAction().getAbsoluteProgress() + " of " + getAction().getAbsoluteWeight();
  }
}
