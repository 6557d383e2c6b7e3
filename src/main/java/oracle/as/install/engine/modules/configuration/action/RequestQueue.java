/*
 * Holds configuration requests and runs them either in sequence or in parallel groups, chosen by a
 * system property read on each perform call. Sequential runs and rollback use the list filled by
 * add, while parallel runs use only the map filled by addExceutionOrder, so a request must be
 * registered in both to take part in both modes. Each parallel group starts one
 * RequestExecutionThread per request and waits until all of them have ended before the next group
 * starts.
 */
package oracle.as.install.engine.modules.configuration.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

public class RequestQueue implements Request{
  private Logger m_logger = LogFactory.getLogger();
  private List<Request> q = new Vector<Request>(10);
  private Map<Integer,List<Request>> mapExecutionOrder = new HashMap<Integer,List<Request>>();
  private List<RequestExecutionThread> lsRunningThread = new ArrayList<RequestExecutionThread>();
  
  public RequestQueue() {
    super();
  }

  public void add(Request req){
    q.add(req);
  }
  
  public void remove(Request req){
    q.remove(req);   
  }
  
  public List<Request> getRequestList(){
    return q;
  }
  
  /**
   * The group list is created on first use; a request added twice to a group runs twice.
   */
  public void addExceutionOrder(Request req,int execOrder){
      Integer intexecOrder= new Integer(execOrder);
      List<Request> lsRequest = mapExecutionOrder.get(intexecOrder);
      if(null == lsRequest){
        lsRequest = new ArrayList<Request>();
      }
      lsRequest.add(req);
      mapExecutionOrder.put(intexecOrder,lsRequest);
  }
  
  synchronized public void perform()
    throws Throwable{
    boolean isParallel=Boolean.parseBoolean(System.getProperty("oracle.as.install.engine.enable.parallel.configuration","false"));
    if(isParallel){
      performParallelExecution();
    }else{
        // Stops at the first failing request whose isFailOnError is true and rethrows its
        // Throwable, so later requests never run; other failures are logged and skipped.
        Iterator<Request> requestIterator = q.iterator();
        while(requestIterator.hasNext()){
          Request request = requestIterator.next();
          try{
            request.perform();
          }catch (Throwable e){
            if(request.isFailOnError()){          
              m_logger.log(ODLLevel.INFO,"Fail on Error True. "+"Stopping Execution");
              throw e;
            }else{
              m_logger.log(ODLLevel.INFO,"Fail on Error False. "+"Ignoring.");
            }
          }
        }
    }
  }
  
  
  
  synchronized public void performParallelExecution()
    throws Throwable{
   
    Set<Integer> keySet=mapExecutionOrder.keySet();
    // Sorting the keys runs groups in ascending order, e.g. orders 3, 1, 2 run as 1, then 2, then
    // 3.
    Integer[] keys = keySet.toArray(new Integer[0]);
    Arrays.sort(keys);
    
    for(int index=0;index<keys.length;index++){
      Integer currExecOrder = keys[index];
      List<Request> lsRequest = mapExecutionOrder.get(currExecOrder);
      
      for(int i=0;i<lsRequest.size();i++){
        Request request = lsRequest.get(i);
        RequestExecutionThread thread = new RequestExecutionThread(request,Thread.currentThread());
        lsRunningThread.add(thread);
        thread.start();
      }

      // The list is empty when each group starts, so this is the thread count of the current
      // group.
      DataManager.getInstance().setProperty("oracle.as.install.engine.configuration.parallel.running.thread.count",lsRunningThread.size()+"");
      ArrayList<Throwable> alExp=new ArrayList<Throwable>();      
          while(lsRunningThread.size() > 0){         
            // The index only advances when nothing is removed, because remove shifts the next
            // thread into slot i.
            for(int i=0;i<lsRunningThread.size();){
              if(null != lsRunningThread.get(i) && lsRunningThread.get(i).getState() == Thread.State.TERMINATED){
                RequestExecutionThread thread = lsRunningThread.remove(i);
                if(null!=thread.getException()){
                  // A failure is kept unless the abort property is "false" and one of the two
                  // continue-on-error properties is "true"; with default properties a
                  // fail-on-error request's failure is always kept.
                  if(thread.getRequest().isFailOnError()  && (!System.getProperty("oracle.as.install.engine.configuration.abort.enabled","true").equalsIgnoreCase("false") || ( !System.getProperty("oracle.as.install.engine.configuration.continue.onerror","false").equalsIgnoreCase("true") && !System.getProperty("continueOnError","false").equalsIgnoreCase("true")) ) ){          
                    m_logger.log(ODLLevel.INFO,"Fail on Error True. "+"Stopping Execution");           
                    alExp.add(thread.getException());
                  }else{
                    m_logger.log(ODLLevel.INFO,"Fail on Error False. "+"Ignoring.");
                  }
                }               
              }else{
                i++;
              }
            }
            if(lsRunningThread.size() > 0 ){
              //To avoid infinite loop waiting
              synchronized (Thread.currentThread()){
                // The worker only notifies when this thread is already waiting, so a thread that
                // ends between the scan and this wait sends no signal; the two-second timeout
                // bounds that delay.
                Thread.currentThread().wait(2000);   
              }
            }
          }//end while.
          // Thrown only after every thread of the group has ended, so later groups are never
          // started.
          if(!alExp.isEmpty()){
            throw alExp.get(0);
          }
        }//end for
     
    
  }
  
  public boolean isParallelConfigInProgress(){  
      if( null != lsRunningThread && lsRunningThread.size() >0 ){
            return true;
            }
      return false;
    }
  
  /**
   * A queue nested in another queue's sequential run therefore has its failures logged and ignored
   * by the outer loop.
   */
  public boolean isFailOnError(){
    return false;
  }
  
  
  public void rollback()
    throws Throwable{
    // Rolls back in reverse insertion order, e.g. A, B, C as C, B, A; a failure from a
    // fail-on-error request stops the remaining rollbacks.
    for(int i= q.size()-1;i>=0;i--){
      Request request = q.get(i);
      try{
        request.rollback();
      }catch (Throwable e){
        if(request.isFailOnError()){          
          m_logger.log(ODLLevel.INFO,"Fail on Error True. "+"Stopping Execution");
          throw e;
        }else{
          m_logger.log(ODLLevel.INFO,"Fail on Error False. "+"Ignoring.");
        }
      }
    }
  }
  
}
