/*
 * Creates the shared connection pool and server session manager on WebEntryPoint's static fields
 * when the web application starts, and shuts both down when it stops.
 */
package IDUnit;

import com.progamma.IDConnectionPool;
import com.progamma.is.ServerSessionManager;
import com.progamma.is.WebEntryPoint;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class IDContextListener implements ServletContextListener {

  public void contextInitialized(ServletContextEvent contextEvent)
  {
    WebEntryPoint.Pool = new IDConnectionPool();    // Create the connections pool
    WebEntryPoint.SSManager = new ServerSessionManager();
    WebEntryPoint.set_ComPassword("");
  }

  public void contextDestroyed(ServletContextEvent contextEvent)
  {
    // Server sessions are terminated before the pool thread is stopped.
    WebEntryPoint.SSManager.Terminate();        // Terminate the server sessions
    WebEntryPoint.Pool.StopThread();            // Stop the connection pool thread
  }
}
