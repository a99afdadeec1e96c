package com.progamma.is;

/**
 * Stand-in for the com.progamma runtime: the server sessions' manager (plain, the stand-in runs no
 * server session, so Terminate has none to end).
 */
public class ServerSessionManager
{
  public void Terminate()
  {
  }
}
