/*
 * An event of a configuration action, handed to the action's listeners. Each instance belongs to one
 * action and is reused for every event of its kind; toString tells the event for the log.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public abstract class Command {
  private ConfigAction m_action;

  protected Command(ConfigAction action) {
    m_action = action;
  }

  /**
   * The action that fires this command.
   */
  public ConfigAction getAction() {
    return m_action;
  }
}
