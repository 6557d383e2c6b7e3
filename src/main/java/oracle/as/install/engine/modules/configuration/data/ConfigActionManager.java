/*
 * Takes configuration actions: gives each its metadata and the fourteen commands it fires, and
 * registers itself as the action's listener. It logs every event, asks the user the action's
 * questions in an option dialog (closing it picks the first allowed option), and keeps a committed
 * checkpoint as the action's unit in the "config" module of the CHECKPOINT data source. It is also
 * the actions' data store, through which a shell command's variables are resolved.
 */
package oracle.as.install.engine.modules.configuration.data;

import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.UserOption;
import oracle.as.install.engine.modules.configuration.command.ActionStepFailCommand;
import oracle.as.install.engine.modules.configuration.command.ActionStepListUpdateCommand;
import oracle.as.install.engine.modules.configuration.command.ActionStepStartCommand;
import oracle.as.install.engine.modules.configuration.command.ActionStepSuccessCommand;
import oracle.as.install.engine.modules.configuration.command.ActionStepWarningCommand;
import oracle.as.install.engine.modules.configuration.command.AskUserCommand;
import oracle.as.install.engine.modules.configuration.command.Command;
import oracle.as.install.engine.modules.configuration.command.DescriptionChangeNotificationCommand;
import oracle.as.install.engine.modules.configuration.command.FailCommand;
import oracle.as.install.engine.modules.configuration.command.LogCommand;
import oracle.as.install.engine.modules.configuration.command.ProgressCommand;
import oracle.as.install.engine.modules.configuration.command.StartCommand;
import oracle.as.install.engine.modules.configuration.command.StepLogCommand;
import oracle.as.install.engine.modules.configuration.command.SuccessCommand;
import oracle.as.install.engine.modules.configuration.command.WriteCheckpointCommand;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Every action taken here reports to this one manager, so the events of all actions meet in
 * onConfigActionEvent.
 */
public class ConfigActionManager implements ConfigAction.ConfigActionEventListener {
  private Logger m_logger = LogFactory.getLogger();

  /**
   * Readies the action to execute: its metadata, its commands and this manager as its listener.
   */
  public void takeAction(ConfigAction action, Action metaData) {
    // Each command is built with this action, so getAction on any fired command leads back to it,
    // and every log line starts with this action's ID.
    action.setMetaData(metaData);
    action.setStartCommand(new StartCommand(action));
    action.setSuccessCommand(new SuccessCommand(action));
    action.setFailCommand(new FailCommand(action));
    action.setProgressCommand(new ProgressCommand(action));
    action.setLogCommand(new LogCommand(action));
    action.setAskUserCommand(new AskUserCommand(action));
    action.setActionStepStartCommand(new ActionStepStartCommand(action));
    action.setActionStepSuccessCommand(new ActionStepSuccessCommand(action));
    action.setActionStepFailCommand(new ActionStepFailCommand(action));
    action.setActionStepUpdateCommand(new ActionStepListUpdateCommand(action));
    action.setCheckpointCommand(new WriteCheckpointCommand(action));
    action.setStepLogCommand(new StepLogCommand(action));
    action.setDescriptionChangeNotifcationCommand(new DescriptionChangeNotificationCommand(action));
    action.setActionStepWarnCommand(new ActionStepWarningCommand(action));
    action.setConfigActionManager(this);
  }

  /**
   * Every action gets the same process-wide DataManager, so all of them share its properties, its
   * data sources and its variable resolution.
   */
  public DataManager getDataStore() {
    return DataManager.getInstance();
  }

  /**
   * The dialog answer and the checkpoint write happen first. The log line comes after them, and
   * every command gets one, these two included.
   */
  public void onConfigActionEvent(Command command) {
    if (command instanceof AskUserCommand) {
      AskUserCommand askUser = (AskUserCommand) command;
      // options[0] is read as the default choice, so at least one allowed option must be set. A
      // null or empty array throws before any dialog shows.
      UserOption[] options = askUser.getAllowedOptions();
      // Blocks until the user answers. It returns the index of the chosen option, or CLOSED_OPTION
      // (-1) when the dialog is closed.
      int choice = JOptionPane.showOptionDialog(null, askUser.getQuestion(),
          command.getAction().getDescription(), JOptionPane.DEFAULT_OPTION,
          JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
      // A closed dialog maps -1 to index 0. With {ABORT, RETRY}, closing gives ABORT and picking
      // the second button gives RETRY. The answer stays on the command for the action to read once
      // this call returns.
      askUser.setSelectedUserOption(options[choice == JOptionPane.CLOSED_OPTION ? 0 : choice]);
    } else if (command instanceof WriteCheckpointCommand) {
      writeCheckpoint(command.getAction(), ((WriteCheckpointCommand) command).getCheckpointData());
    }
    // The command's toString gives the event text, for example "cfg1: progress 3 of 10".
    String event = command.getAction().getID() + ": " + command;
    // ActionStepFailCommand extends ActionStepCommand, not FailCommand, so a failed step is still
    // logged at INFO.
    m_logger.log(command instanceof FailCommand ? ODLLevel.ERROR : ODLLevel.INFO, event);
  }

  /**
   * The unit is keyed by the action's ID, so a later commit of the same action replaces its
   * earlier unit instead of adding a second one.
   */
  private void writeCheckpoint(ConfigAction action, Properties properties) {
    CheckpointAttributes attributes = new CheckpointAttributes();
    // Only entries whose key and value are both strings are copied, defaults included. Their order
    // follows the returned set, not the order in which they were put.
    for (String name : properties.stringPropertyNames()) {
      attributes.addProperty(new CheckpointProperty(name, properties.getProperty(name)));
    }
    DataManager dataManager = DataManager.getInstance();
    // The lock stops two actions from both finding no CHECKPOINT and each storing a new one, which
    // would lose one of their units. DataManager's own methods lock the same object, and the lock
    // is reentrant.
    synchronized (dataManager) {
      CheckpointData checkpoint = (CheckpointData) dataManager.getDataSource("CHECKPOINT");
      if (checkpoint == null) {
        checkpoint = new CheckpointData();
        dataManager.setDataSource("CHECKPOINT", checkpoint);
      }
      // The unit also keeps the action's progress text. getModuleByType makes the "config"
      // container the first time it is asked for.
      checkpoint.getModuleByType("config").putCheckpointUnit(
          new CheckpointUnit(action.getID(), action.getProgress(), attributes));
    }
  }
}
