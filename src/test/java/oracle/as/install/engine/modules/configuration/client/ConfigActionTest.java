package oracle.as.install.engine.modules.configuration.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.xml.Action;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class ConfigActionTest {
  private static final String RESTORE = "oracle.install.engine.modules.checkpoint.restore";

  interface Body {
    void run(ConfigAction action) throws Exception;
  }

  /** An action whose doExecute runs the given body and whose rollback is counted. */
  static class Scripted extends ConfigAction {
    Body body;
    Action metaData = new Action();
    int runs;
    int rollbacks;

    Scripted(Body body) {
      this.body = body;
    }

    public void doExecute() throws Exception {
      runs++;
      body.run(this);
    }

    public void doRollback() {
      rollbacks++;
    }
  }

  private ConfigActionManager manager = new ConfigActionManager();
  private String oracleHome = DataCenter.getInstance().getValue("ORACLE_HOME");

  private Scripted take(String id, boolean saveProgressOnFailure, Body body) {
    Scripted action = new Scripted(body);
    action.metaData.setID(id);
    action.metaData.setWeight(10);
    action.metaData.setSaveProgressOnFailure(saveProgressOnFailure);
    action.metaData.setShellCommand("%ORACLE_HOME%/bin/setup %NOT_SET%");
    manager.takeAction(action, action.metaData);
    return action;
  }

  @AfterEach
  void restore() {
    DataManager.getInstance().setProperty(RESTORE, null);
    DataManager.getInstance().setDataSource("CHECKPOINT", null);
    DataCenter.getInstance().setValue("ORACLE_HOME", oracleHome);
  }

  @Test
  void actionTakenByManagerReportsEachEvent() throws Exception {
    DataCenter.getInstance().setValue("ORACLE_HOME", "/u01/home");
    final List<Object> seen = new ArrayList<Object>();
    Scripted action = take("act", false, new Body() {
      public void run(ConfigAction a) {
        ActionStep first = new ActionStep("first");
        ActionStep second = new ActionStep("second");
        a.updateStepList(Arrays.asList(first, second));
        a.notifyStepStart(first);
        a.displayMessage(first, "working");
        a.succeedStep(first);
        a.notifyStepStart(second);
        a.succeedStepWithWarning(second, "slow disk");
        a.displayMessage("half way");
        a.updateProgress(4);
        a.setDescription("Configure home");
        seen.add(a.askUser("retry?", new UserOption[] {UserOption.RETRY, UserOption.ABORT}));
        seen.add(a.getShellCommand());
        seen.add(second.isCompleted()); // asking fails the last started step
        a.succeed();
      }
    });
    action.execute();

    assertEquals(Arrays.<Object>asList(UserOption.RETRY, "/u01/home/bin/setup %NOT_SET%", false), seen);
    assertEquals(Arrays.asList("act: start", "act: step list: first, second", "act: step start: first",
        "act: step log: first: working", "act: step success: first", "act: step start: second",
        "act: step warning: second: slow disk", "act: log: half way", "act: progress 4 of 10",
        "act: description: act -> Configure home", "act: step log: second: retry?",
        "act: step fail: second: retry?", "act: ask user: retry? [RETRY, ABORT]",
        "act: progress 10 of 10", "act: success"), manager.getEvents());
    assertEquals(ConfigAction._SUCCESS, action.metaData.getRunStatus());
  }

  @Test
  void failReportsAndThrowsWhileFailAndProceedGoesOn() throws Exception {
    Scripted action = take("bad", false, new Body() {
      public void run(ConfigAction a) {
        a.failAndProceed("soft");
        a.fail("hard", new IllegalArgumentException("cause"));
        a.succeed();
      }
    });
    IllegalStateException thrown = assertThrows(IllegalStateException.class, action::execute);
    assertEquals("Action:bad failed with error:hard", thrown.getMessage());
    assertEquals(Arrays.asList("bad: start", "bad: fail: soft",
        "bad: fail: hard (java.lang.IllegalArgumentException: cause)"), manager.getEvents());
    assertEquals("hard", action.getFailCommandMsg());
    assertEquals(ConfigAction._FAIL, action.metaData.getRunStatus());
    // a throwing doExecute allows another attempt; a finished one is not run again
    assertThrows(IllegalStateException.class, action::execute);
    assertEquals(2, action.runs);
    action.body = new Body() {
      public void run(ConfigAction a) {
        a.succeed();
      }
    };
    action.execute();
    action.execute();
    assertEquals(3, action.runs);
  }

  @Test
  void committedCheckpointIsReadBackInCheckpointRun() throws Exception {
    Body nothing = new Body() {
      public void run(ConfigAction a) {
      }
    };
    Scripted first = take("cp", true, new Body() {
      public void run(ConfigAction a) {
        a.updateProgress(6);
        a.addCheckpointProperty("port", "7001");
        a.commitCheckpoint();
        a.fail("stopped");
      }
    });
    assertThrows(IllegalStateException.class, first::execute);
    assertEquals(new Properties(), take("cp", true, nothing).readCheckpoint());

    DataManager.getInstance().setProperty(RESTORE, "TRUE");
    assertEquals(new Properties(), take("other", true, nothing).readCheckpoint());
    Properties expected = new Properties();
    expected.setProperty("port", "7001");
    Scripted keeps = take("cp", true, nothing);
    Scripted resets = take("cp", false, nothing);
    assertEquals(expected, keeps.readCheckpoint());
    assertEquals(expected, resets.readCheckpoint());
    assertEquals("6", resets.getProgress());
    manager.getEvents().clear();
    keeps.execute();
    resets.execute();
    assertEquals(Arrays.asList("cp: start", "cp: progress 6 of 10", "cp: start", "cp: progress 0 of 10"),
        manager.getEvents());
  }

  @Test
  void rollbackRunsOnceAndOnlyAfterStart() throws Exception {
    Scripted action = take("rb", false, new Body() {
      public void run(ConfigAction a) {
        a.setGlobalProperty("shared", "yes");
        a.succeed();
      }
    });
    action.rollback();
    assertEquals(0, action.rollbacks);
    action.execute();
    action.rollback();
    action.rollback();
    assertEquals(1, action.rollbacks);
    assertEquals("yes", take("other", false, null).getGlobalProperty("shared"));
  }
}
