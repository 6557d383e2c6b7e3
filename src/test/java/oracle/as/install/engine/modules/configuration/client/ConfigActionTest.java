/*
 * Exercises ConfigAction through a Scripted subclass whose doExecute runs a per-test body, with
 * each action registered by ConfigActionManager.takeAction together with its metadata. A logging
 * handler added to the configuration logger before each test collects each event message, so the
 * tests compare the exact sequence of start, step, progress, fail and success lines. The tests
 * cover event reporting and the user question, failure and rerun, checkpoint save and restore, and
 * rollback and global properties. restore removes the handler and resets the checkpoint restore
 * flag, the CHECKPOINT data source and ORACLE_HOME, which some tests change.
 */
package oracle.as.install.engine.modules.configuration.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.configuration.xml.Action;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ConfigActionTest {
  private static final String RESTORE = "oracle.install.engine.modules.checkpoint.restore";

  /**
   * The body of doExecute is supplied by each test; unlike a Runnable it may throw checked
   * exceptions.
   */
  interface Body {
    void run(ConfigAction action) throws Exception;
  }

  /** An action whose doExecute runs the given body and whose rollback is counted. */
  static class Scripted extends ConfigAction {
    Body body;
    Action metaData = new Action();
    /**
     * runs counts doExecute calls so the tests can tell whether execute actually ran the body
     * again.
     */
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
  /**
   * Read when the test instance is made so restore can put back the value that the event test
   * overwrites.
   */
  private String oracleHome = DataCenter.getInstance().getValue("ORACLE_HOME");
  /** The events the manager logs, one line each. */
  private List<String> events = Collections.synchronizedList(new ArrayList<String>());
  /**
   * Only the message text is kept; level and parameters are ignored.
   */
  private Handler log = new Handler() {
    public void publish(LogRecord record) {
      events.add(record.getMessage());
    }

    public void flush() {
    }

    public void close() {
    }
  };

  @BeforeEach
  void listen() {
    // Added before each test and removed after, so events hold only the current test's lines.
    LogFactory.getLogger().addHandler(log);
  }

  private Scripted take(String id, boolean saveProgressOnFailure, Body body) {
    Scripted action = new Scripted(body);
    action.metaData.setID(id);
    // Weight 10 is the total that progress lines report against, as in progress 4 of 10.
    action.metaData.setWeight(10);
    action.metaData.setSaveProgressOnFailure(saveProgressOnFailure);
    // The expected shell command shows %ORACLE_HOME% replaced by the DataCenter value while
    // %NOT_SET%, which has no value, stays as written.
    action.metaData.setShellCommand("%ORACLE_HOME%/bin/setup %NOT_SET%");
    manager.takeAction(action, action.metaData);
    return action;
  }

  @AfterEach
  void restore() {
    LogFactory.getLogger().removeHandler(log);
    DataManager.getInstance().setProperty(RESTORE, null);
    DataManager.getInstance().setDataSource("CHECKPOINT", null);
    DataCenter.getInstance().setValue("ORACLE_HOME", oracleHome);
  }

  @Test
  void actionTakenByManagerReportsEachEvent() throws Exception {
    // askUser shows a real dialog, so without a display the test is skipped.
    assumeFalse(GraphicsEnvironment.isHeadless(), "the question needs a display");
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
        // askUser blocks the action thread until the test clicks ABORT, then returns that option.
        seen.add(a.askUser("retry?", new UserOption[] {UserOption.RETRY, UserOption.ABORT}));
        seen.add(a.getShellCommand());
        seen.add(second.isCompleted()); // asking fails the last started step
        a.succeed();
      }
    });
    // execute runs on its own thread because askUser blocks until the question is answered on the
    // event thread.
    FutureTask<Void> run = new FutureTask<Void>(() -> {
      action.execute();
      return null;
    });
    new Thread(run).start();
    Dialog question = waitForQuestion();
    assertEquals("Configure home", question.getTitle());
    SwingUtilities.invokeAndWait(() -> {
      // The first JOptionPane found holds the question text; its ABORT button is then clicked.
      JOptionPane pane = all(question, JOptionPane.class).get(0);
      assertEquals("retry?", pane.getMessage());
      for (AbstractButton button : all(pane, AbstractButton.class)) {
        if (button.getText().equals("ABORT")) {
          button.doClick();
        }
      }
    });
    run.get(10, TimeUnit.SECONDS);

    // The shell command has its home prefix replaced but keeps %NOT_SET%, and step second is not
    // completed after the question.
    assertEquals(Arrays.<Object>asList(UserOption.ABORT, "/u01/home/bin/setup %NOT_SET%", false), seen);
    // The expected log shows askUser logging and failing the started step second before asking,
    // and succeed first raising progress to the full weight.
    assertEquals(Arrays.asList("act: start", "act: step list: first, second", "act: step start: first",
        "act: step log: first: working", "act: step success: first", "act: step start: second",
        "act: step warning: second: slow disk", "act: log: half way", "act: progress 4 of 10",
        "act: description: act -> Configure home", "act: step log: second: retry?",
        "act: step fail: second: retry?", "act: ask user: retry? [RETRY, ABORT]",
        "act: progress 10 of 10", "act: success"), events);
    assertEquals(ConfigAction._SUCCESS, action.metaData.getRunStatus());
  }

  @Test
  void failReportsAndThrowsWhileFailAndProceedGoesOn() throws Exception {
    Scripted action = take("bad", false, new Body() {
      public void run(ConfigAction a) {
        // failAndProceed only logs; fail logs with its cause and then throws, so succeed is never
        // reached.
        a.failAndProceed("soft");
        a.fail("hard", new IllegalArgumentException("cause"));
        a.succeed();
      }
    });
    IllegalStateException thrown = assertThrows(IllegalStateException.class, action::execute);
    // The thrown message combines the action ID and the fail text.
    assertEquals("Action:bad failed with error:hard", thrown.getMessage());
    assertEquals(Arrays.asList("bad: start", "bad: fail: soft",
        "bad: fail: hard (java.lang.IllegalArgumentException: cause)"), events);
    assertEquals("hard", action.getFailCommandMsg());
    assertEquals(ConfigAction._FAIL, action.metaData.getRunStatus());
    // a throwing doExecute allows another attempt; a finished one is not run again
    assertThrows(IllegalStateException.class, action::execute);
    // The second execute ran the body again, bringing runs to 2.
    assertEquals(2, action.runs);
    action.body = new Body() {
      public void run(ConfigAction a) {
        a.succeed();
      }
    };
    // After a success, the next execute returns without calling doExecute, so runs stops at 3.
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
        // Progress 6 is set before the commit and is expected to be restored along with the
        // property.
        a.commitCheckpoint();
        a.fail("stopped");
      }
    });
    assertThrows(IllegalStateException.class, first::execute);
    // Without the restore flag, readCheckpoint returns empty properties even for the same ID.
    assertEquals(new Properties(), take("cp", true, nothing).readCheckpoint());

    DataManager.getInstance().setProperty(RESTORE, "TRUE");
    // With restore on, a different ID finds nothing, as checkpoints are kept per action ID.
    assertEquals(new Properties(), take("other", true, nothing).readCheckpoint());
    Properties expected = new Properties();
    expected.setProperty("port", "7001");
    Scripted keeps = take("cp", true, nothing);
    // resets has saveProgressOnFailure false yet still reads the property and the saved progress
    // 6.
    Scripted resets = take("cp", false, nothing);
    assertEquals(expected, keeps.readCheckpoint());
    assertEquals(expected, resets.readCheckpoint());
    assertEquals("6", resets.getProgress());
    events.clear();
    keeps.execute();
    resets.execute();
    // On execute, keeps resumes at progress 6 of 10 while resets starts again at 0.
    assertEquals(Arrays.asList("cp: start", "cp: progress 6 of 10", "cp: start", "cp: progress 0 of 10"),
        events);
  }

  @Test
  void rollbackRunsOnceAndOnlyAfterStart() throws Exception {
    Scripted action = take("rb", false, new Body() {
      public void run(ConfigAction a) {
        a.setGlobalProperty("shared", "yes");
        a.succeed();
      }
    });
    // A rollback before any execute does not call doRollback.
    action.rollback();
    assertEquals(0, action.rollbacks);
    action.execute();
    action.rollback();
    action.rollback();
    // Repeated rollbacks after a run call doRollback only once.
    assertEquals(1, action.rollbacks);
    // A global property set by one action is read through another; a null body is fine here as
    // that action never executes.
    assertEquals("yes", take("other", false, null).getGlobalProperty("shared"));
  }

  /** The showing dialog that holds a question. */
  private static Dialog waitForQuestion() throws Exception {
    // Polls every 50 ms up to 200 times, roughly ten seconds, before failing.
    for (int i = 0; i < 200; i++) {
      for (Window window : Window.getWindows()) {
        if (window instanceof Dialog && window.isShowing() && !all(window, JOptionPane.class).isEmpty()) {
          return (Dialog) window;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no question shown");
  }

  /**
   * Collects every match depth first, including components nested inside a match.
   */
  private static <T extends Component> List<T> all(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) {
        found.add(type.cast(child));
      }
      if (child instanceof Container) {
        found.addAll(all((Container) child, type));
      }
    }
    return found;
  }
}
