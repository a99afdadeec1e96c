package com.progamma;

/**
 * Stand-in for the com.progamma runtime: the trace object, writing to standard error.
 */
public class DTTObj
{
  public void AddMsg(int Level, String Source, int Code, String Method, String Msg)
  {
    System.err.println("[" + Method + "] " + Code + " - " + Msg);
  }

  public void AddParameter(String Source, String Type, String Name, String Value)
  {
    System.err.println("  " + Name + " = " + Value);
  }
}
