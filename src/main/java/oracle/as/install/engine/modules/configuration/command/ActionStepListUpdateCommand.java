/*
 * Fired when an action replaces its list of steps.
 */
package oracle.as.install.engine.modules.configuration.command;

import java.util.List;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;

/**
 * Carries the action's new list of steps to its listeners. The list is kept as the reference
 * passed in, so a later change to that list shows up in toString.
 */
public class ActionStepListUpdateCommand extends Command {
  private List<ActionStep> m_actionSteps;

  public ActionStepListUpdateCommand(ConfigAction action) {
    super(action);
  }

  public void setActionSteps(List<ActionStep> actionSteps) {
    m_actionSteps = actionSteps;
  }

  public String toString() {
    StringBuilder names = new StringBuilder();
    for (ActionStep step : m_actionSteps) {
      // The separator goes before every name but the first, so steps "a" and "b" give "step list:
      // a, b" and an empty list gives "step list: ". setActionSteps must run before toString.
      names.append(names.length() == 0 ? "" : ", ").append(step.getName());
    }
    return "step list: " + names;
  }
}
