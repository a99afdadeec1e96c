package com.progamma.doc;

import com.progamma.IDVariant;

/**
 * Stand-in for the com.progamma runtime: the documents' initialization and validation (plain).
 */
public class MDOInit
{
  public static void Init(IDDocument doc)
  {
  }

  public static void InternalValidate(IDDocument doc, int Reason, IDVariant bError)
  {
  }
}
