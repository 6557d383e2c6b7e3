/*
 * Runs one Request on its own thread, keeps any Throwable it throws for the caller to read, and
 * clears the running flag when done. It then wakes the parent thread if that thread is waiting on
 * its own monitor, as RequestQueue's parallel loop does.
 */
package oracle.as.install.engine.modules.configuration.action;

public class RequestExecutionThread extends Thread {
  private Thread parentThread =null;
  private boolean blnRunning = false;
  private Request request =null;
  private Throwable exception = null;

  public RequestExecutionThread(Request request,Thread parentThread) {
    super();
    this.request = request;
    this.parentThread = parentThread;
  }
  
  public boolean isRunning(){
    return blnRunning;
  }

  public Throwable getException(){
    return exception;
  }

  public Request getRequest(){
    return request;
  }
  
  public void run(){
   
    blnRunning=true;
    try{
      request.perform();
    }catch (Throwable e){
      exception = e;
    } finally{
      blnRunning=false;
      if(null != parentThread && 
         (parentThread.getState() == Thread.State.WAITING 
          ||(parentThread.getState() == Thread.State.TIMED_WAITING)
         )
        ){
        synchronized(parentThread){
          parentThread.notify();
        }
      }
    }
  }
}
