/*
 * Checks the ordering and error rules of RequestQueue through Step requests that log each run and
 * rollback to a shared list. Sequential tests expect perform to run in insertion order and stop at
 * the first failure of a fail-on-error request, and rollback to go in reverse order, stopping only
 * at a fail-on-error rollback failure. Parallel tests, enabled by a system property, expect
 * execution-order groups to run by ascending number and a running thread count to be recorded in
 * DataManager. restore clears the three properties and that count so each test starts the same.
 */
package oracle.as.install.engine.modules.configuration.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.as.install.engine.datamodel.DataManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class RequestQueueTest {
  private static final String PARALLEL = "oracle.as.install.engine.enable.parallel.configuration";
  private static final String ABORT = "oracle.as.install.engine.configuration.abort.enabled";
  private static final String CONTINUE = "oracle.as.install.engine.configuration.continue.onerror";
  private static final String COUNT = "oracle.as.install.engine.configuration.parallel.running.thread.count";

  /**
   * Synchronized because parallel groups may log from several threads at once.
   */
  private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

  /** Records its runs and rollbacks; fails either when told to. */
  class Step implements Request {
    final String name;
    /**
     * Whether a failure of this step, in perform or rollback, stops the queue.
     */
    final boolean failOnError;
    Exception performError;
    Exception rollbackError;

    Step(String name, boolean failOnError) {
      this.name = name;
      this.failOnError = failOnError;
    }

    public void perform() throws Throwable {
      log.add("run " + name);
      // The preset error is thrown only after logging, so a failing step still appears in the log.
      if (performError != null) {
        throw performError;
      }
    }

    public boolean isFailOnError() {
      return failOnError;
    }

    public void rollback() throws Throwable {
      log.add("rollback " + name);
      if (rollbackError != null) {
        throw rollbackError;
      }
    }
  }

  @AfterEach
  void restore() {
    System.clearProperty(PARALLEL);
    System.clearProperty(ABORT);
    System.clearProperty(CONTINUE);
    // The thread count lives in DataManager, not in system properties, so it is reset there.
    DataManager.getInstance().setProperty(COUNT, null);
  }

  @Test
  void runsInOrderStopsAtFailOnErrorAndRollsBackInReverse() throws Throwable {
    RequestQueue queue = new RequestQueue();
    Step ignored = new Step("B", false);
    ignored.performError = new Exception("B broke");
    Step stopper = new Step("C", true);
    stopper.performError = new Exception("C broke");
    for (Step step : Arrays.asList(new Step("A", true), ignored, stopper, new Step("D", false))) {
      queue.add(step);
    }
    // B fails but is not fail-on-error, so the queue goes on; C is, so its exception comes back as
    // the same object and D never runs.
    assertSame(stopper.performError, assertThrows(Exception.class, queue::perform));
    queue.rollback();
    // Rollback covers all four steps, including D which never ran, in reverse insertion order.
    assertEquals(Arrays.asList("run A", "run B", "run C",
        "rollback D", "rollback C", "rollback B", "rollback A"), log);
  }

  @Test
  void rollbackStopsOnlyAtFailOnErrorFailure() throws Throwable {
    RequestQueue queue = new RequestQueue();
    Step stopper = new Step("A", true);
    stopper.rollbackError = new Exception("A rollback broke");
    Step ignored = new Step("B", false);
    ignored.rollbackError = new Exception("B rollback broke");
    queue.add(new Step("first", false));
    queue.add(stopper);
    queue.add(ignored);
    // B's rollback failure is passed over; A's stops the rollback, so first, added before A, is
    // never rolled back.
    assertSame(stopper.rollbackError, assertThrows(Exception.class, queue::rollback));
    assertEquals(Arrays.asList("rollback B", "rollback A"), log);
  }

  private RequestQueue groups(Step failing) {
    RequestQueue queue = new RequestQueue();
    // Groups are added out of order, and group 2 gets two requests, which are meant to run
    // together.
    queue.addExceutionOrder(new Step("three", false), 3);
    queue.addExceutionOrder(new Step("one", false), 1);
    queue.addExceutionOrder(failing, 2);
    queue.addExceutionOrder(new Step("two", false), 2);
    return queue;
  }

  @Test
  void parallelGroupsRunInAscendingOrder() throws Throwable {
    System.setProperty(PARALLEL, "true");
    // Both group 2 steps are named two, so only their positions in the log matter, not which
    // finished first.
    groups(new Step("two", false)).perform();
    assertEquals("run one", log.get(0));
    assertEquals(Arrays.asList("run two", "run two"), log.subList(1, 3));
    assertEquals("run three", log.get(3));
    assertEquals("1", DataManager.getInstance().getProperty(COUNT));
  }

  @Test
  void parallelFailOnErrorStopsLaterGroupsUnlessContinuing() throws Throwable {
    System.setProperty(PARALLEL, "true");
    Step failing = new Step("bad", true);
    failing.performError = new Exception("bad broke");
    assertSame(failing.performError, assertThrows(Exception.class, groups(failing)::perform));
    // Three runs are logged: one, then bad and two of group 2; group 3 is not run after the
    // fail-on-error failure.
    assertEquals(3, log.size());
    assertEquals("2", DataManager.getInstance().getProperty(COUNT));

    log.clear();
    // With abort off and continue on error on, the same failure lets perform return normally and
    // group 3 still runs, logged fourth.
    System.setProperty(ABORT, "false");
    System.setProperty(CONTINUE, "true");
    groups(failing).perform();
    assertEquals("run three", log.get(3));
  }
}
