/*
 * The metadata of one configuration action as the configuration XML describes it. The progress and
 * run status change while the action runs; the run status starts as unstarted (0).
 */
package oracle.as.install.engine.modules.configuration.xml;

import java.util.ArrayList;
import java.util.List;

public class Action {
  private String m_id;
  private String m_clazz;
  private String m_type;
  private int m_weight;
  private int m_progress;
  private int m_runStatus;
  private boolean m_failOnError;
  private boolean m_saveProgressOnFailure;
  private String m_shellCommand;
  private String m_condition;
  private String m_libraries;
  private String m_platforms;
  private List<Param> m_params = new ArrayList<Param>();

  public String getID() { return m_id; }
  public void setID(String id) { m_id = id; }

  public String getClazz() { return m_clazz; }
  public void setClazz(String clazz) { m_clazz = clazz; }

  public String getType() { return m_type; }
  public void setType(String type) { m_type = type; }

  public int getWeight() { return m_weight; }
  public void setWeight(int weight) { m_weight = weight; }

  public int getProgress() { return m_progress; }
  public void setProgress(int progress) { m_progress = progress; }

  public int getRunStatus() { return m_runStatus; }
  public void setRunStatus(int runStatus) { m_runStatus = runStatus; }

  public boolean isFailOnError() { return m_failOnError; }
  public void setFailOnError(boolean failOnError) { m_failOnError = failOnError; }

  public boolean isSaveProgressOnFailure() { return m_saveProgressOnFailure; }
  public void setSaveProgressOnFailure(boolean save) { m_saveProgressOnFailure = save; }

  public String getShellCommand() { return m_shellCommand; }
  public void setShellCommand(String shellCommand) { m_shellCommand = shellCommand; }

  public String getCondition() { return m_condition; }
  public void setCondition(String condition) { m_condition = condition; }

  public String getLibraries() { return m_libraries; }
  public void setLibraries(String libraries) { m_libraries = libraries; }

  public String getPlatforms() { return m_platforms; }
  public void setPlatforms(String platforms) { m_platforms = platforms; }

  /**
   * The live list of the action's params; add to it to give the action more.
   */
  public List<Param> getParam() { return m_params; }
}
