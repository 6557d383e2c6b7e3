/*
 * Fired when an action asks the user how to go on; a listener answers by setting the selected
 * option, one of the allowed ones.
 */
package oracle.as.install.engine.modules.configuration.command;

import java.util.Arrays;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.UserOption;

public class AskUserCommand extends Command {
  private String m_question;
  private UserOption[] m_allowedOptions;
  private UserOption m_selectedUserOption;

  public AskUserCommand(ConfigAction action) {
    super(action);
  }

  public String getQuestion() {
    return m_question;
  }

  public void setQuestion(String question) {
    m_question = question;
  }

  public UserOption[] getAllowedOptions() {
    return m_allowedOptions;
  }

  public void setAllowedOptions(UserOption[] allowedOptions) {
    m_allowedOptions = allowedOptions;
  }

  public UserOption getSelectedUserOption() {
    return m_selectedUserOption;
  }

  public void setSelectedUserOption(UserOption selectedUserOption) {
    m_selectedUserOption = selectedUserOption;
  }

  public String toString() {
    return "ask user: " + m_question + " " + Arrays.toString(m_allowedOptions);
  }
}
