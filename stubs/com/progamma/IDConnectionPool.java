package com.progamma;

/**
 * Stand-in for the com.progamma runtime: the connection pool, whose background thread runs until
 * StopThread (it holds no connection).
 */
public class IDConnectionPool extends Thread
{
  public IDConnectionPool()
  {
    setDaemon(true);
    start();
  }

  public void run()
  {
    try
    {
      while (true)
        Thread.sleep(60000);
    }
    catch (InterruptedException e)
    {
    }
  }

  public void StopThread()
  {
    interrupt();
  }
}
