package com.progamma.doc;

/**
 * Stand-in for the com.progamma runtime: the connector that completes a document's metadata
 * (plain, it has nothing to add).
 */
public class IOTConnector
{
  public static void InitMetadata(Object mainfrm, DOMDObj md)
  {
  }
}
