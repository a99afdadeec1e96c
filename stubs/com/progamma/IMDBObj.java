package com.progamma;

/**
 * Stand-in for the com.progamma runtime: the in-memory database (plain, it holds no table).
 */
public class IMDBObj
{
  public int DBSize()
  {
    return 0;
  }
}
