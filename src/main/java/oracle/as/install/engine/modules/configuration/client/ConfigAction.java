/*
 * Base class for a configuration action: it keeps the action's metadata object for ID, weight,
 * progress and run status, and reports each lifecycle change by filling in an injected command
 * object and broadcasting it to registered listeners, the action manager among them. Each command
 * instance is reused for every event of its kind, so the command setters, setMetaData and
 * setConfigActionManager must all be called before execute; an unset command causes a
 * NullPointerException when its event fires. execute marks the run as failed, announces the start
 * and calls doExecute, where a subclass reports steps, progress and success or failure. Checkpoint
 * properties are gathered from the CHECKPOINT data source and sent back through a write-checkpoint
 * event.
 */
package oracle.as.install.engine.modules.configuration.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainer;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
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
import oracle.as.install.engine.modules.configuration.core.IAction;
import oracle.as.install.engine.modules.configuration.core.IProgressCounter;
import oracle.as.install.engine.modules.configuration.core.IRunnableAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.Param;
import oracle.as.install.engine.modules.presentation.PresentationModule;

public abstract class ConfigAction implements IRunnableAction,
                                              Checkpointable,IProgressCounter,IAction {
  private List<ActionStep> _actionStepList = new ArrayList<ActionStep>(5);
  /**
   * Synchronized list; events are dispatched over an array snapshot, so listeners may register or
   * unregister while an event is being delivered.
   */
  protected List<ConfigActionEventListener> m_listeners = Collections.synchronizedList(new LinkedList<ConfigActionEventListener>());
  protected ConfigActionManager m_ConfigActionManager;
  /**
   * Set only after doExecute returns normally, so later execute calls do nothing, while a throwing
   * doExecute leaves it false and allows another attempt.
   */
  protected boolean m_started;
  private Properties m_checkpointData = new Properties();
  private boolean m_checkpointRun; 
 
  /**
   * Run status values stored on the metadata object; status starts as _FAIL in execute and becomes
   * _SUCCESS only through succeed.
   */
  public static int _SUCCESS=1;
  public static int _FAIL=-1;
  public static int _UNSTARTED=0;

  /**
   * Filled by getAllCheckPointProperties from the CHECKPOINT data source and its config module.
   */
  protected CheckpointData checkpointData = null;
  protected CheckpointUnitContainer module = null;
  protected CheckpointUnit checkpointUnit = null;


  private Action m_action;

  /**
   * Static, so global properties are shared by every ConfigAction in the JVM.
   */
  private static Properties m_globalProperties = new Properties();

  public static String SYSTEM_CHECKPOINT_DIR_LOCATION = "SYSTEM_CHECKPOINT_DIR_LOCATION";
  private String description;
  /**
   * Set by notifyStepStart and not cleared when a step succeeds or fails, so askUser attributes
   * messages to the last started step.
   */
  private ActionStep m_runningStep = null;

  private SuccessCommand m_successCommand;
  private FailCommand m_failCommand;
  private ProgressCommand m_progressCommand;
  private LogCommand m_logCommand;
  private StartCommand m_startCommand;
  private AskUserCommand m_askUserCommand;
  private ActionStepStartCommand m_actionStepStartCommand;
  private ActionStepSuccessCommand m_actionStepSuccessCommand;
  private ActionStepFailCommand m_actionStepFailCommand;
  private ActionStepListUpdateCommand m_actionStepUpdateCommand;
  private WriteCheckpointCommand m_writeCheckpointCommand;
  private StepLogCommand  m_stepLogCommand;
  private DescriptionChangeNotificationCommand m_descriptionChangeNotifcationCommand;
  private ActionStepWarningCommand m_actionStepWarnCommand;
  
  
  public ConfigAction() {
    super();
  }

  /**
   * Listen on events from this component
   */
  public synchronized void registerListener(ConfigActionEventListener listener) {
    // A duplicate registration throws, so calling setConfigActionManager twice with the same
    // manager fails.
    if (m_listeners.contains(listener)) {
      throw new IllegalArgumentException(
        "Listener " + listener + " already registered");
    }

    m_listeners.add(listener);
  }

  /**
   * Stop listening ConfigAction events
   * from this component
   *
   * @param listener the listener
   */
  public synchronized void unregisterListener(ConfigActionEventListener listener) {
    if (!m_listeners.remove(listener)) {
      throw new IllegalArgumentException("Unknown listener " + listener);
    }
  }

  /**
   * Fire event to all listeners
   *
   * @param command
   */
  private void fireConfigActionEvent(Command command) {
    if (m_listeners.isEmpty()) {
      return;
    }

    // Listeners run in registration order on the calling thread; an exception from one propagates
    // and skips the rest.
    ConfigActionEventListener[] listenerArray =
        m_listeners.toArray(new ConfigActionEventListener[m_listeners.size()]);

    for (int i = 0; i < listenerArray.length; i++) {
      listenerArray[i].onConfigActionEvent(command);
    }
  }

  public ConfigActionManager getManager() {
    return m_ConfigActionManager;
  }

  public void setConfigActionManager(ConfigActionManager manager) {
    m_ConfigActionManager = manager;
    // The manager becomes a listener, so it receives every event fired after this call.
    registerListener(manager);
  }

  public void setMetaData(Action actionElement) {
    m_action = actionElement;
    // The description starts as the action's ID.
    description = actionElement.getID();
  }

  public synchronized void notifyStart() {
    fireConfigActionEvent(m_startCommand);
    // On a checkpoint restore the stored progress is announced again so listeners see where the
    // earlier run stopped.
    if(isCheckPointRun()){
      updateProgress(m_action.getProgress());
    }
  }

  /**
   * Progress is set to the full weight before the success event, e.g. weight 10 reports progress
   * 10, then status _SUCCESS.
   */
  public void succeed() {
    // publish progress and success event
    m_action.setProgress(getWeight());
    fireConfigActionEvent(m_progressCommand);
    m_action.setRunStatus(_SUCCESS);
    fireConfigActionEvent(m_successCommand);
  }

  public synchronized void fail(String message)  {
    // leave progress alone. Still at previous state.
    m_action.setRunStatus(_FAIL);
    m_failCommand.setMessage(message);
    fireConfigActionEvent(m_failCommand);
    // Throws after the event, so code after a fail call in doExecute never runs; failAndProceed
    // reports the same way without throwing.
    throw new IllegalStateException("Action:"+this.getID()+ " failed with error:"+message);    
  }

  public synchronized void failAndProceed(String message) {
    //just fail and publish
    m_action.setRunStatus(_FAIL);
    m_failCommand.setMessage(message);
    fireConfigActionEvent(m_failCommand);
  }

  public synchronized void fail(String message, Throwable exception) {
    m_action.setRunStatus(_FAIL);
    m_failCommand.setMessage(message);
    // The exception stays on the shared command; the other fail methods do not reset it, so later
    // fail events still carry it.
    m_failCommand.setException(exception);
    fireConfigActionEvent(m_failCommand);
    throw new IllegalStateException("Action:"+this.getID()+ " failed with error:"+message);    
  }

  public synchronized void updateProgress(int progress) {
    // Absolute value stored on the metadata, replacing the previous progress rather than adding to
    // it.
    m_action.setProgress(progress);
    fireConfigActionEvent(m_progressCommand);
  }

  public void displayMessage(String message) {
    m_logCommand.setMessage(message);
    fireConfigActionEvent(m_logCommand);
  }

  public void displayMessage(ActionStep actionStep, String message) {
    m_stepLogCommand.setActionStep(actionStep);
    m_stepLogCommand.setMessage(message);
    fireConfigActionEvent(m_stepLogCommand);
  }

  public UserOption askUser(String message, UserOption[] options) {
    // While a step is running the question is logged against that step and the step is marked
    // failed before the question is asked.
    if (m_runningStep != null) {
      displayMessage(m_runningStep, message);
      failStep(m_runningStep, message);
    } else {
      displayMessage(message);
    }

    m_askUserCommand.setQuestion(message);
    m_askUserCommand.setAllowedOptions(options);
    fireConfigActionEvent(m_askUserCommand);
    // The answer is read from the shared command after all listeners return, so a listener must
    // record the choice before returning.
    return m_askUserCommand.getSelectedUserOption();
  }

  public UserOption askUser(String message) {
    // Default choices are abort, continue and retry.
    UserOption[] options = { UserOption.ABORT, UserOption.CONTINUE,
        UserOption.RETRY };

    return askUser(message, options);
  }
  
  public void setDescription(final String description) {
    // A null old description is reported as an empty string, e.g. the first call with "X" reports
    // "" to "X" when no metadata was set.
    if(this.description == null) {
      this.description = "";
    }
    m_descriptionChangeNotifcationCommand.setOldDescription(this.description);
    m_descriptionChangeNotifcationCommand.setNewDescription(description);
    this.description = description;
    fireConfigActionEvent(m_descriptionChangeNotifcationCommand);
  }
  
  public String getDescription() {
    return description;
  }
  
  public void setDescriptionChangeNotifcationCommand(final DescriptionChangeNotificationCommand descriptionChangeNotifcationCommand) {
    this.m_descriptionChangeNotifcationCommand = descriptionChangeNotifcationCommand;
  }
  
  public DescriptionChangeNotificationCommand getDescriptionChangeNotifcationCommand() {
    return this.m_descriptionChangeNotifcationCommand;
  }

  /**
   * Execute this configaction.
   * execute() should be called only once.
   */
  public void execute() throws Exception{
    if (!m_started) {
      //Set this action status as fail first.
      //if this action is success, then status will be marked as success.
      if (!isCheckPointRun() || !m_action.isSaveProgressOnFailure()) {
        // Progress is reset to 0 unless this is a checkpoint restore and the action keeps progress
        // on failure.
        m_action.setProgress(0);
      }
      // Marking the run as failed first means any exit from doExecute without succeed leaves
      // status _FAIL.
      m_action.setRunStatus(_FAIL);
      notifyStart();
      doExecute();
    }

    m_started = true;
  }

  public synchronized void notifyStepStart(ActionStep mystep) {
    m_runningStep = mystep;
    mystep.setRunning(true);
    m_actionStepStartCommand.setActionStep(mystep);
    fireConfigActionEvent(m_actionStepStartCommand);
  }

  public synchronized void succeedStep(ActionStep mystep) {
    mystep.setCompleted(true);
    mystep.setRunning(false);
    m_actionStepSuccessCommand.setActionStep(mystep);
    fireConfigActionEvent(m_actionStepSuccessCommand);
  }

  public synchronized void failStep(ActionStep mystep, String message) {
    mystep.setCompleted(false);
    mystep.setRunning(false);
    m_actionStepFailCommand.setActionStep(mystep);
    m_actionStepFailCommand.setFailMessage(message);
    // Leaves the step not completed; the message travels only on the step fail event.
    fireConfigActionEvent(m_actionStepFailCommand);
  }

   /**
    * Returns the live list, not a copy.
    */
   public List<ActionStep> getActionStepList() {
     return _actionStepList;
   }

  public synchronized void updateStepList(List<ActionStep> actionSteps) {
    // The list is stored and sent by reference, not copied, so later changes by the caller are
    // visible here.
    _actionStepList = actionSteps;
    m_actionStepUpdateCommand.setActionSteps(actionSteps);
    fireConfigActionEvent(m_actionStepUpdateCommand);
  }

  public Properties readCheckpoint() {
    // Merges stored properties into the live checkpoint Properties and returns that same object,
    // so changes to it reach commitCheckpoint.
    getAllCheckPointProperties();
    return m_checkpointData;
  }

  public void commitCheckpoint() {
    // Sends the live Properties object, including properties added since the last commit.
    m_writeCheckpointCommand.setCheckpointData(m_checkpointData);
    fireConfigActionEvent(m_writeCheckpointCommand);
  }

  public void addCheckpointProperty(String key,String value) {
    m_checkpointData.setProperty(key,value);
  }

  public void addCheckpointProperties(Properties checkpointData) {
    m_checkpointData.putAll(checkpointData);
  }

  public void setCheckpointData(Properties checkpointData){
    // Null becomes an empty Properties so later put and read calls never see null.
    if(checkpointData != null){
      m_checkpointData = checkpointData;
    }else{
      m_checkpointData = new Properties();
    }
  }

  public void getAllCheckPointProperties() {
    // Any exception while reading is printed and swallowed, leaving whatever properties were
    // already present.
    try {
      System.out.println( "getting all the checkpoint properties..");
      String strCheckpointEnable = System.getProperty("oracle.install.engine.enable.checkpoint");
      // Enabled by the presentation flag or by the system property being exactly "true",
      // case-sensitive.
      if ( PresentationModule.isCheckpointDataEnabled() ||  (null != strCheckpointEnable && strCheckpointEnable.equals("true") ) ){
        checkpointData = (CheckpointData) DataManager.getInstance().getDataSource("CHECKPOINT");
        module = checkpointData.getModuleByType("config");
        System.out.println("module:"+module);
        CheckpointUnit[] checkPointUnits = module.getCheckpointUnits();
        
        for (CheckpointUnit checkpointUnit : checkPointUnits) {
          // Only units named with this action's ID are used; a non-numeric stored progress becomes
          // 0, and stored properties overwrite same-named entries.
          if(checkpointUnit!=null && checkpointUnit.getName().equals(this.getID())) {
            String progress=checkpointUnit.getProgress();

            if(null!=progress) {
              try {
                setProgress(Integer.parseInt(progress));
              }catch(Exception e){
                setProgress(0);
              }
            }
            CheckpointAttributes attributes = checkpointUnit.getProperties();
            Enumeration<CheckpointProperty> propKeys = attributes.keys();
            while(propKeys.hasMoreElements()) {
              CheckpointProperty property = propKeys.nextElement();
              m_checkpointData.put(property.getName(), property.getValue());
            }
          }
        }
      }  
    System.out.println("m_checkpointData:" +m_checkpointData);
  } catch (Exception e) {
          e.printStackTrace();
  }

  }

  public boolean isCheckPointRun() {
    DataManager dataManager = DataManager.getInstance();
    // Read from the data manager on every call, matched case-insensitively, and written to
    // m_checkpointRun, so a value from setCheckpointRun lasts only until the next call.
    String checkpointStatus = ( String )dataManager.getProperty(
                "oracle.install.engine.modules.checkpoint.restore");
    if ( checkpointStatus==null ) {
      m_checkpointRun = false;
    } else if ( checkpointStatus.equalsIgnoreCase("true") ) {
      m_checkpointRun = true;
    } else {
      m_checkpointRun = false;
    }
    return m_checkpointRun;
  }

  public void setCheckpointRun(boolean b) {
    m_checkpointRun = b;
  }

    public String getGlobalProperty(String key) {
        return m_globalProperties.getProperty(key);
    }

    public void setGlobalProperty(String key, String value) {
        m_globalProperties.setProperty(key, value);
    }

  public int getAbsoluteProgress() {
    return m_action.getProgress();
  }

  public int getAbsoluteWeight() {
    return m_action.getWeight();
  }

  public void setLogCommand(LogCommand logCommand) {
    this.m_logCommand = logCommand;
  }

  public void setAskUserCommand(AskUserCommand askUserCommand) {
    this.m_askUserCommand = askUserCommand;
  }

  public void setProgressCommand(ProgressCommand progressCommand) {
    this.m_progressCommand = progressCommand;
  }

  public void setSuccessCommand(SuccessCommand successCommand) {
    this.m_successCommand = successCommand;
  }

  public void setStartCommand(StartCommand startCommand) {
    this.m_startCommand = startCommand;
  }

  public void setFailCommand(FailCommand failCommand) {
    this.m_failCommand = failCommand;
  }

  public void setActionStepStartCommand(ActionStepStartCommand actionStepStartCommand) {
    this.m_actionStepStartCommand = actionStepStartCommand;
  }

  public void setActionStepSuccessCommand(ActionStepSuccessCommand actionStepSuccessCommand) {
    this.m_actionStepSuccessCommand = actionStepSuccessCommand;
  }

  public void setActionStepFailCommand(ActionStepFailCommand actionStepFailCommand) {
    this.m_actionStepFailCommand = actionStepFailCommand;
  }

  public void setActionStepUpdateCommand(ActionStepListUpdateCommand actionStepUpdateCommand) {
    this.m_actionStepUpdateCommand = actionStepUpdateCommand;
  }

  public void setCheckpointCommand(WriteCheckpointCommand writeCheckpointCommand) {
    this.m_writeCheckpointCommand = writeCheckpointCommand;
  }

  public void setStepLogCommand(StepLogCommand stepLogCommand) {
    this.m_stepLogCommand = stepLogCommand;
  }

  public StepLogCommand getStepLogCommand() {
    return this.m_stepLogCommand;
  }

  public void setActionStepWarnCommand(ActionStepWarningCommand actionStepWarnCommand) {
    this.m_actionStepWarnCommand = actionStepWarnCommand;
  }

  public ActionStepWarningCommand getActionStepWarnCommand() {
    return this.m_actionStepWarnCommand;
  }

  public final synchronized void succeedStepWithWarning(ActionStep mystep, String message) {
    // Steps finished with a warning count as completed.
    mystep.setCompleted(true);
    mystep.setRunning(false);
    m_actionStepWarnCommand.setActionStep(mystep);
    m_actionStepWarnCommand.setWarnMessage(message);
    fireConfigActionEvent(m_actionStepWarnCommand);
  }
  
  /**
   * Implemented by whatever observes this action's events, such as the manager passed to
   * setConfigActionManager.
   */
  public static interface ConfigActionEventListener {
    public void onConfigActionEvent(Command command);
  }
  
  public String getClazz() {
    return m_action.getClazz();
  }

  public String getShellCommand() {
    String cmd = m_action.getShellCommand();
    // The resolved command is written back to the metadata, so each call resolves the already
    // resolved text again; the manager must be set first.
    m_action.setShellCommand(m_ConfigActionManager.getDataStore().assignValue(cmd));
    return m_action.getShellCommand();
  }

  public String getConditionRef() {
    return m_action.getCondition();
  }

  public List<Param> getDatasetRef() {
    return m_action.getParam();
  }

  public boolean isFailOnError() {
    return m_action.isFailOnError();
  }

  public String getID() {
    return m_action.getID();
  }

  public String getLibraries() {
    return m_action.getLibraries();
  }

  public String getPlatforms() {
    return m_action.getPlatforms();
  }

  public String getType() {
    return m_action.getType();
  }

  public int getWeight() {
    return m_action.getWeight();
  }

  //Rolls back only actions that were started; the run status is reset
  //to unstarted before doRollback is invoked.
  public void rollback() throws Exception {
    // Because the status is reset before doRollback, a second call does nothing even if doRollback
    // threw.
    if( _UNSTARTED != m_action.getRunStatus() ) {
      m_action.setRunStatus(_UNSTARTED);
      doRollback();
    }
  }
  
  //The derived class can override this method to perform what the class is
  //supposed to perform when rollback is invoked during failback operation.
  public void doRollback() throws Exception {
    //do nothing
  }
  
  public String getFailCommandMsg(){
    // Null when no fail command was injected.
    if(null!=m_failCommand){
     return m_failCommand.getMessage();
    }
    return null;
  }

  public String getProgress(){
    // Progress as text, unlike getAbsoluteProgress.
    return m_action.getProgress()+"";
  }
  
  public void setProgress(int progress){
    m_action.setProgress(progress);
  }
  
}
