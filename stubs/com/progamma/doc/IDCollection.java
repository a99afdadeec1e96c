package com.progamma.doc;

/**
 * Stand-in for the com.progamma runtime: a collection of documents (plain).
 */
public class IDCollection
{
  public void set_MainFrm(Object mainfrm)
  {
  }

  public void set_imdb(Object imdb)
  {
  }
}
