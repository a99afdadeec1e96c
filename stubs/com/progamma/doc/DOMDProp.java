package com.progamma.doc;

/**
 * Stand-in for the com.progamma runtime: the metadata of one property.
 */
public class DOMDProp
{
  public String Concept;
}
