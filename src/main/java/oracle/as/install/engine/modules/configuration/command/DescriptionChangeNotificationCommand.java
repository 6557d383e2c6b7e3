/*
 * Fired when an action's description changes, with the old and the new text.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

/**
 * takeAction makes one instance per action. Both texts stay set from an earlier firing until they
 * are set again, so each firing should set both.
 */
public class DescriptionChangeNotificationCommand extends Command {
  private String m_oldDescription;
  private String m_newDescription;

  public DescriptionChangeNotificationCommand(ConfigAction action) {
    super(action);
  }

  public void setOldDescription(String oldDescription) {
    m_oldDescription = oldDescription;
  }

  public void setNewDescription(String newDescription) {
    m_newDescription = newDescription;
  }

  public String toString() {
    // A text that was never set prints as null, for example "description: null -> Configuring".
    return "description: " + m_oldDescription + " -> " + m_newDescription;
  }
}
