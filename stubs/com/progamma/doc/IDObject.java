package com.progamma.doc;

/**
 * Stand-in for the com.progamma runtime: the base of the application's objects (plain).
 */
public class IDObject
{
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
  }
}
